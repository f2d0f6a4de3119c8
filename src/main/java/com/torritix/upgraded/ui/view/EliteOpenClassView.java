/*
 * Builds one home-page open-class card from a category bean. setData inflates the card into this
 * LinearLayout, fills in the title, cover and status badge, and wires a click that either sends
 * the user to login or opens the live details screen. The badge checks is_live first and uses
 * cate_status only when the course is not live. The constructors only keep the Context, so nothing
 * shows until setData runs.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.HomeMainBean;
import com.torritix.upgraded.ui.live.NewLiveDetailsActivity;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.Tools;

/**
 * @描述 精英公开课
 */

public class EliteOpenClassView extends LinearLayout {

    private View view;
    private TextView tv_name;
    private TextView tv_live_status;
    private ImageView iv_live_status;
    private ImageView iv_live_cover;
    /**
     * The Context kept at construction is used for inflating, image loading, preference lookup and
     * starting activities.
     */
    private Context mContext;

    public EliteOpenClassView(Context context) {
        super(context);
        init(context);
    }

    public EliteOpenClassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EliteOpenClassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    /**
     * Each call inflates and appends a fresh card, so two calls on one instance leave two cards,
     * and the fields then point at the newest one. Any exception while binding is caught and
     * printed, and whatever was already set stays.
     */
    public void setData(final HomeMainBean.LiveBean.CateListBean cateListBean) {
        try {
            view = View.inflate(mContext, R.layout.item_elite_open_class, null);
            addView(view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The login check runs at click time, not at bind time, so logging in after
                    // the card is shown takes effect on the next tap. An empty stored token counts
                    // as logged out.
                    if ("".equals(SharedPreferencesUtils.getValue(mContext, "token"))) {
                        Tools.goLoginActivity(mContext,"");
                    } else {
                        Intent intent = new Intent(mContext, NewLiveDetailsActivity.class);
                        intent.putExtra("id", cateListBean.getId());
                        mContext.startActivity(intent);
                    }
                }
            });
            tv_name = view.findViewById(R.id.tv_name);
            tv_live_status = view.findViewById(R.id.tv_live_status);
            iv_live_status = view.findViewById(R.id.iv_live_status);
            iv_live_cover = view.findViewById(R.id.iv_live_cover);
            tv_name.setText(cateListBean.getName());
            ImageLoadUtils.loadUrlCenterCrop(mContext, iv_live_cover, cateListBean.getImg_path(), R.mipmap.default_graph, R.mipmap.default_graph);
            // is_live == 1 wins over cate_status: a live course shows the animated badge whatever
            // its cate_status is.
            if (1 == cateListBean.getIs_live()) {
                tv_live_status.setText("直播中");
                ImageLoadUtils.loadGif(mContext, iv_live_status, R.drawable.live_dynamic_effect);
                tv_live_status.setTextColor(Color.parseColor("#FB3601"));
            } else {
                // cate_status values other than 1, 2 or 3 match no case, so the badge icon and
                // text keep what the inflated layout gives them.
                switch (cateListBean.getCate_status()) {
                    case 1: //更新中
                        iv_live_status.setImageResource(R.mipmap.home_living);
                        tv_live_status.setText("更新中");
                        tv_live_status.setTextColor(Color.parseColor("#FB3601"));
                        break;
                    case 2://待开课
                        iv_live_status.setImageResource(R.mipmap.home_not_started);
                        tv_live_status.setText("等待开课");
                        tv_live_status.setTextColor(Color.parseColor("#FB7D01"));
                        break;
                    case 3://回放
                        iv_live_status.setImageResource(R.mipmap.home_live_playback);
                        tv_live_status.setText("视频回看");
                        tv_live_status.setTextColor(Color.parseColor("#333333"));
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
