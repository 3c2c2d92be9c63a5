/*
 * Hosts the help fragment in a main screen and clicks each of its eight icons. Each click must
 * only show a toast, must start no screen, and must leave one view gone.
 */
package com.belriza.zzvkqgehqd.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.Screens;
import com.belriza.zzvkqgehqd.ui.main.MainActivity;
import com.belriza.zzvkqgehqd.ui.main.fragment.HelpFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpGridTest {
    @Test
    public void everyIconFallsToTheDefaultBranchBecauseTheFeatureKeysAreHidden() {
        // newInstance(0) builds the fragment for index 0, and ToolsHost.host returns the main
        // screen that hosts it.
        MainActivity main = ToolsHost.host(HelpFragment.Companion.newInstance(0));
        int[] icons = {R.id.iiIiIiiiIiIiiIiii, R.id.nnNmmnNmmmnnNm, R.id.oOooOoooOoOoOoOOooO, R.id.mmMnmMnmMmnmMnmMm,
                R.id.l1lLlL11l111lLlL, R.id.i1iIiIi11iIiI111, R.id.oOoOoooooOoOoOOOO, R.id.mnmmmnnnmnmnmM};
        for (int icon : icons) {
            main.findViewById(icon).performClick();
            // The looper runs after each click, so a posted toast or screen start happens before
            // the next icon is clicked.
            Screens.settle(Duration.ofMillis(100));
        }
        // One toast per icon: eight clicks give eight toasts.
        assertEquals(icons.length, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // No click may start an activity.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(View.GONE, main.findViewById(R.id.oOOoOooOooOOoOOoOoOOo).getVisibility());
    }
}
