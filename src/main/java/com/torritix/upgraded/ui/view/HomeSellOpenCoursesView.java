/*
 * Lays out two open-course cells, each half the screen wide, and opens the selling-course detail
 * screen with the name given through setName when either cell is tapped. init builds and sizes
 * everything at construction, and setName can be called at any time before a tap.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.library.YLCircleImageView;
import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.sell.SellingCoursesDetailActivity;
import com.torritix.upgraded.utils.Tools;

/**
 * @描述 公开课
 */

public class HomeSellOpenCoursesView extends LinearLayout {
    private View view;
    LinearLayout  llCourseOne, llCourseTwo ;
    YLCircleImageView iv_img_path, iv_img_path1;
    private Context context;
    private String name;

    public HomeSellOpenCoursesView(Context context) {
        super(context);
        this.context=context;
        init();
    }

    public HomeSellOpenCoursesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    public HomeSellOpenCoursesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    private void init(){
        view = View.inflate(context, R.layout.item_open_courses, null);
        llCourseOne = view.findViewById(R.id.ll_course_one);
        llCourseTwo = view.findViewById(R.id.ll_course_two);
        iv_img_path = view.findViewById(R.id.iv_img_path);
        iv_img_path1 = view.findViewById(R.id.iv_img_path1);
        // Both cells share one params object, so each gets half the phone-screen width and a 15 dp
        // top margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Tools.getScreenWidth_phone(context) / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, Tools.dip2px(context, 15), 0, 0);
        llCourseOne.setLayoutParams(layoutParams);
        llCourseTwo.setLayoutParams(layoutParams);

        // The image height keeps a 110:165 shape for a width of half the screen less 10 dp. On a
        // 1080 px screen at 3x density this gives (540 − 30) × 330 / 495 = 340 px. Multiplying
        // before dividing keeps integer division from losing precision.
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (Tools.getScreenWidth_phone(context) / 2-Tools.dip2px(context,10)) * Tools.dip2px(context,110) / Tools.dip2px(context,165));
        iv_img_path.setLayoutParams(layoutParams1);
        iv_img_path1.setLayoutParams(layoutParams1);
        llCourseOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SellingCoursesDetailActivity.class);
                // name is read at tap time, not in init, so the latest setName value is used. If
                // setName was never called, the extra is null.
                intent.putExtra("name", name);
                context.startActivity(intent);
            }
        });
        llCourseTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SellingCoursesDetailActivity.class);
                intent.putExtra("name", name);
                context.startActivity(intent);
            }
        });
        addView(view);
    }

    public void setName(String name) {
        this.name = name;
    }
}
