package com.umeng.message.inapp;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.belriza.zzvkqgehqd.R;
import com.sigmob.sdk.videoAd.BaseAdActivity;

/** The messages page that the Mine and About pages open (no extras): a title bar with back. */
public final class UmengSplashMessageActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.page_messages);
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
