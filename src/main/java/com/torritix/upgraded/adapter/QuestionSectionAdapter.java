/*
 * Renders collapsible question sections. Each row shows a section name and, while open, one
 * QuestionSelectionView per child entry inside a LinearLayout. The open state is stored on the
 * item, where isOpen "0" means collapsed. Tapping the header does not change that state here; it
 * posts a QuestionIsOpenEvent with the wanted state and the section id, so the event handler must
 * update the item and refresh the list. The type and open values from the constructor are passed
 * unchanged to every child view.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.QuestionSectionBean;
import com.torritix.upgraded.event.QuestionIsOpenEvent;
import com.torritix.upgraded.ui.view.QuestionSelectionView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class QuestionSectionAdapter extends BaseQuickAdapter<QuestionSectionBean, BaseViewHolder> {

    private Context context;
    private String type;
    private String open;

    public QuestionSectionAdapter(Context context, List<QuestionSectionBean> data, String type, String open) {
        super(R.layout.item_adapter_question_section, data);
        this.context = context;
        this.type = type;
        this.open = open;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionSectionBean item) {
        try {
            helper.setText(R.id.tv_cate_name, item.getName());
            ((LinearLayout) helper.getView(R.id.ll_detail_courses)).removeAllViews();
            if ("0".equals(item.getIsOpen())) {
                helper.setVisible(R.id.view_top, false);
                ((LinearLayout) helper.getView(R.id.ll_detail_courses)).removeAllViews();
                helper.setImageResource(R.id.iv_status, R.mipmap.icon_plus);
                helper.getView(R.id.ll_detail_courses).setVisibility(View.GONE);
            } else {
                helper.setVisible(R.id.view_top, true);
                if (item.getSon() != null && item.getSon().size() > 0) {
                    for (int i = 0; i < item.getSon().size(); i++) {
                        QuestionSelectionView selectionView = new QuestionSelectionView(mContext);
                        // Only the last child gets isLast "1" and the rest get "0", so three
                        // children become 0, 0, 1. This writes into the item's child objects, not
                        // just the views.
                        if (i == item.getSon().size() - 1) {
                            item.getSon().get(i).setIsLast("1");
                        } else {
                            item.getSon().get(i).setIsLast("0");
                        }
                        selectionView.setData(item.getSon().get(i), type, open);
                        ((LinearLayout) helper.getView(R.id.ll_detail_courses)).addView(selectionView);
                    }
                }
                helper.setImageResource(R.id.iv_status, R.mipmap.icon_reduce);
                helper.getView(R.id.ll_detail_courses).setVisibility(View.VISIBLE);
            }

            // Sections with no children ignore taps, so they can never be toggled.
            helper.getView(R.id.ll_is_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getSon() != null && item.getSon().size() > 0) {
                        // This local type hides the adapter's type field. It holds the wanted next
                        // state: "1" opens a collapsed section and "0" closes any other.
                        String type = "";
                        if ("0".equals(item.getIsOpen())) {
                            type = "1";
                        } else {
                            type = "0";
                        }
                        EventBus.getDefault().post(new QuestionIsOpenEvent(type, item.getId()));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
