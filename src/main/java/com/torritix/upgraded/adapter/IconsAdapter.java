/*
 * Binds each home icon entry to a row. Its image URL is loaded fit-centred into iv_icons, with
 * custom_home_icon passed for both drawable arguments, and its label is written into tv_icons.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.HomeIndexBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

public class IconsAdapter extends BaseQuickAdapter<HomeIndexBean.IconsBean.ListBeanX, BaseViewHolder> {

    private Context context;

    public IconsAdapter(Context context, List<HomeIndexBean.IconsBean.ListBeanX> data) {
        super(R.layout.item_adapter_icons, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HomeIndexBean.IconsBean.ListBeanX item) {
        try {
            // The load uses mContext, the context held by BaseQuickAdapter, rather than this
            // class's own context field.
            ImageLoadUtils.loadUrlFitCenter(mContext, (ImageView) baseViewHolder.getView(R.id.iv_icons), item.getImage(), R.mipmap.custom_home_icon, R.mipmap.custom_home_icon);
            baseViewHolder.setText(R.id.tv_icons, item.getLabel());
        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failing row can be left with a stale
            // image or label from its previous binding.
            e.printStackTrace();
        }
    }
}
