/*
 * Shows a grid of images for submission, where each bean's status decides what the cell holds: a
 * loaded image with a delete control, the add-image placeholder, or a loaded image without delete.
 * Tapping the delete control posts a DeleteImageEvent carrying the image URL. The adapter does not
 * remove the item itself, so the list changes only when the event's handler updates the data.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.library.YLCircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.SubmitImageBean;
import com.torritix.upgraded.event.DeleteImageEvent;
import com.torritix.upgraded.utils.ImageLoadUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 提交图片列表
 */

public class SubmitImageAdapter extends BaseQuickAdapter<SubmitImageBean, BaseViewHolder> {

    private Context context;

    public SubmitImageAdapter(Context context, List<SubmitImageBean> signList) {
        super(R.layout.adapter_payment_voucher, signList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitImageBean item) {
        try {
            // Status 0 is a deletable image, 1 is the add cell, and anything else, including null,
            // is a read-only image.
            if ("0".equals(item.getStatus())) {
                ImageLoadUtils.loadUrlCenterCrop(mContext, (ImageView) helper.getView(R.id.iv_pay_voucher), item.getImageUrl(), R.mipmap.default_graph, R.mipmap.default_graph);
                helper.getView(R.id.ll_cancel).setVisibility(View.VISIBLE);
            } else if ("1".equals(item.getStatus())){
                ((YLCircleImageView) helper.getView(R.id.iv_pay_voucher)).setImageResource(R.mipmap.user_add_to);
                helper.getView(R.id.ll_cancel).setVisibility(View.GONE);
            } else {
                ImageLoadUtils.loadUrlCenterCrop(mContext, (ImageView) helper.getView(R.id.iv_pay_voucher), item.getImageUrl(), R.mipmap.default_graph, R.mipmap.default_graph);
                helper.getView(R.id.ll_cancel).setVisibility(View.GONE);
            }
            // The listener is attached on every bind, even when the control is hidden. It captures
            // this item's URL, so a recycled cell deletes the right image.
            helper.getView(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new DeleteImageEvent(item.getImageUrl()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
