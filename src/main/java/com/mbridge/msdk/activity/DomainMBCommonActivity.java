package com.mbridge.msdk.activity;

import android.os.Bundle;

import com.belriza.zzvkqgehqd.ui.main.fragment.HealthKnowledgeFragment;
import com.sigmob.sdk.videoAd.BaseAdActivity;

/** The home page's ad card opens this page: the health-knowledge page (HealthKnowledgeFragment), whose back button closes it. */
public final class DomainMBCommonActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, HealthKnowledgeFragment.FACTORY.newInstance())
                    .commit();
        }
    }
}
