/*
 * Binds each learning-center entry to a row. The row shows its parent name and name, then rebuilds
 * a container with one inflated view per sub-item, each holding a category name and a
 * centre-cropped image. Tapping a sub-item view starts LearningVideoActivity. It passes that
 * sub-item's class_id, cate_id and course_id, plus a fixed menu_id of "1".
 */
package com.torritix.upgraded.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.LearningCenterNextBean;
import com.torritix.upgraded.ui.learning.LearningVideoActivity;
import com.torritix.upgraded.utils.ImageLoadUtils;

import java.util.List;

public class LearningCenterNextAdapter extends BaseQuickAdapter<LearningCenterNextBean, BaseViewHolder> {
    private Context context;

    public LearningCenterNextAdapter(Context context, List<LearningCenterNextBean> data) {
        super(R.layout.adapter_learning_center_next, data);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, LearningCenterNextBean item) {
        try {
            holder.setText(R.id.tv_par_name, item.getPar_name());
            holder.setText(R.id.tv_l_name, item.getL_name());
            LinearLayout linearLayout = holder.getView(R.id.ll_learning_center_next);
            // The holder is recycled, so views from the previous entry are removed first;
            // otherwise sub-items of different entries would pile up.
            if (linearLayout.getChildCount() > 0) {
                linearLayout.removeAllViews();
            }
            // A null or empty list leaves the container empty after the clearing above.
            if (item.getList() != null && item.getList().size() > 0) {
                for (int i = 0; i < item.getList().size(); i++) {
                    // Java lets the anonymous listener capture only effectively final locals, and
                    // i changes every iteration. A copy per iteration pins each view to its own
                    // index: for example, the third view always opens sub-item 2.
                    final int finalI = i;
                    View view = View.inflate(mContext, R.layout.learning_center_next_item, null);
                    TextView tv_cate_name = view.findViewById(R.id.tv_cate_name);
                    ImageView iv_img_path = view.findViewById(R.id.iv_img_path);
                    linearLayout.addView(view);
                    tv_cate_name.setText(item.getList().get(i).getCate_name());
                    ImageLoadUtils.loadUrlCenterCrop(mContext, iv_img_path, item.getList().get(i).getImg_path(), R.mipmap.default_graph, R.mipmap.default_graph);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, LearningVideoActivity.class);
                            intent.putExtra("class_id", item.getList().get(finalI).getClass_id());
                            // Every launch from this list sends menu_id "1", whatever the
                            // sub-item.
                            intent.putExtra("menu_id", "1");
                            intent.putExtra("cate_id", item.getList().get(finalI).getId());
                            intent.putExtra("course_id", item.getList().get(finalI).getCourse_id());
                            mContext.startActivity(intent);
                        }
                    });
                }
            }
        } catch (Exception e) {
            // An exception partway through the loop is printed and swallowed, leaving only the
            // views added before it.
            e.printStackTrace();
        }
    }
}
