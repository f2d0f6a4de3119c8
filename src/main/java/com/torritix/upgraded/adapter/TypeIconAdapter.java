/*
 * Home-page small-icon item binder whose convert is empty, so binding leaves the item's views
 * untouched.
 */
package com.torritix.upgraded.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torritix.upgraded.bean.HomeCommonBean;

/**
 * describe: 首页自定义item 小icon
 */
public class TypeIconAdapter implements CustomHomeAdapterInterface {

    @Override
    public void convert(BaseViewHolder holder, HomeCommonBean item, Context context) {

    }
}
