/*
 * Opens the videos screen through the Mine page's row. It checks the dance list the screen reads
 * and lays out, and that a list file that cannot be read gives no entries.
 */
package com.belriza.zzvkqgehqd.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.Screens;
import com.belriza.zzvkqgehqd.ui.main.fragment.MineFragment;
import com.valratra.im.uikit.internal.picture.PictureVideoPlayActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @Test
    public void theMinePagesVideosShowTheDanceList() {
        MineFragment mine = MineTest.mine();
        mine.requireView().findViewById(R.id.l1lLlLllLlll1llL).performClick();
        Activity videos = new Screens().follow(mine.requireActivity());
        RecyclerView grid = videos.findViewById(R.id.rv_videos);
        // The grid is measured and laid out by hand at 1080 by 1920, so RecyclerView binds item
        // views whose texts can be read.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        Screens.settle(Duration.ofMillis(100));
        // The list holds four entries, and the next lines check the screen title and two entry
        // titles among the bound texts.
        assertEquals(4, grid.getAdapter().getItemCount());
        List<String> texts = Screens.texts(videos);
        assertTrue(texts.toString(), texts.containsAll(List.of("视频", "广场舞：晨练热身", "扇子舞")));
    }

    @Test
    public void aListThatCantBeReadGivesNoVideos() {
        MineFragment mine = MineTest.mine();
        mine.requireView().findViewById(R.id.l1lLlLllLlll1llL).performClick();
        PictureVideoPlayActivity videos = (PictureVideoPlayActivity) new Screens().follow(mine.requireActivity());
        // loadDances returns an empty list, not an exception, when the named file does not exist.
        assertTrue(videos.loadDances("no_such_list.json").isEmpty());
    }
}
