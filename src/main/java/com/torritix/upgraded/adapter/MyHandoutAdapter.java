/*
 * Binds each study resource to a row showing its two names and a list of its classes, rebuilt on
 * every bind. For each class it inflates a sub-row holding the class name and a flow layout of
 * that class's label names. Tapping the sub-row opens the handout class list screen for that
 * class. initAutoView fills a flow layout through a FlowAdapter that builds one label view per
 * name.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.StudyResourceBean;
import com.torritix.upgraded.ui.learning.handout.HandoutClassListActivity;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyHandoutAdapter extends BaseQuickAdapter<StudyResourceBean, BaseViewHolder> {
    private Context context;

    public MyHandoutAdapter(Context context, List<StudyResourceBean> list) {
        super(R.layout.adapter_my_handout, list);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, StudyResourceBean item) {
        try {
            helper.setText(R.id.tv_par_name, item.getPar_name());
            helper.setText(R.id.tv_l_name, item.getL_name());

            LinearLayout linearLayout = helper.getView(R.id.ll_class_name_list);
            // Cleared because the row may be recycled. Otherwise the sub-rows of the earlier
            // resource would remain above the new ones.
            linearLayout.removeAllViews();
            if (item.getClass_list().size() > 0) {


                for (int i = 0; i < item.getClass_list().size(); i++) {
                    View view = View.inflate(mContext, R.layout.class_name_item, null);
                    RelativeLayout rlDetail = view.findViewById(R.id.rl_class_handout_detail);
                    TextView tvClassName = view.findViewById(R.id.tv_class_name);
                    AutoFlowLayout autoFlowLayout = (AutoFlowLayout) view.findViewById(R.id.auto_flowLayout);
                    // A fresh list for each class, so the labels of one class never mix into the
                    // next.
                    List<String> stringList = new ArrayList<>();
                    stringList.clear();
                    // A class with no labels skips initAutoView, leaving its new flow layout
                    // empty. Labels named A and B give the list [A, B] and two label views in that
                    // order.
                    if (item.getClass_list().get(i).getLabel_list().size() > 0) {
                        for (int j = 0; j < item.getClass_list().get(i).getLabel_list().size(); j++) {
                            stringList.add(item.getClass_list().get(i).getLabel_list().get(j).getLabel_name());

                        }

                        initAutoView(autoFlowLayout, stringList);

                    }
                    tvClassName.setText(item.getClass_list().get(i).getClass_name());


                    linearLayout.addView(view);

                    //跳转学习班资料
                    int finalI = i;
                    rlDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, HandoutClassListActivity.class);
                            // item and finalI are read when the click happens, so the extras come
                            // from whatever the class list holds at that moment.
                            intent.putExtra("class_id", item.getClass_list().get(finalI).getClass_id());
                            intent.putExtra("class_name", item.getClass_list().get(finalI).getClass_name());
                            mContext.startActivity(intent);
                        }
                    });



                }

            }


        } catch (Exception e) {
            // An exception, such as one from a null class or label list, stops the loop. Sub-rows
            // added before it stay in the container.
            e.printStackTrace();
        }


    }

    /**
     * Clears the flow layout and gives it an adapter whose item count and order come from
     * subjectList.
     */
    private void initAutoView(AutoFlowLayout flowLayout, final List<String> subjectList) {

        flowLayout.removeAllViews();
        final FlowAdapter adapter = new FlowAdapter(subjectList) {
            @Override
            public View getView(int position) {
                // Inflated without attaching to a parent, so the flow layout handles placement.
                // Each position shows the name at the same index in subjectList.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_label, null, false);
                TextView textView = (TextView) view.findViewById(R.id.label_name);
                textView.setText(subjectList.get(position));

                return view;

            }

        };
        flowLayout.setAdapter(adapter);
    }
}
