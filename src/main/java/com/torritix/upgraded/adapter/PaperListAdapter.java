/*
 * Binds each paper entry to a row showing its name, total score and exam length. A status label
 * appears only when the adapter was built with type "3".
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.PaperListBean;

import java.util.List;

/**
 * @description: 试卷列表Adapter
 **/
public class PaperListAdapter extends BaseQuickAdapter<PaperListBean.ListBean,BaseViewHolder> {

    private Context context;
    /**
     * Fixed for the adapter's lifetime. It decides status visibility for every row alike.
     */
    private String type;

    public PaperListAdapter(Context context, List<PaperListBean.ListBean> mData,String type) {
        super(R.layout.item_paper_list, mData);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperListBean.ListBean item) {
        try {
            helper.setText(R.id.tv_paper_name,item.getName());
            // For example, a score of 100 gives "总分100分".
            helper.setText(R.id.tv_total_score,"总分"+item.getScore()+"分");
            // For example, 90 gives "考试时间90分钟".
            helper.setText(R.id.tv_examination_time,"考试时间"+item.getHours()+"分钟");

            // Calling equals on the literal keeps a null type from throwing; null simply hides the
            // status. The visibility is set in both branches so recycled rows do not keep a stale
            // state.
            if("3".equals(type)){
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_status,item.getStatus());
            }else{
                helper.getView(R.id.tv_status).setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
