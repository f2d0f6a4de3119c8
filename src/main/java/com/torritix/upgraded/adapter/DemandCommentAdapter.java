/*
 * Binds one comment row: the student's avatar, name and class label, the comment text and time,
 * and a preview of its replies. It also wires the row's detail area to open CommentDetailActivity.
 * At click time the handler puts the comment, its student and its reply list into the intent,
 * after first copying each reply's student name into the reply itself.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.DemandCommentBean;
import com.torritix.upgraded.ui.comment.CommentDetailActivity;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class DemandCommentAdapter extends BaseQuickAdapter<DemandCommentBean.DataBean, BaseViewHolder> {
    private Context context;

    public DemandCommentAdapter(Context context, List<DemandCommentBean.DataBean> data) {
        super(R.layout.item_adapter_demand_comment, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandCommentBean.DataBean item) {
        try {
            // Uses the base adapter's mContext rather than the context field. A null student
            // throws here, and the catch leaves the rest of the row unbound.
            ImageLoadUtils.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_student), item.getStudent().getHead());
            helper.setText(R.id.tv_student_name, item.getStudent().getName());
            helper.setText(R.id.tv_student_label, item.getStudent().getClass_type());
            helper.setText(R.id.tv_student_comment, item.getContent());
            helper.setText(R.id.tv_release_time, item.getHour());
            if (item.getSon() != null && item.getSon().size() > 0) {
                // Only the first reply is previewed, as "name:content".
                helper.setText(R.id.tv_first_comment, item.getSon().get(0).getStudent().getName() + ":" + item.getSon().get(0).getContent());
                // Example: three replies show the first reply plus a "查看全部3条回复" link, while one
                // reply shows the preview block without the link.
                if (item.getSon().size() > 1) {
                    helper.setText(R.id.tv_all_comment, "查看全部" + item.getSon().size() + "条回复");
                    helper.getView(R.id.ll_all_comment).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_all_comment).setVisibility(View.VISIBLE);
                } else if (item.getSon().size() == 1) {
                    helper.getView(R.id.ll_all_comment).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_all_comment).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ll_all_comment).setVisibility(View.GONE);
                }
            } else {
                // With no replies, or a null list, the whole preview block is hidden.
                helper.getView(R.id.ll_all_comment).setVisibility(View.GONE);
            }
            // Each bind sets a new listener that replaces the holder's earlier one and captures
            // this item for use at click time.
            helper.getView(R.id.ll_detail_comment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CommentDetailActivity.class);
                    intent.putExtra("demandCommentBean", item);
                    intent.putExtra("demandCommentStudent", item.getStudent());

                    if (item.getSon() != null && item.getSon().size() > 0) {
                        for (int i = 0; i < item.getSon().size(); i++) {
                            // The names are written into the reply objects held in the adapter's
                            // data before the list is attached to the intent.
                            item.getSon().get(i).setStudentName(item.getSon().get(i).getStudent().getName());
                        }
                    }
                    // The cast needs the reply list to be an ArrayList or null. The click runs
                    // later, outside the try block in convert.
                    intent.putParcelableArrayListExtra("demandCommentSon", (ArrayList<DemandCommentBean.DataBean.SonBean>) item.getSon());
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
