// Stand-in for Android-PickerView's TimePickerBuilder (not served by any registry here), under the name the code uses.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/** Builds a DatePickerDialog; the look (fields, labels, colours, sizes) is left to the popup it shows. */
public class DatePickerBuilder {

    public interface Listener {
        void onTimeSelect(Date date, View view);
    }

    final Context context;
    final Listener listener;
    Calendar calendar = Calendar.getInstance();

    public DatePickerBuilder(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public DatePickerBuilder setCalendar(Calendar calendar) { this.calendar = calendar; return this; }
    /**
     * setVisibleFields, setLabels, setTitle and the colour, size and dismiss setters ignore their
     * arguments and return the builder, while Android-PickerView applies them to the picker.
     */
    public DatePickerBuilder setVisibleFields(boolean[] fields) { return this; }
    public DatePickerBuilder setLabels(String y, String m, String d, String h, String min, String s) { return this; }
    public DatePickerBuilder setTitle(String title) { return this; }
    public DatePickerBuilder setHeaderColor(int color) { return this; }
    public DatePickerBuilder setSelectedColor(int color) { return this; }
    public DatePickerBuilder setTextColor(int color) { return this; }
    public DatePickerBuilder setTextSize(int size) { return this; }
    public DatePickerBuilder setAutoDismiss(boolean autoDismiss) { return this; }
    public DatePickerBuilder setDividerColor(int color) { return this; }
    public DatePickerBuilder setButtonColor(int color) { return this; }
    public DatePickerBuilder setButtonTextColor(int color) { return this; }
    public DatePickerBuilder setTodayColor(int color) { return this; }
    public DatePickerBuilder setCancelColor(int color) { return this; }

    public DatePickerDialog build() {
        return new DatePickerDialog(this);
    }
}
