/*
 * Fetches the home index theme with a JSON-typed POST that has no parameters, and passes the reply
 * to the caller's callback.
 */
package com.torritix.upgraded.model

import android.content.Context

import com.torritix.upgraded.base.api.API
import com.torritix.upgraded.base.net.HttpFactory
import com.torritix.upgraded.base.net.Net
import com.torritix.upgraded.base.net.NetCallBack
import com.torritix.upgraded.contract.IndexThemeContract

class IndexThemeModelImp :IndexThemeContract.IndexThemeModel{
    override fun indexThemeModel(context: Context?, callBack: NetCallBack?) {
        // Here Net is built with a third constructor argument in addition to the context and the
        // HTTP type.
        Net(context,HttpFactory.HttpType.OKHTTP,"").post()
            .contentType("application/json")
            .url(API.homeIndexTheme)
            .setTimeout(10)
            .send(callBack)
    }

}
