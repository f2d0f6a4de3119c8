/*
 * Binds each bullet chat message to a row with its text, sender name, time and avatar. The avatar
 * is loaded from the message's head url, with default_graph passed as both image resource
 * arguments.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.BulletChatBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

public class BulletChatAdapter extends BaseQuickAdapter<BulletChatBean, BaseViewHolder> {
    private Context context;

    public BulletChatAdapter(Context context, List<BulletChatBean> data) {
        super(R.layout.adapter_bullet_chat, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BulletChatBean item) {
        try {
            helper.setText(R.id.tv_content,item.getContent());
            helper.setText(R.id.tv_name,item.getStudent_name());
            helper.setText(R.id.tv_time,item.getTime());
            // The avatar load comes last, so an exception thrown by any earlier setText skips it
            // for that row.
            ImageLoadUtils.loadUrlCenterCrop(mContext, helper.getView(R.id.yl_head),item.getHead() , R.mipmap.default_graph, R.mipmap.default_graph);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
