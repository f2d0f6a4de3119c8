/*
 * Binds one download record into a row: it shows the record's title, hides the download icon, and
 * sets the left status icon from the status code. Status 0 hides that icon, 1 shows an unselected
 * mark and 2 shows a selected mark.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.DownloadRecordBean;

import java.util.List;

public class DownLoadListAdapter extends BaseQuickAdapter<DownloadRecordBean, BaseViewHolder> {
    private Context context;

    public DownLoadListAdapter(Context context, List<DownloadRecordBean> data) {
        super(R.layout.adapter_handout_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadRecordBean item) {
        try {
            helper.setText(R.id.tv_content, item.getTitle());
            // The download icon in this layout is hidden for every record.
            helper.setVisible(R.id.iv_download, false);
            if (item.getStatus() == 0) {
                helper.getView(R.id.iv_left_status).setVisibility(View.GONE);
            } else if (1 == item.getStatus()) {
                helper.getView(R.id.iv_left_status).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_left_status, R.mipmap.curriculum_no_selected_status);
            } else if (2 == item.getStatus()) {
                helper.getView(R.id.iv_left_status).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_left_status, R.mipmap.icon_more_selected);
            }
        } catch (Exception e) {
            // Errors are only printed, and the row keeps whatever was already set.
            e.printStackTrace();
        }
    }
}
