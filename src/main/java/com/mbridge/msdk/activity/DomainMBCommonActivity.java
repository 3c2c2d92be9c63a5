package com.mbridge.msdk.activity;

import com.sigmob.sdk.videoAd.BaseAdActivity;

/** Placeholder so that HomeBusFragment compiles on the bus branch; issue 8 writes this screen (take that one on merge). */
public class DomainMBCommonActivity extends BaseAdActivity {
}
