/*
 * Contracts for the index theme request: a context goes in, and the view receives the result as a
 * nullable String rather than a bean class.
 */
package com.torritix.upgraded.contract

import android.content.Context
import com.torritix.upgraded.base.net.NetCallBack

interface IndexThemeContract {

    interface IndexThemeView {
        fun indexThemeView(data: String?)
    }

    interface IndexThemePre {
        fun indexThemePre(context: Context)
    }

    interface IndexThemeModel {
        fun indexThemeModel(context: Context?, callBack: NetCallBack?)
    }
}
