package com.belriza.zzvkqgehqd.tools;

import androidx.fragment.app.Fragment;

import com.belriza.zzvkqgehqd.ui.main.MainActivity;

import org.robolectric.Robolectric;

/** Shows a page of the main screen: the fragment added to a started MainActivity. */
final class ToolsHost {
    private ToolsHost() {
    }

    static MainActivity host(Fragment fragment) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }
}
