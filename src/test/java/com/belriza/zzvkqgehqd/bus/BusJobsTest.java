/*
 * Walks the bus pages as a user: the home page's city and the transit page's nearby stops, a stop
 * expanding to its lines, and a line search whose detail page lists the stations and reverses
 * them. Each test places the device first and clears the app's singletons after, so no test sees
 * another's location or caches.
 */
package com.belriza.zzvkqgehqd.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.Screens;
import com.belriza.zzvkqgehqd.ui.main.MainActivity;
import com.belriza.zzvkqgehqd.ui.main.adapter.BusLineStationAdapter;

import java.util.List;

import cn.jpush.android.service.DActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.BusLineStation;

@RunWith(RobolectricTestRunner.class)
public class BusJobsTest {
    private final BusPages pages = new BusPages();

    @Before
    public void placeTheDevice() {
        // Set before any page opens; openTransit later waits for nearby stops at this same
        // LAT,LNG, so the two must agree.
        System.setProperty("baidu.location", BusPages.LAT + "," + BusPages.LNG);
    }

    @After
    public void tearDown() {
        BusPages.forgetSingletons();
    }

    @Test
    public void homeShowsTheCityAndItsTransitCardTheStopsNearby() {
        MainActivity main = pages.openHome();
        TextView city = main.findViewById(R.id.llL1lL1lllLlLll1);
        // The city's text arrives asynchronously, so the test polls until the view holds any text
        // before comparing it.
        BusPages.settleUntil(() -> city.getText().length() > 0);
        assertEquals("北京市", city.getText().toString());

        List<String> texts = Screens.texts(pages.openTransit(main));
        // Only the first four visible texts of the transit page, in layout order, are compared.
        assertEquals(List.of("天安门东", "70", "天安门东地铁站", "88"), texts.subList(0, 4));
    }

    @Test
    public void aNearbyStopExpandsToItsLinesAndCollapses() {
        RecyclerView nearby = pages.openTransit(pages.openHome()).findViewById(R.id.rv_nearby);
        // The number of collapsed stops; expanding the first inserts its child rows right after
        // it, and the wait expects exactly one, giving stops + 1.
        int stops = nearby.getAdapter().getItemCount();

        nearby.findViewHolderForAdapterPosition(0).itemView.performClick();
        BusPages.settleUntil(() -> nearby.getAdapter().getItemCount() == stops + 1);
        // Row 1 is now the inserted child row, told apart from a stop row by its btn_wait view.
        assertTrue(nearby.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_wait) != null);

        // A second tap on the same row collapses it, and the count drops back at once, with no
        // settling.
        nearby.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(stops, nearby.getAdapter().getItemCount());
    }

    @Test
    public void aLineSearchListsTheLineWhoseDetailListsItsStationsAndTheToggleReversesThem() {
        Activity transit = pages.openTransit(pages.openHome());
        RecyclerView lines = BusPages.search(transit, "52");
        assertEquals(2, lines.getAdapter().getItemCount()); // the day's header, then the line
        View line = lines.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("52路(宣武门-北京站口东)", ((TextView) line.findViewById(R.id.l1l1lll1lLlLlllL)).getText().toString());
        assertEquals("宣武门-北京站口东", ((TextView) line.findViewById(R.id.nmnNnNmnnNmnNnm)).getText().toString());

        // The tap only queues the started Intent; the test reads it from the shadow and builds the
        // detail Activity from it itself.
        line.performClick();
        Intent open = Shadows.shadowOf(transit).getNextStartedActivity();
        assertEquals(DActivity.class.getName(), open.getComponent().getClassName());
        // created and started only: drawing its station rows fails on the hidden colours (see README)
        Activity detail = Robolectric.buildActivity(DActivity.class, open).create().start().get();
        TextView route = detail.findViewById(R.id.tv_route_range);
        RecyclerView stations = detail.findViewById(R.id.rv_stations);
        assertEquals("52路(宣武门-北京站口东)", ((TextView) detail.findViewById(R.id.tv_line_number)).getText().toString());
        List<String> order = List.of("宣武门", "和平门", "前门", "崇文门", "东单路口东", "北京站口东");
        // Stations are read from the adapter's list, since the rows are never drawn.
        assertEquals(order, ((BusLineStationAdapter) stations.getAdapter()).getStations());

        // Each tap reverses both the range text and the station list, so two taps bring back the
        // first order.
        detail.findViewById(R.id.tv_toggle_direction).performClick();
        assertEquals("(北京站口东-宣武门)", route.getText().toString());
        assertEquals(List.of("北京站口东", "东单路口东", "崇文门", "前门", "和平门", "宣武门"),
                ((BusLineStationAdapter) stations.getAdapter()).getStations());
        detail.findViewById(R.id.tv_toggle_direction).performClick();
        assertEquals("(宣武门-北京站口东)", route.getText().toString());
        assertEquals(order, ((BusLineStationAdapter) stations.getAdapter()).getStations());
    }
}
