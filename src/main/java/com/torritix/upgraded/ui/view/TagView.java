/*
 * Lays out a horizontal row of text tags, one inflated item_view_text per string. setData copies
 * the given list into its own list, removes any earlier tag views, and adds a fresh view for each
 * entry in order, so each call replaces the previous set.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;

import java.util.ArrayList;
import java.util.List;

public class TagView extends LinearLayout {

    private List<String> list = new ArrayList<>();

    private Context context;

    public TagView(Context context) {
        super(context);
        initView(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        this.setOrientation( HORIZONTAL);
    }

    public void setData(List<String> list) {
        try {
            this.list.clear();
            this.list.addAll(list);

            // Clearing the old children is what makes repeated calls replace rather than add: [A,
            // B] followed by [C] leaves only C.
            this.removeAllViews();

            for (int i =  0;i<list.size();i++){
                View view = View.inflate(context, R.layout.item_view_text,null);
                TextView tv_tag = (TextView) view.findViewById(R.id.tv_tag);
                tv_tag.setText(this.list.get(i));
                this.addView(view);
            }
        }catch (Exception e){
            // A null list throws at addAll after the copy was cleared but before removeAllViews,
            // so the old tags stay on screen and the error is only printed.
            e.printStackTrace();
        }
    }
}
