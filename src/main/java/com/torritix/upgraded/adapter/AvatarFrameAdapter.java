/*
 * Shows avatar frames earned by signing in, each marked as applied, locked or unlocked. A default
 * entry shows the bundled default_pendant image. Every other entry loads its url through
 * ImageLoadUtils and, if still locked, shows the remaining sign-in days.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.SignDressBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

public class AvatarFrameAdapter extends BaseQuickAdapter<SignDressBean, BaseViewHolder> {
    private Context context;

    public AvatarFrameAdapter(Context context, List<SignDressBean> data) {
        super(R.layout.adapter_avatar_frame, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignDressBean item) {
        try {
            // Every visibility is set in both branches, because a holder reused from another frame
            // would otherwise keep its markers.
            if (1==item.getApply()){
                helper.setVisible(R.id.iv_apply,true);
            }else {
                helper.setVisible(R.id.iv_apply,false);
            }
            //status 1已解锁 0未解锁
            if (1==item.getStatus()){
                helper.setVisible(R.id.iv_locked,false);
                helper.setVisible(R.id.tv_bg_black,false);
            }else {
                helper.setVisible(R.id.iv_locked,true);
                helper.setVisible(R.id.tv_bg_black,true);
            }

            // Default entries get the caption "默认头像框" whatever their status. Other entries load
            // the url with bg_avatar_frame passed as both image resource arguments.
            if (1==item.getDefaultX()){
                helper.setText(R.id.tv_explain,"默认头像框");
                helper.setImageResource(R.id.iv_avatar_frame,R.mipmap.default_pendant);
            }else {
                ImageLoadUtils.loadUrlCenterCrop(mContext,helper.getView(R.id.iv_avatar_frame),item.getUrl(), R.mipmap.bg_avatar_frame, R.mipmap.bg_avatar_frame);
                if (1==item.getStatus()){
                    helper.setText(R.id.tv_explain,"已解锁");
                }else {
                    // The day count is joined in as is; for example, day 5 gives "还需签到5天可解锁".
                    helper.setText(R.id.tv_explain,"还需签到"+item.getDay()+"天可解锁");
                }
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
