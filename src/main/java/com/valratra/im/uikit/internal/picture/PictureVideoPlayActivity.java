package com.valratra.im.uikit.internal.picture;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.DanceBean;
import com.belriza.zzvkqgehqd.entity.DanceItem;
import com.belriza.zzvkqgehqd.entity.DanceListResponse;
import com.belriza.zzvkqgehqd.ui.main.adapter.VideoGridAdapter;
import com.google.gson.Gson;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The videos page that the Mine page opens: the dance videos (a dance-list reply kept in assets) in a grid. */
public final class PictureVideoPlayActivity extends BaseAdActivity {

    public static final String DANCE_LIST = "dance_list.json";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_video_play);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.page_videos);
        toolbar.setNavigationOnClickListener(v -> finish());
        RecyclerView videos = findViewById(R.id.rv_videos);
        videos.setLayoutManager(new GridLayoutManager(this, 2));
        VideoGridAdapter adapter = new VideoGridAdapter();
        videos.setAdapter(adapter);
        adapter.setList(loadDances(DANCE_LIST));
    }

    /** The dances of a dance-list reply in assets; none when the file can't be read. */
    public final List<DanceBean> loadDances(String asset) {
        List<DanceBean> dances = new ArrayList<>();
        try (Reader in = new InputStreamReader(getAssets().open(asset), StandardCharsets.UTF_8)) {
            for (DanceItem item : new Gson().fromJson(in, DanceListResponse.class).getList()) {
                dances.add(item.toDanceBean());
            }
        } catch (IOException e) {
            // no list to show
        }
        return dances;
    }
}
