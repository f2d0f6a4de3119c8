/*
 * Renders one timetable day per row: a date label, then three LinearLayouts for morning, afternoon
 * and evening, each filled with one inflated text view per entry. Because rows are recycled, all
 * three layouts are cleared before refilling. Only the morning slot gets a placeholder when it is
 * empty. Any exception, such as a null period list, is caught and printed, and the row stays
 * partly bound.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.GetTimetableBean;

import java.util.List;

/**
 * @description: 课程表Adapter
 **/
public class MyScheduleAdapter extends BaseQuickAdapter<GetTimetableBean,BaseViewHolder> {

    private Context context;

    public MyScheduleAdapter(Context context, List<GetTimetableBean> mData) {
        super(R.layout.adapter_my_schedule, mData);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetTimetableBean item) {
        try {
            helper.setText(R.id.tv_week,item.getDate());

            LinearLayout linearLayoutMorning = helper.getView(R.id.ll_morning);
            LinearLayout linearLayoutAfternoon = helper.getView(R.id.ll_afternoon);
            LinearLayout linearLayoutEvening = helper.getView(R.id.ll_evening);
            // A recycled holder still contains the child views added for an earlier item. Without
            // clearing all three layouts first, entries from past binds would pile up under the
            // new date.
            linearLayoutMorning.removeAllViews();
            linearLayoutAfternoon.removeAllViews();
            linearLayoutEvening.removeAllViews();
            if(item.getMorning().size() > 0){
                for(int i = 0;i < item.getMorning().size();i++){
                    // Inflating with a null parent ignores the layout params of the XML root.
                    // addView then gives the child default LinearLayout params for this container.
                    View viewMorning = LinearLayout.inflate(mContext, R.layout.item_morning,null);
                    TextView tvMorning = viewMorning.findViewById(R.id.tv_morning);
                    linearLayoutMorning.addView(viewMorning);
                    // An example: a morning list of ["Math", "English"] adds two item_morning
                    // views in that order, each showing one entry.
                    tvMorning.setText(item.getMorning().get(i));
                }
            }else{
                // invisible placeholder keeps the morning row's height when empty
                View viewMorning = LinearLayout.inflate(mContext, R.layout.item_morning,null);
                TextView tvMorning = viewMorning.findViewById(R.id.tv_morning);
                linearLayoutMorning.addView(viewMorning);
                tvMorning.setText("测试");
                // An INVISIBLE view still takes part in layout, so the non-empty text set above
                // gives it a real line height. GONE would take no space at all.
                tvMorning.setVisibility(View.INVISIBLE);
            }
            // An empty afternoon or evening list adds nothing, so after the clear above that
            // layout has no children for this row.
            if(item.getAfternoon().size() > 0){
                for(int i = 0;i < item.getAfternoon().size();i++){
                    View viewAfternoon = LinearLayout.inflate(mContext, R.layout.item_afternoon,null);
                    TextView tvAfternoon = viewAfternoon.findViewById(R.id.tv_afternoon);
                    linearLayoutAfternoon.addView(viewAfternoon);
                    tvAfternoon.setText(item.getAfternoon().get(i));
                }
            }
            if(item.getEvening().size() > 0){
                for(int i = 0;i < item.getEvening().size();i++){
                    View viewEvening = LinearLayout.inflate(mContext, R.layout.item_evening,null);
                    TextView tvEvening = viewEvening.findViewById(R.id.tv_evening);
                    linearLayoutEvening.addView(viewEvening);
                    tvEvening.setText(item.getEvening().get(i));
                }
            }
        }catch (Exception e){
            // A null period list lands here after the earlier slots' views were already added. The
            // later slots stay cleared and empty.
            e.printStackTrace();
        }


    }
}
