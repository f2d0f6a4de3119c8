/*
 * Binds each seat bean to a grid cell, writing its seat label and choosing the text color and
 * background from the bean's selection code. BaseQuickAdapter inflates adapter_seat_selection for
 * each item and calls convert when it binds. The adapter keeps no selection state of its own, so
 * changing a seat means updating the bean and rebinding.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.SeatSelectionBean;

import java.util.List;

/**
 * 座位选择
 */

public class SeatSelectionAdapter extends BaseQuickAdapter<SeatSelectionBean, BaseViewHolder> {

    private Context context;

    public SeatSelectionAdapter(Context context, List<SeatSelectionBean> lessonChapterBeans) {
        super(R.layout.adapter_seat_selection, lessonChapterBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatSelectionBean item) {
        helper.setText(R.id.tv_seat, item.getSeat());
        // Comparing the literal to the value keeps a null code from throwing. A null code, or any
        // code outside 0 to 3, matches no branch, so a recycled cell keeps the colors of the seat
        // it showed before.
        if ("0".equals(item.getIsSelected())) { //未选中
            ((TextView) helper.getView(R.id.tv_seat)).setTextColor(Color.parseColor("#333333"));
            helper.getView(R.id.tv_seat).setBackground(context.getResources().getDrawable(R.drawable.bg_seat_click));
        } else if ("1".equals(item.getIsSelected())) { //已选
            ((TextView) helper.getView(R.id.tv_seat)).setTextColor(Color.parseColor("#ffffff"));
            helper.getView(R.id.tv_seat).setBackground(context.getResources().getDrawable(R.drawable.seat_selected));
        } else if ("2".equals(item.getIsSelected())) { //不可选
            ((TextView) helper.getView(R.id.tv_seat)).setTextColor(Color.parseColor("#ffffff"));
            helper.getView(R.id.tv_seat).setBackground(context.getResources().getDrawable(R.drawable.seat_not_optional));
        }else if ("3".equals(item.getIsSelected())){
            ((TextView) helper.getView(R.id.tv_seat)).setTextColor(Color.parseColor("#ffffff"));
            helper.getView(R.id.tv_seat).setBackgroundColor(Color.parseColor("#0160fb"));
        }
    }
}
