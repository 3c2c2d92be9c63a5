/*
 * Concrete picker that adds no behaviour of its own. It passes itself as PickerBase's type
 * parameter, and each constructor forwards its argument unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class WheelPicker extends PickerBase<WheelPicker> {

    public WheelPicker(Activity activity) {
        super(activity);
    }

    public WheelPicker(Activity activity, View contentView) {
        super(activity, contentView);
    }

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(View contentView) {
        super(contentView);
    }
}
