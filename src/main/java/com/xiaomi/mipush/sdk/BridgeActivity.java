/*
 * Lists the installed packages in a vertical RecyclerView. The package list is read once in
 * onCreate and handed to the adapter with the same PackageManager, so it is not refreshed while
 * the screen stays open.
 */
package com.xiaomi.mipush.sdk;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.ui.main.process.AppListAdapter;
import com.sigmob.sdk.videoAd.BaseAdActivity;

/** The installed apps (the tiles ask for the app-list permission first). */
public final class BridgeActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list);
        RecyclerView list = findViewById(R.id.rv_apps);
        list.setLayoutManager(new LinearLayoutManager(this));
        PackageManager packageManager = getPackageManager();
        // Flag 0 asks only for basic PackageInfo, and on newer Android versions package-visibility
        // rules limit which packages appear.
        list.setAdapter(new AppListAdapter(packageManager.getInstalledPackages(0), packageManager));
    }
}
