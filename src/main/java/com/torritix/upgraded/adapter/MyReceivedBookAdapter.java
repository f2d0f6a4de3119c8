/*
 * Binds each received-book record to a row of adapter_my_received_book. The row shows the record's
 * full name and, in a second view, only its first character.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MyBookBean;

import java.util.List;

/**
 * @description: 领取记录 Adapter
 **/
public class MyReceivedBookAdapter extends BaseQuickAdapter<MyBookBean.ReceivedBookBean,BaseViewHolder> {

    private Context context;

    public MyReceivedBookAdapter(Context context, List<MyBookBean.ReceivedBookBean> mData) {
        super(R.layout.adapter_my_received_book, mData);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBookBean.ReceivedBookBean item) {
        try {
            helper.setText(R.id.tv_name,item.getTb_name());
            // If the name is empty, substring(0,1) throws StringIndexOutOfBoundsException. The
            // catch below prints it, and tv_first_name keeps whatever text the recycled row held
            // before. For example, "Ab" gives "A".
            helper.setText(R.id.tv_first_name,item.getTb_name().substring(0,1));
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
