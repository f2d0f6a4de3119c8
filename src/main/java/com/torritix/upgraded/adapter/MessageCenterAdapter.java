/*
 * Binds notice entries to adapter_message_center rows, putting each notice's title in tv_title and
 * its push time in tv_time. An exception while binding is printed, and the row keeps whatever was
 * set up to that point.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MyLeanRecordBean;

import java.util.List;

public class MessageCenterAdapter extends BaseQuickAdapter<MyLeanRecordBean.NoticeBean, BaseViewHolder> {

    private Context context;

    public MessageCenterAdapter(Context context, List<MyLeanRecordBean.NoticeBean> datas) {
        super(R.layout.adapter_message_center, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLeanRecordBean.NoticeBean item) {
        try {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_time, item.getPush_time());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
