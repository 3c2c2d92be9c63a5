/*
 * Tests the Mine page of the main screen: the numeric id it shows, the screens its rows open, and
 * the about and messages pages behind them. mine() opens page 5 of the main screen and takes the
 * fragment it shows, and opened clicks a row and maps the intent that the click recorded to its
 * target class. The about and messages tests follow the started activity to get a live screen,
 * then click its buttons and check the next started intent or whether the screen finishes.
 */
package com.belriza.zzvkqgehqd.other;

import com.belriza.zzvkqgehqd.MainScreenTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.Screens;
import com.belriza.zzvkqgehqd.ui.main.MainActivity;
import com.belriza.zzvkqgehqd.ui.main.fragment.MineFragment;
import com.umeng.message.component.UmengNotificationClickActivity;
import com.umeng.message.inapp.UmengSplashMessageActivity;
import com.valratra.im.uikit.internal.picture.PictureVideoPlayActivity;
import com.valratra.im.uikit.internal.preview.combineV2.CombinePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** The Mine page as the main screen shows it: added to a started MainActivity. */
    static MineFragment mine() {
        // Page 5 of the main screen is cast to the Mine fragment that shownPage returns.
        return (MineFragment) MainScreenTest.shownPage(MainScreenTest.openPage(5));
    }

    static Class<?> opened(MineFragment mine, int row) {
        mine.requireView().findViewById(row).performClick();
        Intent next = shadowOf(mine.requireActivity()).getNextStartedActivity();
        // Returns null when the click started nothing, Intent.class for an intent with no
        // component, and otherwise the target class, so assertEquals can tell these three cases
        // apart.
        return next == null ? null : next.getComponent() == null ? Intent.class : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // Loads the target class by name. A missing class fails the test through
            // AssertionError instead of a checked exception.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void showsAnIdOfEightToTenDigitsAndOpensItsPages() {
        MineFragment mine = mine();
        String id = ((TextView) mine.requireView().findViewById(R.id.mnmMnmMmmmnmMn)).getText().toString();
        // The regex requires 8 to 10 characters, all of them digits.
        assertTrue(id, id.matches("[0-9]{8,10}"));
        assertEquals(PictureVideoPlayActivity.class, opened(mine, R.id.l1lLlLllLlll1llL));
        assertEquals(CombinePreviewActivity.class, opened(mine, R.id.nnNnnNnNmnnNmnmm));
        assertEquals(UmengSplashMessageActivity.class, opened(mine, R.id.iiI11iI1iIiIiIiI11));
        // Two different rows open the same activity class.
        assertEquals(UmengNotificationClickActivity.class, opened(mine, R.id.i1iiiI1iIiIiiI1));
        assertEquals(UmengNotificationClickActivity.class, opened(mine, R.id.oOoOOOoOooOoOoOOOoOo));
    }

    @Test
    public void theIdRangeHoldsAtItsBounds() {
        MineFragment mine = mine();
        // 200 draws make a length outside 8 to 10 very likely to show up if the bounds were
        // handled wrongly. The call with equal bounds after the loop must give exactly that
        // length.
        for (int i = 0; i < 200; i++) {
            int length = mine.buildRandomString(8, 10).length();
            assertTrue(String.valueOf(length), length >= 8 && length <= 10);
        }
        assertEquals(8, mine.buildRandomString(8, 8).length());
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsPages() {
        MineFragment mine = mine();
        mine.requireView().findViewById(R.id.nnNnnNnNmnnNmnmm).performClick();
        Screens screens = new Screens();
        Activity about = screens.follow(mine.requireActivity());
        // The about page must show its version label.
        assertTrue(Screens.texts(about).toString(), Screens.texts(about).contains("版本 1.0"));
        about.findViewById(R.id.i1iI1iIiIiI1iI1).performClick();
        // Each about button's target is read from the next started intent, and classOf fails the
        // test if that class does not exist.
        assertEquals(UmengSplashMessageActivity.class, classOf(shadowOf(about).getNextStartedActivity()));
        about.findViewById(R.id.nmnNnnmnNmnNnNnnN).performClick();
        assertEquals(UmengNotificationClickActivity.class, classOf(shadowOf(about).getNextStartedActivity()));
    }

    /** The share intent's action and URI prefix are hidden strings (""): the chooser gets action "" on the package name. */
    @Test
    public void aboutSharesThePackageNameAndGoesBack() {
        MineFragment mine = mine();
        mine.requireView().findViewById(R.id.nnNnnNnNmnnNmnmm).performClick();
        Activity about = new Screens().follow(mine.requireActivity());
        about.findViewById(R.id.oOOoOOoOooOOoOoOOo).performClick();
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual share intent travels inside the chooser as its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("", share.getAction());
        // The shared data string is the app's package name.
        assertEquals(about.getPackageName(), share.getDataString());
        // Clicking the home menu item, as the action bar's up arrow would, must finish the page.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void theMessagesPageShowsItsTitleAndGoesBack() {
        MineFragment mine = mine();
        mine.requireView().findViewById(R.id.iiI11iI1iIiIiIiI11).performClick();
        Activity messages = new Screens().follow(mine.requireActivity());
        assertTrue(Screens.texts(messages).contains("消息"));
        ((androidx.appcompat.widget.Toolbar) messages.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        assertTrue(messages.isFinishing());
    }
}
