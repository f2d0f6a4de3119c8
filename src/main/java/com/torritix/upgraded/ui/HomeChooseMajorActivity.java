/*
 * Screen for picking a major before the course home. doBusiness fills homeMajor with 10 groups of
 * 5 sample majors and hands the list to the adapter. When a SelectedMajorEvent arrives, the
 * matching entry is marked selected and its id and name are saved in majorId and name. The buttons
 * then start SellingCoursesHomeActivity with either a browse-all choice or the saved major.
 * homeMajor and the adapter must exist before any event arrives.
 */
package com.torritix.upgraded.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.HomeChooseMajorAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.ChooseMajorBean;
import com.torritix.upgraded.event.SelectedMajorEvent;
import com.torritix.upgraded.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class HomeChooseMajorActivity extends MyBaseActivity {
    @BindView(R.id.tv_look_around)
    TextView tvLookAround;
    @BindView(R.id.rv_major_list)
    RecyclerView rvMajorList;
    @BindView(R.id.tv_sure)
    Button tvSure;
    /**
     * Running counter shared by both loops and never reset, so the sample ids come out unique.
     */
    private int id = 0;
    private HomeChooseMajorAdapter homeChooseMajorAdapter;
    private List<List<ChooseMajorBean>> homeMajor;
    /**
     * majorId and name stay null until an event matches an entry, and name is what the confirm
     * button checks.
     */
    private String majorId;
    private String name;

    @Override
    public int bindLayout() {
        return R.layout.activity_home_choose_major;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void doBusiness() {
        //测试数据
        homeMajor = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            List<ChooseMajorBean> chooseMajorBeanList = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                // Incremented before use, so ids run 1 to 50; for example i=0,j=0 gives 1, and
                // i=1,j=0 gives 6.
                id++;
                if (j == 0) {
                    ChooseMajorBean chooseMajorBean = new ChooseMajorBean();
                    chooseMajorBean.setName("护理学");
                    chooseMajorBean.setStatus("0");
                    chooseMajorBean.setId(id);
                    chooseMajorBeanList.add(chooseMajorBean);
                } else if (j == 1) {
                    ChooseMajorBean chooseMajorBean = new ChooseMajorBean();
                    chooseMajorBean.setName("针灸推拿学");
                    chooseMajorBean.setStatus("0");
                    chooseMajorBean.setId(id);
                    chooseMajorBeanList.add(chooseMajorBean);
                } else if (j == 2) {
                    ChooseMajorBean chooseMajorBean = new ChooseMajorBean();
                    chooseMajorBean.setName("会计学");
                    chooseMajorBean.setStatus("0");
                    chooseMajorBean.setId(id);
                    chooseMajorBeanList.add(chooseMajorBean);
                } else if (j == 3) {
                    ChooseMajorBean chooseMajorBean = new ChooseMajorBean();
                    chooseMajorBean.setName("公共事业管理");
                    chooseMajorBean.setStatus("0");
                    chooseMajorBean.setId(id);
                    chooseMajorBeanList.add(chooseMajorBean);
                } else {
                    ChooseMajorBean chooseMajorBean = new ChooseMajorBean();
                    chooseMajorBean.setName("电气工程及其自动化");
                    chooseMajorBean.setStatus("0");
                    chooseMajorBean.setId(id);
                    chooseMajorBeanList.add(chooseMajorBean);
                }
            }
            homeMajor.add(chooseMajorBeanList);
        }

        // The adapter gets the same list object, so status changes made later are seen after
        // notifyDataSetChanged.
        homeChooseMajorAdapter = new HomeChooseMajorAdapter(mContext, homeMajor);
        rvMajorList.setLayoutManager(new LinearLayoutManager(mContext));
        rvMajorList.setAdapter(homeChooseMajorAdapter);
    }

    @OnClick({R.id.tv_look_around, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look_around:
                Intent intent = new Intent(mContext, SellingCoursesHomeActivity.class);
                // Browse-all passes a fixed label and an empty id rather than a chosen major.
                intent.putExtra("name", "随便看看");
                intent.putExtra("id", "");
                startActivity(intent);
                finish();
                break;
            case R.id.tv_sure:
                // A null name means no major has been selected yet, so a toast asks for one and
                // the screen stays open.
                if (name != null) {
                    Intent intent2 = new Intent(mContext, SellingCoursesHomeActivity.class);
                    intent2.putExtra("name", name);
                    intent2.putExtra("id", majorId);
                    startActivity(intent2);
                    finish();
                } else {
                    Tools.showToast(mContext, "请选择相关专业");
                }
                break;
        }
    }

    /**
     * 选择专业的状态
     *
     * @param selectedMajorEvent
     */
    public void onEventMainThread(SelectedMajorEvent selectedMajorEvent) {
        if (selectedMajorEvent != null) {
            // Every entry is visited: the one with the matching id gets status "1" and all others
            // "0", so at most one is selected. If no id matches, all are cleared but majorId and
            // name keep their last values.
            for (int i = 0; i < homeMajor.size(); i++) {
                for (int j = 0; j < homeMajor.get(i).size(); j++) {
                    if (homeMajor.get(i).get(j).getId() == selectedMajorEvent.getId()) {
                        homeMajor.get(i).get(j).setStatus("1");
                        majorId = String.valueOf(homeMajor.get(i).get(j).getId());
                        name = homeMajor.get(i).get(j).getName();
                    } else {
                        homeMajor.get(i).get(j).setStatus("0");
                    }
                }
            }
            // Refreshes every row, since any number of statuses may have changed.
            homeChooseMajorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void widgetClick(View v) {

    }


}
