/*
 * Binds each string in the list to one answer cell, writing the text and giving the cell a blue
 * hollow background with matching blue text. Any exception during binding is printed, and the row
 * keeps whatever was set before the failure.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;

import java.util.List;

public class ErrorSheetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public ErrorSheetAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_answer_sheet, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            helper.setText(R.id.tv_answer, item);
            // Every item gets the same styling, so the content of the string never changes the
            // look of the cell.
            helper.getView(R.id.tv_answer).setBackground(context.getResources().getDrawable(R.drawable.hollow_pointer_blue));
            ((TextView) helper.getView(R.id.tv_answer)).setTextColor(Color.parseColor("#0160fb"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
