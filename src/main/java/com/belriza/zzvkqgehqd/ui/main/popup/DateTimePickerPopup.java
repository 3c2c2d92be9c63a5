/*
 * Shows a bottom-sheet popup with five wheels (year, month, day, hour, minute) and reports the
 * chosen moment as epoch milliseconds. onCreate runs a fixed sequence: bindViews looks up the
 * widgets, setupPickers sets ranges and labels and attaches listeners, bindListeners wires the two
 * buttons, and setPickerValues loads the initial time. Year and month changes rebuild the day
 * wheel through updateDayRange, so the day range always matches the chosen month. The confirm
 * button reads all five wheels into a Calendar and passes its millisecond value to onSelected; the
 * other button only dismisses the popup.
 */
package com.belriza.zzvkqgehqd.ui.main.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.lxj.xpopup.core.BottomPopupView;
import com.belriza.zzvkqgehqd.R;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 日期时间选择弹窗。
 */
public final class DateTimePickerPopup extends BottomPopupView {

    /**
     * 初始毫秒时间戳。
     */
    private final long timeMillis;

    /**
     * 日期确认回调。
     */
    @NotNull
    private final Function1<Long, Unit> onSelected;

    /**
     * 日历对象。
     */
    private final Calendar calendar;

    /**
     * 年份选择器。
     */
    private NumberPicker yearPicker;

    /**
     * 月份选择器。
     */
    private NumberPicker monthPicker;

    /**
     * 日期选择器。
     */
    private NumberPicker dayPicker;

    /**
     * 小时选择器。
     */
    private NumberPicker hourPicker;

    /**
     * 分钟选择器。
     */
    private NumberPicker minutePicker;

    /**
     * 不触发时间回调的按钮。
     */
    private Button resetButton;

    /**
     * 确认按钮。
     */
    private Button confirmButton;

    /**
     * 构造函数。
     *
     * @param context 上下文。
     * @param timeMillis 初始时间戳。
     * @param onSelected 时间选择回调。
     */
    public DateTimePickerPopup(@NotNull Context context, long timeMillis, @NotNull Function1<? super Long, Unit> onSelected) {
        // The superclass constructor must run first, so the null checks come after it; the shared
        // calendar instance is later reset from timeMillis before each read.
        super(context);
        Intrinsics.checkNotNullParameter(context, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onSelected, decode(new byte[]{}, new byte[]{}));
        this.timeMillis = timeMillis;
        this.onSelected = (Function1<Long, Unit>) onSelected;
        this.calendar = Calendar.getInstance();
    }

    /**
     * 带默认参数的构造函数，未传入时间时使用当前时间。
     */
    public DateTimePickerPopup(Context context, long timeMillis, Function1 onSelected, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask marks the time argument as omitted: mask 2 replaces timeMillis with the
        // current clock, and mask 0 keeps the caller's value.
        this(context, (mask & 2) != 0 ? System.currentTimeMillis() : timeMillis, onSelected);
    }

    /**
     * 用循环密钥对数据逐字节异或。
     */
    private static byte[] xor(byte[] data, byte[] key) {
        // Works in place on data, so the caller's array is changed and returned.
        int length = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        // The class-name lengths cancel, so the loop runs exactly data.length times.
        while (index < DateTimePickerPopup.class.getName().length() + length - DateTimePickerPopup.class.getName().length()) {
            // Wraps the key index so a short key repeats: data of length 5 with a key of length 2
            // uses key bytes 0,1,0,1,0. When data is non-empty, key[0] is read, so the key must
            // not be empty.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        return data;
    }

    /**
     * 绑定布局控件。
     */
    private void bindViews() {
        // Each lookup is cast straight to the widget type, so a layout whose view at that id is
        // not a NumberPicker or Button throws ClassCastException here.
        View yearView = findViewById(R.id.oOOoOOoOoOOoOOooooo);
        Intrinsics.checkNotNullExpressionValue(yearView, decode(new byte[]{}, new byte[]{}));
        this.yearPicker = (NumberPicker) yearView;

        View monthView = findViewById(R.id.nmnNnmmnnNmmnm);
        Intrinsics.checkNotNullExpressionValue(monthView, decode(new byte[]{}, new byte[]{}));
        this.monthPicker = (NumberPicker) monthView;

        View dayView = findViewById(R.id.nmnnnNmnmmnNmnNm);
        Intrinsics.checkNotNullExpressionValue(dayView, decode(new byte[]{}, new byte[]{}));
        this.dayPicker = (NumberPicker) dayView;

        View hourView = findViewById(R.id.llL11lLl11l1l);
        Intrinsics.checkNotNullExpressionValue(hourView, decode(new byte[]{}, new byte[]{}));
        this.hourPicker = (NumberPicker) hourView;

        View minuteView = findViewById(R.id.mmMmMmmnmmmMnn);
        Intrinsics.checkNotNullExpressionValue(minuteView, decode(new byte[]{}, new byte[]{}));
        this.minutePicker = (NumberPicker) minuteView;

        View resetView = findViewById(R.id.mmMmmMmMnmMmMmMnmn);
        Intrinsics.checkNotNullExpressionValue(resetView, decode(new byte[]{}, new byte[]{}));
        this.resetButton = (Button) resetView;

        View confirmView = findViewById(R.id.iiI1iIiii1i11i);
        Intrinsics.checkNotNullExpressionValue(confirmView, decode(new byte[]{}, new byte[]{}));
        this.confirmButton = (Button) confirmView;
    }

    /**
     * 绑定控件事件。
     */
    private void bindListeners() {
        // Must run after bindViews; an unset field makes the helper throw before
        // setOnClickListener is reached.
        Button reset = this.resetButton;
        if (reset == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            reset = null;
        }
        // This button only closes the popup, and onSelected is never called.
        reset.setOnClickListener(v -> onResetClicked(this, v));

        Button confirm = this.confirmButton;
        if (confirm == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            confirm = null;
        }
        confirm.setOnClickListener(v -> onConfirmClicked(this, v));
    }

    /**
     * 设置滚轮数值。
     */
    private void setPickerValues() {
        // Reloads the calendar because setupPickers and later reads share the same instance.
        calendar.setTimeInMillis(timeMillis);

        NumberPicker years = this.yearPicker;
        if (years == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            years = null;
        }
        // Must follow setupPickers, because NumberPicker.setValue clamps to the current min and
        // max; a year outside the range set there is pulled to the nearer bound.
        years.setValue(calendar.get(Calendar.YEAR));

        NumberPicker months = this.monthPicker;
        if (months == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            months = null;
        }
        // Calendar.MONTH is zero-based while the wheel shows 1 to 12, so March (2) becomes 3.
        months.setValue(calendar.get(Calendar.MONTH) + 1);
        // Programmatic setValue does not fire OnValueChangedListener, so the day range is rebuilt
        // by hand once the real year and month are in place, before the day is set.
        updateDayRange();

        NumberPicker days = this.dayPicker;
        if (days == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            days = null;
        }
        days.setValue(calendar.get(Calendar.DAY_OF_MONTH));

        NumberPicker hours = this.hourPicker;
        if (hours == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            hours = null;
        }
        hours.setValue(calendar.get(Calendar.HOUR_OF_DAY));

        NumberPicker minutes = this.minutePicker;
        if (minutes == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            minutes = null;
        }
        minutes.setValue(calendar.get(Calendar.MINUTE));
    }

    /**
     * 初始化滚轮范围和显示文本。
     */
    private void setupPickers() {
        // The year range is centred on the initial time rather than on today, so a far-past
        // timestamp still shows its own year.
        calendar.setTimeInMillis(timeMillis);
        int currentYear = calendar.get(Calendar.YEAR);

        NumberPicker years = this.yearPicker;
        if (years == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            years = null;
        }
        // For year Y the wheel spans Y-5 to Y+10, 16 entries, and does not wrap, so scrolling
        // stops at both ends.
        years.setMinValue(currentYear - 5);

        NumberPicker yearsMax = this.yearPicker;
        if (yearsMax == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            yearsMax = null;
        }
        yearsMax.setMaxValue(currentYear + 10);

        NumberPicker yearsWrap = this.yearPicker;
        if (yearsWrap == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            yearsWrap = null;
        }
        yearsWrap.setWrapSelectorWheel(false);

        NumberPicker months = this.monthPicker;
        if (months == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            months = null;
        }
        months.setMinValue(1);

        NumberPicker monthsMax = this.monthPicker;
        if (monthsMax == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            monthsMax = null;
        }
        monthsMax.setMaxValue(12);

        NumberPicker monthsDisplay = this.monthPicker;
        if (monthsDisplay == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            monthsDisplay = null;
        }
        monthsDisplay.setDisplayedValues(new String[]{});

        NumberPicker monthsWrap = this.monthPicker;
        if (monthsWrap == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            monthsWrap = null;
        }
        monthsWrap.setWrapSelectorWheel(true);

        // At this point the year wheel holds its clamped minimum and the month wheel holds 1, so
        // this first day range is temporary; setPickerValues rebuilds it from the real values.
        updateDayRange();

        NumberPicker hours = this.hourPicker;
        if (hours == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            hours = null;
        }
        hours.setMinValue(0);

        NumberPicker hoursMax = this.hourPicker;
        if (hoursMax == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            hoursMax = null;
        }
        hoursMax.setMaxValue(23);

        // One label per value from 0 to 23; the label array length must equal max - min + 1, or
        // NumberPicker cannot map each value to a label.
        String[] hourValues = new String[24];
        for (int index = 0; index < hourValues.length; index++) {
            hourValues[index] = String.format(decode(new byte[]{}, new byte[]{}), index);
        }

        NumberPicker hoursDisplay = this.hourPicker;
        if (hoursDisplay == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            hoursDisplay = null;
        }
        hoursDisplay.setDisplayedValues(hourValues);

        NumberPicker hoursWrap = this.hourPicker;
        if (hoursWrap == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            hoursWrap = null;
        }
        hoursWrap.setWrapSelectorWheel(true);

        NumberPicker minutes = this.minutePicker;
        if (minutes == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            minutes = null;
        }
        minutes.setMinValue(0);

        NumberPicker minutesMax = this.minutePicker;
        if (minutesMax == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            minutesMax = null;
        }
        minutesMax.setMaxValue(59);

        // Sixty labels match the range 0 to 59 set just above.
        String[] minuteValues = new String[60];
        for (int index = 0; index < minuteValues.length; index++) {
            minuteValues[index] = String.format(decode(new byte[]{}, new byte[]{}), index);
        }

        NumberPicker minutesDisplay = this.minutePicker;
        if (minutesDisplay == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            minutesDisplay = null;
        }
        minutesDisplay.setDisplayedValues(minuteValues);

        NumberPicker minutesWrap = this.minutePicker;
        if (minutesWrap == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            minutesWrap = null;
        }
        minutesWrap.setWrapSelectorWheel(true);

        // Only year and month get change listeners, because only they affect how many days are
        // valid; day, hour and minute changes are read when confirm is clicked.
        NumberPicker yearsListener = this.yearPicker;
        if (yearsListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            yearsListener = null;
        }
        yearsListener.setOnValueChangedListener((picker, oldValue, newValue) -> onYearChanged(this, picker, oldValue, newValue));

        NumberPicker monthsListener = this.monthPicker;
        if (monthsListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            monthsListener = null;
        }
        monthsListener.setOnValueChangedListener((picker, oldValue, newValue) -> onMonthChanged(this, picker, oldValue, newValue));
    }

    /**
     * 根据年份和月份更新日期范围。
     */
    private void updateDayRange() {
        NumberPicker years = this.yearPicker;
        if (years == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            years = null;
        }
        int year = years.getValue();

        NumberPicker months = this.monthPicker;
        if (months == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            months = null;
        }
        // The month wheel holds 1 to 12, so 1 is subtracted to get the zero-based Calendar month.
        int month = months.getValue() - 1;

        // A fresh Calendar keeps the shared calendar untouched. Setting the day to 1 stops lenient
        // rollover: if the instance carried day 31 and February were set, it would move into March
        // and give the wrong maximum.
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.set(year, month, 1);
        // Gives 28 or 29 for February depending on leap year, 30 for April, June, September and
        // November, and 31 otherwise.
        int maxDay = maxCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        NumberPicker days = this.dayPicker;
        if (days == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            days = null;
        }
        days.setMinValue(1);

        NumberPicker daysMax = this.dayPicker;
        if (daysMax == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            daysMax = null;
        }
        daysMax.setMaxValue(maxDay);

        // Labels are 1-based (index + 1) and there are exactly maxDay of them, one per day from 1
        // to maxDay.
        String[] dayValues = new String[maxDay];
        for (int index = 0; index < dayValues.length; index++) {
            dayValues[index] = String.format(decode(new byte[]{}, new byte[]{}), index + 1);
        }

        NumberPicker daysDisplay = this.dayPicker;
        if (daysDisplay == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            daysDisplay = null;
        }
        daysDisplay.setDisplayedValues(dayValues);

        NumberPicker daysWrap = this.dayPicker;
        if (daysWrap == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            daysWrap = null;
        }
        daysWrap.setWrapSelectorWheel(true);

        NumberPicker daysCurrent = this.dayPicker;
        if (daysCurrent == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            daysCurrent = null;
        }
        // Keeps the selection valid when the month shrinks: day 31 followed by a switch to April
        // leaves day 30.
        if (daysCurrent.getValue() > maxDay) {
            NumberPicker daysAdjust = this.dayPicker;
            if (daysAdjust == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
                daysAdjust = null;
            }
            daysAdjust.setValue(maxDay);
        }
    }

    /**
     * 返回弹窗布局 ID。
     *
     * @return 弹窗布局 ID。
     */
    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout as the popup body, and bindViews expects the ids it looks up
        // to exist in it.
        return R.layout.oOOooOooOOoOOOoooO;
    }

    /**
     * 初始化弹窗内容。
     */
    @Override
    public void onCreate() {
        // Views must be bound before any picker is touched, and ranges must be set before values,
        // because values outside a range are clamped.
        super.onCreate();
        bindViews();
        setupPickers();
        bindListeners();
        setPickerValues();
    }

    /**
     * 年份变化回调。
     *
     * @param popup 当前弹窗。
     * @param picker 选择器。
     * @param oldValue 旧值。
     * @param newValue 新值。
     */
    private static void onYearChanged(DateTimePickerPopup popup, NumberPicker picker, int oldValue, int newValue) {
        // The picker and both values are ignored; updateDayRange reads the year and month straight
        // from the wheels.
        Intrinsics.checkNotNullParameter(popup, decode(new byte[]{}, new byte[]{}));
        popup.updateDayRange();
    }

    /**
     * 月份变化回调。
     *
     * @param popup 当前弹窗。
     * @param picker 选择器。
     * @param oldValue 旧值。
     * @param newValue 新值。
     */
    private static void onMonthChanged(DateTimePickerPopup popup, NumberPicker picker, int oldValue, int newValue) {
        // Same handling as a year change: the day count depends on both year and month.
        Intrinsics.checkNotNullParameter(popup, decode(new byte[]{}, new byte[]{}));
        popup.updateDayRange();
    }

    /**
     * 不触发时间回调的按钮点击回调。
     *
     * @param popup 当前弹窗。
     * @param view 点击视图。
     */
    private static void onResetClicked(DateTimePickerPopup popup, View view) {
        Intrinsics.checkNotNullParameter(popup, decode(new byte[]{}, new byte[]{}));
        popup.dismiss();
    }

    /**
     * 确认按钮点击回调。
     *
     * @param popup 当前弹窗。
     * @param view 点击视图。
     */
    private static void onConfirmClicked(DateTimePickerPopup popup, View view) {
        Intrinsics.checkNotNullParameter(popup, decode(new byte[]{}, new byte[]{}));

        // Starts from the current time, so every field that has no wheel has to be overwritten
        // below.
        Calendar result = Calendar.getInstance();
        NumberPicker years = popup.yearPicker;
        if (years == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            years = null;
        }

        NumberPicker months = popup.monthPicker;
        if (months == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            months = null;
        }

        NumberPicker days = popup.dayPicker;
        if (days == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            days = null;
        }

        NumberPicker hours = popup.hourPicker;
        if (hours == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            hours = null;
        }

        NumberPicker minutes = popup.minutePicker;
        if (minutes == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decode(new byte[]{}, new byte[]{}));
            minutes = null;
        }

        // The month is converted back to zero-based, and seconds are fixed at 0. Because
        // updateDayRange keeps the day within the month's length, lenient Calendar has no day
        // overflow to roll over.
        result.set(
            years.getValue(),
            months.getValue() - 1,
            days.getValue(),
            hours.getValue(),
            minutes.getValue(),
            0
        );
        // getInstance carries the current milliseconds, so they are cleared; without this, picking
        // the same minute twice could give different values.
        result.set(Calendar.MILLISECOND, 0);

        // The callback runs before dismiss, so an exception thrown in it leaves the popup open.
        popup.onSelected.invoke(result.getTimeInMillis());
        popup.dismiss();
    }

    /**
     * 解码混淆字符串。
     *
     * @param encoded 编码后的字节数组。
     * @param key 异或密钥。
     * @return 还原后的字符串。
     */
    public static String decode(byte[] encoded, byte[] key) {
        // Decoding XORs the bytes in place with the repeating key, then reads the result as UTF-8
        // text.
        byte[] decoded = xor(encoded, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

}
