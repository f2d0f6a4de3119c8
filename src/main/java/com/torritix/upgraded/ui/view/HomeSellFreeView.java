/*
 * Adds a free-trial-lesson entry to the home layout that opens the selling-course detail screen
 * with a fixed title when tapped. Everything is built in init during construction, so the view
 * needs no data call.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.sell.SellingCoursesDetailActivity;
import com.torritix.upgraded.utils.Tools;

/**
 * @描述 免费试听课
 */

public class HomeSellFreeView extends LinearLayout {
    private View view;
    private LinearLayout ll_free_audition_item;
    private Context context;

    public HomeSellFreeView(Context context) {
        super(context);
        this.context=context;
        init();
    }

    public HomeSellFreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    public HomeSellFreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    private void init(){
        view = View.inflate(context, R.layout.item_free_audition, null);
        ll_free_audition_item = view.findViewById(R.id.ll_free_audition_item);
        // The item is sized to the full phone-screen width with content height, whatever width the
        // parent offers.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(Tools.getScreenWidth_phone(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_free_audition_item.setLayoutParams(layoutParams);
        addView(view);
        // Only the inner item takes the click, so taps elsewhere in the inflated view do nothing.
        // The detail screen receives only a name extra, here the fixed 免费试听课 title.
        ll_free_audition_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SellingCoursesDetailActivity.class);
                intent.putExtra("name", "免费试听课");
                context.startActivity(intent);
            }
        });
    }
}
