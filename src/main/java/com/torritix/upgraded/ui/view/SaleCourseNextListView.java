/*
 * Shows one entry of a sale course's lesson list, and on tap it posts a DemandVideoDetailEvent
 * over the greenrobot EventBus instead of opening a screen itself. The constructor inflates the
 * row once and wires the click. setData swaps the bound ListBean and restyles the title colour and
 * the play/pause icon from its selected flag.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MarketDetailBean;
import com.torritix.upgraded.event.DemandVideoDetailEvent;

import de.greenrobot.event.EventBus;

public class SaleCourseNextListView extends LinearLayout{

    private Context context;
    private View view;
    private TextView tv_cate_name;
    private ImageView iv_status;
    private MarketDetailBean.CourseListBean.ListBean mListBean;

    public SaleCourseNextListView(Context context) {
        super(context);
        this.context = context;
        view = View.inflate(context, R.layout.item_sale_course_next_list,null);
        tv_cate_name = (TextView) view.findViewById(R.id.tv_cate_name);
        iv_status = (ImageView) view.findViewById(R.id.iv_status);

        this.addView(view);

        // The handler reads mListBean at tap time, so setData must have run before the first tap;
        // otherwise the bean is null.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DemandVideoDetailEvent event = new DemandVideoDetailEvent();
                // The event carries the video id and title of the currently bound bean, so a row
                // rebound by setData posts the new lesson.
                event.setId(mListBean.getVideo_id());
                event.setVideoTitle(mListBean.getTitle());
                event.setIntroduce(false);
                EventBus.getDefault().post(event);
            }
        });
    }

    public void setData(MarketDetailBean.CourseListBean.ListBean listBean){
        mListBean = listBean;
        tv_cate_name.setText(listBean.getTitle());
        // Selected rows get the blue title and the pause icon; all others get dark grey text and
        // the play icon.
        if(listBean.isSelected()){
            tv_cate_name.setTextColor(Color.parseColor("#4395F8"));
            iv_status.setImageResource(R.mipmap.icon_sale_pause);
        }else {
            tv_cate_name.setTextColor(Color.parseColor("#333333"));
            iv_status.setImageResource(R.mipmap.icon_sale_play);
        }
    }
}
