package com.umeng.message.component;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.belriza.zzvkqgehqd.R;
import com.sigmob.sdk.videoAd.BaseAdActivity;

/** The notifications page that the Mine (two rows) and About pages open (no extras): a title bar with back. */
public final class UmengNotificationClickActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.page_notifications);
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
