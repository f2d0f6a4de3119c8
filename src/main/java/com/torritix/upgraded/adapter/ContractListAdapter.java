/*
 * Fills one adapter_contract_list row per StudentContractListBean with the contract kind, the year
 * after a fixed label, an audit status text and the visibility of the sign view. The status text
 * is the server's title when it is non-empty, otherwise a text chosen from the numeric audit code.
 * A binding error is printed and skipped, so it never stops the list.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.StudentContractListBean;

import java.util.List;

/**
 * The student's contracts: kind, year, audit state and, where the server allows it, the sign hint.
 * Taps are handled by the screen.
 */
public class ContractListAdapter extends BaseQuickAdapter<StudentContractListBean, BaseViewHolder> {

    private Context context;

    public ContractListAdapter(Context context, List<StudentContractListBean> data) {
        super(R.layout.adapter_contract_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentContractListBean item) {
        try {
            helper.setText(R.id.tv_contract_title, item.getContract_student_type_title());
            // A null year still shows the label, with nothing after it.
            helper.setText(R.id.tv_contract_year, "合同年份：" + (item.getContract_year() == null ? "" : item.getContract_year()));
            // The server's own status text wins; otherwise 0 待审核, 1 审核同意, 2 审核拒绝.
            String status = item.getContract_audit_status_title();
            // TextUtils.isEmpty counts both null and "" as missing, so an empty server title also
            // falls back to the code; for example, code 1 with a null title shows 审核同意.
            if (TextUtils.isEmpty(status)) {
                switch (item.getContract_audit_status()) {
                    case 0:
                        status = "待审核";
                        break;
                    case 1:
                        status = "审核同意";
                        break;
                    case 2:
                        status = "审核拒绝";
                        break;
                    // Any code outside 0 to 2 shows an empty status rather than a number.
                    default:
                        status = "";
                        break;
                }
            }
            helper.setText(R.id.tv_contract_status, status);
            // sign_button: true 显示签名按钮
            helper.setVisible(R.id.tv_contract_sign, item.isSign_button());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
