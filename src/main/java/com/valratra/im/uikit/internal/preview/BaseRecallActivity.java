package com.valratra.im.uikit.internal.preview;

import com.sigmob.sdk.videoAd.BaseAdActivity;

/** The company detail opener of the search screens; its Companion opens the basic-info screen. */
public class BaseRecallActivity extends BaseAdActivity {
    public static final Companion Companion = new Companion(null);
}
