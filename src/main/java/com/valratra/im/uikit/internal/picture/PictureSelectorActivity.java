/*
 * Screen for searching companies by keyword, with tags for past queries. onCreate inflates the
 * layout, binds the views, builds the adapter over the companies list, attaches the text and
 * editor listeners, then shows the hint state and the history tags. Searches are launched into a
 * main-dispatcher scope, and onDestroy cancels that scope. The search coroutine and the text
 * watcher reach the activity's list, adapter and view state through the static helper methods.
 * setViewState switches among the hint, results and no-result layouts by a state code. Tapping a
 * result opens its detail through BaseRecallActivity.
 */
package com.valratra.im.uikit.internal.picture;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nex3z.flowlayout.FlowLayout;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.CompanyBasicInfo;
import com.belriza.zzvkqgehqd.ui.main.adapter.CompanyInfoAdapter;
import com.valratra.im.uikit.internal.preview.BaseRecallActivity;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.HistoryStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PictureSelectorActivity extends BaseAdActivity {
    @NotNull
    public static final PictureSelectorActivity$Companion Companion = new PictureSelectorActivity$Companion(null);

    /**
     * These state codes are passed to setViewState: 0 shows the hint, 1 shows results or the
     * no-result layout depending on hasResults, and 2 always shows the no-result layout.
     */
    public static final int STATE_EMPTY = 2;
    public static final int STATE_HINT = 0;
    public static final int STATE_RESULTS = 1;

    /**
     * The view fields are null until initViews runs, and each read checks for null and throws an
     * uninitialized-property exception if one is found.
     */
    public RecyclerView recyclerView;
    public ImageView backButton;
    public FlowLayout tagLayout;
    public EditText searchInput;

    public LinearLayout hintLayout;
    public LinearLayout noResultLayout;

    public ImageView clearHistoryButton;

    @NotNull
    public final List<CompanyBasicInfo> companies = new ArrayList<>();

    public CompanyInfoAdapter adapter;

    /**
     * The scope runs on the main dispatcher with its own Job, so cancelling it in onDestroy stops
     * every search launched here.
     */
    @NotNull
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(
            JobKt.Job(null)
    ));

    public static final void onBackClick(PictureSelectorActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        activity.finish();
    }

    public static final void onClearHistoryClick(PictureSelectorActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        activity.clearHistory();
    }

    public static final boolean onSearchEditorAction(PictureSelectorActivity activity, TextView view, int actionId, KeyEvent event) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        // Other editor actions return false, so the default handling still applies to them.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        EditText searchInput = activity.searchInput;
        if (searchInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        String trim = StringsKt.trim(searchInput.getText().toString()).toString();
        if (trim.length() > 0) {
            // The query is saved before showHistory runs, so the redrawn tags already include it;
            // after that the search starts.
            HistoryStore.Companion.save(activity, trim);
            activity.showHistory();
            activity.searchCompanies(trim);
        }
        // The search action is consumed even when the query is blank.
        return true;
    }

    public static final void onCompanyClick(PictureSelectorActivity activity, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(adapter, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
        // The click position indexes companies directly, which works because the adapter was built
        // over this same list.
        CompanyBasicInfo companyBasicInfo = activity.companies.get(position);
        BaseRecallActivity.Companion.openDetail(activity, companyBasicInfo);
    }

    public static final void onTagClick(PictureSelectorActivity activity, String keyword, View view) {
        Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(keyword, decodeString(new byte[]{}, new byte[]{}));
        EditText searchInput = activity.searchInput;
        if (searchInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // setText fires the text watcher first. For a tag like "ab" the watcher starts a search
        // and the next line starts a second one. For "a" the watcher resets to the hint state and
        // then this line searches anyway.
        searchInput.setText(keyword);
        activity.searchCompanies(keyword);
    }

    /**
     * The static helpers from here down give the search coroutine and the text watcher access to
     * this activity's methods, list and adapter.
     */
    public static final void updateViewState(PictureSelectorActivity activity, int state, boolean hasResults) {
        activity.setViewState(state, hasResults);
    }

    public static final void refreshHistory(PictureSelectorActivity activity) {
        activity.showHistory();
    }

    public static final void triggerSearch(PictureSelectorActivity activity, String keyword) {
        activity.searchCompanies(keyword);
    }

    public static final CompanyInfoAdapter getAdapter(PictureSelectorActivity activity) {
        return activity.adapter;
    }

    public static final List getCompanies(PictureSelectorActivity activity) {
        return activity.companies;
    }

    // XORs the data in place with the key repeated over its length.
    public static byte[] xorBytes(byte[] bArr, byte[] bArr2) {
        int length = bArr.length;
        int length2 = bArr2.length;
        int i = 0;
        int i2 = 0;
        while (i < PictureSelectorActivity.class.getName().length() + length - PictureSelectorActivity.class.getName().length()) {
            if (i2 >= length2) {
                i2 = 0;
            }
            bArr[i] = (byte) (bArr[i] ^ bArr2[i2]);
            i++;
            i2++;
        }
        return bArr;
    }

    public static String decodeString(byte[] bArr, byte[] bArr2) {
        return new String(xorBytes(bArr, bArr2), StandardCharsets.UTF_8);
    }

    /**
     * The stored history is cleared and the tag row is emptied directly, without reading the store
     * again.
     */
    public final void clearHistory() {
        HistoryStore.Companion.clear(this);
        renderTags(CollectionsKt.emptyList());
    }

    /**
     * Must run after setContentView and before setupRecyclerView and setupSearchListener, because
     * those read the fields bound here.
     */
    public final void initViews() {
        View findViewById = findViewById(R.id.iv_back);
        Intrinsics.checkNotNullExpressionValue(findViewById, decodeString(new byte[]{}, new byte[]{}));
        this.backButton = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.et_search);
        Intrinsics.checkNotNullExpressionValue(findViewById2, decodeString(new byte[]{}, new byte[]{}));
        this.searchInput = (EditText) findViewById2;
        View findViewById3 = findViewById(R.id.rv_companies);
        Intrinsics.checkNotNullExpressionValue(findViewById3, decodeString(new byte[]{}, new byte[]{}));
        this.recyclerView = (RecyclerView) findViewById3;
        View findViewById4 = findViewById(R.id.ll_hint);
        Intrinsics.checkNotNullExpressionValue(findViewById4, decodeString(new byte[]{}, new byte[]{}));
        this.hintLayout = (LinearLayout) findViewById4;
        View findViewById5 = findViewById(R.id.iv_clear_history);
        Intrinsics.checkNotNullExpressionValue(findViewById5, decodeString(new byte[]{}, new byte[]{}));
        this.clearHistoryButton = (ImageView) findViewById5;
        View findViewById6 = findViewById(R.id.flow_history);
        Intrinsics.checkNotNullExpressionValue(findViewById6, decodeString(new byte[]{}, new byte[]{}));
        this.tagLayout = (FlowLayout) findViewById6;
        View findViewById7 = findViewById(R.id.ll_no_result);
        Intrinsics.checkNotNullExpressionValue(findViewById7, decodeString(new byte[]{}, new byte[]{}));
        this.noResultLayout = (LinearLayout) findViewById7;
        ImageView backButton = this.backButton;
        if (backButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        backButton.setOnClickListener(v -> {
            onBackClick(PictureSelectorActivity.this, v);
        });
        ImageView clearHistoryButton = this.clearHistoryButton;
        if (clearHistoryButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        clearHistoryButton.setOnClickListener(v -> {
            onClearHistoryClick(PictureSelectorActivity.this, v);
        });
    }

    /**
     * Removes every tag, then adds one TextView per string in list order. An empty list leaves the
     * row empty, and duplicate strings produce duplicate tags.
     */
    public final void renderTags(List<String> list) {
        FlowLayout tagLayout = this.tagLayout;
        if (tagLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        tagLayout.removeAllViews();
        for (String str : list) {
            TextView textView = new TextView(this);
            textView.setText(str);
            textView.setBackgroundResource(R.drawable.bg_history_tag);
            textView.setTextSize(14.0f);
            textView.setTextColor(getResources().getColor(R.color.history_tag_text, null));
            // Padding and margins are raw pixel values; -2 is WRAP_CONTENT for both width and
            // height.
            textView.setPadding(24, 12, 24, 12);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
            marginLayoutParams.setMargins(4, 4, 4, 4);
            textView.setSingleLine(true);
            // A single line capped at 10 ems keeps long queries from widening a tag.
            textView.setMaxEms(10);
            textView.setLayoutParams(marginLayoutParams);
            textView.setOnClickListener(v -> {
                // Each listener captures its own str, so a tap searches the text of that tag.
                onTagClick(PictureSelectorActivity.this, str, v);
            });
            FlowLayout currentTagLayout = this.tagLayout;
            if (currentTagLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }
            currentTagLayout.addView(textView);
        }
    }

    public final void searchCompanies(String keyword) {
        // Each call launches an independent coroutine. Earlier searches are not cancelled, so
        // whichever finishes last decides the rows shown.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PictureSelectorActivity$searchCompanies$1(
                this, keyword, null));
    }

    /**
     * Unknown state codes leave every view unchanged. Example: state 1 with hasResults true makes
     * the RecyclerView VISIBLE and hides the no-result layout.
     */
    public final void setViewState(int state, boolean hasResults) {
        if (state == 0) {
            LinearLayout hintLayout = this.hintLayout;
            if (hintLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }
            hintLayout.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }
            recyclerView.setVisibility(View.GONE);
            LinearLayout noResultLayout = this.noResultLayout;
            if (noResultLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }
            noResultLayout.setVisibility(View.GONE);
        } else if (state == 1) {
            LinearLayout hintLayout = this.hintLayout;
            if (hintLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }
            hintLayout.setVisibility(View.GONE);
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the list and the no-result
            // layout shows.
            recyclerView.setVisibility(hasResults ? 0 : 8);
            LinearLayout noResultLayout = this.noResultLayout;
            if (noResultLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }
            noResultLayout.setVisibility(hasResults ? 8 : 0);
        } else if (state == 2) {
            LinearLayout hintLayout = this.hintLayout;
            if (hintLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }
            hintLayout.setVisibility(View.GONE);
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }
            recyclerView.setVisibility(View.GONE);
            LinearLayout noResultLayout = this.noResultLayout;
            if (noResultLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
            }
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The watcher notifies the adapter, so onCreate attaches it only after setupRecyclerView has
     * created the adapter.
     */
    public final void setupSearchListener() {
        EditText searchInput = this.searchInput;
        if (searchInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        searchInput.addTextChangedListener(new PictureSelectorActivity$setupSearchListener$1(this));
        EditText currentSearchInput = this.searchInput;
        if (currentSearchInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        currentSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return onSearchEditorAction(PictureSelectorActivity.this, v, actionId, event);
            }
        });

    }

    public final void setupRecyclerView() {
        // The adapter is given the companies list itself, which the search coroutine later clears
        // and refills in place.
        this.adapter = new CompanyInfoAdapter(this.companies);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView currentRecyclerView = this.recyclerView;
        if (currentRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        CompanyInfoAdapter companyInfoAdapter = this.adapter;
        if (companyInfoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        currentRecyclerView.setAdapter(companyInfoAdapter);
        BaseQuickAdapter quickAdapter = this.adapter;
        if (quickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            onCompanyClick(PictureSelectorActivity.this, adapter, view, position);
        });
    }

    public final void showHistory() {
        List<String> history = HistoryStore.Companion.getHistory(this);
        renderTags(history);
    }

    public static void updateViewState$default(PictureSelectorActivity pictureSelectorActivity, int i, boolean z, int i2, Object obj) {
        // Bit 2 of the mask marks an omitted hasResults argument.
        if ((i2 & 2) != 0) {
            z = false;
        }
        pictureSelectorActivity.setViewState(i, z);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose findViewById calls rely on it.
        setContentView(R.layout.activity_picture_selector);
        initViews();
        setupRecyclerView();
        setupSearchListener();
        EditText searchInput = this.searchInput;
        if (searchInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
        }
        // Setting empty text runs the watcher's short-query path, which clears the list, shows the
        // hint state and loads the history before the two lines below do the same.
        searchInput.setText("");
        updateViewState$default(this, 0, false, 2, null);
        showHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then every search coroutine launched in scope is cancelled.
        CoroutineScopeKt.cancel(this.scope, null);
    }
}
