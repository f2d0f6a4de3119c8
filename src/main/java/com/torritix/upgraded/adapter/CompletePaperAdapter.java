/*
 * Shows the title of each paper in a list row.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.ErrorCollectBean;

import java.util.List;

public class CompletePaperAdapter extends BaseQuickAdapter<ErrorCollectBean.PaperBean, BaseViewHolder> {
    private Context context;

    public CompletePaperAdapter(Context context, List<ErrorCollectBean.PaperBean> data) {
        super(R.layout.adapter_all_paper, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrorCollectBean.PaperBean item) {
        try {
            // The title is passed straight through. Any exception while binding is printed and the
            // row keeps its old text.
            helper.setText(R.id.tv_paper_name, item.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
