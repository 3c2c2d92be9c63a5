package com.belriza.zzvkqgehqd.ui.main;

import android.os.Bundle;

import com.sigmob.sdk.videoAd.BaseAdActivity;

/** The main screen: the tab host of the top-level pages. */
public class MainActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
