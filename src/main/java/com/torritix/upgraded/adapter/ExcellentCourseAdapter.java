/*
 * Binds home-screen video entries into course cards. Each card shows a centre-cropped cover image
 * loaded with default_graph supplied for both resource arguments, along with the title, view
 * count, duration and a one-character category badge. Exceptions during binding are printed.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeMainBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

public class ExcellentCourseAdapter extends BaseQuickAdapter<HomeMainBean.VideoBean, BaseViewHolder> {

    private Context context;

    public ExcellentCourseAdapter(Context context, @Nullable List<HomeMainBean.VideoBean> data) {
        super(R.layout.adapter_excellent_course, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMainBean.VideoBean item) {
        try {
            // Uses the context held by BaseQuickAdapter rather than the field stored in this
            // class.
            ImageLoadUtils.loadUrlCenterCrop(mContext, (ImageView) helper.getView(R.id.iv_img_path), item.getImg_path(), R.mipmap.default_graph, R.mipmap.default_graph);
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_view, String.valueOf(item.getView()));
            // Only the first character of the course name is shown, so "语文" shows "语". When the
            // name is null or empty the badge is not written, and a recycled row keeps its earlier
            // text.
            if (item.getCourse_name() != null && item.getCourse_name().length() > 0) {
                helper.setText(R.id.tv_cate_name, String.valueOf(item.getCourse_name().charAt(0)));
            }
            helper.setText(R.id.tv_duration, "时长: " + item.getDuration());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
