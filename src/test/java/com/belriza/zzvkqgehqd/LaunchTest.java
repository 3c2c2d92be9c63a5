/*
 * Checks under Robolectric that starting the manifest's launcher Activity leads through two
 * screens to the main screen.
 */
package com.belriza.zzvkqgehqd;

import static org.junit.Assert.assertEquals;

import com.belriza.zzvkqgehqd.ui.main.MainActivity;
import com.sigmob.sdk.base.common.AdActivity;
import com.valratra.im.uikit.internal.preview.VideoPreviewActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherGateOpensTheSplashWhichHandsOnToTheMainScreen() {
        Screens screens = new Screens();
        screens.launch();
        // Screens.launch records every Activity it opens in trail, so the whole chain must match
        // in order, not just the last screen.
        assertEquals(List.of(VideoPreviewActivity.class.getName(), AdActivity.class.getName(), MainActivity.class.getName()),
                screens.trail);
    }
}
