/*
 * Shows the daily sign-in screen and keeps it in sync with the server and a live clock. doBusiness
 * asks the presenter for today's sign-in detail. It starts a one-second timer whose ticks go
 * through the handler to refresh the clock text, pulses the punch-in image and fills the rules
 * list. The presenter's reply arrives in signDetailView, which sets the status labels that
 * widgetClick later reads to decide whether tapping opens CheckInDetailsActivity. A
 * SignInSuccessEvent re-runs the detail request, and onDestroy cancels the timer.
 */
package com.torritix.upgraded.ui.user.sign

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.torritix.upgraded.R
import com.torritix.upgraded.base.MyBaseFragment
import com.torritix.upgraded.bean.SignDetailBean
import com.torritix.upgraded.bean.SignSuccessBean
import com.torritix.upgraded.contract.SignDetailContract
import com.torritix.upgraded.event.HomeMyReferEvent
import com.torritix.upgraded.event.SignInSuccessEvent
import com.torritix.upgraded.presenter.SignDetailPreImp
import com.torritix.upgraded.ui.user.CheckInDetailsActivity
import com.torritix.upgraded.utils.TimeUtils

import de.greenrobot.event.EventBus

import java.util.Timer
import java.util.TimerTask

/**
 * 签到
 */
class SignInFragment : MyBaseFragment(), SignDetailContract.SignDetailView {
    /**
     * Created in doBusiness and null before that, so the safe call in onEventMainThread does
     * nothing if an event arrives earlier.
     */
    private var mSignDetailPreImp: SignDetailPreImp? = null

    //更新时间
    private var timer: Timer? = null
    /**
     * Replaced on every waitTime call, while an existing timer is reused.
     */
    private var task: TimerTask? = null

    //规则
    private var mItemList = arrayOf(
            "1、签到活动周期内，完成累计签到可解锁对应的APP主题", "2、每个用户每天只能签到一次，同一个示例学苑账号、手机号、微信账号以及同一设备均被认定同一用户"
            , "3、针对签到作弊违规等不正当行为，示例学苑有权取消用户已获奖励，并禁止用户再次参与活动"
    )

    /**
     * TimerTask runs on the timer's own thread, so each tick posts message 0 here to update the
     * view on the thread whose looper this Handler was built with.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // The fragment's view is null once it is torn down, so a late tick changes
                    // nothing.
                    if (view?.findViewById<TextView>(R.id.tv_time) != null) {
                        view?.findViewById<TextView>(R.id.tv_time)?.text = TimeUtils.commonToDateDays(System.currentTimeMillis(), "HH:mm:ss")
                    }
                }
            }
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.iv_punch_in -> {
                // The results label doubles as state: signDetailView sets it to "已签到" when a
                // sign-in time exists, and a tap then returns without opening anything.
                val tvStatus = view!!.findViewById<TextView>(R.id.tv_check_in_results)
                if ("已签到" == tvStatus.text.toString()) {
                    return
                }
                val intent = Intent(mContext, CheckInDetailsActivity::class.java)
                // Type "0" here, while StatisticsFragment sends "1" plus an id.
                intent.putExtra("type", "0")
                startActivity(intent)
            }
        }
    }

    override fun bindLayout(): Int {
        return R.layout.fragment_sign_in
    }

    override fun bindView(): View? {
        return null
    }

    override fun initView(view: View?) {

    }

    /**
     * The presenter must exist before the request, and the view!! calls below need the layout
     * already inflated.
     */
    override fun doBusiness() {
        mSignDetailPreImp = SignDetailPreImp(mContext, this)
        mSignDetailPreImp?.signDetailPre(mContext, "")
        waitTime()
        anim()
        addRule()
        view!!.findViewById<ImageView>(R.id.iv_punch_in).setOnClickListener(this)

    }

    private fun addRule() {
        // Clearing first keeps repeated calls from adding the rules twice.
        view!!.findViewById<LinearLayout>(R.id.ll_item).removeAllViews()
        for (i in mItemList.indices) {
            // The root of item_rule is cast to TextView, so any other root type throws here.
            val textView = View.inflate(mContext, R.layout.item_rule, null) as TextView
            textView.text = mItemList[i]
            view!!.findViewById<LinearLayout>(R.id.ll_item).addView(textView)
        }
    }

    /**
     * 马上签到 透明度渐变动画
     */
    private fun anim() {
        // Four segments across 1500 ms, about 375 ms each, so the button dims to 0.3 and back once
        // every 1.5 s.
        val objectAnimator = ObjectAnimator.ofFloat(view!!.findViewById<ImageView>(R.id.iv_punch_in), "alpha", 1.0f, 0.6f, 0.3f, 0.6f, 1f)
        objectAnimator.duration = 1500
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        objectAnimator.start()
    }

    /**
     * 销毁定时器
     */
    private fun destroyTimer() {
        // Only timer is checked, and task is assumed set with it, which waitTime ensures by
        // assigning task before scheduling.
        if (timer != null) {
            timer!!.cancel()
            task!!.cancel()
            timer = null
        }
    }

    private fun waitTime() {
        if (timer == null) {
            timer = Timer()
        }
        task = object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(0)
            }
        }
        // A delay of 0 shows the time at once, then a period of 1000 ms updates it every second.
        timer!!.schedule(task, 0, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyTimer()
    }

    override fun initParams(palms: Bundle?) {
    }

    companion object {
        /**
         * Arguments are stored under param1 and param2, and nothing shown reads them back.
         */
        fun newInstance(param1: String?, param2: String?): SignInFragment {
            val fragment = SignInFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun signDetailView(signDetail: SignDetailBean?) {
        if (signDetail != null) {
            // A null or empty time means not signed today. A null bean leaves every label
            // unchanged.
            if (signDetail.time == null || "" == signDetail.time) {
                view!!.findViewById<TextView>(R.id.tv_status_name).text = "未签到"
                view!!.findViewById<ImageView>(R.id.iv_signed_in).visibility = View.GONE
            } else {
                view!!.findViewById<TextView>(R.id.tv_status_name).text = "今日已签到"
                view!!.findViewById<ImageView>(R.id.iv_signed_in).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_check_in_results).text = "已签到"
            }
        }
    }

    override fun signInView(signIn: SignSuccessBean?) {

    }

    /**
     * EventBus calls this on the main thread. It reloads the detail so the labels show the new
     * sign-in and posts HomeMyReferEvent("1") for other screens.
     */
    fun onEventMainThread(event: SignInSuccessEvent?) {
        mSignDetailPreImp?.signDetailPre(mContext, "")
        EventBus.getDefault().post(HomeMyReferEvent("1"))
    }
}
