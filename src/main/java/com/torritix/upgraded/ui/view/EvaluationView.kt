/*
 * Wraps a RatingStar row in a RelativeLayout: setDate inflates item_evaluation_view, adds it as a
 * child, shows the title in tx_name and keeps the RatingStar, whose five value getScore returns.
 */
package com.torritix.upgraded.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.torritix.upgraded.R

class EvaluationView : RelativeLayout {

    private lateinit var mContext: Context
    private var mView: View? = null
    private var mText: TextView? = null
    private var mRatingStar: RatingStar? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context) : super(context) {
        mContext = context
    }

    fun setDate(title: String) {
        mView = View.inflate(mContext, R.layout.item_evaluation_view, null)
        addView(mView)
        mText = mView?.findViewById(R.id.tx_name)
        mRatingStar = mView?.findViewById(R.id.RatingStar)
        mText?.text = title
    }

    /**
     * Before setDate runs, mRatingStar is null, so the !! throws instead of returning a score.
     */
    fun getScore(): Int = mRatingStar?.five!!

}
