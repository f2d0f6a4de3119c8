/*
 * Lists live-class categories, switching each row between a live layout and a normal one based on
 * is_live, then filling a strip of teacher avatars. Live rows show an animated indicator and a
 * highlighted study button. Other rows show a grey status label chosen from cate_status. All steps
 * sit in one try block, so an exception partway through leaves the row partly bound.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.GetLiveClassBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

/**
 * 学习直播
 */

public class StudyLiveAdapter extends BaseQuickAdapter<GetLiveClassBean.CateListBean, BaseViewHolder> {

    private Context context;

    public StudyLiveAdapter(Context context, List<GetLiveClassBean.CateListBean> homeResultBeans) {
        super(R.layout.adapter_study_live, homeResultBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetLiveClassBean.CateListBean item) {
        try {
            if (1 == item.getIs_live()) {//是否直播 is_live 1直播中
                helper.setVisible(R.id.rl_is_live, true);
                ImageLoadUtils.loadGif(mContext, (ImageView) helper.getView(R.id.iv_live_status), R.drawable.live_dynamic_effect);
                // The title is written even while hidden, so both layouts hold the name whichever
                // one becomes visible on a later rebind.
                helper.getView(R.id.tv_title).setVisibility(View.GONE);
                helper.setText(R.id.tv_title, item.getName());
                helper.setText(R.id.tv_live_title, item.getName());
                helper.setText(R.id.tv_data, item.getBetween());
                helper.setText(R.id.video_status, "立即学习");
                helper.setTextColor(R.id.video_status, Color.parseColor("#0160fb"));
                helper.getView(R.id.video_status).setBackground(context.getResources().getDrawable(R.drawable.bg_learn_now));
            } else {
                helper.getView(R.id.rl_is_live).setVisibility(View.GONE);
                helper.setVisible(R.id.tv_title, true);
                helper.setText(R.id.tv_title, item.getName());
                helper.setText(R.id.tv_live_title, item.getName());
                helper.setText(R.id.tv_data, item.getBetween());
                // Status 1, 2 and 3 each pick a label. Any other value sets no text, so a recycled
                // row keeps its previous label while the grey style below is still applied.
                if (1 == item.getCate_status()) {
                    helper.setText(R.id.video_status, "更新中");
                } else if (2 == item.getCate_status()) {
                    helper.setText(R.id.video_status, "等待开课");
                } else if (3 == item.getCate_status()) {
                    helper.setText(R.id.video_status, "视频回放");
                }
                helper.setTextColor(R.id.video_status, Color.parseColor("#999999"));
                helper.getView(R.id.video_status).setBackground(context.getResources().getDrawable(R.drawable.bg_un_live));
            }
            ((LinearLayout) helper.getView(R.id.ll_add_teacher)).removeAllViews();

            // The avatar container is cleared just before this so recycled rows don't stack
            // avatars from earlier items. One teacher_image view is inflated per URL, so three
            // URLs give three round avatars in list order. A null list throws here and is caught
            // below.
            if (item.getTeacher_img().size() > 0) {
                for (int i = 0; i < item.getTeacher_img().size(); i++) {
                    View view = View.inflate(mContext, R.layout.teacher_image, null);
                    ImageView iv_teacher = view.findViewById(R.id.iv_teacher);
                    ImageLoadUtils.loadRoundImage(mContext, iv_teacher, item.getTeacher_img().get(i));
                    ((LinearLayout) helper.getView(R.id.ll_add_teacher)).addView(view);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
