/*
 * Shows a company's registration details read from the launching Intent and lets the user share a
 * short text summary of them. onCreate runs initViews, loadData and bindListeners in that order:
 * the views must be looked up before loadData fills them, and loadData can finish the activity
 * when the extra is missing or of the wrong type. The companyInfo field is set by loadData and
 * read later by the share handler. Every literal string, including extra keys, fallbacks and
 * share-intent fields, is produced at run time by XORing byte arrays through decodeString.
 */
package com.valratra.im.uikit.internal.preview.combineV1;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.CompanyBasicInfo;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 企业基本信息展示Activity
 */
public final class CombineWebViewActivity extends BaseAdActivity {

    @NotNull
    public static final String TEXT_CONSTANT = decodeString(new byte[]{}, new byte[]{});

    /**
     * Static holder so callers can reach launch, built through the marker constructor with null.
     */
    @NotNull
    public static final CombineWebViewActivity$Companion Companion = new CombineWebViewActivity$Companion(null);

    // 循环使用key对data逐字节异或（原地修改）
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int keyIndex = 0;
        // Same cycle as the companion's copy; a 3-byte key over 7 data bytes uses key indexes
        // 0,1,2,0,1,2,0.
        for (int i = 0; i < data.length + CombineWebViewActivity.class.getName().length() - CombineWebViewActivity.class.getName().length(); i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] encrypted, byte[] key) {
        // The input is XORed in place before decoding; each call site passes a fresh array
        // literal, so no shared array is altered.
        byte[] decoded = xorBytes(encrypted, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }
    

    
    /**
     * All view fields stay null until initViews runs; bindCompanyInfo and bindListeners
     * dereference them, so both must come after it.
     */
    public ImageView backButton;
    public ImageView shareButton;
    public TextView companyNameView;
    public TextView companyStatusView;
    public TextView legalPersonView;
    public TextView registerCapitalView;
    public TextView establishDateView;
    public TextView unifiedSocialCreditCodeView;
    public TextView addressView;
    public TextView phoneView;
    public TextView emailView;
    public TextView businessScopeView;
    
    /**
     * Null until loadData finds a CompanyBasicInfo extra, and it stays null on the path where
     * finish() was called.
     */
    @Nullable
    public CompanyBasicInfo companyInfo;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The layout must contain every id looked up in initViews, otherwise findViewById yields
        // null and the later setText or listener calls throw.
        setContentView(R.layout.l11lL1lLl1111);
        
        initViews();
        loadData();
        bindListeners();
    }
    
    /**
     * 初始化视图
     */
    public final void initViews() {
        backButton = findViewById(R.id.oOooooOooOOooOoo);
        shareButton = findViewById(R.id.oOOoOOoOOoOOOoOoOo);
        companyNameView = findViewById(R.id.oOoOOOOOoOoooo);
        legalPersonView = findViewById(R.id.llLlLl1l11l1lLl);
        registerCapitalView = findViewById(R.id.oOoOOooOOoooO);
        establishDateView = findViewById(R.id.l1l1ll1llL1lL);
        companyStatusView = findViewById(R.id.i1iIiI1iiIi1111);
        unifiedSocialCreditCodeView = findViewById(R.id.mmMmMmMmMnmmnmn);
        addressView = findViewById(R.id.llLlLllL1lLlllL1);
        phoneView = findViewById(R.id.oOOOoOooOOOoOoooOoOo);
        emailView = findViewById(R.id.iiI11iI1iiIiI1iI1);
        businessScopeView = findViewById(R.id.iiI11iiIiiI111i);
    }
    
    /**
     * 加载数据
     */
    public final void loadData() {
        // 从Intent中获取公司基本信息
        Serializable extra = getIntent().getSerializableExtra(decodeString(new byte[]{},  new byte[]{}));
        // An absent extra or one of another Serializable type becomes null here instead of causing
        // a ClassCastException.
        companyInfo = extra instanceof CompanyBasicInfo ? (CompanyBasicInfo) extra : null;
        if (companyInfo == null) {
            // finish() does not end onCreate, so bindListeners still runs after this; the share
            // handler's null check covers that case.
            Toast.makeText(this, decodeString(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // Each field shows its value only when it is non-null and not blank by Kotlin isBlank,
            // so a value of only spaces gets the decoded fallback instead.
            bindCompanyInfo(companyInfo);
        }
    }
    
    /**
     * 绑定公司信息
     */
    public final void bindCompanyInfo(CompanyBasicInfo companyInfo) {
        // 公司名称
        companyNameView.setText(companyInfo.getCompanyName() != null && !StringsKt.isBlank(companyInfo.getCompanyName()) ? companyInfo.getCompanyName() : decodeString(new byte[]{},  new byte[]{}));
        
        // 法定代表人
        legalPersonView.setText(companyInfo.getLegalPerson() != null && !StringsKt.isBlank(companyInfo.getLegalPerson()) ? companyInfo.getLegalPerson() : decodeString(new byte[]{},  new byte[]{}));
        
        // 注册资本
        registerCapitalView.setText(companyInfo.getRegisterCapital() != null && !StringsKt.isBlank(companyInfo.getRegisterCapital()) ? companyInfo.getRegisterCapital() : decodeString(new byte[]{},  new byte[]{}));
        
        // 成立日期
        establishDateView.setText(companyInfo.getEstablishDate() != null && !StringsKt.isBlank(companyInfo.getEstablishDate()) ? companyInfo.getEstablishDate() : decodeString(new byte[]{},  new byte[]{}));
        
        // 经营状态
        companyStatusView.setText(companyInfo.getCompanyStatus() != null && !StringsKt.isBlank(companyInfo.getCompanyStatus()) ? companyInfo.getCompanyStatus() : decodeString(new byte[]{},  new byte[]{}));
        
        // 统一社会信用代码
        unifiedSocialCreditCodeView.setText(companyInfo.getUnifiedSocialCreditCode() != null && !StringsKt.isBlank(companyInfo.getUnifiedSocialCreditCode()) ? companyInfo.getUnifiedSocialCreditCode() : decodeString(new byte[]{},  new byte[]{}));
        
        // 注册地址
        addressView.setText(companyInfo.getAddress() != null && !StringsKt.isBlank(companyInfo.getAddress()) ? companyInfo.getAddress() : decodeString(new byte[]{},  new byte[]{}));
        
        // 电话
        phoneView.setText(companyInfo.getPhone() != null && !StringsKt.isBlank(companyInfo.getPhone()) ? companyInfo.getPhone() : decodeString(new byte[]{},  new byte[]{}));
        
        // 邮箱
        emailView.setText(companyInfo.getEmail() != null && !StringsKt.isBlank(companyInfo.getEmail()) ? companyInfo.getEmail() : decodeString(new byte[]{},  new byte[]{}));
        
        // 经营范围
        businessScopeView.setText(companyInfo.getBusinessScope() != null && !StringsKt.isBlank(companyInfo.getBusinessScope()) ? companyInfo.getBusinessScope() : decodeString(new byte[]{},  new byte[]{}));
        
        // 设置经营状态颜色
        String status = companyInfo.getCompanyStatus();
        // Each branch compares the raw status against two decoded strings with equals, which is
        // exact and case-sensitive; a status with an extra trailing space, for example, falls
        // through to the default style.
        if (status != null && (status.equals(decodeString(new byte[]{},  new byte[]{}))
                || status.equals(decodeString(new byte[]{},  new byte[]{})))) {
            companyStatusView.setTextColor(getColor(R.color.oOOOOOoooOooOOoOo));
            companyStatusView.setBackgroundResource(R.drawable.iiIiiIiIi1iii1iI);
        } else if (status != null && (status.equals(decodeString(new byte[]{},  new byte[]{}))
                || status.equals(decodeString(new byte[]{},  new byte[]{})))) {
            companyStatusView.setTextColor(getColor(R.color.mnnmMnmMmMmnnnmM));
            companyStatusView.setBackgroundResource(R.drawable.mnnnmMnmMmmmMnn);
        } else {
            // The default branch also covers a null status, whose displayed text was already
            // replaced by a fallback above.
            companyStatusView.setTextColor(getColor(R.color.oOooOoOOoOoooOoOooo));
            companyStatusView.setBackgroundResource(R.drawable.llLlL11111l1l1);
        }
    }
    
    /**
     * 绑定监听器
     */
    public final void bindListeners() {
        // 返回按钮
        backButton.setOnClickListener(v -> {
            // Only closes this screen; no result is set for the caller.
            finish();
        });
        
        // 分享按钮
        shareButton.setOnClickListener(v -> {
            shareCompanyInfo();
        });
    }
    
    /**
     * 分享公司信息
     */
    public final void shareCompanyInfo() {
        // Needed because the share button still gets its listener even when loadData found no info
        // and called finish().
        if(companyInfo == null){
            return;
        }
        StringBuilder shareContent = new StringBuilder();
        // Only five values are shared: name, legal person, capital, status and credit code. Unlike
        // bindCompanyInfo, only null is replaced here, so a blank value is copied as it is.
        shareContent.append(decodeString(new byte[]{},  new byte[]{}))
                   .append(companyInfo.getCompanyName() != null ? companyInfo.getCompanyName() : decodeString(new byte[]{},  new byte[]{}))
                   .append(decodeString(new byte[]{},  new byte[]{}))
                   .append(companyInfo.getLegalPerson() != null ? companyInfo.getLegalPerson() : decodeString(new byte[]{},  new byte[]{}))
                   .append(decodeString(new byte[]{},  new byte[]{}))
                   .append(companyInfo.getRegisterCapital() != null ? companyInfo.getRegisterCapital() : decodeString(new byte[]{},  new byte[]{}))
                   .append(decodeString(new byte[]{},  new byte[]{}))
                   .append(companyInfo.getCompanyStatus() != null ? companyInfo.getCompanyStatus() : decodeString(new byte[]{},  new byte[]{}))
                   .append(decodeString(new byte[]{},  new byte[]{}))
                   .append(companyInfo.getUnifiedSocialCreditCode() != null ? companyInfo.getUnifiedSocialCreditCode() : decodeString(new byte[]{},  new byte[]{}))
                   .append(decodeString(new byte[]{},  new byte[]{}));
        
        // trimIndent strips the smallest indentation common to all lines and drops a blank first
        // and last line, so the line breaks inside the decoded separators decide the final layout.
        String shareText = StringsKt.trimIndent(shareContent.toString());
        
        // The action, MIME type and extra keys must be values other apps recognise for the chooser
        // to list share targets; they come from decodeString like every other literal.
        Intent shareIntent = new Intent(decodeString(new byte[]{},  new byte[]{}));
        shareIntent.setType(decodeString(new byte[]{},  new byte[]{}));
        shareIntent.putExtra(decodeString(new byte[]{},  new byte[]{}), shareText);
        shareIntent.putExtra(decodeString(new byte[]{},  new byte[]{}), decodeString(new byte[]{},  new byte[]{}));
        
        // createChooser makes the system show a picker each time instead of a remembered default
        // app; its title is decoded too.
        startActivity(Intent.createChooser(shareIntent, decodeString(new byte[]{},  new byte[]{})));
    }

}
