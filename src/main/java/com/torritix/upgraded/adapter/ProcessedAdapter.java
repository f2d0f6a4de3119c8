/*
 * Lists dormitory repair records, showing the requester's name, number, room location and repair
 * detail. A finished record, marked by is_finish "1", shows an action view that opens a
 * bottom-styled evaluation dialog for that record; other records hide the view. Exceptions during
 * binding are printed and ignored.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.DormRepairRecordBean;
import com.torritix.upgraded.ui.view.dialog.DormitoryRepairEvaluationDialog;

import java.util.List;

public class ProcessedAdapter extends BaseQuickAdapter<DormRepairRecordBean, BaseViewHolder> {

    private Context context;

    public ProcessedAdapter(Context context, List<DormRepairRecordBean> data) {
        super(R.layout.adapter_processed, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DormRepairRecordBean item) {
        try {
            helper.setText(R.id.tv_name, "姓名: " + item.getName());
            helper.setText(R.id.tv_xue_number, "学号: " + item.getAgree_no());
            // The location is campus, then building-floor-room-bed. For example, campus A,
            // building 3, floor 2, room 201 and bed 4 give "A 3-2-201-4".
            helper.setText(R.id.tv_room, String.format("%s %s-%s-%s-%s", item.getCampus(), item.getBuilding(), item.getFloor(), item.getRoom(), item.getBed()));
            helper.setText(R.id.tv_detail, item.getDetail());
            // Visibility is set in both branches because rows are recycled. Setting it only for
            // finished records would leave the view visible on a reused row.
            if ("1".equals(item.getIs_finish())) {
                helper.getView(R.id.tv_set).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_set).setVisibility(View.GONE);
            }
            // The listener is attached even when the view is gone. It captures this row's item, so
            // each bind replaces it.
            helper.getView(R.id.tv_set).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DormitoryRepairEvaluationDialog repairEvaluationDialog = new DormitoryRepairEvaluationDialog(mContext, R.style.BottomBulletDialog);
                    // The dialog is shown before setData, so setData must work on a dialog that is
                    // already on screen.
                    repairEvaluationDialog.show();
                    repairEvaluationDialog.setData(item.getId(), "1");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
