/*
 * Checks that the main screen's tab strip and pager stay in step: tapping a tab shows its page and
 * selects the tab, and moving the pager selects the matching tab. openPage and chooseTab are also
 * used by the bus tests to reach the home page.
 */
package com.belriza.zzvkqgehqd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.belriza.zzvkqgehqd.ui.main.MainActivity;
import com.belriza.zzvkqgehqd.ui.main.fragment.CorporateInfoFragment;
import com.belriza.zzvkqgehqd.ui.main.fragment.HelpFragment;
import com.belriza.zzvkqgehqd.ui.main.fragment.HomeBusFragment;
import com.belriza.zzvkqgehqd.ui.main.fragment.LifeAssistantFragment;
import com.belriza.zzvkqgehqd.ui.main.fragment.MineFragment;
import com.belriza.zzvkqgehqd.ui.main.fragment.WishPoolFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The pages in tab order: entry i must be the fragment class shown for tab i.
     */
    private static final List<Class<?>> PAGES = List.of(HomeBusFragment.class, CorporateInfoFragment.class,
            LifeAssistantFragment.class, HelpFragment.class, WishPoolFragment.class, MineFragment.class);

    /** The page the main screen's pager shows now. */
    public static Fragment shownPage(MainActivity main) {
        ViewPager2 pager = main.findViewById(R.id.main_pager);
        // FragmentStateAdapter tags each fragment "f" plus its item id, which equals the position
        // under the adapter's default item ids.
        return main.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    }

    /** Opens the main screen and chooses the tab of a page, as a user would. */
    public static MainActivity openPage(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        chooseTab(main, index);
        return main;
    }

    /** Taps the tab of a page, as a user would, and returns the page shown. */
    public static Fragment chooseTab(MainActivity main, int index) {
        DslTabLayout tabs = main.findViewById(R.id.main_tabs);
        tabs.getChildAt(index).performClick();
        // A second of main-looper time lets the click and the pager's page change finish before
        // the page is looked up.
        Screens.settle(Duration.ofSeconds(1));
        return shownPage(main);
    }

    @Test
    public void choosingEachTabShowsItsPage() {
        MainActivity main = (MainActivity) new Screens().launch();
        DslTabLayout tabs = main.findViewById(R.id.main_tabs);
        assertEquals(PAGES.size(), tabs.getChildCount());
        // Going from the last tab down makes every step a change of selection, so tab 0 is also
        // reached from another tab.
        for (int i = PAGES.size() - 1; i >= 0; i--) {
            Fragment page = chooseTab(main, i);
            assertSame(PAGES.get(i), page.getClass());
            // isShown needs the view and all its ancestors visible, so a page kept hidden fails
            // here.
            assertTrue(page.isResumed() && page.requireView().isShown());
            assertTrue(tabs.getChildAt(i).isSelected());
        }
    }

    @Test
    public void swipingThePagerSelectsItsTab() {
        MainActivity main = (MainActivity) new Screens().launch();
        ViewPager2 pager = main.findViewById(R.id.main_pager);
        DslTabLayout tabs = main.findViewById(R.id.main_tabs);
        // Moved on the pager itself, not through a tab, so the tab's selection can only follow
        // from the pager.
        pager.setCurrentItem(1);
        Screens.settle(Duration.ofSeconds(1));
        assertTrue(tabs.getChildAt(1).isSelected());
        assertTrue(!tabs.getChildAt(0).isSelected());
        assertSame(CorporateInfoFragment.class, shownPage(main).getClass());
    }
}
