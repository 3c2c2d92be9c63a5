/*
 * Starts each health page's host activity straight from an explicit intent and checks its title
 * text and that its back button finishes it.
 */
package com.belriza.zzvkqgehqd.other;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.Screens;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.valratra.im.uikit.chat.ChatActivity;

import cn.jpush.android.service.DownloadActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HealthPagesTest {

    /** Each home card's page (as the card's intent opens it) shows its health page, and its back button closes it. */
    @Test
    public void eachHealthPageOpensAndGoesBack() {
        // Maps each host activity to the title its page must show. Map.of gives no iteration
        // order, so each page is checked on its own.
        Map<Class<?>, String> pages = Map.of(DownloadActivity.class, "健康饮食",
                DomainMBCommonActivity.class, "健康知识", ChatActivity.class, "传统养生");
        pages.forEach((host, title) -> {
            Activity page = new Screens().start(new Intent(RuntimeEnvironment.getApplication(), host));
            // The failure message lists the host and every text found, so a failing run shows what
            // the page rendered instead.
            assertTrue(host + " " + Screens.texts(page), Screens.texts(page).contains(title));
            // The three pages share this back-button id.
            page.findViewById(R.id.oOooooOooOOooOoo).performClick();
            assertTrue(host.getName(), page.isFinishing());
        });
    }
}
