/*
 * Starts the app under Robolectric as a user would and prints each Activity reached, then the
 * visible texts of the last one.
 */
package com.belriza.zzvkqgehqd;

import android.app.Activity;

import companyserver.CompanyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: starts the launcher under Robolectric and prints each screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // A base URL already set wins; otherwise a local CompanyServer is started first, since the
        // Retrofit reads this property only when first built.
        if (System.getProperty("company.api.base") == null) {
            System.setProperty("company.api.base", "http://127.0.0.1:" + CompanyServer.start(0) + "/");
        }
        Screens screens = new Screens();
        Activity current = screens.launch();
        for (String name : screens.trail) {
            System.out.println("Screen: " + name);
        }
        for (String text : Screens.texts(current)) {
            System.out.println("  text: " + text);
        }
    }
}
