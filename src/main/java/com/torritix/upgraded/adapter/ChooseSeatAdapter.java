/*
 * Draws each classroom seat as a labelled tile whose background and text color come from the
 * seat's state.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.ClassroomSeatBean;

import java.util.List;

public class ChooseSeatAdapter extends BaseQuickAdapter<ClassroomSeatBean.SeatBean, BaseViewHolder> {
    private Context context;

    public ChooseSeatAdapter(Context context, List<ClassroomSeatBean.SeatBean> data) {
        super(R.layout.adapter_choose_seat, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassroomSeatBean.SeatBean item) {
        try {
            helper.setText(R.id.tv_seat_name, item.getName());
            // State 0 gets the bg_e6e6e6_6dp tile with grey text, and state 1 gets bg_fa6b23_6dp
            // with white text. Any other value, such as 2 or -1, falls to bg_6cca79_6dp with white
            // text.
            if (item.getState() == 0) {
                // Every branch sets both background and text color, so a recycled tile never keeps
                // the previous seat's look.
                helper.getView(R.id.tv_seat_name).setBackground(mContext.getResources().getDrawable(R.drawable.bg_e6e6e6_6dp));
                helper.setTextColor(R.id.tv_seat_name, Color.parseColor("#666666"));
            } else if (1 == item.getState()) {
                helper.getView(R.id.tv_seat_name).setBackground(mContext.getResources().getDrawable(R.drawable.bg_fa6b23_6dp));
                helper.setTextColor(R.id.tv_seat_name, Color.parseColor("#ffffff"));
            } else {
                helper.getView(R.id.tv_seat_name).setBackground(mContext.getResources().getDrawable(R.drawable.bg_6cca79_6dp));
                helper.setTextColor(R.id.tv_seat_name, Color.parseColor("#ffffff"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
