/*
 * Binds leave request rows with the type, start and end times, creation time and a coloured
 * status. The avatar and name come from the stored "userAvatar" and "userName" preferences rather
 * than from the item, so every row shows the same user. The avatar is loaded with Glide as a
 * circle crop and falls back to personal_portrait while loading or on error.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.LeaveListBean;

import java.util.List;

public class LeaveRecordAdapter extends BaseQuickAdapter<LeaveListBean, BaseViewHolder> {

    private Context context;

    public LeaveRecordAdapter(Context context, List<LeaveListBean> data) {
        super(R.layout.item_leave_record, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveListBean item) {
        try {

            Glide.with(mContext).load(SharedPreferencesUtils.getValue(mContext,"userAvatar")).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.personal_portrait)
                    .error(R.mipmap.personal_portrait).into((ImageView) helper.getView(R.id.iv_personal_portrait));
            helper.setText(R.id.tv_name, SharedPreferencesUtils.getValue(mContext, "userName"));//姓名
            helper.setText(R.id.tv_leave_type, "请假类型: " + item.getLeave_type());//请假类型
            helper.setText(R.id.tv_start_time, "开始时间: " + item.getB_time());//开始时间
            helper.setText(R.id.tv_end_time, "结束时间: " + item.getE_time());//结束时间
            helper.setText(R.id.tv_time_tag, item.getCtime());

            // Status 1 shows pending in orange, 2 approved in blue and 3 rejected in red. Any
            // other value sets nothing, so a recycled row keeps its previous status text and
            // colour.
            if (1 == item.getStatus()) {//1待确认
                helper.setText(R.id.tv_status, "等待班主任确认");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FB7D01"));
            } else if (2 == item.getStatus()) {//2批准
                helper.setText(R.id.tv_status, "审核通过");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#4395F8"));
            } else if (3 == item.getStatus()) {//3不批准
                helper.setText(R.id.tv_status, "班主任拒绝申请");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#F84343"));
            }

        } catch (Exception e) {
            // A failure here is only printed, so views bound before it keep their new values.
            e.printStackTrace();
        }
    }
}
