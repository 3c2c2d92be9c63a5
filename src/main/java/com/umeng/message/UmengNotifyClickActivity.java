/*
 * Company search screen. onCreate sets the layout and then runs initViews, initRecyclerView and
 * bindListeners in that order, because each later step reads view fields filled by the earlier
 * ones, and an unset field raises an uninitialized-property exception. The keyboard's search
 * action trims the input and launches a lifecycle-scoped coroutine that queries the shared
 * CompanyApiClient. Its outcome comes back through the static bridge methods to showSearchResults
 * or showEmptyResults, which switch visibility between the list and the empty view. Tapping a row
 * opens that company's detail screen, and the back button finishes the activity.
 */
package com.umeng.message;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import com.valratra.im.uikit.internal.preview.BaseRecallActivity;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class UmengNotifyClickActivity extends BaseAdActivity {
    @NotNull
    public static final UmengNotifyClickActivity$Companion companion = new UmengNotifyClickActivity$Companion(null);
    public ImageView backButton;
    public CompanyInfoAdapter adapter;
    @NotNull
    public final CompanyApiClient repository = CompanyApiClient.Companion.getInstance();
    public EditText searchInput;
    public RecyclerView resultList;
    public LinearLayout emptyView;

    /**
     * Fills the four view fields from the inflated layout. It must run after setContentView: a
     * lookup that finds nothing returns null, and the not-null check then throws.
     */
    public final void initViews() {
        View findViewById = findViewById(R.id.back_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, decodeXorString(new byte[]{}, new byte[]{}));
        this.backButton = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.search_input);
        Intrinsics.checkNotNullExpressionValue(findViewById2, decodeXorString(new byte[]{}, new byte[]{}));
        this.searchInput = (EditText) findViewById2;
        View findViewById3 = findViewById(R.id.result_list);
        Intrinsics.checkNotNullExpressionValue(findViewById3, decodeXorString(new byte[]{}, new byte[]{}));
        this.resultList = (RecyclerView) findViewById3;
        View findViewById4 = findViewById(R.id.empty_view);
        Intrinsics.checkNotNullExpressionValue(findViewById4, decodeXorString(new byte[]{}, new byte[]{}));
        this.emptyView = (LinearLayout) findViewById4;
    }

    public final void initRecyclerView() {
        // Mask 1 lets the first constructor argument take its default value.
        this.adapter = new CompanyInfoAdapter(null, 1, null);
        RecyclerView recyclerView = this.resultList;
        BaseQuickAdapter itemClickAdapter = null;
        if (recyclerView == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached; the same holds for every such branch in this class.
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[]{}, new byte[]{}));
            recyclerView = null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView3 = this.resultList;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[]{}, new byte[]{}));
            recyclerView3 = null;
        }
        CompanyInfoAdapter companyInfoAdapter = this.adapter;
        if (companyInfoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[]{}, new byte[]{}));
            companyInfoAdapter = null;
        }
        recyclerView3.setAdapter(companyInfoAdapter);
        CompanyInfoAdapter companyInfoAdapter2 = this.adapter;
        if (companyInfoAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[]{}, new byte[]{}));
        } else {
            itemClickAdapter = companyInfoAdapter2;
        }
        // Row clicks go to onResultItemClick with the clicked position.
        itemClickAdapter.setOnItemClickListener((baseQuickAdapter, view, i) ->
                UmengNotifyClickActivity.onResultItemClick(UmengNotifyClickActivity.this, baseQuickAdapter, view, i));
    }

    /**
     * The position comes from the adapter's own click callback, so getItem indexes the list
     * currently shown, and the company at that row is handed to the detail screen.
     */
    public static final void onResultItemClick(UmengNotifyClickActivity umengNotifyClickActivity, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(umengNotifyClickActivity, decodeXorString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(baseQuickAdapter, decodeXorString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(view, decodeXorString(new byte[]{}, new byte[]{}));
        CompanyInfoAdapter companyInfoAdapter = umengNotifyClickActivity.adapter;
        if (companyInfoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[]{}, new byte[]{}));
            companyInfoAdapter = null;
        }
        CompanyBasicInfo companyBasicInfo = (CompanyBasicInfo) companyInfoAdapter.getItem(i);
        BaseRecallActivity.Companion.openDetail(umengNotifyClickActivity, companyBasicInfo);
    }

    public final void bindListeners() {
        ImageView imageView = this.backButton;
        EditText editText = null;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[]{}, new byte[]{}));
            imageView = null;
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                UmengNotifyClickActivity.onBackClick(UmengNotifyClickActivity.this, view);
            }
        });
        EditText editText2 = this.searchInput;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[]{}, new byte[]{}));
        } else {
            editText = editText2;
        }
        // The returned flag tells the system whether this editor action was consumed.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override // android.widget.TextView.OnEditorActionListener
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean handled;
                handled = UmengNotifyClickActivity.onSearchAction(UmengNotifyClickActivity.this, textView, i, keyEvent);
                return handled;
            }
        });
    }

    public static final void onBackClick(UmengNotifyClickActivity umengNotifyClickActivity, View view) {
        Intrinsics.checkNotNullParameter(umengNotifyClickActivity, decodeXorString(new byte[]{}, new byte[]{}));
        umengNotifyClickActivity.finish();
    }

    // Action id 3 is the keyboard's search action
    public static final boolean onSearchAction(UmengNotifyClickActivity umengNotifyClickActivity, TextView textView, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(umengNotifyClickActivity, decodeXorString(new byte[]{}, new byte[]{}));
        // Any other action id returns false, so the system applies its usual handling.
        if (i != 3) {
            return false;
        }
        EditText editText = umengNotifyClickActivity.searchInput;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[]{}, new byte[]{}));
            editText = null;
        }
        // Whitespace is trimmed first, so ' Li ' searches for 'Li', and input of only spaces shows
        // a toast instead of searching.
        String obj = StringsKt.trim(editText.getText().toString()).toString();
        if (obj.length() > 0) {
            umengNotifyClickActivity.searchByLegalPerson(obj);
        } else {
            Toast.makeText(umengNotifyClickActivity, decodeXorString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        // The search action counts as consumed whether or not a search starts.
        return true;
    }

    public final void searchByLegalPerson(String str) {
        // The coroutine is tied to the lifecycle scope, so destroying the activity cancels it.
        // Nothing cancels an earlier search, so overlapping searches each update the list when
        // they finish.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UmengNotifyClickActivity$searchByLegalPerson$1(this, str, null));
    }

    public final void showSearchResults(List<CompanyBasicInfo> list) {
        CompanyInfoAdapter companyInfoAdapter = this.adapter;
        View view = null;
        if (companyInfoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[]{}, new byte[]{}));
            companyInfoAdapter = null;
        }
        // The adapter gets a new mutable copy, so its later edits never touch the caller's list.
        companyInfoAdapter.setList(CollectionsKt.toMutableList(list));
        RecyclerView recyclerView = this.resultList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[]{}, new byte[]{}));
            recyclerView = null;
        }
        // Shows the list and hides the empty view; showEmptyResults does the reverse, so only one
        // of the two is visible at a time.
        recyclerView.setVisibility(View.VISIBLE);
        LinearLayout linearLayout = this.emptyView;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[]{}, new byte[]{}));
        } else {
            view = linearLayout;
        }
        view.setVisibility(View.GONE);
    }

    public final void showEmptyResults() {
        CompanyInfoAdapter companyInfoAdapter = this.adapter;
        View view = null;
        if (companyInfoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[]{}, new byte[]{}));
            companyInfoAdapter = null;
        }
        // Old rows are cleared so a stale result does not remain in the adapter behind the empty
        // view.
        companyInfoAdapter.setList(new ArrayList<>());
        RecyclerView recyclerView = this.resultList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[]{}, new byte[]{}));
            recyclerView = null;
        }
        recyclerView.setVisibility(View.GONE);
        LinearLayout linearLayout = this.emptyView;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeXorString(new byte[]{}, new byte[]{}));
        } else {
            view = linearLayout;
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be in place before initViews looks up its views.
        setContentView(R.layout.activity_company_search);
        initViews();
        initRecyclerView();
        bindListeners();
    }

    /**
     * These static bridges let the search coroutine reach the repository and the two display
     * methods.
     */
    public static final CompanyApiClient getRepository(UmengNotifyClickActivity umengNotifyClickActivity) {
        return umengNotifyClickActivity.repository;
    }

    public static final void applySearchResults(UmengNotifyClickActivity umengNotifyClickActivity, List list) {
        umengNotifyClickActivity.showSearchResults(list);
    }

    public static final void callShowEmptyResults(UmengNotifyClickActivity umengNotifyClickActivity) {
        umengNotifyClickActivity.showEmptyResults();
    }

    // XORs the data in place with the key, repeating the key as often as needed
    public static byte[] xorBytes(byte[] result, byte[] key) {
        int length = result.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // The class-name terms cancel, so the loop covers each data byte once; the key index
        // wraps, so a 3-byte key applied to 7 bytes uses key bytes 0,1,2,0,1,2,0.
        while (i < UmengNotifyClickActivity.class.getName().length() + length
                - UmengNotifyClickActivity.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            result[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return result;
    }

    /**
     * The input array is changed in place, then read as UTF-8.
     */
    public static String decodeXorString(byte[] bytes, byte[] key) {
        byte[] result = xorBytes(bytes, key);
        return new String(result, StandardCharsets.UTF_8);
    }
}
