/*
 * Binds campus entries into cards with a title, a booking-state label and a cover image. When
 * is_order is true the label reads "已预定" (booked), and otherwise it reads "未预定" (not booked). The
 * image is loaded centre-cropped, with bg_campus passed for both resource arguments.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.library.YLCircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.BerthCampusBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

public class GetBerthCampusAdapter extends BaseQuickAdapter<BerthCampusBean, BaseViewHolder> {


    private int menu_id;

    private Context context;

    public GetBerthCampusAdapter(Context context, @Nullable List<BerthCampusBean> data) {
        super(R.layout.adapter_get_berth_campus, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BerthCampusBean item) {
        try {
            helper.setText(2131298030, item.getTitle());
            YLCircleImageView imageView=helper.getView(R.id.iv_campus);
            // Both branches write the label, so a recycled card never shows another campus's
            // state.
            if(item.isIs_order()){
                helper.setText(R.id.tv_is_order,"已预定");
            }else {
                helper.setText(R.id.tv_is_order,"未预定");
            }
            // The image load runs after the text is set, so an exception thrown here still leaves
            // the title and label written.
            ImageLoadUtils.loadUrlCenterCrop(mContext,imageView,item.getImg(),R.mipmap.bg_campus,R.mipmap.bg_campus);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
