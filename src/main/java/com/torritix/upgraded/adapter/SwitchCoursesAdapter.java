/*
 * Binds each course category row: its name, an arrow icon, and a container. When the item's open
 * flag is not "0", the container is filled with one SpecificCoursesView per video and shown;
 * otherwise it is emptied and hidden. Tapping the header does not change the row. It posts an
 * IsOpenEvent with the toggled flag and the item id on the default EventBus, so the row changes
 * only when the data is updated and bound again.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.VideoListBean;
import com.torritix.upgraded.event.IsOpenEvent;
import com.torritix.upgraded.ui.view.SpecificCoursesView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SwitchCoursesAdapter extends BaseQuickAdapter<VideoListBean.ListsBean, BaseViewHolder> {
    private Context context;

    public SwitchCoursesAdapter(Context context, List<VideoListBean.ListsBean> data) {
        super(R.layout.item_adapter_switch_courses, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoListBean.ListsBean item) {

        try {
            helper.setText(R.id.tv_cate_name, item.getCate_name());

            ((LinearLayout) helper.getView(R.id.ll_detail_courses)).removeAllViews();

            // Only the exact string "0" counts as closed; a null or any other flag takes the open
            // branch.
            if ("0".equals(item.getIsOpen())) {
                ((LinearLayout) helper.getView(R.id.ll_detail_courses)).removeAllViews();
                helper.setImageResource(R.id.iv_status, R.mipmap.icon_arrow_down);
                helper.getView(R.id.ll_detail_courses).setVisibility(View.GONE);
            } else {
                if (item.getVideo() != null && item.getVideo().size() > 0) {
                    for (int i = 0; i < item.getVideo().size(); i++) {
                        SpecificCoursesView mCoursesView = new SpecificCoursesView(mContext);
                        mCoursesView.setData(item.getVideo().get(i));
                        ((LinearLayout) helper.getView(R.id.ll_detail_courses)).addView(mCoursesView);
                    }
                }
                helper.setImageResource(R.id.iv_status, R.mipmap.icon_arrow_up);
                helper.getView(R.id.ll_detail_courses).setVisibility(View.VISIBLE);
            }

            helper.getView(R.id.ll_is_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on a category with a null or empty video list are ignored. For example,
                    // flag "0" posts "1", while "1" or any other value posts "0".
                    if (item.getVideo() != null && item.getVideo().size() > 0) {
                        String isOpen = "0".equals(item.getIsOpen()) ? "1" : "0";
                        EventBus.getDefault().post(new IsOpenEvent(isOpen, item.getId()));
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
