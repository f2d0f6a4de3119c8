/*
 * Renders each row of major choices as a wrapping flow of tappable labels. Each list item is
 * itself a list of ChooseMajorBean. convert clears the row's AutoFlowLayout and gives it a
 * FlowAdapter that inflates one label per bean and colors it by the bean's status. A tap posts a
 * SelectedMajorEvent carrying that bean's id on the default EventBus, so whichever subscriber
 * registered for that event handles the choice, not this adapter.
 */
package com.torritix.upgraded.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.ChooseMajorBean;
import com.torritix.upgraded.event.SelectedMajorEvent;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import de.greenrobot.event.EventBus;

import java.util.List;

public class HomeChooseMajorAdapter extends BaseQuickAdapter<List<ChooseMajorBean>, BaseViewHolder> {
    /**
     * Used inside the anonymous FlowAdapter to inflate labels and to fetch their background
     * drawables.
     */
    private Context context;

    @SuppressLint("ResourceType")
    public HomeChooseMajorAdapter(Context context, List<List<ChooseMajorBean>> data) {
        super(R.layout.adapter_home_choose_major, data);
        this.context = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, List<ChooseMajorBean> item) {
        try {
            AutoFlowLayout flowLayout = holder.getView(R.id.auto_flowLayout);
            // The holder is recycled, so labels from its previous binding are cleared before the
            // new adapter fills the layout.
            flowLayout.removeAllViews();
            flowLayout.setAdapter(new FlowAdapter(item) {
                @Override
                public View getView(int i) {
                    View view = LayoutInflater.from(HomeChooseMajorAdapter.this.context).inflate(R.layout.item_test_search_view, null, false);
                    TextView tvMajor = view.findViewById(R.id.auto_tv);
                    tvMajor.setText(item.get(i).getName());
                    // Status "1" gets white text on item_my_course_view_6dp. Any other status,
                    // including null, gets #333333 text on bg_f6f6f6_6dp, because "1".equals(null)
                    // is false.
                    if ("1".equals(item.get(i).getStatus())) {
                        tvMajor.setTextColor(Color.parseColor("#ffffff"));
                        tvMajor.setBackground(HomeChooseMajorAdapter.this.context.getResources().getDrawable(R.drawable.item_my_course_view_6dp));
                    } else {
                        tvMajor.setTextColor(Color.parseColor("#333333"));
                        tvMajor.setBackground(HomeChooseMajorAdapter.this.context.getResources().getDrawable(R.drawable.bg_f6f6f6_6dp));
                    }
                    tvMajor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // item and i are the values captured when this label was built, so
                            // each label posts the id of its own bean.
                            EventBus.getDefault().post(new SelectedMajorEvent(item.get(i).getId()));
                        }
                    });
                    return view;
                }
            });
        } catch (Exception e) {
            // Any exception while building the row is printed and swallowed, leaving the row only
            // as far as it got.
            e.printStackTrace();
        }
    }
}
