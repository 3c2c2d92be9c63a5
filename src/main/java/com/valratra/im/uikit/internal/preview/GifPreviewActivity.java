/*
 * Lets the user write a wish, attach tags picked one at a time from a popup, and save both as a
 * new WishItem. The tag list lives in the activity and the tag line is redrawn after each
 * addition. Saving copies the list into the item, passes the current time twice, reports RESULT_OK
 * and closes the screen.
 */
package com.valratra.im.uikit.internal.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.WishItem;
import com.belriza.zzvkqgehqd.ui.main.popup.AddTagPopup;
import com.lxj.xpopup.XPopup;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.WishListStore;

/**
 * The add-wish screen the wish page opens for result: the wish, its tags (each from the add-tag popup),
 * saved to the wish list store.
 */
public class GifPreviewActivity extends BaseAdActivity {

    /**
     * Tags are kept in the order they were added, and duplicates are not rejected.
     */
    private final List<String> tags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wish_add);
        EditText content = findViewById(R.id.et_wish);
        TextView tagsText = findViewById(R.id.tv_wish_tags);
        findViewById(R.id.btn_add_tag).setOnClickListener(v -> new XPopup.Builder(this).asCustom(new AddTagPopup(this, tag -> {
            tags.add(tag);
            // Joining with " #" and adding a leading "#" marks every tag, e.g. ["a", "b"] becomes
            // "#a #b".
            tagsText.setText("#" + TextUtils.join(" #", tags));
            // The popup's callback is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        })).show());
        findViewById(R.id.btn_save_wish).setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            // Trimming first makes whitespace-only text count as empty, so nothing is saved and
            // the screen stays open.
            if (text.isEmpty()) {
                Toast.makeText(this, "请先写下心愿", Toast.LENGTH_SHORT).show();
                return;
            }
            // One timestamp is used for both the first and the fourth WishItem argument, so the
            // two values are equal.
            long now = System.currentTimeMillis();
            WishListStore.INSTANCE.addItem(this, new WishItem(now, text, new ArrayList<>(tags), now, false, null));
            // The result is set before finish so the screen that opened this one sees RESULT_OK.
            setResult(RESULT_OK);
            finish();
        });
    }
}
