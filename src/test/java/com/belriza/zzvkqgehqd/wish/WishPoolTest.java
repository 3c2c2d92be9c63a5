/*
 * Robolectric test of the wish page. Wishes are added through the add screen, whose result is
 * handed back by hand, and are then counted on the page, listed, deleted from the list screen, and
 * checked to stay gone on a second list screen. addWish is the shared step, and it needs the
 * page's activity to be the one that started the add screen.
 */
package com.belriza.zzvkqgehqd.wish;

import com.belriza.zzvkqgehqd.MainScreenTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.Screens;
import com.belriza.zzvkqgehqd.ui.main.MainActivity;
import com.belriza.zzvkqgehqd.ui.main.fragment.WishPoolFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WishPoolTest {

    /** The wish page on the main screen. */
    static WishPoolFragment wishPage() {
        // The cast fails unless page 4 of openPage shows a WishPoolFragment.
        return (WishPoolFragment) MainScreenTest.shownPage(MainScreenTest.openPage(4));
    }

    @Test
    public void addTwoWishesSeeThemListedAndCountedThenDeleteOne() {
        WishPoolFragment page = wishPage();
        TextView count = page.requireView().findViewById(R.id.oOOOoOoOoooOooOooo);
        // The count starts at 0, so no wish may be stored before the test runs.
        assertEquals("0", count.getText().toString());

        addWish(page, "See the sea", "trip");
        addWish(page, "Learn to swim", null);
        // The same TextView is read again, so the page must update it when each added wish's
        // result comes back.
        assertEquals("2", count.getText().toString());

        page.requireView().findViewById(R.id.nnNnNnnNnNmmnNnnNm).performClick();
        Activity list = new Screens().follow(page.requireActivity());
        Screens.settle(Duration.ofSeconds(1));
        // Tags are listed with a leading #, so trip shows as #trip.
        assertTrue(Screens.texts(list).containsAll(List.of("See the sea", "#trip", "Learn to swim")));

        RecyclerView wishes = list.findViewById(R.id.rv_wish);
        // The check below expects position 0 to hold the first wish added.
        wishes.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Screens.settle(Duration.ofSeconds(1));
        assertFalse(Screens.texts(list).contains("See the sea"));

        page.requireView().findViewById(R.id.nnNnNnnNnNmmnNnnNm).performClick();
        // A new list screen is opened, so the deletion must outlast the first list.
        Activity reopened = new Screens().follow(page.requireActivity());
        Screens.settle(Duration.ofSeconds(1));
        List<String> texts = Screens.texts(reopened);
        assertTrue(texts.contains("Learn to swim"));
        assertFalse(texts.contains("See the sea"));
    }

    /** Opens the add-wish screen from the wish page, writes the wish and a tag, saves, and hands the result back. */
    private static void addWish(WishPoolFragment page, String wish, String tag) {
        Activity main = page.requireActivity();
        page.requireView().findViewById(R.id.oOoOOoooOoOOoOooOoo).performClick();
        Activity add = new Screens().follow(main);
        ((EditText) add.findViewById(R.id.et_wish)).setText(wish);
        if (tag != null) {
            add.findViewById(R.id.btn_add_tag).performClick();
            Dialog popup = ShadowDialog.getLatestDialog();
            ((EditText) popup.findViewById(R.id.iiI1iIiI11i1iIiI1)).setText(tag);
            // The counter shows the tag's length, so trip gives 4.
            assertEquals(String.valueOf(tag.length()), ((TextView) popup.findViewById(R.id.nmnnnNnnnNnnmnnN)).getText().toString());
            popup.findViewById(R.id.mnnmMnmmmMmMnm).performClick();
        }
        add.findViewById(R.id.btn_save_wish).performClick();
        assertTrue(add.isFinishing());
        // Robolectric's receiveResult passes the add screen's result code and intent to main's
        // onActivityResult, matched through the intent that started it. The counts checked above
        // rest on this step.
        shadowOf(main).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }
}
