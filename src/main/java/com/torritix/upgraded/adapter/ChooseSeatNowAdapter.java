/*
 * Lists study rooms with their building, floor and room names and the number of seats left.
 * Tapping a room's tv_choose_seat opens ChooseSeatNextActivity for that room.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.StudyRoomsBean;
import com.torritix.upgraded.ui.learning.seat.ChooseSeatNextActivity;

import java.util.List;

public class ChooseSeatNowAdapter extends BaseQuickAdapter<StudyRoomsBean, BaseViewHolder> {
    private Context context;

    public ChooseSeatNowAdapter(Context context, List<StudyRoomsBean> data) {
        super(R.layout.adapter_choose_seat_now, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyRoomsBean item) {
        try {
            // Example: building A, floor 3 and room 301 give "A栋-3层-301"; a null part prints as
            // "null".
            helper.setText(R.id.tv_building_floor_room, item.getBuilding_name() + "栋" + "-" + item.getFloor_name() + "层" + "-" + item.getRoom_name());
            helper.setText(R.id.tv_less_num, "剩余:" + item.getLess_num() + "个座位");
            helper.getView(R.id.tv_choose_seat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转选座
                    Intent intent = new Intent(mContext, ChooseSeatNextActivity.class);
                    // Only room_id is passed to the next screen, and the activity is started from
                    // mContext rather than from the stored context field.
                    intent.putExtra("room_id", item.getRoom_id());
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
