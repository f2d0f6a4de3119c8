/*
 * Binds home-page live category entries to item_elite_open_class rows, one convert call per row as
 * the quick-adapter recycles views. Each row gets the first teacher name, the name, a
 * center-cropped cover with a default placeholder, and a status badge chosen first by is_live and
 * otherwise by cate_status. Any exception while binding is printed, and the row keeps whatever was
 * set before it.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeMainBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

public class LiveListAdapter extends BaseQuickAdapter<HomeMainBean.LiveBean.CateListBean, BaseViewHolder> {

    private Context context;

    public LiveListAdapter(Context context, List<HomeMainBean.LiveBean.CateListBean> datas) {
        super(R.layout.item_elite_open_class, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMainBean.LiveBean.CateListBean item) {
        try {
            // Only the first teacher is shown. With a null or empty list the teacher text is not
            // touched, so a recycled row keeps the text it held before.
            if (item.getTeacher_name() != null && item.getTeacher_name().size() > 0) {
                helper.setText(R.id.tv_teacher_name, item.getTeacher_name().get(0));
            }
            helper.setText(2131297866, item.getName());
            ImageLoadUtils.loadUrlCenterCrop(mContext, helper.getView(R.id.iv_live_cover), item.getImg_path(), R.mipmap.default_graph, R.mipmap.default_graph);
            // is_live equal to 1 wins over cate_status: the row gets the animated GIF and the live
            // label, and cate_status is not read at all.
            if (1 == item.getIs_live()) {
                helper.setText(R.id.tv_live_status, "直播中");
                ImageLoadUtils.loadGif(mContext, (ImageView) helper.getView(R.id.iv_live_status), R.drawable.live_dynamic_effect);
                ((TextView) helper.getView(R.id.tv_live_status)).setTextColor(Color.parseColor("#FB3601"));
            } else {
                TextView statusTv = helper.getView(R.id.tv_live_status);
                ImageView statusIv = helper.getView(R.id.iv_live_status);
                // For a cate_status outside 1 to 3 no branch runs, and the icon, text and color
                // stay as the recycled view left them. For example, a row that last showed status
                // 3 keeps 视频回看.
                switch (item.getCate_status()) {
                    case 1:
                        statusIv.setImageResource(R.mipmap.home_living);
                        statusTv.setText("更新中");
                        statusTv.setTextColor(Color.parseColor("#FB3601"));
                        break;
                    case 2:
                        statusIv.setImageResource(R.mipmap.home_not_started);
                        statusTv.setText("等待开课");
                        statusTv.setTextColor(Color.parseColor("#FB7D01"));
                        break;
                    case 3:
                        statusIv.setImageResource(R.mipmap.home_live_playback);
                        statusTv.setText("视频回看");
                        statusTv.setTextColor(Color.parseColor("#333333"));
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
