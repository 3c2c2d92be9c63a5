/*
 * Shows a title and a block of text as a scrolling list of heading-and-body items, with a button
 * that adds a summary item chosen by keywords. Callers launch it through Companion.start, which
 * puts the title and content into the Intent. onCreate then finds the views, reads those extras,
 * splits the content into sections and fills contentItems, which the RecyclerView adapter renders.
 * The back view closes the screen, and the summary button appends one item and scrolls to it.
 * Every constant string, including extra keys and error messages, comes from decodeString, which
 * XORs a byte array with a repeating key and reads the result as UTF-8.
 */
package com.mbridge.msdk.video.js.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.KnowledgeContentItem;
import com.belriza.zzvkqgehqd.ui.main.adapter.KnowledgeDetailAdapter;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import unnamed.StringUtils;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AbstractJSActivity extends BaseAdActivity {
   @NotNull
   private static final String EXTRA_TITLE = decodeString(new byte[]{}, new byte[]{});
   @NotNull
   private static final String EXTRA_CONTENT = decodeString(new byte[]{}, new byte[]{});
   /**
    * Holds the launch helper start, so callers can open this screen without building the Intent
    * themselves.
    */
   @NotNull
   public static final AbstractJSActivity.Companion Companion = new AbstractJSActivity.Companion((DefaultConstructorMarker)null);
   private ImageView ivBack;
   private TextView tvTitle;
   private RecyclerView rvContent;
   private Button btnSummary;
   private KnowledgeDetailAdapter adapter;
   @NotNull
   private final List<KnowledgeContentItem> contentItems = (List)(new ArrayList());

   /**
    * The input array is changed in place, because xorBytes writes the XORed bytes back into it
    * before the UTF-8 conversion.
    */
   public static String decodeString(byte[] encryptedData, byte[] keyBytes) {
      byte[] decodedData = xorBytes(encryptedData, keyBytes);
      String decodedString = new String(decodedData, StandardCharsets.UTF_8);
      return decodedString;
   }

   // XORs the data in place with the key, repeating the key as needed
   private static byte[] xorBytes(byte[] encryptedData, byte[] keyBytes) {
      int dataLength = encryptedData.length;
      int keyLength = keyBytes.length;
      String className = AbstractJSActivity.class.getName();
      int length = className.length();
      int i = 0;

      int tempKey;
      // The class name length is added and then subtracted, so the loop runs exactly dataLength
      // times. For example, 5 data bytes with a 2-byte key use key indices 0, 1, 0, 1, 0.
      for(tempKey = 0; i < dataLength + length - AbstractJSActivity.class.getName().length(); ++i) {
         // If the key is empty and there is at least one data byte, keyBytes[0] is read and throws
         // ArrayIndexOutOfBoundsException.
         if (tempKey >= keyLength) {
            tempKey = 0;
         }

         byte k = keyBytes[tempKey];
         byte d = encryptedData[i];
         d = (byte)(d ^ k);
         encryptedData[i] = d;
         ++tempKey;
      }

      return encryptedData;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      // The order matters: initViews must run before loadData, which writes to tvTitle and the
      // adapter, and before bindListeners, which attaches click handlers to the views.
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.mnmmmMnmMmmmn);
      this.initViews();
      this.loadData();
      this.bindListeners();
   }

   private final void initViews() {
      View view = this.findViewById(R.id.oOooooOooOOooOoo);
      // If the layout lacks this view, checkNotNull throws with a decoded message before the cast.
      // The same check guards each lookup below.
      Intrinsics.checkNotNull(view, decodeString(new byte[]{}, new byte[]{}));
      this.ivBack = (ImageView)view;
      view = this.findViewById(R.id.l1l1lllLlLlllLlLl);
      Intrinsics.checkNotNull(view, decodeString(new byte[]{}, new byte[]{}));
      this.tvTitle = (TextView)view;
      view = this.findViewById(R.id.oOOOOOooOOooOOooo);
      Intrinsics.checkNotNull(view, decodeString(new byte[]{}, new byte[]{}));
      this.rvContent = (RecyclerView)view;
      view = this.findViewById(R.id.mnmmmmMmMmMmMnmM);
      Intrinsics.checkNotNull(view, decodeString(new byte[]{}, new byte[]{}));
      this.btnSummary = (Button)view;
      this.adapter = new KnowledgeDetailAdapter(this.contentItems);
      RecyclerView recyclerView = this.rvContent;
      if (recyclerView == null) {
         // This call always throws, so the null assignment after it never runs. The same pattern
         // guards every later read of a view or adapter field.
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         recyclerView = null;
      }

      // LinearLayoutManager built with only a context lays items out vertically, one section per
      // row.
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this)));
      recyclerView = this.rvContent;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         recyclerView = null;
      }

      RecyclerView.Adapter detailAdapter = (RecyclerView.Adapter)this.adapter;
      if (detailAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         detailAdapter = null;
      }

      recyclerView.setAdapter(detailAdapter);
   }

   private final void loadData() {
      // A missing title extra falls back to a decoded default. A missing content extra becomes an
      // empty string, so displayContent always gets a non-null value.
      String title = this.getIntent().getStringExtra(decodeString(new byte[]{}, new byte[]{}));
      if (title == null) {
         title = decodeString(new byte[]{}, new byte[]{});
      }

      String content = this.getIntent().getStringExtra(decodeString(new byte[]{}, new byte[]{}));
      if (content == null) {
         content = "";
      }

      TextView titleView = this.tvTitle;
      if (titleView == null) {
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         titleView = null;
      }

      titleView.setText((CharSequence)title);
      this.displayContent(content);
   }

   private final void displayContent(String content) {
      // The list is cleared first, so calling this again replaces the items instead of adding to
      // them.
      this.contentItems.clear();
      List items = this.parseContentToSections(content);
      this.contentItems.addAll(items);
      KnowledgeDetailAdapter detailAdapter = this.adapter;
      if (detailAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         detailAdapter = null;
      }

      // The whole list may have changed, so the adapter is told to rebind everything, not one
      // position at a time.
      detailAdapter.notifyDataSetChanged();
   }

   private final List<KnowledgeContentItem> parseContentToSections(String content) {
      List contentSections = StringUtils.split(content, new String[]{}, false, 0, 6, (Object)null);
      List items = (List)(new ArrayList());

      // Sections that are blank after trimming are skipped. For example, "Intro" (5 chars)
      // followed by a 30-char paragraph becomes one item with "Intro" as its heading. A 60-char
      // section always stands alone, because it fails the under-50 test.
      for(int index = 0; index < contentSections.size(); ++index) {
         String section = StringsKt.trim((String)contentSections.get(index)).toString();
         if (section.length() > 0) {
            // a short section followed by a longer one becomes a heading with its body
            if (section.length() < 50
                  && index + 1 < contentSections.size()) {
               String nextSection = StringsKt.trim((String)contentSections.get(index + 1)).toString();
               // If the next section is blank or not longer than this one, this section becomes
               // its own item, and the next one is handled on its own turn.
               if (nextSection.length() > 0
                     && nextSection.length() > section.length()) {
                  items.add(new KnowledgeContentItem(section, nextSection));
                  // This skips the section just used as the body, so it does not show up again as
                  // a separate item.
                  ++index;
                  continue;
               }
            }

            // A section with no pairing gets a decoded default heading, and the section itself
            // becomes the body.
            items.add(new KnowledgeContentItem(decodeString(new byte[]{}, new byte[]{}), section));
         }
      }

      return items;
   }

   private final void showSummary() {
      // The summary is based on the raw content extra, not on the parsed items, so the way
      // sections were split does not affect which branch matches.
      String originalContent = this.getIntent().getStringExtra(decodeString(new byte[]{}, new byte[]{}));
      if (originalContent == null) {
         originalContent = "";
      }

      // the summary text is chosen by the first pair of keywords found in the content
      String summary;
      if (StringUtils.contains((CharSequence)originalContent, decodeString(new byte[]{}, new byte[]{}), false, 2, (Object)null) || StringUtils.contains((CharSequence)originalContent, decodeString(new byte[]{}, new byte[]{}), false, 2, (Object)null)) {
         summary = decodeString(new byte[]{}, new byte[]{});
      } else if (StringUtils.contains((CharSequence)originalContent, decodeString(new byte[]{}, new byte[]{}), false, 2, (Object)null) || StringUtils.contains((CharSequence)originalContent, decodeString(new byte[]{}, new byte[]{}), false, 2, (Object)null)) {
         summary = decodeString(new byte[]{}, new byte[]{});
      } else if (StringUtils.contains((CharSequence)originalContent, decodeString(new byte[]{}, new byte[]{}), false, 2, (Object)null) || StringUtils.contains((CharSequence)originalContent, decodeString(new byte[]{}, new byte[]{}), false, 2, (Object)null)) {
         summary = decodeString(new byte[]{}, new byte[]{});
      } else if (StringUtils.contains((CharSequence)originalContent, decodeString(new byte[]{}, new byte[]{}), false, 2, (Object)null) || StringUtils.contains((CharSequence)originalContent, decodeString(new byte[]{}, new byte[]{}), false, 2, (Object)null)) {
         summary = decodeString(new byte[]{}, new byte[]{});
      } else {
         summary = decodeString(new byte[]{}, new byte[]{});
      }

      // Each click adds one more summary item. Pressing the button again gives a second item, and
      // contentItems keeps growing.
      this.contentItems.add(new KnowledgeContentItem(decodeString(new byte[]{}, new byte[]{}), summary));
      RecyclerView.Adapter detailAdapter = (RecyclerView.Adapter)this.adapter;
      if (detailAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         detailAdapter = null;
      }

      // The new item is always the last one, so its position is size minus one. After this append
      // the size is at least 1, so the position is never negative.
      detailAdapter.notifyItemInserted(this.contentItems.size() - 1);
      RecyclerView recyclerView = this.rvContent;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         recyclerView = null;
      }

      AbstractJSActivity activity = this;
      // Posting the scroll delays it until the RecyclerView has handled the insert, so the target
      // position already exists when scrolling starts.
      recyclerView.post(() -> scrollToLastItem(activity));
   }

   private static final void scrollToLastItem(AbstractJSActivity activity) {
      Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
      RecyclerView recyclerView = activity.rvContent;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         recyclerView = null;
      }

      // Here the size is at least 1, because this only runs after showSummary has appended an
      // item.
      recyclerView.smoothScrollToPosition(activity.contentItems.size() - 1);
   }

   private final void bindListeners() {
      ImageView backView = this.ivBack;
      if (backView == null) {
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         backView = null;
      }

      AbstractJSActivity activity = this;
      // Both listeners capture this activity and pass it to static handlers. The view argument is
      // accepted but not used.
      backView.setOnClickListener(view -> onBackClick(activity, view));
      Button summaryButton = this.btnSummary;
      if (summaryButton == null) {
         Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         summaryButton = null;
      }

      summaryButton.setOnClickListener(view -> onSummaryClick(activity, view));
   }

   private static final void onBackClick(AbstractJSActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
      // finish closes this screen and returns to whichever screen launched it.
      activity.finish();
   }

   private static final void onSummaryClick(AbstractJSActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
      activity.showSummary();
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * This behaves the same as the outer decodeString. The class name here is also added and
       * then subtracted, so only the data and key bytes affect the result.
       */
      public static String decodeString(byte[] encryptedData, byte[] keyBytes) {
         byte[] decodedData = xorBytes(encryptedData, keyBytes);
         String decodedString = new String(decodedData, StandardCharsets.UTF_8);
         return decodedString;
      }

      // XORs the data in place with the key, repeating the key as needed
      private static byte[] xorBytes(byte[] encryptedData, byte[] keyBytes) {
         int dataLength = encryptedData.length;
         int keyLength = keyBytes.length;
         String className = AbstractJSActivity.Companion.class.getName();
         int length = className.length();
         int i = 0;

         int tempKey;
         for(tempKey = 0; i < dataLength + length - AbstractJSActivity.Companion.class.getName().length(); ++i) {
            if (tempKey >= keyLength) {
               tempKey = 0;
            }

            byte k = keyBytes[tempKey];
            byte d = encryptedData[i];
            d = (byte)(d ^ k);
            encryptedData[i] = d;
            ++tempKey;
         }

         return encryptedData;
      }

      public final void start(@NotNull Context context, @NotNull String title, @NotNull String content) {
         // Each argument is checked first, and a null one throws before any Intent is built.
         Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
         Intrinsics.checkNotNullParameter(title, decodeString(new byte[]{}, new byte[]{}));
         Intrinsics.checkNotNullParameter(content, decodeString(new byte[]{}, new byte[]{}));
         Intent intent = new Intent(context, AbstractJSActivity.class);
         // These two keys are decoded the same way as the ones loadData and showSummary use to
         // read the title and content back.
         intent.putExtra(decodeString(new byte[]{}, new byte[]{}), title);
         intent.putExtra(decodeString(new byte[]{}, new byte[]{}), content);
         context.startActivity(intent);
      }

      /**
       * This constructor is used only to create the static Companion field. It just calls the
       * private no-argument constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
