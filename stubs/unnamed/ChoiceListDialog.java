// Stand-in for Android-PickerView's OptionsPickerView (not served by any registry here), under the name the code uses.
package unnamed;

import android.app.AlertDialog;

import java.util.List;

/** A list dialog of the items; a tap hands the item's position to the builder's listener. */
public class ChoiceListDialog<T> {

    private final ChoiceListBuilder builder;
    private List<T> items;

    ChoiceListDialog(ChoiceListBuilder builder) {
        this.builder = builder;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(builder.context).setTitle(builder.title)
                .setItems(labels, (dialog, which) -> builder.listener.onOptionsSelect(which, 0, 0, null)).show();
    }
}
