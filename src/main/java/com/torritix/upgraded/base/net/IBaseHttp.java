/*
 * The transport the builders drive. Setters return the instance so that GetBuilder can chain
 * setUrl, setTag and isCache before calling get or post with a callback.
 */
package com.torritix.upgraded.base.net;

import java.util.Map;

public interface IBaseHttp<T> {
    void get(final BaseCallBack BaseCallBack);

    void post(final BaseCallBack BaseCallBack);

    void cancel(Object tag);

    IBaseHttp appendParams(Map<String, Object> param);

    IBaseHttp appendHeaders(Map<String, String> headers);

    IBaseHttp setUrl(String url);

    IBaseHttp setTag(Object tag);

    IBaseHttp isCache(boolean isCache, int mCacheTime);

    IBaseHttp setTimeout(int timeout);

    IBaseHttp contentType(String type);
}
