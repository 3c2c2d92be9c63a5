// Stand-in for Android-PickerView's TimePickerView (not served by any registry here), under the name the code uses.
package unnamed;

import com.belriza.zzvkqgehqd.ui.main.popup.DateTimePickerPopup;
import com.lxj.xpopup.XPopup;

import java.util.Date;

import kotlin.Unit;

/** Shows the app's own date-time wheel popup and hands the picked time to the builder's listener. */
public class DatePickerDialog {

    private final DatePickerBuilder builder;

    DatePickerDialog(DatePickerBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        new XPopup.Builder(builder.context).asCustom(new DateTimePickerPopup(builder.context,
                builder.calendar.getTimeInMillis(), millis -> {
                    builder.listener.onTimeSelect(new Date(millis), null);
                    return Unit.INSTANCE;
                })).show();
    }
}
