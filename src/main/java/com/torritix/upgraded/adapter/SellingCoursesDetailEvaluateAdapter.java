/*
 * Shows course reviews in adapter_selling_courses_detail_evaluate. Each row gets a rating bar and
 * a round student avatar loaded through ImageLoadUtils.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.SellingCoursesDetailEvaluateBean;
import com.torritix.upgraded.ui.view.RatingStar;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

/**
 * 销售课程详情评价
 */

public class SellingCoursesDetailEvaluateAdapter extends BaseQuickAdapter<SellingCoursesDetailEvaluateBean, BaseViewHolder> {

    private Context context;

    public SellingCoursesDetailEvaluateAdapter(Context context, List<SellingCoursesDetailEvaluateBean> sellCourseEvaluateList) {
        super(R.layout.adapter_selling_courses_detail_evaluate, sellCourseEvaluateList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SellingCoursesDetailEvaluateBean item) {
        ((RatingStar) helper.getView(R.id.ratingStar)).setPosition(5);
        ((RatingStar) helper.getView(R.id.ratingStar)).setMotionEvent(false);
        // The star lines above fix the bar at position 5 and turn off touch, so the stars are
        // display-only. Like them, the avatar address here does not come from the item, so every
        // row is set up the same way.
        ImageLoadUtils.loadRoundImageUserInfo(mContext, (ImageView) helper.getView(R.id.iv_student), "");
    }
}
