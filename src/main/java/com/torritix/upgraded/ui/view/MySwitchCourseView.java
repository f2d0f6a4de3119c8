/*
 * Shows a titled group of tappable chips for one course category. setData sets the title from the
 * bean's name and adds one chip per child item, built through an AutoFlowLayout adapter. Tapping a
 * chip posts a SelectedCourseEvent on the default EventBus with the child's id, the type passed to
 * setData, and the child's name with a group prefix. The layout is inflated once in init, and
 * later setData calls only rebind it.
 */
package com.torritix.upgraded.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.bean.MyCourseSelectedBean;
import com.torritix.upgraded.event.SelectedCourseEvent;
import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MySwitchCourseView extends LinearLayout {

    private View view;
    private TextView tv_title;
    private AutoFlowLayout autoFlowLayout;
    private List<String> courseList;
    private List<MyCourseSelectedBean.DataBean.ListBean.SonBean> myCourseSelectionList;
    private MyCourseSelectedBean.DataBean.ListBean dataBean;
    private Context context;
    private String type;

    public MySwitchCourseView(Context context) {
        super(context);
        init(context);
    }

    public MySwitchCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MySwitchCourseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        // Clearing first ensures the inflated layout becomes the view's only child.
        if (this.getChildCount() > 0) {
            this.removeAllViews();
        }
        // The layout is inflated with a null parent and then added, so the attributes on its
        // root's layout_ fields are not applied.
        view = View.inflate(context, R.layout.item_my_switch_course, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);

        autoFlowLayout = (AutoFlowLayout) view.findViewById(R.id.auto_flowLayout);
        myCourseSelectionList = new ArrayList<>();
        courseList = new ArrayList<>();
        this.addView(view);
    }

    /**
     * A null dataBean leaves the previous title and chips unchanged. Any exception during binding,
     * such as a null son list passed to addAll, is caught and printed, leaving the lists and chips
     * cleared and the title possibly already set.
     */
    public void setData(final MyCourseSelectedBean.DataBean.ListBean dataBean, final String type) {
        this.dataBean = dataBean;
        this.type = type;
        if (dataBean != null) {
            try {
                // Both lists and the chips are cleared before refilling, so repeated calls replace
                // the old content instead of adding to it.
                courseList.clear();
                myCourseSelectionList.clear();
                autoFlowLayout.removeAllViews();
                tv_title.setText(dataBean.getName());
                myCourseSelectionList.addAll(dataBean.getSon());
                for (int i = 0; i < myCourseSelectionList.size(); i++) {
                    // courseList holds the names in the same order as myCourseSelectionList, so
                    // one chip position indexes both lists.
                    courseList.add(myCourseSelectionList.get(i).getName());
                }
                // The adapter and the click handler read the view's own lists, not copies; a later
                // setData call removes the earlier chips before it refills those lists.
                autoFlowLayout.setAdapter(new FlowAdapter(courseList) {
                    @Override
                    public View getView(final int position) {
                        View flowView = LayoutInflater.from(context).inflate(R.layout.item_test_search_view, null, false);
                        TextView textView = (TextView) flowView.findViewById(R.id.auto_tv);
                        textView.setText(courseList.get(position));
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String name;
                                // A group named "公共课" gets the "公共课: " prefix, and any other group
                                // name gets "专业课: ". dataBean here is the final parameter captured
                                // when setData ran.
                                if ("公共课".equals(dataBean.getName())) {
                                    name = "公共课: " + myCourseSelectionList.get(position).getName();
                                } else {
                                    name = "专业课: " + myCourseSelectionList.get(position).getName();
                                }
                                // The id and name both come from the same position in
                                // myCourseSelectionList, and type is the value passed to setData.
                                EventBus.getDefault().post(new SelectedCourseEvent(myCourseSelectionList.get(position).getId(), type, name));
                            }
                        });
                        return flowView;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
