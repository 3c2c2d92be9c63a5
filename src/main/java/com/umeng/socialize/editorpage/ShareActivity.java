package com.umeng.socialize.editorpage;

import android.os.Bundle;
import android.widget.EditText;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.views.CustomWebView;
import com.sigmob.sdk.videoAd.BaseAdActivity;

/** Web page: the address typed in the field opens in the web view when the keyboard's action is pressed. */
public final class ShareActivity extends BaseAdActivity {
    private CustomWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.web_view);
        EditText address = findViewById(R.id.et_url);
        address.setOnEditorActionListener((view, actionId, event) -> {
            webView.loadWithPrefix(address.getText().toString().trim());
            return true;
        });
    }

    @Override
    protected void onDestroy() {
        webView.destroyWebView();
        super.onDestroy();
    }
}
