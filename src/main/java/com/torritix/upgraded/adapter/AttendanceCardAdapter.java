/*
 * Shows sign-in rewards as frames in adapter_avatar_frame, each marked as applied, locked or
 * unlocked. A default entry shows the bundled course_registration_card image. Every other entry
 * loads its url through ImageLoadUtils and tells how many more sign-in days unlock it.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.SignDressBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

public class AttendanceCardAdapter extends BaseQuickAdapter<SignDressBean, BaseViewHolder> {
    private Context context;

    public AttendanceCardAdapter(Context context, List<SignDressBean> data) {
        super(R.layout.adapter_avatar_frame, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignDressBean item) {
        try {
            // An apply of 1 shows the in-use marker. Every flag is set in both branches so a
            // recycled row is reset.
            if (1 == item.getApply()) {
                helper.setVisible(R.id.iv_apply, true);
            } else {
                helper.setVisible(R.id.iv_apply, false);
            }
            //status 1已解锁 0未解锁
            if (1 == item.getStatus()) {
                helper.setVisible(R.id.iv_locked, false);
                helper.setVisible(R.id.tv_bg_black, false);
            } else {
                helper.setVisible(R.id.iv_locked, true);
                helper.setVisible(R.id.tv_bg_black, true);
            }

            // A defaultX of 1 takes precedence over status for the caption and image, so a locked
            // default entry still reads "默认背景框"; the lock overlay from status applies either way.
            if (1 == item.getDefaultX()) {
                helper.setText(R.id.tv_explain, "默认背景框");
                //设置默认背景框
                helper.setImageResource(R.id.iv_avatar_frame, R.mipmap.course_registration_card);
            } else {
                if (1 == item.getStatus()) {
                    helper.setText(R.id.tv_explain, "已解锁");
                } else {
                    // Example: status 0 and day 3 read "还需签到3天可解锁".
                    helper.setText(R.id.tv_explain, "还需签到" + item.getDay() + "天可解锁");
                }
                ImageLoadUtils.loadUrlCenterCrop(mContext, helper.getView(R.id.iv_avatar_frame), item.getUrl(), R.mipmap.bg_avatar_frame, R.mipmap.bg_avatar_frame);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
