/*
 * Lists dormitory locations waiting for an evaluation, one row per record, showing only a room
 * text built from campus, building, floor, room and bed. Formatting errors are printed and
 * skipped.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.ReminderEvaluationBean;

import java.util.List;

public class ReminderEvaluationAdapter extends BaseQuickAdapter<ReminderEvaluationBean, BaseViewHolder> {

    private Context context;

    public ReminderEvaluationAdapter(Context context, List<ReminderEvaluationBean> data) {
        super(R.layout.adapter_reminder_evaluation, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReminderEvaluationBean item) {
        try {
            // A space follows the campus and hyphens join the rest. For example, campus A,
            // building 5, floor 3, room 302 and bed 1 become "A 5-3-302-1".
            helper.setText(R.id.tv_room, String.format("%s %s-%s-%s-%s", item.getCampus(), item.getBuilding(), item.getFloor(), item.getRoom(), item.getBed()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
