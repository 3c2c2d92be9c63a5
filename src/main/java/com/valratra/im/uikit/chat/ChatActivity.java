package com.valratra.im.uikit.chat;

import android.os.Bundle;

import com.belriza.zzvkqgehqd.ui.main.fragment.HealthTraditionFragment;
import com.sigmob.sdk.videoAd.BaseAdActivity;

/** The home page's chat card opens this page: the traditional-health page (HealthTraditionFragment), whose back button closes it. */
public final class ChatActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, HealthTraditionFragment.FACTORY.newInstance())
                    .commit();
        }
    }
}
