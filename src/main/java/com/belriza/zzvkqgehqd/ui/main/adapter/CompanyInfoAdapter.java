/*
 * Binds CompanyBasicInfo items to item_company_info rows. convert fills five text fields from the
 * item, then picks the text colour of the status field. The colour starts at a default and changes
 * only when the status equals one of four strings produced by decode; a hashCode test selects the
 * branch first and equals then confirms it. The no-argument constructor starts from an empty
 * ArrayList through the DefaultConstructorMarker overload.
 */
package com.belriza.zzvkqgehqd.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.entity.CompanyBasicInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 公司信息列表适配器
 */
public final class CompanyInfoAdapter extends BaseQuickAdapter<CompanyBasicInfo, BaseViewHolder> {

    public CompanyInfoAdapter() {
        this(null, 1, null);
    }

    public CompanyInfoAdapter(@NotNull List<CompanyBasicInfo> data) {
        super(R.layout.item_company_info, data);
    }

    /**
     * When bit 1 of i is set, the list argument is ignored and replaced by a new ArrayList; when
     * it is clear, the given list is used.
     */
    public CompanyInfoAdapter(List list, int i, DefaultConstructorMarker defaultMarker) {
        this((i & 1) != 0 ? new ArrayList() : list);
    }

    // 用循环密钥对字节数组做异或（原地修改）
    private static byte[] xorBytes(byte[] bs, byte[] bs1) {
        // The class-name lengths cancel, so every byte of bs is XORed with the key, and the key
        // restarts at index 0 when used up; key {5,6} turns {1,2,3} into {4,4,6}.
        int length = bs.length;
        int length1 = bs1.length;
        int i = 0;
        int i1 = 0;
        while (i < CompanyInfoAdapter.class.getName().length() + length - CompanyInfoAdapter.class.getName().length()) {
            if (i1 >= length1) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        return bs;
    }

    /**
     * Returns the UTF-8 text of the XORed bytes; bs is modified by the call.
     */
    public static String decode(byte[] bs, byte[] bs1) {
        byte[] bs2 = xorBytes(bs, bs1);
        return new String(bs2, StandardCharsets.UTF_8);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull CompanyBasicInfo item) {
        holder.setText(R.id.tv_company_name, item.getCompanyName())
                .setText(R.id.tv_legal_person, item.getLegalPerson())
                .setText(R.id.tv_register_capital, item.getRegisterCapital())
                .setText(R.id.tv_company_status, item.getCompanyStatus())
                .setText(R.id.tv_credit_code, item.getUnifiedSocialCreditCode());
        String status = item.getCompanyStatus();
        // Colours are packed ARGB ints for setTextColor; -26624 stays when the status is null or
        // matches no branch.
        int color = -26624;
        if (status != null) {
            // Each hashCode test only selects a branch, and equals against the decoded string
            // confirms it, so another string with the same hash keeps the default colour. Two
            // branches set -769226 and two set -11751600.
            if (status.hashCode() != 705078) {
                if (status.hashCode() != 711666) {
                    if (status.hashCode() != 757397) {
                        if (status.hashCode() == 902424) {
                            if (status.equals(decode(new byte[]{},
                                    new byte[]{}))) {
                                color = -769226;
                            }
                        }
                    } else if (status.equals(decode(new byte[]{},
                            new byte[]{}))) {
                        color = -11751600;
                    }
                } else if (status.equals(decode(new byte[]{},
                        new byte[]{}))) {
                    color = -11751600;
                }
            } else if (status.equals(decode(new byte[]{},
                    new byte[]{}))) {
                color = -769226;
            }
        }
        holder.setTextColor(R.id.tv_company_status, color);
    }
}
