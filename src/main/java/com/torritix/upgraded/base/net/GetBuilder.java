/*
 * Builds a GET request by checking the URL, merging the public headers and encoding the parameters
 * into the query string. It then passes the result to IBaseHttp.get. Any exception along the way
 * is reported through the callback's isFail rather than thrown.
 */
package com.torritix.upgraded.base.net;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class GetBuilder extends BaseParamBuilder<GetBuilder> {
    public GetBuilder(IBaseHttp baseHttp) {
        super(baseHttp);
    }

    @Override
    public void send(final BaseCallBack baseCallBack) {
        try {

            if (TextUtils.isEmpty(mUrl))
                throw new IllegalArgumentException("url can not be null !");

            if (mParams == null)
                mParams = new HashMap<>();

            if (mHeaders == null)
                mHeaders = new HashMap<>();

            // putAll runs after the per-request headers were set, so a public header wins on a
            // shared key. For example, a per-request "system" header is overwritten when the
            // public map also has "system".
            if (BaseHttp.mPublicHeader != null && BaseHttp.mPublicHeader.size() > 0) {
                mHeaders.putAll(BaseHttp.mPublicHeader);
            }

            if (mParams != null && !mParams.isEmpty())
                mUrl = appendParams(mUrl, mParams);

            if (mHeaders != null && !mHeaders.isEmpty())
                mHttp.appendHeaders(mHeaders);

            mHttp.setUrl(mUrl)
                    .setTag(mTag)
                    .isCache(isCache, mCacheTime)
                    .get(baseCallBack);
        } catch (Exception e) {
            baseCallBack.isFail(e);
        }
    }

    private String appendParams(String url, Map<String, Object> params) {

        StringBuilder sb = new StringBuilder();

        // Keys and values are URL encoded before being appended. Files and null values are skipped.
        sb.append(url + "?");

        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (value instanceof File || value == null) {
                    continue;
                }
                sb.append(Uri.encode(key)).append("=").append(Uri.encode(value.toString())).append("&");
            }
        }
        // Removes the trailing & or, when every value was skipped, the lone ?. For example, {a=1,
        // f=File} gives url?a=1& and then url?a=1.
        sb = sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
}
