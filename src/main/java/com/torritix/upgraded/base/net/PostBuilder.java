/*
 * Validates and completes a request described by BaseParamBuilder, then hands it to the IBaseHttp
 * implementation and sends it. Any exception along the way, including a missing URL, is reported
 * through callBack.isFail instead of being thrown.
 */
package com.torritix.upgraded.base.net;

import android.text.TextUtils;

import com.torritix.upgraded.base.api.API;

import java.util.HashMap;

/**
 * function: 构造参数子类
 */

public class PostBuilder extends BaseParamBuilder<PostBuilder> {

    public PostBuilder(IBaseHttp http) {
        super(http);
    }

    @Override
    public void send(BaseCallBack callBack) {
        try {
            if (TextUtils.isEmpty(mUrl)) {
                throw new IllegalArgumentException("url can not be null !");
            }
            if (mParams == null) {
                mParams = new HashMap<>();
            }
            if (mHeaders == null) {
                mHeaders = new HashMap<>();
            }
            // 添加头部PublicHeader
            if (BaseHttp.mPublicHeader != null && BaseHttp.mPublicHeader.size() > 0) {
                // putAll lets public headers overwrite request headers that have the same name.
                mHeaders.putAll(BaseHttp.mPublicHeader);
            }
            if (mParams != null && !mParams.isEmpty()) {
                mHttp.appendParams(mParams);
            }
            if (mHeaders != null && !mHeaders.isEmpty()) {
                mHttp.appendHeaders(mHeaders);
            }

            // url转换
            if ("1".equals(API.HTTP_STATUS)) {
                // With status "1", a URL starting with the online base is moved to HTTP_URL, and
                // any other status moves HTTP_URL to the online base; e.g. with "1",
                // HTTP_URL_ONLINE + "/login" becomes HTTP_URL + "/login". replace swaps every
                // occurrence, not just the prefix.
                if (mUrl.startsWith(API.HTTP_URL_ONLINE)) {
                    mUrl = mUrl.replace(API.HTTP_URL_ONLINE, API.HTTP_URL);
                }
            } else {
                if (mUrl.startsWith(API.HTTP_URL)) {
                    mUrl = mUrl.replace(API.HTTP_URL, API.HTTP_URL_ONLINE);
                }
            }
            // Body and headers were added above, so this call sets the rewritten URL, tag and
            // cache policy and then sends through post, which shares get's path.
            mHttp.setUrl(mUrl).setTag(mTag).isCache(isCache, mCacheTime).post(callBack);
        } catch (Exception e) {
            callBack.isFail(e);
        }
    }
}
