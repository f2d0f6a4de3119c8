/*
 * Binds handout entries into rows with a title and one status icon chosen from three string flags.
 * is_latent "0" shows the can-watch icon whatever the other flags hold. Otherwise, is_download "1"
 * chooses between download_success (when record is "1") and download, and any other is_download
 * value shows not_download. setHandoutType only stores a label id.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HandoutClassListBean;

import java.util.List;

public class HandoutClassListAdapter extends BaseQuickAdapter<HandoutClassListBean, BaseViewHolder> {

    private String label_id;

    private Context context;


    public HandoutClassListAdapter(Context context, @Nullable List<HandoutClassListBean> data) {
        super(R.layout.adapter_handout_class_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HandoutClassListBean item) {
        try {
            helper.setText(R.id.tv_title, item.getTitle());
            // equals is called on the literal, so a null flag falls to the next branch instead of
            // throwing. For example, is_latent null, is_download "1" and record null give the
            // plain download icon.
            if ("0".equals(item.getIs_latent())) {
                helper.setImageResource(R.id.iv_download, R.mipmap.icon_can_watch);
            } else {
                if ("1".equals(item.getIs_download())) {
                    if ("1".equals(item.getRecord())) {
                        helper.setImageResource(R.id.iv_download, R.mipmap.download_success);
                    } else {
                        helper.setImageResource(R.id.iv_download, R.mipmap.download);
                    }
                } else {
                    // This branch covers every is_download other than "1", including null and "0".
                    helper.setImageResource(R.id.iv_download, R.mipmap.not_download);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setHandoutType(String label_id) {
        this.label_id = label_id;
    }
}
