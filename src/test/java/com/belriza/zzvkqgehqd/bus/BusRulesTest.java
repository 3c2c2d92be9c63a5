/*
 * Covers the bus search's edge cases: a keyword with no match, a blank keyword, a device without a
 * location, a search whose page closes before it answers, and a line whose detail cannot load. The
 * process-wide helpers are cleared after each test so the next starts fresh.
 */
package com.belriza.zzvkqgehqd.bus;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.ui.main.MainActivity;

import cn.android.service.JTransitActivity;
import cn.jpush.android.service.DActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BusRulesTest {
    private final BusPages pages = new BusPages();

    @Before
    public void placeTheDevice() {
        System.setProperty("baidu.location", BusPages.LAT + "," + BusPages.LNG);
    }

    @After
    public void tearDown() {
        BusPages.forgetSingletons();
    }

    @Test
    public void aKeywordThatNamesNoPlaceAnswersNotFoundAndAnEmptyOneSearchesNothing() {
        Activity transit = pages.openTransit(pages.openHome());
        // BusPages.search returns once two new toasts have shown; the latest must name the
        // no-match result while the list stays empty.
        RecyclerView lines = BusPages.search(transit, "999");
        assertEquals("RESULT_NOT_FOUND", ShadowToast.getTextOfLatestToast());
        assertEquals(0, lines.getAdapter().getItemCount());

        // Counted before the blank keyword, so the check below sees exactly one new toast: the
        // hint, with no search after it.
        int toasts = ShadowToast.shownToastCount();
        ((EditText) transit.findViewById(R.id.et_search)).setText("  ");
        transit.findViewById(R.id.tv_search).performClick();
        // A condition that already holds still idles the main looper once, running what the click
        // posted.
        BusPages.settleUntil(() -> true);
        assertEquals(toasts + 1, ShadowToast.shownToastCount()); // the empty-keyword hint (a hidden string) only
        assertEquals(0, lines.getAdapter().getItemCount());
    }

    @Test
    public void withoutALocationTheHomeNamesNoCityAndTheLineSearchHasNoCityToSearch() {
        // Overrides the @Before value with one that is not a coordinate pair, so the app has no
        // position.
        System.setProperty("baidu.location", "nowhere");
        MainActivity main = pages.openHome();
        BusPages.settleUntil(() -> true);
        assertEquals("", ((TextView) main.findViewById(R.id.llL1lL1lllLlLll1)).getText().toString());

        // tapTransit rather than openTransit, since with no location there are no nearby stops to
        // wait for.
        RecyclerView lines = BusPages.search(pages.tapTransit(main), "52");
        assertEquals("SEARCH_OPTION_ERROR", ShadowToast.getTextOfLatestToast());
        assertEquals(0, lines.getAdapter().getItemCount());
    }

    @Test
    public void aSearchCutShortByLeavingThePageLeavesTheNextSearchWorking() throws InterruptedException {
        MainActivity main = pages.openHome();
        pages.openTransit(main);
        // peekNextStartedActivity leaves the Intent queued, so the page built here does not take
        // it from the shadow's list.
        ActivityController<JTransitActivity> left = Robolectric.buildActivity(JTransitActivity.class,
                Shadows.shadowOf(main).peekNextStartedActivity()).setup();
        ((EditText) left.get().findViewById(R.id.et_search)).setText("52");
        left.get().findViewById(R.id.tv_search).performClick();
        Thread.sleep(300); // the search is asked on a background thread; its answer waits on the main looper
        // The page is destroyed while its answer still waits on the main looper; a fresh page's
        // search must then still give the header and one line.
        left.pause().stop().destroy();

        RecyclerView lines = BusPages.search(pages.tapTransit(main), "52");
        assertEquals(2, lines.getAdapter().getItemCount());
    }

    @Test
    public void aLineThatCannotBeLoadedShowsNoStationsAndItsToggleKeepsTheDetailOpen() {
        // The Intent names a line that does not exist; the detail Activity is only created and
        // started.
        Activity detail = Robolectric.buildActivity(DActivity.class,
                DActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "no-such-line", "999")).create().start().get();
        BusPages.settleUntil(() -> true);
        // The toggle is tapped with nothing loaded; the Activity must stay usable with an empty
        // station list.
        detail.findViewById(R.id.tv_toggle_direction).performClick();
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rv_stations)).getAdapter().getItemCount());
    }
}
