/*
 * Shows payment-voucher thumbnails in three modes based on a status string. Status "0" loads the
 * image URL and shows a delete button. Status "1" shows a fixed add icon without the button. Any
 * other status loads the image without the button. Tapping delete posts a DeleteImageEvent with
 * the item's image URL on the default EventBus, and the adapter does not change its own list.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.library.YLCircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.PaymentVoucherBean;
import com.torritix.upgraded.event.DeleteImageEvent;
import com.torritix.upgraded.utils.ImageLoadUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * @description: 添加凭证
 **/
public class PaymentVoucherAdapter extends BaseQuickAdapter<PaymentVoucherBean,BaseViewHolder> {

    private Context context;

    public PaymentVoucherAdapter(Context context, List<PaymentVoucherBean> mData) {
        super(R.layout.adapter_payment_voucher, mData);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentVoucherBean item) {
        try {
            // String literals on the left make a null status fall through to the last branch.
            if("0".equals(item.getStatus())){
                ImageLoadUtils.loadUrlCenterCrop(mContext, (ImageView) helper.getView(R.id.iv_pay_voucher), item.getImageUrl(), R.mipmap.default_graph, R.mipmap.default_graph);
                helper.getView(R.id.iv_pay_voucher_delete).setVisibility(View.VISIBLE);
            }else if("1".equals(item.getStatus())){
                ((YLCircleImageView)helper.getView(R.id.iv_pay_voucher)).setImageResource(R.mipmap.user_add_to);
                helper.getView(R.id.iv_pay_voucher_delete).setVisibility(View.GONE);
            }else{
                ImageLoadUtils.loadUrlCenterCrop(mContext, (ImageView) helper.getView(R.id.iv_pay_voucher), item.getImageUrl(), R.mipmap.default_graph, R.mipmap.default_graph);
                helper.getView(R.id.iv_pay_voucher_delete).setVisibility(View.GONE);
            }

            // The listener is set on every bind, even while the button is hidden. Each bind
            // captures its own item, so a recycled view always posts the current item's URL.
            helper.getView(R.id.iv_pay_voucher_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subscribers registered for DeleteImageEvent handle the removal. The
                    // adapter's data changes only if that code updates it.
                    EventBus.getDefault().post(new DeleteImageEvent(item.getImageUrl()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
