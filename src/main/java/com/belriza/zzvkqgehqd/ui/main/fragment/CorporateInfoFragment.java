/*
 * Shows a screen of shortcut rows, a search field and a two-column card grid, and opens a
 * different activity for each tapped control. bindViews runs findViews, setupRecyclerView and
 * setupClickListeners in that order, because the last two use the view fields that findViews
 * fills. CardItem holds a title and a resource id, and KnowledgeCardAdapter draws one card per
 * item. Each class has its own copy of the same XOR decode helper. Every click handler reads the
 * fragment's Context and does nothing when it is null.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.mbridge.msdk.video.js.activity.AbstractJSActivity;
import com.belriza.zzvkqgehqd.R;
import com.valratra.im.uikit.chatlist.ChatListActivity;
import com.valratra.im.uikit.internal.picture.PictureSelectorActivity;
import com.umeng.message.UmengNotifyClickActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import unnamed.StringDecoder;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CorporateInfoFragment extends BaseFragment {

    /**
     * These fields stay null until findViews runs in bindViews, so no other method may use them
     * before that.
     */
    private EditText keywordInput;
    private android.widget.LinearLayout pictureLayout;
    private android.widget.LinearLayout settingsLayout;
    private android.widget.LinearLayout chatLayout;
    private android.widget.LinearLayout adLayout;
    private RecyclerView cardList;

    /**
     * The layout resource goes to BaseFragment, which inflates it before bindViews gets the root
     * view.
     */
    public CorporateInfoFragment() {
        super(R.layout.nnNnNmnmmnnmmnN);
    }

    @Override
    public void bindViews(@NotNull View view) {
        // This call must come first, because the next two calls read the view fields it assigns.
        findViews(view);
        setupRecyclerView();
        setupClickListeners();
    }

    // 循环使用密钥逐字节异或
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        // The class-name lengths cancel out, so the loop runs data.length times, and k goes back
        // to 0 when it reaches the key length. Example: with 5 data bytes and a 2-byte key, the
        // key indices used are 0,1,0,1,0.
        while (i < CorporateInfoFragment.class.getName().length() + length
                - CorporateInfoFragment.class.getName().length()) {
            if (k >= keyLength) {
                k = 0;
            }
            // The caller's array is changed in place, and the same array is returned, not a copy.
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    /**
     * XOR undoes itself, so running this twice with the same key gives back the original bytes
     * before they are read as UTF-8.
     */
    public static String decode(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Each cast throws ClassCastException if the layout gives that id to a different widget type.
     */
    private void findViews(@NotNull View rootView) {
        View searchInput = rootView.findViewById(R.id.oOooOooOooOooOooOoo);
        keywordInput = (EditText) searchInput;
        View photoButton = rootView.findViewById(R.id.nmmnnnNnnNnm);
        pictureLayout = (android.widget.LinearLayout) photoButton;
        View bottomTip = rootView.findViewById(R.id.i1i1i1i1iIiIi1i);
        settingsLayout = (android.widget.LinearLayout) bottomTip;
        View todayQuote = rootView.findViewById(R.id.llL1lLl1111lL1);
        chatLayout = (android.widget.LinearLayout) todayQuote;
        View emojiRateButton = rootView.findViewById(R.id.mnmMnmMnmMnmMmMmm);
        adLayout = (android.widget.LinearLayout) emojiRateButton;
        View serviceBooks = rootView.findViewById(R.id.mnmnmnmmMnmmmn);
        cardList = (RecyclerView) serviceBooks;
    }

    private void setupRecyclerView() {
        // The adapter gets a mutable copy of this list, while the click handler indexes this
        // original list. Items added to the adapter later do not show up in cardItems.
        List<CardItem> cardItems = CollectionsKt.listOf(new CardItem[]{});
        KnowledgeCardAdapter adapter = new KnowledgeCardAdapter(
                CollectionsKt.toMutableList(cardItems));
        // The grid has two columns, so positions 0 and 1 fill the first row.
        cardList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        cardList.setAdapter(adapter);
        cardList.setVisibility(View.VISIBLE);
        adapter.setOnItemClickListener((base, itemView, position) -> {
            CardItem selectedItem = cardItems.get(position);
            Context context = getContext();
            if (context != null) {
                // StringDecoder classifies the label, and the result is passed to the activity
                // together with the label.
                String platformType = StringDecoder.instance.classify(selectedItem.getLabel());
                AbstractJSActivity.Companion.start(context, selectedItem.getLabel(), platformType);
            }
        });
    }

    private void setupClickListeners() {
        pictureLayout.setOnClickListener(view -> {
            Context context = getContext();
            if (context != null) {
                // With Kotlin's default-argument mask, 2 means the second argument takes its
                // default value, so only the context is supplied.
                PictureSelectorActivity.Companion.launch$default(PictureSelectorActivity.Companion,
                        context, null, 2, null);
            }
        });
        // Tapping the search field opens the same selector as the picture row, with default
        // arguments.
        keywordInput.setOnClickListener(view -> {
            Context context = getContext();
            if (context != null) {
                PictureSelectorActivity.Companion.launch$default(PictureSelectorActivity.Companion,
                        context, null, 2, null);
            }
        });
        // Only IME_ACTION_SEARCH is handled here and returns true to consume the event. Any other
        // action returns false, so the keyboard's default handling still runs.
        keywordInput.setOnEditorActionListener((view, actionId, event) -> {
            boolean isSearchAction = actionId == EditorInfo.IME_ACTION_SEARCH;
            if (isSearchAction) {
                Context context = getContext();
                if (context != null) {
                    PictureSelectorActivity.Companion.launch(
                            context,
                            StringsKt.trim(keywordInput.getText().toString()).toString()
                    );
                }
            }
            return isSearchAction;
        });
        // The settings row opens the notification-click activity through its companion launcher.
        settingsLayout.setOnClickListener(view -> {
            Context context = getContext();
            if (context != null) {
                UmengNotifyClickActivity.companion.launch(context);
            }
        });
        // The chat row opens the chat list activity.
        chatLayout.setOnClickListener(view -> {
            Context context = getContext();
            if (context != null) {
                ChatListActivity.companion.start(context);
            }
        });
        // The ad row opens the interstitial activity.
        adLayout.setOnClickListener(view -> {
            Context context = getContext();
            if (context != null) {
                MBInterstitialActivity.Companion.start(context);
            }
        });
    }

    /**
     * 数据类：卡片标题与背景资源。
     */
    public static final class CardItem {
        @NotNull
        private final String title;
        /**
         * The value is an Android resource id, which convert later applies as a view background.
         */
        private final int colorRes;

        public CardItem(@NotNull String title, int colorRes) {
            this.title = title;
            this.colorRes = colorRes;
        }

        // 循环使用密钥逐字节异或
        private static byte[] xorBytes(byte[] data, byte[] key) {
            // This works like the fragment's helper: it runs data.length times and wraps the key
            // index.
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            while (i < CardItem.class.getName().length() + length
                    - CardItem.class.getName().length()) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xorBytes(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @NotNull
        public String getTitle() {
            return title;
        }

        public int getColorRes() {
            return colorRes;
        }

        /**
         * getLabel returns the same title as getTitle, and getBackgroundRes returns the same value
         * as getColorRes. The adapter and the click handler use these aliases.
         */
        @NotNull
        public String getLabel() {
            return title;
        }

        public int getBackgroundRes() {
            return colorRes;
        }

        @NotNull
        public CardItem copy(@NotNull String title, int colorRes) {
            return new CardItem(title, colorRes);
        }

        /**
         * Two items are equal only when both the title and the resource id match, which keeps
         * equals consistent with hashCode.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof CardItem)) {
                return false;
            }
            CardItem cardItem = (CardItem) other;
            if (!Intrinsics.areEqual(title, cardItem.title)) {
                return false;
            }
            return colorRes == cardItem.colorRes;
        }

        @Override
        public int hashCode() {
            int titleHash = title.hashCode();
            int colorHash = Integer.hashCode(colorRes);
            // Example: a title with hash 97 and colorRes 5 give 97*31+5 = 3012.
            return titleHash * 31 + colorHash;
        }

        @NotNull
        @Override
        public String toString() {
            String prefix = decode(new byte[]{}, new byte[]{});
            String separator = decode(new byte[]{}, new byte[]{});
            // The result joins the prefix, the title, the separator, colorRes and a closing
            // parenthesis, in that order.
            return prefix + title + separator + colorRes + ")";
        }
    }

    /**
     * 卡片列表适配器。
     */
    public final class KnowledgeCardAdapter extends BaseQuickAdapter<CardItem, BaseViewHolder> {
        /**
         * As an inner class, the adapter keeps a reference to its fragment, and every card is
         * inflated from this item layout.
         */
        public KnowledgeCardAdapter(@NotNull List<CardItem> items) {
            super(R.layout.oOoOOooOOoooO, items);
        }

        // 循环使用密钥逐字节异或
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            while (i < KnowledgeCardAdapter.class.getName().length() + length
                    - KnowledgeCardAdapter.class.getName().length()) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xorBytes(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull CardItem item) {
            // setText returns the holder, so the label's text and the card's background resource
            // are set in one chained call.
            holder.setText(R.id.oOOooOooOoOoooOoOooOo, item.getLabel())
                    .setBackgroundResource(R.id.mmMmmmmMmMnmnm, item.getColorRes());
        }
    }
}
