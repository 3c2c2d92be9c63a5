/*
 * Shows a screen with a back button, a title produced by XOR-decoding a byte array, and a vertical
 * list. onCreate inflates the layout, wires the views, creates the adapter and then calls
 * loadData, which hands the adapter a fixed list, so the adapter must be set before loadData runs.
 */
package cn.jpush.android.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elecexpend.app.R;
import com.belriza.zzvkqgehqd.entity.ElecExpendItem;
import com.belriza.zzvkqgehqd.ui.main.adapter.ElecExpendAdapter;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

public final class BActivity extends BaseAdActivity {

    public RecyclerView recyclerView;
    public ElecExpendAdapter adapter;

    // XORs data in place with the key, repeating the key as needed.
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        // The class-name lengths cancel, so the loop covers exactly data.length bytes.
        int length = dataLen + BActivity.class.getName().length() - BActivity.class.getName()
                .length();
        for (int i = 0, j = 0; i < length; i++, j++) {
            // Wraps the key index; with data length 5 and key length 2 the key bytes used are
            // 0,1,0,1,0.
            if (j >= keyLen) j = 0;
            data[i] ^= key[j];
        }
        return data;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elec_expend);
        ImageView iv = findViewById(R.id.iv_back);
        TextView f = findViewById(R.id.tv_title);
        f.setText(decodeString(new byte[]{}, new byte[]{}));
        // The back icon closes the activity.
        iv.setOnClickListener(v -> finish());
        View rv = findViewById(R.id.rv_list);
        recyclerView = (RecyclerView) rv;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ElecExpendAdapter();
        recyclerView.setAdapter(adapter);
        loadData();
    }

    public static String decodeString(byte[] encryptedBytes, byte[] keyBytes) {
        // The XOR changes encryptedBytes in place, so the caller's array holds the decoded bytes
        // afterward.
        byte[] decodedBytes = xorBytes(encryptedBytes, keyBytes);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    public final void loadData() {
        // The list is built from an empty array literal, so the adapter receives no items.
        List<ElecExpendItem> list = CollectionsKt.listOf(new ElecExpendItem[]{
        });
        adapter.setItems(list);
    }
}
