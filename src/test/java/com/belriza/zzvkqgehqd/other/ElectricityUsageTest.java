package com.belriza.zzvkqgehqd.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.elecexpend.app.R;

import cn.jpush.android.service.BActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElectricityUsageTest {

    /** Nothing opens BActivity; on its own it shows the usage list its loadData gives (none) and back closes it. */
    @Test
    public void theUsageScreenShowsItsListAndGoesBack() {
        BActivity usage = Robolectric.buildActivity(BActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) usage.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        usage.findViewById(R.id.iv_back).performClick();
        assertTrue(usage.isFinishing());
    }
}
