package com.belriza.zzvkqgehqd.bus;

import com.belriza.zzvkqgehqd.MainScreenTest;
import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.Screens;
import com.belriza.zzvkqgehqd.ui.main.MainActivity;
import com.belriza.zzvkqgehqd.ui.main.fragment.HomeBusFragment;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.BusSearchManager;
import unnamed.LocationHelper;
import unnamed.PoiCache;
import unnamed.StateNotifier;

/** Drives the bus pages: the home page on the main screen, the transit page it opens and its line search. */
final class BusPages {
    static final double LAT = 39.9080;
    static final double LNG = 116.4020;

    final Screens screens = new Screens();

    /** The main screen showing the home page. */
    MainActivity openHome() {
        return MainScreenTest.openPage(0);
    }

    /** Waits until the home page has fetched the stops near the device (set at LAT,LNG), then opens the transit page. */
    Activity openTransit(MainActivity main) {
        settleUntil(() -> PoiCache.companion.getInstance(main).getNearbyPois(new LatLng(LAT, LNG)) != null);
        return tapTransit(main);
    }

    Activity tapTransit(MainActivity main) {
        main.findViewById(R.id.oOoooOooOOoOooOOoo).performClick();
        return screens.follow(main);
    }

    /** Types the keyword, taps search and waits for the search's answer; returns the history list. */
    static RecyclerView search(Activity transit, String keyword) {
        int toasts = ShadowToast.shownToastCount();
        ((EditText) transit.findViewById(R.id.et_search)).setText(keyword);
        transit.findViewById(R.id.tv_search).performClick();
        settleUntil(() -> ShadowToast.shownToastCount() >= toasts + 2);
        return transit.findViewById(R.id.rv_history);
    }

    /** Runs the main looper until the condition holds (the searches answer on it from background dispatchers). */
    static void settleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Forgets the app's process-wide helpers, so that the next test's App starts them anew. */
    static void forgetSingletons() {
        System.clearProperty("baidu.location");
        LocationHelper helper = LocationHelper.getInstance();
        if (helper != null) {
            helper.release();
        }
        LocationHelper.setInstance(null);
        StateNotifier.setInstance(null);
        PoiCache.setInstance(null);
        BusSearchManager.access$setInstance$cp(null);
    }
}
