// Stand-in for Android-PickerView's OptionsPickerBuilder (not served by any registry here), under the name the code uses.
package unnamed;

import android.content.Context;
import android.view.View;

/** Builds a ChoiceListDialog; the look (colours, sizes) is left to the dialog. */
public class ChoiceListBuilder {

    public interface Listener {
        void onOptionsSelect(int option1, int option2, int option3, View view);
    }

    final Context context;
    final Listener listener;
    String title;

    public ChoiceListBuilder(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public ChoiceListBuilder setTitle(String title) { this.title = title; return this; }
    /**
     * This and every look setter below ignore their argument and only return the builder, while
     * Android-PickerView applies them to the picker.
     */
    public ChoiceListBuilder setHeaderColor(int color) { return this; }
    public ChoiceListBuilder setTextColor(int color) { return this; }
    public ChoiceListBuilder setSelectedColor(int color) { return this; }
    public ChoiceListBuilder setTextSize(int size) { return this; }
    public ChoiceListBuilder setAutoDismiss(boolean autoDismiss) { return this; }
    public ChoiceListBuilder setDividerColor(int color) { return this; }
    public ChoiceListBuilder setButtonColor(int color) { return this; }
    public ChoiceListBuilder setButtonTextColor(int color) { return this; }
    public ChoiceListBuilder setSearchColor(int color) { return this; }
    public ChoiceListBuilder setCancelColor(int color) { return this; }

    public <T> ChoiceListDialog<T> build() {
        return new ChoiceListDialog<>(this);
    }
}
