/*
 * Shows the bus stations near the last known place in a list and hosts the history fragment below
 * it. onCreate binds a BusStationNodeAdapter to the nearby RecyclerView. It then reads the current
 * state from StateNotifier's holder. When that state exists, it asks PoiCache for the nearby POIs
 * at a LatLng built from it, and a non-null result fills the list.
 */
package cn.android.service;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.ui.main.adapter.BusStationNodeAdapter;
import com.belriza.zzvkqgehqd.ui.main.fragment.HistoryStationFragment;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import java.util.List;

import unnamed.EncodedRecord;
import unnamed.PoiCache;
import unnamed.StateNotifier;

/**
 * The transit page that the home page's transit and route cards open: the stations near the last location (the
 * tree that the home page's fetch left in PoiCache) above the bus-line search with its history.
 */
public class JTransitActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transit);
        BusStationNodeAdapter adapter = new BusStationNodeAdapter();
        RecyclerView nearby = findViewById(R.id.rv_nearby);
        nearby.setLayoutManager(new LinearLayoutManager(this));
        nearby.setAdapter(adapter);
        // The state may be null, for example before any place is known. Then stations stays null
        // and the list stays empty.
        EncodedRecord place = StateNotifier.holder.get().getState();
        List<BaseNode> stations = place == null ? null
                : PoiCache.companion.getInstance(this).getNearbyPois(new LatLng(place.getWidth(), place.getHeightValue()));
        if (stations != null) {
            adapter.setList(stations);
        }
        // After recreation the FragmentManager restores the fragment already in fl_container.
        // Adding it again would stack a second copy over it.
        if (savedInstanceState == null) {
            // With no tab-mode extra the factory gets null and 1; with one it gets the string and
            // 0.
            String tabMode = getIntent().getStringExtra(HistoryStationFragment.ARG_TAB_MODE);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container,
                    HistoryStationFragment.StationFragmentFactory.newInstance$default(HistoryStationFragment.Companion,
                            tabMode, tabMode == null ? 1 : 0, null)).commit();
        }
    }
}
