/*
 * Draws each study-room seat as a tile whose look follows a fixed priority over its flags: is_mine
 * first, then is_broken, then is_use. A seat with none of these set gets the plain grey tile with
 * dark text.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.StudyRoomSeatsBean;

import java.util.List;

public class ChooseSeatNextAdapter extends BaseQuickAdapter<StudyRoomSeatsBean.RoomSeatsBean, BaseViewHolder> {
    private Context context;

    public ChooseSeatNextAdapter(Context context, List<StudyRoomSeatsBean.RoomSeatsBean> data) {
        super(R.layout.adapter_choose_seat_next, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyRoomSeatsBean.RoomSeatsBean item) {
        try {
            TextView textView = (TextView) helper.getView(R.id.tv_seat);
            textView.setText(item.getSeat_name());//座位名
            // An is_mine of 1 wins over every other flag, so a seat that is both is_mine and
            // is_broken still shows the bg_4395f8_6dp tile.
            if (item.getIs_mine() == 1) {
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_4395f8_6dp));
                textView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                // is_broken is checked only for seats that are not the user's own, and takes
                // precedence over is_use.
                if (item.getIs_broken() == 1) {
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_all_e6e6e6_6dp));
                    textView.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    // is_use is compared as the string "1", while the other flags are compared as
                    // numbers. A null or any other value leaves the seat on bg_e6e6e6_6dp with
                    // dark text.
                    if ("1".equals(item.getIs_use())) {
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_334395f8_6dp));
                        textView.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_e6e6e6_6dp));
                        textView.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
