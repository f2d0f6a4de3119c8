/*
 * Collects a course rating: one score per option the server supplies, an overall total and
 * optional text, then submits them. initParams takes video_id and title from the launch bundle.
 * doBusiness asks VideoEvaluationPreImp for the options, and videoInfoCommentView adds one
 * EvaluationView per option to ll_evaluation_list in option order. Tapping tv_commit runs
 * checkCommit, which pairs each child view with the option at the same index, so the two orders
 * must match. On success courseAddCommentView closes the screen and posts GoPlayVideoEvent.
 */
package com.torritix.upgraded.ui.user

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.fastjson.JSONArray
import com.torritix.upgraded.R
import com.torritix.upgraded.base.MyBaseActivity
import com.torritix.upgraded.bean.CommitEvaluationBean
import com.torritix.upgraded.bean.VideoEvaluationBean
import com.torritix.upgraded.contract.VideoEvaluationContract
import com.torritix.upgraded.event.GoPlayVideoEvent
import com.torritix.upgraded.presenter.VideoEvaluationPreImp
import com.torritix.upgraded.ui.view.EvaluationView
import com.torritix.upgraded.utils.Tools
import com.gyf.barlibrary.ImmersionBar

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.activity_video_evaluation_detail.*

/*课程评价*/
class VideoEvaluationActivity : MyBaseActivity(), VideoEvaluationContract.VideoEvaluationView {
    // Option titles from the server; entry i labels child view i of ll_evaluation_list.
    private var mList = ArrayList<String>()
    private var mVideoEvaluationPreImp: VideoEvaluationPreImp? = null
    private var title: String? = ""
    private var mCommitBeanList = ArrayList<CommitEvaluationBean>()
    // Reused across taps and cleared at the start of checkCommit, so each submission carries only
    // the current scores.
    private var mJSONArray = JSONArray()
    private var video_id: String? = ""
    private var mVideoEvaluationBean: VideoEvaluationBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init()
    }

    override fun initParams(palms: Bundle?) {
        if (palms != null) {
            video_id = palms.getString("video_id")
            title = palms.getString("title")
        }
    }

    override fun bindLayout(): Int {
        return R.layout.activity_video_evaluation_detail
    }

    override fun bindView(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView(view: View?) {}

    override fun doBusiness() {
        tv_title.setTitle(title)
        tv_title.setBackArrow()
        // widgetClick below maps the tv_commit id to checkCommit.
        tv_commit.setOnClickListener(this)
        mVideoEvaluationPreImp = VideoEvaluationPreImp(mContext, this as VideoEvaluationContract.VideoEvaluationView)
        loading("1", "")
        mVideoEvaluationPreImp?.videoInfoCommentPre(mContext)
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.tv_commit -> checkCommit()
        }
    }

    override fun videoInfoCommentView(videoEvaluation: VideoEvaluationBean?) {
        loaded("1")
        if (videoEvaluation != null) {
            mVideoEvaluationBean = videoEvaluation
            if (videoEvaluation.getOptions() != null) {
                if (mVideoEvaluationBean?.getOptions()!!.size > 0) {
                    // Options are appended to any earlier ones, and the layout is then rebuilt
                    // from the whole list.
                    mList.addAll(mVideoEvaluationBean?.getOptions()!!)
                    if (mList.size > 0) {
                        ll_evaluation_list.removeAllViews()
                        for (i in 0 until mList.size) {
                            val mEvaluationView = EvaluationView(mContext)
                            mEvaluationView.setDate(mList[i])
                            ll_evaluation_list.addView(mEvaluationView)
                        }
                    }
                }
            }
            // The content text is set even when no options came back.
            tv_content.text = mVideoEvaluationBean?.getContent()
        }
    }

    override fun courseAddCommentView(is_pop: Boolean?) {
        // Tags "1" and "2" opened in checkCommit are both closed here.
        loaded("1")
        loaded("2")
        // A null result counts as success here; only an explicit false keeps the screen open, and
        // the busy indicators are already closed either way.
        if (is_pop != false) {
            Tools.showToast(mContext, "提交成功")
            finish()
            // Posted after finish(), carrying "1" for whichever subscriber handles
            // GoPlayVideoEvent.
            EventBus.getDefault().post(GoPlayVideoEvent("1"))
        }
    }

    /*判断评价是否齐全*/
    private fun checkCommit() {
        mCommitBeanList.clear()
        mJSONArray.clear()
        for (i in 0 until mList.size) {
            // Example: options A and B scored 4 and 0 turn A into a bean, then B fails here, a
            // toast asks for every score, and nothing is sent.
            if ((ll_evaluation_list?.getChildAt(i) as EvaluationView).getScore() <= 0) {
                Tools.showToast(mContext, "请给所有选项打分哦")
                mCommitBeanList.clear()
                return
            }
            val commitBean = CommitEvaluationBean()
            commitBean.setTitle(mList[i])
            commitBean.setScore((ll_evaluation_list?.getChildAt(i) as EvaluationView).getScore().toString())
            mCommitBeanList.add(commitBean)
        }
        // The total is only checked for being non-empty, and its text is sent as typed.
        if (TextUtils.isEmpty(et_total.text.toString())) {
            Tools.showToast(mContext, "请输入评价总分")
            return
        }
        loading("2", "")
        var content = ""
        if (!TextUtils.isEmpty(et_content.text.toString())) {
            content = et_content.text.toString()
        }
        mJSONArray.addAll(mCommitBeanList)
        (mContext as MyBaseActivity).loading("1", "")
        // Null title, type id and video id are sent as empty strings, and the scores go as the
        // fastjson text of the collected beans.
        mVideoEvaluationPreImp?.courseAddCommentPre(mContext, mJSONArray.toString(), title ?: "", content
                ?: "", et_total.text.toString(), mVideoEvaluationBean?.getType_id()
                ?: "", video_id ?: "")
    }

}
