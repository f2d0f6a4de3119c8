/*
 * Fills each classroom row with a label and a set of seat views that depends on the item's status.
 * Status 1 gets a blue label and one view. Any other status gets an amber label and three views.
 * Every seat view opens the seat-choosing screen when tapped.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.ClassRoomBean;
import com.torritix.upgraded.ui.educational.ChooseSeatActivity;
import com.torritix.upgraded.ui.educational.MyClassRoomView;

import java.util.List;

public class ClassRoomAdapter extends BaseQuickAdapter<ClassRoomBean, BaseViewHolder> {
    private Context context;

    public ClassRoomAdapter(Context context, List<ClassRoomBean> data) {
        super(R.layout.adapter_class_room, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassRoomBean item) {
        try {
            ((LinearLayout) helper.getView(R.id.ll_class)).removeAllViews();
            // Status 1 is checked against the literal first, so any other value, including 0,
            // falls to the three-view branch.
            if (1 == item.getStatus()) {
                helper.setTextColor(R.id.tv_number, Color.parseColor("#4395F8"));
                helper.setText(R.id.tv_number, "第一次");
                MyClassRoomView myClassRoomView = new MyClassRoomView(mContext);
                myClassRoomView.setData(item.getStatus());
                // The intent carries no extras, so the seat screen is not told which classroom or
                // which seat view was tapped.
                myClassRoomView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ChooseSeatActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                ((LinearLayout) helper.getView(R.id.ll_class)).addView(myClassRoomView);
            } else {
                helper.setTextColor(R.id.tv_number, Color.parseColor("#FAB438"));
                helper.setText(R.id.tv_number, "第二次");
                // Exactly three views are added. Each one is given the same status and the same
                // click behaviour as the single view above.
                for (int i = 0; i < 3; i++) {
                    MyClassRoomView myClassRoomView = new MyClassRoomView(mContext);
                    myClassRoomView.setData(item.getStatus());
                    myClassRoomView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ChooseSeatActivity.class);
                            mContext.startActivity(intent);
                        }
                    });
                    ((LinearLayout) helper.getView(R.id.ll_class)).addView(myClassRoomView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
