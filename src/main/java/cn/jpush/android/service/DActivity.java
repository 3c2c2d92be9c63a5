package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.ui.main.fragment.BusLineContentFragment;
import com.belriza.zzvkqgehqd.ui.main.fragment.BusLineDetailFragment;
import com.sigmob.sdk.videoAd.BaseAdActivity;

/** The bus-line page that a line of the search history opens: the line's detail above its three content pages. */
public class DActivity extends BaseAdActivity {
    static final String EXTRA_UID = "uid";
    static final String EXTRA_LINE_NUMBER = "line_number";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The Intent that opens the line with this uid (the uid of its bus-line POI). */
        public Intent newIntent(Context context, String uid, String lineNumber) {
            return new Intent(context, DActivity.class).putExtra(EXTRA_UID, uid).putExtra(EXTRA_LINE_NUMBER, lineNumber);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_detail);
        if (savedInstanceState == null) {
            // the line is loaded by its uid, which is also the key it is requested by
            String uid = getIntent().getStringExtra(EXTRA_UID);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container,
                    BusLineDetailFragment.FACTORY.newInstance(uid, getIntent().getStringExtra(EXTRA_LINE_NUMBER), uid)).commit();
        }
        ViewPager2 pages = findViewById(R.id.vp_line_content);
        pages.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return BusLineContentFragment.FACTORY.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
    }
}
