package com.belriza.zzvkqgehqd.company;

import com.belriza.zzvkqgehqd.MainScreenTest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.Screens;
import com.belriza.zzvkqgehqd.ui.main.MainActivity;
import com.belriza.zzvkqgehqd.ui.main.fragment.CorporateInfoFragment;

import companyserver.CompanyServer;

import unnamed.CompanyApiClient;
import unnamed.ServiceLocator;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The company hub hosted on the main screen, the stand-in server, and waiting for the screens' network replies. */
final class CompanyScreens {
    static int port;

    private CompanyScreens() {
    }

    /** Starts (or restarts, on the same port) the stand-in server and points the app's setting at it. */
    static void startServer() {
        port = CompanyServer.start(port);
        System.setProperty("company.api.base", "http://127.0.0.1:" + port + "/");
        newClient();
    }

    /** Forgets the app's company client and its Retrofit, so the next company screen makes them from the setting. */
    static void newClient() {
        try {
            Field retrofit = ServiceLocator.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            retrofit.set(ServiceLocator.SERVICES, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        CompanyApiClient.setInstance(null);
    }

    /** The main screen showing the company hub page. */
    static MainActivity hub() {
        return MainScreenTest.openPage(1);
    }

    /** Clicks a view of the hub and returns the screen it opens. */
    static Activity open(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        return new Screens().start(next);
    }

    /** Types a keyword and presses the keyboard's search key. */
    static void search(Activity screen, int inputId, String keyword) {
        EditText input = screen.findViewById(inputId);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Lets the main looper and the network run until the condition holds (at most 5 s). */
    static void await(BooleanSupplier condition) {
        await(condition, 5000);
    }

    static void await(BooleanSupplier condition, int millis) {
        for (int i = 0; i < millis / 50 && !condition.getAsBoolean(); i++) {
            Screens.settle(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        Screens.settle(Duration.ofMillis(50));
    }

    static boolean shown(Activity screen, int viewId) {
        return screen.findViewById(viewId).getVisibility() == View.VISIBLE;
    }

    static int items(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
