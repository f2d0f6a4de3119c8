/*
 * Displays a single leave record that arrives in the launching bundle under "leaveListBean",
 * together with the avatar, name and head master phone read from SharedPreferences. initParams
 * keeps the record, and doBusiness sets the title and calls infoData to fill the views. Numeric
 * status codes and the out-of-school string flag are mapped to fixed Chinese labels and icons.
 */
package com.torritix.upgraded.ui.educational;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.LeaveListBean;
import com.torritix.upgraded.ui.view.TitleView;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 请假详情
 *
 */
public class LeaveDetailActivity extends MyBaseActivity {

    /**
     * These fields are filled by LeaveDetailActivity_ViewBinding from the layout and are set back
     * to null by its unbind.
     */
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.iv_personal_portrait)
    ImageView ivPersonalPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_leave_type)
    TextView tvLeaveType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_headMaster_phone)
    TextView tvHeadMasterPhone;
    @BindView(R.id.tv_out_school)
    TextView tvOutSchool;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * The record being shown. It is set only by initParams from the bundle's serializable extra,
     * and stays null when no bundle is given.
     */
    private LeaveListBean leaveListBean;

    /**
     * Makes the status bar transparent with dark icons and lets content draw beneath it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //修改bar栏颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }


    @Override
    public void widgetClick(View v) {

    }

    /**
     * Returns 0 and bindView returns null; this class names its layout only in bindLayout.
     */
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

        tvTitle.setTitle("记录");
        tvTitle.setBackArrow();

        infoData();

    }

    /**
     * 显示数据
     */
    private void infoData() {
        // One try covers the whole method. If leaveListBean is null, the avatar and name are set
        // first, getLeave_type then throws, and every later field is left as laid out; the
        // exception is only printed.
        try {
            // Loads the saved avatar cropped to a circle, showing the default portrait while
            // loading or on failure.
            Glide.with(mContext)
                    .load(SharedPreferencesUtils.getValue(mContext, "userAvatar"))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.mipmap.personal_portrait)
                    .error(R.mipmap.personal_portrait)
                    .into(ivPersonalPortrait);

            tvName.setText(SharedPreferencesUtils.getValue(mContext, "userName"));
            tvLeaveType.setText(leaveListBean.getLeave_type());
            tvStartTime.setText(leaveListBean.getB_time());
            tvEndTime.setText(leaveListBean.getE_time());
            // Days get the 天 suffix, so 3 is shown as 3天.
            tvDays.setText(leaveListBean.getDays() + "天");
            tvReason.setText(leaveListBean.getReason());
            tvHeadMasterPhone.setText(SharedPreferencesUtils.getValue(mContext, "headMasterPhone"));

            // The flag is a string: "1" shows 离校, "2" shows 不离校, and any other value leaves the
            // text unchanged.
            if ("1".equals(leaveListBean.getOut_school())) {
                tvOutSchool.setText("离校");
            } else if ("2".equals(leaveListBean.getOut_school())) {
                tvOutSchool.setText("不离校");
            }

            tvTime.setText(leaveListBean.getCtime());

            // Status is an int: 1 means awaiting review, 2 approved, 3 rejected, each with its own
            // icon. Any other value changes neither the text nor the icon.
            if (1 == leaveListBean.getStatus()) {
                tvStatus.setText("待审核");
                ivStatus.setImageResource(R.mipmap.icon_under_approval);
            } else if (2 == leaveListBean.getStatus()) {
                tvStatus.setText("审核通过");
                ivStatus.setImageResource(R.mipmap.icon_approval);
            } else if (3 == leaveListBean.getStatus()) {
                tvStatus.setText("审核拒绝");
                ivStatus.setImageResource(R.mipmap.icon_approval_rejection);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化全局参数
     *
     * @param bundle
     */
    @Override
    public void initParams(Bundle bundle) {
        // The bundle must hold a LeaveListBean under this key; otherwise the cast fails, or a
        // missing bundle leaves the field null.
        if (bundle != null) {
            leaveListBean = (LeaveListBean) bundle.getSerializable("leaveListBean");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_leave_detail;
    }

}
