/*
 * Binds each textbook not yet received to a row showing a fixed not-received icon, the book name
 * and the name's first character.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MyBookBean;

import java.util.List;

public class MyNotReceivedBookAdapter extends BaseQuickAdapter<MyBookBean.UnreceivedBookBean, BaseViewHolder> {
    private Context context;


    public MyNotReceivedBookAdapter(Context context, List<MyBookBean.UnreceivedBookBean> list) {
        super(R.layout.adapter_my_received_book, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBookBean.UnreceivedBookBean item) {
        try {

            helper.setImageResource(R.id.iv_book, R.mipmap.icon_not_received_book);
            helper.setText(R.id.tv_book_name, item.getTb_name());
            // The first character comes from substring(0, 1), so the name "Physics" gives "P". An
            // empty or null name throws here; the exception is caught below, and this text view
            // keeps its old content.
            helper.setText(R.id.tv_first_name, item.getTb_name().substring(0, 1));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
