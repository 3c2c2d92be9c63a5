// Stand-in for the picker library's base class that WheelPicker extends (not served by any registry here).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** Holds the host context and the content view of a picker; T is the concrete picker type. */
public class PickerBase<T extends PickerBase<T>> {

    protected final Context context;
    protected View contentView;

    public PickerBase(Context context) {
        this.context = context;
    }

    public PickerBase(Activity activity) {
        this((Context) activity);
    }

    public PickerBase(Activity activity, View contentView) {
        this(activity);
        this.contentView = contentView;
    }

    public PickerBase(View contentView) {
        this(contentView.getContext(), contentView);
    }

    private PickerBase(Context context, View contentView) {
        this(context);
        this.contentView = contentView;
    }
}
