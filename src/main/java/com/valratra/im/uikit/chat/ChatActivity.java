package com.valratra.im.uikit.chat;

import com.sigmob.sdk.videoAd.BaseAdActivity;

/** Placeholder so that HomeBusFragment compiles on the bus branch; issue 8 writes this screen (take that one on merge). */
public class ChatActivity extends BaseAdActivity {
}
