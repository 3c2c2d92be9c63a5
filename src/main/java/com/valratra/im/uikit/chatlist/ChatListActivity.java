/*
 * Provides a screen where the user types a company name, runs the search on the keyboard's search
 * action, and lists matching companies. onCreate sets the layout, looks up the views, wires the
 * adapter and registers listeners, in that order. A search launches the searchCompany coroutine,
 * which calls back through the access$ helpers into showSearchResults or showEmptyResults. Those
 * two methods keep the list and the empty view mutually exclusive. Tapping a row opens
 * ImagePreviewActivity for that company, and the back view closes the screen.
 */
package com.valratra.im.uikit.chatlist;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.CompanyBasicInfo;
import com.belriza.zzvkqgehqd.ui.main.adapter.CompanyInfoAdapter;
import com.valratra.im.uikit.internal.preview.ImagePreviewActivity;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.CompanyApiClient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ChatListActivity extends BaseAdActivity {

    @NotNull
    public static final ChatListActivity$Companion companion = new ChatListActivity$Companion(null);
    @NotNull
    public final CompanyApiClient companyService = CompanyApiClient.Companion.getInstance();
    public ImageView backView;
    public EditText searchInput;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public CompanyInfoAdapter adapter;
    
    public ChatListActivity() {
        super();
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views. The recycler and listener setup
        // dereference those view fields, so this order must be kept.
        setContentView(R.layout.mmMnnnmmMmmm);
        initViews();
        initRecyclerView();
        bindListeners();
    }
    
    public final void initViews() {
        backView = (ImageView) findViewById(R.id.oOooooOooOOooOoo);
        searchInput = (EditText) findViewById(R.id.oOooOooOooOooOooOoo);
        recyclerView = (RecyclerView) findViewById(R.id.mnmmnmmMmMnmnm);
        emptyView = (LinearLayout) findViewById(R.id.nmmnNnnmmnmnNm);
    }
    
    public final void initRecyclerView() {
        adapter = new CompanyInfoAdapter(null, 1, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ChatListActivity activity = this;
        BaseQuickAdapter quickAdapter = adapter;
        // Captures this activity so that the static handler can reach its adapter and start the
        // preview.
        quickAdapter.setOnItemClickListener((clickedAdapter, view, position) -> onItemClick(activity, clickedAdapter, view, position));
    }
    
    public final void bindListeners() {
        ChatListActivity activity = this;
        backView.setOnClickListener(view -> onBackClick(activity, view));
        searchInput.setOnEditorActionListener((view, actionId, event) -> onSearchAction(activity, view, actionId, event));
    }
    
    public final void searchCompany(String query) {
        // Tied to the activity's lifecycle scope, so a search still running when the activity is
        // destroyed is cancelled with it. Each search action launches its own coroutine.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ChatListActivity$searchCompany$1(this, query, null));
    }
    
    public final void showSearchResults(List<CompanyBasicInfo> companies) {
        BaseQuickAdapter quickAdapter = adapter;
        // Passes a mutable copy of the results to the adapter instead of the list returned by the
        // search.
        quickAdapter.setList(CollectionsKt.toMutableList(companies));
        recyclerView.setVisibility(View.VISIBLE);
        // Hides the empty view whenever the list is shown, so only one of the two is visible at a
        // time.
        emptyView.setVisibility(View.GONE);
    }
    
    public final void showEmptyResults() {
        BaseQuickAdapter quickAdapter = adapter;
        // Clears old results so that a failed or empty search never leaves stale rows behind.
        quickAdapter.setList(new ArrayList<>());
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public static final boolean onSearchAction(ChatListActivity activity, TextView view, int actionId, KeyEvent event) {
        // Returning false for other editor actions lets the system's default handling run.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // Trims before checking, so input of only spaces counts as empty and triggers the toast
        // instead of a search.
        String query = StringsKt.trim(activity.searchInput.getText().toString()).toString();
        if (query.length() > 0) {
            activity.searchCompany(query);
        } else {
            Toast.makeText(activity, decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        // Returning true consumes the search action in both branches.
        return true;
    }

    public static final void onItemClick(ChatListActivity activity, BaseQuickAdapter clickedAdapter, View view, int position) {
        BaseQuickAdapter quickAdapter = activity.adapter;
        // Reads the item from the activity's own adapter, which is the same instance the listener
        // was registered on.
        CompanyBasicInfo item = (CompanyBasicInfo) quickAdapter.getItem(position);
        ImagePreviewActivity.Companion.startActivity(activity, item);
    }

    public static final void onBackClick(ChatListActivity activity, View view) {
        activity.finish();
    }

    /**
     * These static bridges let the search coroutine class call this activity's service and display
     * methods.
     */
    public static final CompanyApiClient access$getCompanyService(ChatListActivity activity) {
        return activity.companyService;
    }

    public static final void access$showSearchResults(ChatListActivity activity, List list) {
        activity.showSearchResults(list);
    }

    public static final void access$showEmptyResults(ChatListActivity activity) {
        activity.showEmptyResults();
    }

    // XORs the data in place with a repeating key.
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            // Wraps the key index so a short key repeats over longer data. For example, three data
            // bytes with a one-byte key all use key position 0.
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        return new String(xorBytes(data, key), StandardCharsets.UTF_8);
    }
}
