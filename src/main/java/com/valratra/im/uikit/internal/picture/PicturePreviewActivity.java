/*
 * Shows a month calendar that uses a custom month view and fills a set of text views with
 * Gregorian and lunar details for the selected day. onCreate first binds every view, then wires
 * the arrow buttons and the selection listener, and only then calls updateDate, which needs
 * calendarView to be bound already. The arrow buttons page the calendar back and forward through
 * static helpers. Every label string is built at run time by xorDecode, and the listener reaches
 * the views through static accessors.
 */
package com.valratra.im.uikit.internal.picture;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.belriza.zzvkqgehqd.R;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CustomMonthView;
import unnamed.DateInfo;
import unnamed.CollectionUtils;
import unnamed.LunarDate;
import unnamed.TimeFormatUtil;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * All view fields are public and are assigned only in onCreate, so they stay null until it has
 * run.
 */
public final class PicturePreviewActivity extends BaseAdActivity {
    public RecyclerView pictureList;
    public RecyclerView thumbList;
    public ImageView nextButton;
    public ImageView prevButton;
    public TextView titleText;
    public TextView yearMonthText;
    public TextView lunarText;
    public TextView weekText;
    public TextView festivalText;
    public TextView solarTermText;
    public View bottomBar;
    public View topBar;
    public CalendarView calendarView;
    public TextView dayText;
    public TextView monthDayText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout: findViewById would return null and
        // the first call on that view would throw a NullPointerException.
        setContentView(R.layout.iiIiii1iIiI1iIiiI);

        pictureList = (RecyclerView) findViewById(R.id.nnNnNnnmmmnNnNnNn);
        thumbList = (RecyclerView) findViewById(R.id.mnmMmmMmMmmmMnmMmM);
        nextButton = (ImageView) findViewById(R.id.oOoooOoOoOoOOoOoOoOoO);
        prevButton = (ImageView) findViewById(R.id.oOooOooOoOOoOoOoooO);
        titleText = (TextView) findViewById(R.id.nmmnnmnNnNnNnNnnN);
        yearMonthText = (TextView) findViewById(R.id.iiIi11iI11iIiI1);
        lunarText = (TextView) findViewById(R.id.i1iI1iIiiiIiIiIiIi);
        weekText = (TextView) findViewById(R.id.i1iiI1iIiIiIiIiiIi);
        festivalText = (TextView) findViewById(R.id.i1iiIi11iI11i);
        solarTermText = (TextView) findViewById(R.id.iiIiI1i1iiIi111);
        bottomBar = findViewById(R.id.oOOoooOooooOooOo);
        topBar = findViewById(R.id.mmMmMmmnmMnmMnmn);
        // Each lambda passes this activity to a static helper rather than touching the calendar
        // itself.
        nextButton.setOnClickListener(view -> onNextClick(this, view));
        prevButton.setOnClickListener(view -> onPreviousClick(this, view));

        calendarView = (CalendarView) findViewById(R.id.i1iiI111iI1iiIiI);
        dayText = (TextView) findViewById(R.id.oOooOOoOoOooOooOOo);
        monthDayText = (TextView) findViewById(R.id.oOoOoOoOooOOooOOoOoOo);

        // The month view class is set before the listener is attached and before the first scroll
        // in updateDate.
        calendarView.setMonthView(CustomMonthView.class);

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(@Nullable DateInfo date) {

            }

            @Override
            public void onCalendarSelect(@NotNull DateInfo date, boolean isClick) {
                // Intrinsics.checkNotNullParameter throws if the library hands over a null date
                // despite the annotation.
                Intrinsics.checkNotNullParameter(date, xorDecode(new byte[]{}, new byte[]{}));

                int year = date.getYear();
                int month = date.getMonth();
                int day = date.getDay();
                // The parts are joined with empty strings, so year 2024, month 3, day 5 gives
                // "202435" before the decoded label and the formatted time are appended.
                getTitleText(PicturePreviewActivity.this).setText(year + "" + month + "" + day + xorDecode(new byte[]{}, new byte[]{}) + TimeFormatUtil.formatTime(date.toMillis()));

                getYearMonthText(PicturePreviewActivity.this).setText(year + "" + month + "");

                // The lunar date is derived from the same epoch milliseconds that the title's time
                // string uses.
                LunarDate lunarDate = LunarDate.fromDate(new Date(date.toMillis()));
                getLunarText(PicturePreviewActivity.this).setText(xorDecode(new byte[]{}, new byte[]{}) + lunarDate.getLunarMonth() + "" + lunarDate.getLunarDay());

                getWeekText(PicturePreviewActivity.this).setText(lunarDate.getGanzhiYear() + "(" + lunarDate.getZodiac() + xorDecode(new byte[]{}, new byte[]{}) + lunarDate.getLunarMonth() + "" + lunarDate.getLunarDay());

                List<String> festivals = lunarDate.getFestivals();
                // If the festival list is null, checkNotNull throws here instead of inside
                // joinToString.
                Intrinsics.checkNotNull(festivals, xorDecode(new byte[]{}, new byte[]{}));
                // Only the list and a decoded separator are passed; the other arguments are left
                // null or zero.
                getFestivalText(PicturePreviewActivity.this).setText(CollectionUtils.joinToString(festivals, xorDecode(new byte[]{}, new byte[]{}), null, null, 0, null, null, 62, null));

                List<String> solarTerms = lunarDate.getSolarTerms();
                Intrinsics.checkNotNull(solarTerms, xorDecode(new byte[]{}, new byte[]{}));
                getSolarTermText(PicturePreviewActivity.this).setText(CollectionUtils.joinToString(solarTerms, xorDecode(new byte[]{}, new byte[]{}), null, null, 0, null, null, 62, null));
            }
        });

        // Runs last so that the calendar is scrolled to today after the listener is in place.
        updateDate();
    }

    /**
     * Moves the calendar to the current date and shows today's day and month in the two header
     * views.
     */
    public final void updateDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March is read as 2 and becomes 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendarView.scrollToCalendar(year, month, day);
        dayText.setText(String.valueOf(day));
        // With the month and day joined by empty strings, March 5 shows as "35" while dayText
        // shows "5".
        monthDayText.setText(month + "" + day + "");
    }

    /**
     * Called from the previous-arrow click; scrollToPre moves the calendar back one page.
     */
    public static final void onPreviousClick(final PicturePreviewActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, xorDecode(new byte[]{}, new byte[]{}));
        activity.calendarView.scrollToPre();
    }

    /**
     * Called from the next-arrow click; scrollToNext moves the calendar forward one page.
     */
    public static final void onNextClick(final PicturePreviewActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, xorDecode(new byte[]{}, new byte[]{}));
        activity.calendarView.scrollToNext();
    }

    // Decodes bytes XOR-ed with a repeating key into a UTF-8 string.
    public static String xorDecode(byte[] encoded, byte[] key) {
        byte[] out = xorBytes(encoded, key);
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * The class-name terms cancel, so the output length always equals a.length. The key index j
     * wraps to zero on reaching b.length, so the key repeats: for five input bytes and a two-byte
     * key, the key indices are 0, 1, 0, 1, 0. An empty input returns an empty array without
     * reading the key, but a non-empty input needs a non-empty key.
     */
    public static byte[] xorBytes(byte[] a, byte[] b) {
        int len = a.length + PicturePreviewActivity.class.getName().length() - PicturePreviewActivity.class.getName().length();
        byte[] r = new byte[len];
        int j = 0;
        for (int i = 0; i < len; i++) {
            if (j >= b.length) j = 0;
            r[i] = (byte) (a[i] ^ b[j]);
            j++;
        }
        return r;
    }

    /**
     * The anonymous selection listener reads the text views through these static accessors.
     */
    public static final TextView getTitleText(PicturePreviewActivity activity) {
        return activity.titleText;
    }

    public static final TextView getYearMonthText(PicturePreviewActivity activity) {
        return activity.yearMonthText;
    }

    public static final TextView getLunarText(PicturePreviewActivity activity) {
        return activity.lunarText;
    }

    public static final TextView getWeekText(PicturePreviewActivity activity) {
        return activity.weekText;
    }

    public static final TextView getFestivalText(PicturePreviewActivity activity) {
        return activity.festivalText;
    }

    public static final TextView getSolarTermText(PicturePreviewActivity activity) {
        return activity.solarTermText;
    }
}
