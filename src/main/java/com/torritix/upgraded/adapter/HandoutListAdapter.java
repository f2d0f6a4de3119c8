/*
 * Binds menu entries into handout rows with a title and a status icon. The icon uses the same
 * three-flag rule as the class list: is_latent "0" means can-watch. Otherwise, is_download "1"
 * with record "1" means downloaded, is_download "1" alone means download, and anything else means
 * not_download. Exceptions are printed.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MenuCommonBean;

import java.util.List;

public class HandoutListAdapter extends BaseQuickAdapter<MenuCommonBean, BaseViewHolder> {

    private Context context;

    public HandoutListAdapter(Context context, @Nullable List<MenuCommonBean> data) {
        super(R.layout.adapter_handout_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuCommonBean item) {
        try {
            helper.setText(R.id.tv_title, item.getTitle());
            // Flags are strings compared against literals, so "0" and 0-as-text are the only forms
            // matched. For example, is_latent "1", is_download "1" and record "0" give the plain
            // download icon.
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
                    // Reached for any is_download other than "1", null included.
                    helper.setImageResource(R.id.iv_download, R.mipmap.not_download);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
