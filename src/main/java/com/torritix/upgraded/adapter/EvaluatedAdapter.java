/*
 * Binds dorm repair records into list rows showing name, student number, location and detail. It
 * also wires each row's evaluate button to open SubmitEvaluationActivity for that record. The
 * location is formatted the same way for the row and for the intent extra, so the two always
 * agree. Exceptions raised while binding are printed and swallowed.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.DormRepairRecordBean;
import com.torritix.upgraded.ui.user.SubmitEvaluationActivity;

import java.util.ArrayList;
import java.util.List;

public class EvaluatedAdapter extends BaseQuickAdapter<DormRepairRecordBean, BaseViewHolder> {

    private Context context;

    public EvaluatedAdapter(Context context, @Nullable List<DormRepairRecordBean> data) {
        super(R.layout.adapter_evaluated, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DormRepairRecordBean item) {
        try {
            helper.setText(R.id.tv_title, "姓名: " + item.getName());
            helper.setText(R.id.tv_agree_no, "学号: " + item.getAgree_no());
            // Location is campus, then building-floor-room-bed; for example campus "East",
            // building 3, floor 2, room 201 and bed 4 give "East 3-2-201-4".
            helper.setText(R.id.tv_room, String.format("%s %s-%s-%s-%s", item.getCampus(), item.getBuilding(), item.getFloor(), item.getRoom(), item.getBed()));
            helper.setText(R.id.tv_detail, item.getDetail());
            // A new listener is set on every bind and replaces the earlier one, so a click always
            // carries the record the row currently shows.
            helper.getView(R.id.tv_evaluated).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SubmitEvaluationActivity.class);
                    intent.putExtra("room", String.format("%s %s-%s-%s-%s", item.getCampus(), item.getBuilding(), item.getFloor(), item.getRoom(), item.getBed()));
                    intent.putExtra("result", item.getResult());
                    intent.putExtra("id", item.getId());
                    // putStringArrayListExtra takes an ArrayList, so this cast requires
                    // getResult_images to return one.
                    intent.putStringArrayListExtra("result_images", (ArrayList<String>) item.getResult_images());
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
