/*
 * Binds each dorm-repair record to a row showing the requester's name and student number with
 * labels, a combined location line, and the repair detail. Exceptions are caught and printed.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.DormRepairRecordBean;

import java.util.List;

/**
 * @description: 待处理Adapter
 **/
public class PendingProcessingAdapter extends BaseQuickAdapter<DormRepairRecordBean,BaseViewHolder> {
    private Context context;

    public PendingProcessingAdapter(Context context, List<DormRepairRecordBean> mData) {
        super(R.layout.adapter_pending_processing, mData);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DormRepairRecordBean item) {
        try {
            helper.setText(R.id.tv_name,"姓名: "+item.getName());
            helper.setText(R.id.tv_school_number,"学号: "+item.getAgree_no());
            // Joins location parts as "campus building-floor-room-bed". For example, campus
            // "East", building "3", floor "2", room "201" and bed "1" give "East 3-2-201-1". A
            // null part prints as "null".
            helper.setText(R.id.tv_room,String.format("%s %s-%s-%s-%s", item.getCampus(),item.getBuilding(),item.getFloor(),item.getRoom(),item.getBed()));
            helper.setText(R.id.tv_detail,item.getDetail());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
