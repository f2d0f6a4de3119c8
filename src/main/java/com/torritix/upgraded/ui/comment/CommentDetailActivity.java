/*
 * Shows one comment with its replies and lets the user post a reply to it. The launching Bundle
 * carries either a video comment, with its comment, student and reply list under separate keys, or
 * a news comment, as one parcelable with a nested student and replies. initParams stores these and
 * doBusiness fills the header and inflates one row per reply. Tapping send passes commentId and
 * the text to the presenter. The result arrives in addVideoCommentView, which appends the new row
 * locally, records it in the shared Constants.resultSonList for news comments, and posts a
 * RefreshCommentEvent.
 */
package com.torritix.upgraded.ui.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.ConsultingDetailBean;
import com.torritix.upgraded.bean.DemandCommentBean;
import com.torritix.upgraded.contract.DemandCommentContract;
import com.torritix.upgraded.event.RefreshCommentEvent;
import com.torritix.upgraded.presenter.DemandCommentPreImp;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.Constants;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CommentDetailActivity extends MyBaseActivity implements DemandCommentContract.DemandCommentView {

    @BindView(R.id.iv_student)
    ImageView ivStudent;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_student_label)
    TextView tvStudentLabel;
    @BindView(R.id.tv_student_comment)
    TextView tvStudentComment;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.ll_all_comment)
    LinearLayout llAllComment;
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send)
    Button tvSend;
    @BindView(R.id.rl_Bottom)
    RelativeLayout rlBottom;
    /**
     * Video-comment data from the Bundle; the student and reply list arrive under their own keys,
     * separate from the comment itself.
     */
    private DemandCommentBean.DataBean demandCommentBean;
    private DemandCommentBean.DataBean.StudentBean studentBean;
    private List<DemandCommentBean.DataBean.SonBean> sonBean;
    private DemandCommentPreImp demandCommentPreImp;
    /**
     * Id the reply is posted under; doBusiness sets it from whichever bean is present, and it
     * stays null if the Bundle held neither.
     */
    private String commentId;
    /**
     * News-comment data; when non-null it switches the title and adds an entry to
     * Constants.resultSonList on each successful reply.
     */
    private ConsultingDetailBean.CommentListBean.DataBean commentNewsBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParams(Bundle params) {
        // With no Bundle all four fields stay null, so doBusiness only sets the title and
        // commentId stays null.
        if (params != null) {
            demandCommentBean=params.getParcelable("demandCommentBean");
            studentBean=params.getParcelable("demandCommentStudent");
            sonBean=params.getParcelableArrayList("demandCommentSon");
            commentNewsBean=params.getParcelable("commentNews");
        }
    }

    @Override
    public void doBusiness() {
        tvTitle.setTitle("视频评论详情");
        tvTitle.setBackArrow();
        // Created before any data check so widgetClick can call it whichever bean was passed.
        demandCommentPreImp=new DemandCommentPreImp(mContext,this);
        // Video-comment branch: the header uses the separately passed studentBean, and each reply
        // row reads the author name stored directly on the reply.
        if (demandCommentBean!=null){
            commentId=demandCommentBean.getId();
            ImageLoadUtils.loadRoundImage(mContext, ivStudent, studentBean.getHead());
            tvStudentName.setText(studentBean.getName());
            tvStudentLabel.setText(studentBean.getClass_type());
            tvStudentComment.setText(demandCommentBean.getContent());
            tvReleaseTime.setText(demandCommentBean.getHour());
            // Rows are added to llAllComment without removing existing children; with no replies
            // the list is hidden.
            if (sonBean!=null&&sonBean.size()>0){
                llAllComment.setVisibility(View.VISIBLE);
                for (int i = 0; i < sonBean.size(); i++) {
                    View view = View.inflate(mContext, R.layout.item_comment_layout, null);
                    TextView tvComment=view.findViewById(R.id.tv_comment);
                    tvComment.setText(sonBean.get(i).getStudentName()+" : "+sonBean.get(i).getContent());
                    llAllComment.addView(view);
                }
            }else {
                llAllComment.setVisibility(View.GONE);
            }
        }
        // Checked after the video branch, so if both beans were passed this one sets the title and
        // commentId, and its rows follow the video ones.
        if (commentNewsBean!=null){
            tvTitle.setTitle("资讯评论详情");
            commentId=commentNewsBean.getId();
            ImageLoadUtils.loadRoundImage(mContext, ivStudent, commentNewsBean.getStudent().getHead());
            tvStudentName.setText(commentNewsBean.getStudent().getName());
            tvStudentLabel.setText(commentNewsBean.getStudent().getClass_type());
            tvStudentComment.setText(commentNewsBean.getContent());
            tvReleaseTime.setText(commentNewsBean.getHour());
            // Same row layout as above, but the reply author's name comes from a nested student
            // object.
            if (commentNewsBean.getSon()!=null&&commentNewsBean.getSon().size()>0){
                llAllComment.setVisibility(View.VISIBLE);
                for (int i = 0; i < commentNewsBean.getSon().size(); i++) {
                    View view = View.inflate(mContext, R.layout.item_comment_layout, null);
                    TextView tvComment=view.findViewById(R.id.tv_comment);
                    tvComment.setText(commentNewsBean.getSon().get(i).getStudent().getName()+" : "+commentNewsBean.getSon().get(i).getContent());
                    llAllComment.addView(view);
                }
            }else {
                llAllComment.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Comment-list results are not used on this screen; its data comes from the Bundle instead.
     */
    @Override
    public void demandCommentView(DemandCommentBean demandCommentBeans) {

    }

    @Override
    public void addVideoCommentView(boolean isSuccess) {
        // On failure nothing changes: the typed text stays in the box and no row is added.
        if (isSuccess){
            if (commentNewsBean!=null){
                // Mirrors the new reply into the static Constants.resultSonList in the
                // news-comment shape, so other code reading that list sees it; video comments are
                // not recorded there.
                ConsultingDetailBean.CommentListBean.DataBean.SonBean sonBeanData=new ConsultingDetailBean.CommentListBean.DataBean.SonBean();
                ConsultingDetailBean.CommentListBean.DataBean.SonBean.StudentBeanX studentBeanX=new ConsultingDetailBean.CommentListBean.DataBean.SonBean.StudentBeanX();
                // A stored user name equal to the empty string falls back to 我 ("me").
                if ("".equals(SharedPreferencesUtils.getValue(mContext,"userName"))){
                    studentBeanX.setName("我");
                }else {
                    studentBeanX.setName(SharedPreferencesUtils.getValue(mContext,"userName"));
                }
                sonBeanData.setStudent(studentBeanX);
                // Content is read here and for the row below before etContent is cleared; clearing
                // first would record an empty reply.
                sonBeanData.setContent(etContent.getText().toString());
                Constants.resultSonList.add(sonBeanData);
            }
            // Made visible because the list may have been hidden when there were no replies
            // before.
            llAllComment.setVisibility(View.VISIBLE);
            // Tells subscribers to reload their comment lists; the payload is the string "1".
            EventBus.getDefault().post(new RefreshCommentEvent("1"));
            Tools.showToast(mContext,"评论提交成功");
            // Builds the new row locally instead of refetching, using the same name fallback as
            // above.
            View view = View.inflate(mContext, R.layout.item_comment_layout, null);
            TextView tvComment=view.findViewById(R.id.tv_comment);
            if ("".equals(SharedPreferencesUtils.getValue(mContext,"userName"))){
                tvComment.setText("我"+" : "+etContent.getText().toString());
            }else {
                tvComment.setText(SharedPreferencesUtils.getValue(mContext,"userName")+" : "+etContent.getText().toString());
            }
            etContent.setText("");
            llAllComment.addView(view);
        }
    }

    @Override
    @OnClick({R.id.tv_send})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send:
                // Only a fully empty string is rejected, so text of spaces alone is still sent.
                // The fixed "4" argument and commentId go to the presenter unchanged.
                if (!TextUtils.isEmpty(etContent.getText().toString())){
                    demandCommentPreImp.addVideoCommentPre(mContext,commentId,"4",etContent.getText().toString());
                }else {
                    Tools.showToast(mContext,"请输入评论信息");
                }
                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true) // 状态栏字体是深色，不写默认为亮色
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .fitsSystemWindows(false)         //决定于是不是要将View内容放置到状态栏之下,设置true就是不放置,false就是放置
                .init();
    }
    @Override
    protected int getLayoutId() {
        // Returns 0 here, while bindLayout returns the screen's layout resource.
        return 0;
    }
}
