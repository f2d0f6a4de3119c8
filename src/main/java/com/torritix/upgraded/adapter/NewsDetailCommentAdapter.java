/*
 * Binds a comment row on a news-detail page: the author's round avatar, name, class type, comment
 * text and time. Below it sits a reply block that previews the first reply as "name:content". A
 * "查看全部N条回复" link appears only when there are several replies. Exceptions, such as a null student,
 * are caught and printed.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.ConsultingDetailBean;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

/**
 * @description: 资讯详情评论Adapter
 **/
public class NewsDetailCommentAdapter extends BaseQuickAdapter<ConsultingDetailBean.CommentListBean.DataBean,BaseViewHolder> {

    private Context context;

    public NewsDetailCommentAdapter(Context context, List<ConsultingDetailBean.CommentListBean.DataBean> mData) {
        super(R.layout.item_adapter_demand_comment, mData);
        this.context = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, ConsultingDetailBean.CommentListBean.DataBean item) {
        try {
            // If getStudent() returns null, this line throws. The catch then skips all remaining
            // fields, so the row keeps its recycled contents.
            ImageLoadUtils.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_student), item.getStudent().getHead());
            helper.setText(R.id.tv_student_name,item.getStudent().getName());
            helper.setText(R.id.tv_student_label,item.getStudent().getClass_type());
            helper.setText(R.id.tv_student_comment,item.getContent());
            helper.setText(R.id.tv_release_time,item.getHour());

            // Three cases follow. With 3 replies, the preview shows the first reply and the link
            // reads "查看全部3条回复". With exactly 1 reply, the preview shows but the link is hidden.
            // With a null or empty reply list, the whole ll_all_comment block is hidden.
            if(item.getSon() != null && item.getSon().size() > 0){
                helper.setText(R.id.tv_first_comment,item.getSon().get(0).getStudent().getName() + ":"+item.getSon().get(0).getContent());

                if(item.getSon().size() > 1){
                    helper.setText(R.id.tv_all_comment,"查看全部"+item.getSon().size()+"条回复");
                    helper.getView(R.id.tv_all_comment).setVisibility(View.VISIBLE);
                    // Both views are set visible because a recycled row may have had either one
                    // hidden by an earlier bind.
                    helper.getView(R.id.ll_all_comment).setVisibility(View.VISIBLE);
                }else if(item.getSon().size() == 1){
                    helper.getView(R.id.ll_all_comment).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_all_comment).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.ll_all_comment).setVisibility(View.GONE);
                }
            }else{
                // Hiding the container alone is enough here, because tv_all_comment sits inside
                // ll_all_comment's visibility.
                helper.getView(R.id.ll_all_comment).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
