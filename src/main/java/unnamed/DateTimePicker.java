/*
 * Builds, shows and returns configured picker dialogs for a date, a date with time, a time given
 * as epoch milliseconds, and two string choice lists, and hands each user choice to a Kotlin
 * callback. Every public show method follows one path: check arguments, configure a builder with
 * labels, colors, text size and title, build, show, then return the dialog so the caller can keep
 * or dismiss it. Selections come back through private static callbacks that either format the
 * Date, pass its epoch milliseconds, or look up the picked string by position. Most text,
 * including format patterns, labels, color strings and null-check names, comes from decryptString,
 * which XORs a byte array with a key and decodes the result as UTF-8.
 */
package unnamed;



import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Holds no state besides the INSTANCE singleton, so pickers can be opened from anywhere without
 * setup.
 */
public final class DateTimePicker {
    @NotNull
    public static final DateTimePicker INSTANCE = new DateTimePicker();

    /**
     * Private so INSTANCE stays the only way to obtain the object.
     */
    private DateTimePicker() {}

    @NotNull
    public final DatePickerDialog showDatePicker(@NotNull Context context, @NotNull Function1<? super String, Unit> function1) {
        // Kotlin null checks run before any dialog work and throw on null, using the decoded text
        // as the parameter name in the message.
        Intrinsics.checkNotNullParameter(context, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function1, decryptString(new byte[]{}, new byte[]{}));
        // The lambda sends the confirmed Date to notifyFormattedDate, which formats it and invokes
        // function1. Of the six visibility flags only the first three are set, and the three empty
        // labels line up with the three cleared slots. Each color string goes through
        // Color.parseColor, which throws IllegalArgumentException if the decoded text is not a
        // valid color.
        DatePickerDialog datePickerDialog =
            new DatePickerBuilder(context,
                    (Date date, View view) -> notifyFormattedDate(function1, date, view))
                .setVisibleFields(new boolean[]{true, true, true, false, false, false})
                .setLabels(
                    decryptString(new byte[]{}, new byte[]{}),
                    decryptString(new byte[]{}, new byte[]{}),
                    decryptString(new byte[]{}, new byte[]{}),
                    "",
                    "",
                    "")
                .setHeaderColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setSelectedColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setTextColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setTextSize(18)
                .setAutoDismiss(false)
                .setDividerColor(Color.WHITE)
                .setButtonColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setTitle(decryptString(new byte[]{}, new byte[]{}))
                .setButtonTextColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setTodayColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setCancelColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .build();
        // The dialog is already showing when it is returned, so callers must not expect to call
        // show themselves.
        datePickerDialog.show();
        Intrinsics.checkNotNullExpressionValue(datePickerDialog, decryptString(new byte[]{}, new byte[]{}));
        return datePickerDialog;
    }

    @NotNull
    public final String formatCurrentDateTime() {
        // A new SimpleDateFormat is built on every call because the class is not thread-safe, so
        // no formatter is shared. The default locale makes locale-dependent text such as month
        // names follow the device.
        String formatted = new SimpleDateFormat(decryptString(new byte[]{}, new byte[]{}), Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(formatted, decryptString(new byte[]{}, new byte[]{}));
        return formatted;
    }

    @NotNull
    public final ChoiceListDialog<String> showChoicePicker(@NotNull Context context, @NotNull Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(context, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function1, decryptString(new byte[]{}, new byte[]{}));
        // This list is captured by the callback and also passed to setItems, so the position
        // reported on selection indexes into this same list and its order decides which string is
        // delivered.
        ArrayList<String> arrayList = CollectionsKt.arrayListOf(new String[]{});
        ChoiceListDialog choiceListDialog = new ChoiceListBuilder(context,
                (int position, int secondOption, int thirdOption, View view) -> notifyListItemPicked(function1, arrayList, position, secondOption, thirdOption, view))
            .setTitle(decryptString(new byte[]{}, new byte[]{}))
            .setHeaderColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
            .setTextColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
            .setSelectedColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
            .setTextSize(18)
            .setAutoDismiss(false)
            .setDividerColor(Color.WHITE)
            .setButtonColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
            .setButtonTextColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
            .setSearchColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
            .setCancelColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
            .build();
        // Items are attached after build and before show, so they are in place when the dialog
        // first appears.
        choiceListDialog.setItems(arrayList);
        choiceListDialog.show();
        Intrinsics.checkNotNullExpressionValue(choiceListDialog, decryptString(new byte[]{}, new byte[]{}));
        return choiceListDialog;
    }

    @NotNull
    public final String formatCurrentDate() {
        // Built the same way as formatCurrentDateTime; the two results differ only through their
        // decoded patterns.
        String formatted = new SimpleDateFormat(decryptString(new byte[]{}, new byte[]{}), Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(formatted, decryptString(new byte[]{}, new byte[]{}));
        return formatted;
    }

    @NotNull
    public final ChoiceListDialog<String> showChoiceList(@NotNull Context context, @NotNull Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(context, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function1, decryptString(new byte[]{}, new byte[]{}));
        // Same steps as showChoicePicker, except that selection goes through notifyItemPicked;
        // both callbacks perform the same position lookup.
        ArrayList<String> arrayList = CollectionsKt.arrayListOf(new String[]{});
        ChoiceListDialog choiceListDialog = new ChoiceListBuilder(context,
                (int position, int secondOption, int thirdOption, View view) -> notifyItemPicked(function1, arrayList, position, secondOption, thirdOption, view))
            .setTitle(decryptString(new byte[]{}, new byte[]{}))
            .setHeaderColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
            .setTextColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
            .setSelectedColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
            .setTextSize(18)
            .setAutoDismiss(false)
            .setDividerColor(Color.WHITE)
            .setButtonColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
            .setButtonTextColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
            .setSearchColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
            .setCancelColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
            .build();
        choiceListDialog.setItems(arrayList);
        choiceListDialog.show();
        Intrinsics.checkNotNullExpressionValue(choiceListDialog, decryptString(new byte[]{}, new byte[]{}));
        return choiceListDialog;
    }

    // Default-argument entry point: bit 2 of the mask means no start time was given.
    public static DatePickerDialog showTimePickerWithDefaults(DateTimePicker dateTimePicker, Context context, long timeMillis, Function1 function1, int mask, Object object) {
        // With mask 2 the passed timeMillis is replaced by the current time, and with mask 0 it is
        // kept, so a caller that omits the start time opens the picker at now.
        if ((mask & 2) != 0) {
            timeMillis = System.currentTimeMillis();
        }
        return dateTimePicker.showTimePicker(context, timeMillis, function1);
    }

    private static final void notifyFormattedDate(Function1 function1, Date date, View view) {
        Intrinsics.checkNotNullParameter(function1, decryptString(new byte[]{}, new byte[]{}));
        // Formats the picked Date with a fresh formatter in the default locale and hands the
        // string to the caller.
        String formatted = new SimpleDateFormat(decryptString(new byte[]{}, new byte[]{}), Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, decryptString(new byte[]{}, new byte[]{}));
        function1.invoke(formatted);
    }

    /**
     * Only position is used; the second and third option indexes and the view are ignored. A
     * position outside the list makes ArrayList.get throw IndexOutOfBoundsException before
     * function1 runs.
     */
    private static final void notifyItemPicked(Function1 function1, ArrayList arrayList, int position, int secondOption, int thirdOption, View view) {
        Intrinsics.checkNotNullParameter(function1, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(arrayList, decryptString(new byte[]{}, new byte[]{}));
        Object item = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, decryptString(new byte[]{}, new byte[]{}));
        function1.invoke(item);
    }

    @NotNull
    public final DatePickerDialog showDateTimePicker(@NotNull Context context, @NotNull Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(context, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function1, decryptString(new byte[]{}, new byte[]{}));
        // Unlike showDatePicker, five of the six visibility flags are set and all six labels are
        // decoded, so time fields appear alongside the date. The result is still delivered as a
        // formatted string through notifyDateSelected.
        DatePickerDialog datePickerDialog =
            new DatePickerBuilder(context,
                    (Date date, View view) -> notifyDateSelected(function1, date, view))
                .setVisibleFields(new boolean[]{true, true, true, true, true, false})
                .setLabels(
                    decryptString(new byte[]{}, new byte[]{}),
                    decryptString(new byte[]{}, new byte[]{}),
                    decryptString(new byte[]{}, new byte[]{}),
                    decryptString(new byte[]{}, new byte[]{}),
                    decryptString(new byte[]{}, new byte[]{}),
                    decryptString(new byte[]{}, new byte[]{}))
                .setHeaderColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setSelectedColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setTextColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setTextSize(18)
                .setAutoDismiss(false)
                .setDividerColor(Color.WHITE)
                .setButtonColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setTitle(decryptString(new byte[]{}, new byte[]{}))
                .setButtonTextColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setTodayColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setCancelColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .build();
        datePickerDialog.show();
        Intrinsics.checkNotNullExpressionValue(datePickerDialog, decryptString(new byte[]{}, new byte[]{}));
        return datePickerDialog;
    }

    private static final void notifyDateSelected(Function1 function1, Date date, View view) {
        Intrinsics.checkNotNullParameter(function1, decryptString(new byte[]{}, new byte[]{}));
        // A fresh SimpleDateFormat is built per selection, so confirming several times never
        // shares a formatter.
        String formatted = new SimpleDateFormat(decryptString(new byte[]{}, new byte[]{}), Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, decryptString(new byte[]{}, new byte[]{}));
        function1.invoke(formatted);
    }

    private static final void notifyListItemPicked(Function1 function1, ArrayList arrayList, int position, int secondOption, int thirdOption, View view) {
        Intrinsics.checkNotNullParameter(function1, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(arrayList, decryptString(new byte[]{}, new byte[]{}));
        // The looked-up element is checked for null before it is passed on, so a null entry throws
        // here instead of reaching function1.
        Object item = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, decryptString(new byte[]{}, new byte[]{}));
        function1.invoke(item);
    }

    /**
     * Passes the instant as epoch milliseconds, boxed to Long for function1, with no formatting,
     * so the caller gets a value that does not depend on locale or time zone.
     */
    private static final void notifyTimeSelected(Function1 function1, Date date, View view) {
        Intrinsics.checkNotNullParameter(function1, decryptString(new byte[]{}, new byte[]{}));
        function1.invoke(date.getTime());
    }

    @NotNull
    public final DatePickerDialog showTimePicker(@NotNull Context context, long timeMillis, @NotNull Function1<? super Long, Unit> function1) {
        Intrinsics.checkNotNullParameter(context, decryptString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(function1, decryptString(new byte[]{}, new byte[]{}));
        // Calendar.getInstance uses the default time zone and locale; setTimeInMillis then fixes
        // the instant, and the Calendar reaches the builder through setCalendar.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        DatePickerDialog datePickerDialog =
            new DatePickerBuilder(context,
                    (Date date, View view) -> notifyTimeSelected(function1, date, view))
                .setVisibleFields(new boolean[]{true, true, true, true, true, false})
                .setLabels(
                    decryptString(new byte[]{}, new byte[]{}),
                    decryptString(new byte[]{}, new byte[]{}),
                    decryptString(new byte[]{}, new byte[]{}),
                    decryptString(new byte[]{}, new byte[]{}),
                    decryptString(new byte[]{}, new byte[]{}),
                    decryptString(new byte[]{}, new byte[]{}))
                .setHeaderColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setSelectedColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setTextColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setTextSize(18)
                .setAutoDismiss(false)
                .setDividerColor(Color.WHITE)
                .setButtonColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setTitle(decryptString(new byte[]{}, new byte[]{}))
                .setButtonTextColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setTodayColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setCancelColor(Color.parseColor(decryptString(new byte[]{}, new byte[]{})))
                .setCalendar(calendar)
                .build();
        datePickerDialog.show();
        Intrinsics.checkNotNullExpressionValue(datePickerDialog, decryptString(new byte[]{}, new byte[]{}));
        return datePickerDialog;
    }

    // XORs the data in place with the key, repeating the key as needed.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        // keyIndex walks the key separately from index so the key can restart while the data
        // continues.
        int keyIndex = 0;
        int length = data.length;
        int keyLength = key.length;
        int index = 0;
        // The two class-name lengths cancel, so the loop runs exactly data.length times; empty
        // data returns at once without reading the key.
        while (index < length + DateTimePicker.class.getName().length() - DateTimePicker.class.getName().length()) {
            // Wraps the key: with 5 data bytes and a 2-byte key the key indexes used are 0, 1, 0,
            // 1, 0. An empty key with non-empty data reaches key[0] and throws
            // ArrayIndexOutOfBoundsException.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            // Writes back into the caller's array, so the input is changed and the same array is
            // returned.
            data[index] = (byte)(data[index] ^ key[keyIndex]);
            ++index;
            ++keyIndex;
        }
        return data;
    }

    /**
     * Because xorBytes works in place, the passed array is overwritten; each call site passes a
     * fresh array literal, so nothing is decoded twice. The String constructor replaces malformed
     * UTF-8 sequences with the replacement character instead of throwing.
     */
    public static String decryptString(byte[] data, byte[] key) {
        byte[] decoded = DateTimePicker.xorBytes(data, key);
        Charset charset = StandardCharsets.UTF_8;
        return new String(decoded, charset);
    }
}
