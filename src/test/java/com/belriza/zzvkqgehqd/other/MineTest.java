package com.belriza.zzvkqgehqd.other;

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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment fragment = MineFragment.factory.create();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static Class<?> opened(MineFragment mine, int row) {
        mine.requireView().findViewById(row).performClick();
        Intent next = shadowOf(mine.requireActivity()).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? Intent.class : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void showsAnIdOfEightToTenDigitsAndOpensItsPages() {
        MineFragment mine = mine();
        String id = ((TextView) mine.requireView().findViewById(R.id.mnmMnmMmmmnmMn)).getText().toString();
        assertTrue(id, id.matches("[0-9]{8,10}"));
        assertEquals(PictureVideoPlayActivity.class, opened(mine, R.id.l1lLlLllLlll1llL));
        assertEquals(CombinePreviewActivity.class, opened(mine, R.id.nnNnnNnNmnnNmnmm));
        assertEquals(UmengSplashMessageActivity.class, opened(mine, R.id.iiI11iI1iIiIiIiI11));
        assertEquals(UmengNotificationClickActivity.class, opened(mine, R.id.i1iiiI1iIiIiiI1));
        assertEquals(UmengNotificationClickActivity.class, opened(mine, R.id.oOoOOOoOooOoOoOOOoOo));
    }

    @Test
    public void theIdRangeHoldsAtItsBounds() {
        MineFragment mine = mine();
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
        assertTrue(Screens.texts(about).toString(), Screens.texts(about).contains("Version 1.0"));
        about.findViewById(R.id.i1iI1iIiIiI1iI1).performClick();
        assertEquals(UmengSplashMessageActivity.class, classOf(shadowOf(about).getNextStartedActivity()));
        about.findViewById(R.id.nmnNnnmnNmnNnNnnN).performClick();
        assertEquals(UmengNotificationClickActivity.class, classOf(shadowOf(about).getNextStartedActivity()));
    }
}
