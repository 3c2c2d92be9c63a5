/*
 * Robolectric tests of the schedule screens, driven by clicks and checked against both the views
 * and ScheduleStore. The first test goes through list, editor, refreshed list, detail and done box
 * in that order. The other two build MBCommonActivity directly as the editor, to check that a
 * blank title keeps it open and that leaving with written content asks first.
 */
package com.belriza.zzvkqgehqd.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.InstrumentedListActivity;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.Screens;
import com.mbridge.msdk.activity.MBCommonActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ScheduleStore;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Test
    public void createAScheduleSeeItInTheListAndItsDetailAndMarkItDone() {
        ActivityController<InstrumentedListActivity> listScreen = Robolectric.buildActivity(InstrumentedListActivity.class).setup();
        Activity list = listScreen.get();
        list.findViewById(R.id.btn_add_schedule).performClick();
        Activity editor = new Screens().follow(list);
        ((EditText) editor.findViewById(R.id.i1iI1iiiiIiI11iI)).setText("Dentist");
        editor.findViewById(R.id.iiIiI1iIi1iiiii).performClick();
        assertTrue(editor.isFinishing());

        // The list is paused, resumed and settled for a second before its texts are read, so the
        // new title is looked for only once the list is back in front.
        listScreen.pause().resume();
        Screens.settle(Duration.ofSeconds(1));
        assertTrue(Screens.texts(list).contains("Dentist"));

        RecyclerView schedules = list.findViewById(R.id.rv_schedule);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // at position 1 must already be on screen.
        schedules.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity detail = new Screens().follow(list);
        assertEquals("Dentist", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        CheckBox done = detail.findViewById(R.id.cb_completed);
        assertFalse(done.isChecked());
        done.performClick();
        // Reads the store rather than the view, so the single click must already have saved the
        // item as completed.
        assertTrue(ScheduleStore.INSTANCE.loadItems(detail).get(0).isCompleted());
    }

    @Test
    public void aScheduleNeedsATitle() {
        Activity editor = Robolectric.buildActivity(MBCommonActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.i1iI1iiiiIiI11iI)).setText("   ");
        editor.findViewById(R.id.iiIiI1iIi1iiiii).performClick();
        assertFalse(editor.isFinishing());
        assertTrue(ScheduleStore.INSTANCE.loadItems(editor).isEmpty());
    }

    @Test
    public void leavingTheEditorWithContentAsksFirst() {
        Activity empty = Robolectric.buildActivity(MBCommonActivity.class).setup().get();
        empty.findViewById(R.id.oOOOOoOooOoOOoo).performClick();
        assertTrue(empty.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        Activity editor = Robolectric.buildActivity(MBCommonActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.l1llL111lLlLll1)).setText("bring the card");
        editor.findViewById(R.id.oOOOOoOooOoOOoo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(editor.isFinishing());
        // Each press shows a new dialog, and getLatestDialog returns the newest one.
        editor.findViewById(R.id.oOOOOoOooOoOOoo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(editor.isFinishing());
    }
}
