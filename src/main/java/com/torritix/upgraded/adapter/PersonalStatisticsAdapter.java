/*
 * Each row holds one group of clock records, and the group's date comes from its first record. For
 * every record in the group, a child view is inflated into ll_personal_statistics showing the
 * group title, address, time and two images. The layout is cleared before refilling, and
 * exceptions are caught and printed.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.ClockRecordsBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

/**
 * @description: 个人统计Adapter
 **/
public class PersonalStatisticsAdapter extends BaseQuickAdapter<List<ClockRecordsBean.RecordsBean>, BaseViewHolder> {

    private Context context;


    public PersonalStatisticsAdapter(Context context, List<List<ClockRecordsBean.RecordsBean>> mData) {
        super(R.layout.adapter_personal_statistics, mData);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<ClockRecordsBean.RecordsBean> item) {
        try {
            // An empty group skips all binding. A recycled row then keeps the date and child views
            // from its previous item.
            if(item.size() > 0){
                // Only the first record's date is read. For example, three records dated by the
                // first one show that single date as the header.
                helper.setText(R.id.tv_clock_date,item.get(0).getClock_date());

                LinearLayout linearLayout = helper.getView(R.id.ll_personal_statistics);
                // Must come before the loop, or children from an earlier item on this recycled row
                // would remain above the new ones.
                linearLayout.removeAllViews();
                for(int i = 0;i < item.size();i++){
                    View view = LinearLayout.inflate(mContext, R.layout.item_personal_statistics,null);
                    TextView tvGroupTitle = view.findViewById(R.id.tv_group_title);
                    TextView tvClockAddress = view.findViewById(R.id.tv_clock_address);
                    TextView tvClockTime = view.findViewById(R.id.tv_clock_time);
                    ImageView ivGestureImage = view.findViewById(R.id.iv_gesture_image);
                    ImageView ivClockImage = view.findViewById(R.id.iv_clock_image);

                    // The view is added before its fields are filled. That order works because the
                    // TextView and ImageView references point into the same inflated view.
                    linearLayout.addView(view);

                    tvGroupTitle.setText(item.get(i).getGroup_title());
                    tvClockAddress.setText(item.get(i).getClock_address());
                    tvClockTime.setText(item.get(i).getClock_time());

                    // Both images use default_graph for each fallback argument of
                    // loadUrlCenterCrop.
                    ImageLoadUtils.loadUrlCenterCrop(mContext,ivGestureImage,item.get(i).getGesture_image(), R.mipmap.default_graph, R.mipmap.default_graph);
                    ImageLoadUtils.loadUrlCenterCrop(mContext,ivClockImage,item.get(i).getClock_image(), R.mipmap.default_graph, R.mipmap.default_graph);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
