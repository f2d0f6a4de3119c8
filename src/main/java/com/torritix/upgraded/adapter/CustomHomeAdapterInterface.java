/*
 * Binds one home-feed row type: fills a recycled holder from a HomeCommonBean, using the given
 * context.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.bean.HomeCommonBean;

public interface CustomHomeAdapterInterface {

    void convert(BaseViewHolder helper, HomeCommonBean homeCommonBean, Context context);
}
