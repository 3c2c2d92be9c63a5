package cn.jpush.android.service;

import android.os.Bundle;

import com.belriza.zzvkqgehqd.ui.main.fragment.HealthDietFragment;
import com.sigmob.sdk.videoAd.BaseAdActivity;

/** The home page's download card opens this page: the healthy-diet page (HealthDietFragment), whose back button closes it. */
public final class DownloadActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, HealthDietFragment.FACTORY.newInstance())
                    .commit();
        }
    }
}
