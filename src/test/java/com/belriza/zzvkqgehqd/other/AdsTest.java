/*
 * Checks that the interstitial page, started from a fully set-up main screen, finishes itself when
 * no ad is available.
 */
package com.belriza.zzvkqgehqd.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belriza.zzvkqgehqd.Screens;
import com.belriza.zzvkqgehqd.ui.main.MainActivity;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The ad tile's page asks AdHelper for an interstitial; no ad fills, so the page closes again. */
    @Test
    public void theInterstitialPageClosesWhenNoAdFills() {
        // setup() takes the main screen through create, start and resume, so it can start another
        // activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MBInterstitialActivity.Companion.start(main);
        Screens screens = new Screens();
        // follow turns the intent that the main screen recorded into a running activity.
        Activity page = screens.follow(main);
        assertEquals(MBInterstitialActivity.class, page.getClass());
        // isFinishing shows that the page called finish during its own start-up.
        assertTrue(page.isFinishing());
    }
}
