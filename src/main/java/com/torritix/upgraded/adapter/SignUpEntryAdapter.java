/*
 * Lists sign-up entry banners, loading each bean's image URL into the image view of
 * adapter_sign_up_entry.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.SignUpBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

/**
 * 报名入口
 */

public class SignUpEntryAdapter extends BaseQuickAdapter<SignUpBean.ListBean, BaseViewHolder> {

    private Context context;

    public SignUpEntryAdapter(Context context, List<SignUpBean.ListBean> signList) {
        super(R.layout.adapter_sign_up_entry, signList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignUpBean.ListBean item) {
        try {
            // default_graph serves as both the placeholder and the fallback image. Any exception
            // from the load is printed and the row is left as it was.
            ImageLoadUtils.loadUrlFit(mContext, (ImageView) helper.getView(R.id.rv_sign_up), item.getImg(), R.mipmap.default_graph, R.mipmap.default_graph);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
