package cn.jpush.android.api;

import com.sigmob.sdk.videoAd.BaseAdActivity;

/** Placeholder so that HomeBusFragment compiles on the bus branch; issue 7 (the schedule list) writes this screen (take that one on merge). */
public class InstrumentedListActivity extends BaseAdActivity {
}
