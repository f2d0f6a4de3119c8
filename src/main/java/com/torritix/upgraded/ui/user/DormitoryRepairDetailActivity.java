/*
 * Shows one repair request and, when allowed, lets the user go on to evaluate it. doBusiness finds
 * the views, hides the evaluate button and asks DormRepairDetailPreImp for the detail of the id
 * read in initParams. The presenter answers through dormRepairDetailView, which fills the texts
 * and the two thumbnail rows, keeps the bean and decides the button from status. A tap on the
 * button hands the kept bean's room, result and result images, plus the id, to
 * SubmitEvaluationActivity. A SubmitEvaluationEvent hides the button again.
 */
package com.torritix.upgraded.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.DormRepairDetailBean;
import com.torritix.upgraded.contract.DormRepairDetailContract;
import com.torritix.upgraded.event.SubmitEvaluationEvent;
import com.torritix.upgraded.presenter.DormRepairDetailPreImp;
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修详情: one repair request ("id" extra) with its photos and the repair result. "status" "3"
 * comes from the records awaiting an evaluation and shows the evaluate button; "2" shows the
 * detail only.
 */
public class DormitoryRepairDetailActivity extends MyBaseActivity implements DormRepairDetailContract.DormRepairDetailView {

    private TitleView tvTitle;
    private TextView tvName;
    private TextView tvAgreeNo;
    private TextView tvRoom;
    private TextView tvDetail;
    private LinearLayout llImages;
    private TextView tvResult;
    private LinearLayout llResultImages;
    private Button tvGoEvaluate;

    /**
     * Only "3" is tested; any other value, including null when the extra is absent, leaves the
     * evaluate button hidden.
     */
    private String status;
    private String id;
    /**
     * Set only when a non-null bean arrives, so until then a tap on the evaluate button does
     * nothing.
     */
    private DormRepairDetailBean dormRepairDetailBean;
    private DormRepairDetailPreImp dormRepairDetailPreImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar with dark icons; fitsSystemWindows(false) lets the layout draw
        // under the bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void initParams(Bundle bundle) {
        // With no bundle both id and status stay null, and the detail request then goes out with a
        // null id.
        if (bundle != null) {
            status = bundle.getString("status");
            id = bundle.getString("id");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_dormitory_repair_detail;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {
        tvTitle = (TitleView) findViewById(R.id.tv_title);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvAgreeNo = (TextView) findViewById(R.id.tv_agree_no);
        tvRoom = (TextView) findViewById(R.id.tv_room);
        tvDetail = (TextView) findViewById(R.id.tv_detail);
        llImages = (LinearLayout) findViewById(R.id.ll_images);
        tvResult = (TextView) findViewById(R.id.tv_result);
        llResultImages = (LinearLayout) findViewById(R.id.ll_result_images);
        tvGoEvaluate = (Button) findViewById(R.id.tv_go_evaluate);
        // The activity itself is the listener; widgetClick branches on the view id.
        tvGoEvaluate.setOnClickListener(this);
        tvTitle.setTitle("报修详情");
        tvTitle.setBackArrow();
        // Hidden until the detail arrives, so it cannot be tapped before there is a bean to pass
        // on.
        tvGoEvaluate.setVisibility(View.GONE);
        dormRepairDetailPreImp = new DormRepairDetailPreImp(mContext, this);
        // Paired with loaded("1") in dormRepairDetailView, which always calls it, even when the
        // bean is null.
        loading("1", "");
        dormRepairDetailPreImp.dormRepairDetailPre(mContext, id);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_evaluate:
                if (dormRepairDetailBean != null) {
                    Intent intent = new Intent(mContext, SubmitEvaluationActivity.class);
                    intent.putExtra("room", room(dormRepairDetailBean));
                    intent.putExtra("result", dormRepairDetailBean.getResult());
                    intent.putExtra("id", id);
                    // putStringArrayListExtra needs an ArrayList, so the list is copied into one,
                    // and a null list becomes an empty one so the next screen always receives a
                    // list.
                    intent.putStringArrayListExtra("result_images", dormRepairDetailBean.getResult_images() == null
                            ? new ArrayList<String>() : new ArrayList<>(dormRepairDetailBean.getResult_images()));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    private String room(DormRepairDetailBean bean) {
        // Example: campus "东区", building "3", floor "2", room "201", bed "1" gives "东区 3-2-201-1";
        // a null part prints as "null".
        return String.format("%s %s-%s-%s-%s", bean.getCampus(), bean.getBuilding(), bean.getFloor(), bean.getRoom(), bean.getBed());
    }

    @Override
    public void dormRepairDetailView(DormRepairDetailBean bean) {
        // Called before the null check so the indicator stops whether or not a bean came back.
        loaded("1");
        if (bean != null) {
            dormRepairDetailBean = bean;
            tvName.setText("姓名: " + bean.getName());
            tvAgreeNo.setText("学号: " + bean.getAgree_no());
            tvRoom.setText(room(bean));
            tvDetail.setText(bean.getDetail());
            tvResult.setText(bean.getResult());
            showImages(llImages, bean.getImages());
            showImages(llResultImages, bean.getResult_images());
            // Example: opened with status "3" the button shows; opened with "2" it stays hidden.
            tvGoEvaluate.setVisibility("3".equals(status) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * One 80dp thumbnail per url; a tap opens it full size.
     */
    private void showImages(LinearLayout container, List<String> urls) {
        // Clearing first means a repeated call replaces the thumbnails instead of appending to
        // them; a null list leaves the row empty.
        container.removeAllViews();
        if (urls == null) {
            return;
        }
        // 80dp is converted to pixels once per call and used for both width and height.
        int size = Tools.dip2px(mContext, 80);
        for (final String url : urls) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = Tools.dip2px(mContext, 10);
            imageView.setLayoutParams(params);
            // default_graph serves as both the placeholder and the error image.
            ImageLoadUtils.loadUrlCenterCrop(mContext, imageView, url, R.mipmap.default_graph, R.mipmap.default_graph);
            // Each loop pass captures its own final url, so every thumbnail opens its own image.
            imageView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, BigImageActivity.class);
                intent.putExtra("imageUrl", url);
                startActivity(intent);
            });
            container.addView(imageView);
        }
    }

    /**
     * An evaluation sent from here (or elsewhere) closes the evaluate entry.
     */
    public void onEventMainThread(SubmitEvaluationEvent event) {
        // Ignores the event's content; the button stays hidden until dormRepairDetailView runs
        // again.
        tvGoEvaluate.setVisibility(View.GONE);
    }
}
