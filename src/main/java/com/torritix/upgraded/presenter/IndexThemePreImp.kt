/*
 * Fetches the index theme and passes the view the "data" field as a JSON string, without parsing
 * it into a bean. indexThemePre gives IndexThemeModelImp a NetCallBack. isSuccess checks okString
 * for null before calling GsonUtils.isSuccess, so a null response reaches the view as null without
 * throwing.
 */
package com.torritix.upgraded.presenter

import android.content.Context

import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.base.net.utils.GsonUtils
import com.torritix.upgraded.contract.IndexThemeContract
import com.torritix.upgraded.model.IndexThemeModelImp

class IndexThemePreImp(
    private val mContext: Context,
    private var mView : IndexThemeContract.IndexThemeView?
) : IndexThemeContract.IndexThemePre {
    private var mIndexThemeModelImp: IndexThemeModelImp? = IndexThemeModelImp()
    override fun indexThemePre(context: Context) {
        if (mIndexThemeModelImp != null) {
            mIndexThemeModelImp!!.indexThemeModel(context,object : NetCallBack() {
                override fun isSuccess(okString: String?) {
                    // On a non-success response the view receives null, as in the other
                    // presenters.
                    var themeStr  : String? = null
                    try {
                        // Only a success response carries the data.
                        if (okString != null && GsonUtils.isSuccess(okString)){
                            themeStr = GsonUtils.getJsonStr(okString,"data")
                        }
                    } catch ( e : Exception){
                        e.printStackTrace()
                    } finally {
                        try {
                            // Called from finally, so the view is notified even when getJsonStr
                            // throws.
                            mView?.indexThemeView(themeStr)
                        } catch (ex : java.lang.Exception){
                            ex.printStackTrace()
                        }
                    }
                }

                override fun isFail(e: Throwable?) {
                    // No Tools.isFail call here, so a failure reaches only the view, as a null
                    // theme string.
                    mView?.indexThemeView(null)
                }
            })
        }
    }
}
