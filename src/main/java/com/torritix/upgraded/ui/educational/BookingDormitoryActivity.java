/*
 * Shows a berth fee and turns one button tap into an order request whose reply opens payment. The
 * base activity's hooks run in order: initParams copies the extras into fields, doBusiness binds
 * the views, fills them from those fields and builds the presenter, widgetClick sends the order,
 * and orderCreationView receives the presenter's reply. The fee string is both shown and sent as
 * the order amount, so the screen and the request always carry the same value. The price and
 * payment callbacks of the shared contract do nothing here.
 */
package com.torritix.upgraded.ui.educational;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.bean.CreateOrderBean;
import com.torritix.upgraded.bean.OrderPayBean;
import com.torritix.upgraded.contract.OrderRelatedContract;
import com.torritix.upgraded.presenter.OrderRelatedPreImp;
import com.torritix.upgraded.share.ShareUtils;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 预定住宿缴费: shows the berth fee and pays it. Paying creates the berth order, then opens the
 * WeChat pay mini program (its original id comes back as ori_app_id) with the order number and fee.
 * Reached from the dorm detail (state other than 2) with lesson type, fee title, fee, class and
 * campus names, and from GetBerthCampusActivity with the campus' berth group and campus ids.
 */
public class BookingDormitoryActivity extends MyBaseActivity implements OrderRelatedContract.OrderRelatedView {

    private TitleView tvTitle;
    private TextView tvName;
    private TextView tvCampusName;
    private TextView tvMoneyTitle;
    private TextView tvFee;
    private Button tvSurePay;

    /**
     * Read with getInt, so a missing extra leaves 0, and "0" is then sent as the lesson type id.
     */
    private int lesson_type_id;
    private int is_key;
    private String moneyTitle;
    private String fee;
    private String name;
    private String campusName;
    /**
     * Both ids are read with getString, so they stay null when the caller passed only the
     * dorm-detail extras, and they are sent to the order request as they are.
     */
    private String berth_group_id;
    private String berth_campus_id;

    private OrderRelatedPreImp orderRelatedPreImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void initParams(Bundle bundle) {
        // Without a bundle every field keeps its default, 0 for the ints and null for the strings,
        // and the text views then show empty text.
        if (bundle != null) {
            lesson_type_id = bundle.getInt("lesson_type_id");
            moneyTitle = bundle.getString("moneyTitle");
            fee = bundle.getString("fee");
            name = bundle.getString("name");
            campusName = bundle.getString("campusName");
            is_key = bundle.getInt("is_key");
            berth_group_id = bundle.getString("berth_group_id");
            berth_campus_id = bundle.getString("berth_campus_id");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_booking_dormitory;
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
        tvCampusName = (TextView) findViewById(R.id.tv_campus_name);
        tvMoneyTitle = (TextView) findViewById(R.id.tv_money_title);
        tvFee = (TextView) findViewById(R.id.tv_fee);
        tvSurePay = (Button) findViewById(R.id.tv_sure_pay);
        tvSurePay.setOnClickListener(this);
        tvTitle.setTitle("预定住宿");
        tvTitle.setBackArrow();
        tvName.setText(name);
        tvCampusName.setText(campusName);
        tvMoneyTitle.setText(moneyTitle);
        tvFee.setText(fee);
        // The presenter is used only from the click and reply paths, which run after doBusiness
        // has returned.
        orderRelatedPreImp = new OrderRelatedPreImp(mContext, this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure_pay:
                // Opens the wait under key "1", which orderCreationView closes with loaded("1").
                loading("1", "");
                // No sale id is known on this path; 0 is sent.
                orderRelatedPreImp.orderCreationPre(mContext, berth_group_id, fee, String.valueOf(lesson_type_id), berth_campus_id, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void orderCreationView(CreateOrderBean createOrderBean) {
        // The wait is closed before the null check, so a null reply just ends it without opening
        // payment.
        loaded("1");
        // The order number, fee and mini program id all come from the reply, not from this
        // screen's fields.
        if (createOrderBean != null) {
            // The mini program's page path is not known; an empty path opens its home page.
            ShareUtils.openPayMiniProgram(mContext, "", createOrderBean.getOrder_no(), createOrderBean.getFee(), createOrderBean.getOri_app_id());
        }
    }

    @Override
    public void orderPriceView(CreateOrderBean createOrderBean) {

    }

    @Override
    public void orderPaymentView(OrderPayBean orderPayBean) {

    }
}
