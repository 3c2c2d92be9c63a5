/*
 * The main screen: six top-level pages in a ViewPager2, linked to the tab bar by
 * ViewPager2Delegate. PagesAdapter maps each pager position to a new page fragment, and PAGE_COUNT
 * sets how many positions exist.
 */
package com.belriza.zzvkqgehqd.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.ui.main.fragment.CorporateInfoFragment;
import com.belriza.zzvkqgehqd.ui.main.fragment.HelpFragment;
import com.belriza.zzvkqgehqd.ui.main.fragment.HomeBusFragment;
import com.belriza.zzvkqgehqd.ui.main.fragment.LifeAssistantFragment;
import com.belriza.zzvkqgehqd.ui.main.fragment.MineFragment;
import com.belriza.zzvkqgehqd.ui.main.fragment.WishPoolFragment;
import com.belriza.zzvkqgehqd.ui.main.view.ViewPager2Delegate;
import com.sigmob.sdk.videoAd.BaseAdActivity;

/** The main screen: a pager of the top-level pages joined to the tab bar by ViewPager2Delegate. */
public class MainActivity extends BaseAdActivity {

    /**
     * getItemCount returns this value. createFragment has explicit cases for 0 to 4 and a default
     * for 5, so raising the count without adding a case would fill the extra positions with
     * MineFragment too.
     */
    public static final int PAGE_COUNT = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager2 pager = findViewById(R.id.main_pager);
        pager.setAdapter(new PagesAdapter(this));
        new ViewPager2Delegate(pager, findViewById(R.id.main_tabs));
    }

    /**
     * FragmentStateAdapter creates pages only when needed and may destroy and recreate them.
     * createFragment must therefore build a new fragment on every call, never a cached one.
     */
    static final class PagesAdapter extends FragmentStateAdapter {
        PagesAdapter(FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Order: 0 home bus, 1 corporate info, 2 life assistant, 3 help, 4 wish pool, and any
            // other position Mine.
            switch (position) {
                case 0:
                    return HomeBusFragment.companion.newInstance();
                case 1:
                    return new CorporateInfoFragment();
                case 2:
                    return LifeAssistantFragment.Companion.newInstance();
                case 3:
                    // HelpFragment is the only page given its position, which is always 3 here.
                    return HelpFragment.Companion.newInstance(position);
                case 4:
                    return new WishPoolFragment();
                default:
                    return MineFragment.factory.create();
            }
        }

        @Override
        public int getItemCount() {
            return PAGE_COUNT;
        }
    }
}
