/*
 * Holds the settings shared by every request builder: the url, tag, headers and cache flags. Each
 * setter returns the concrete builder type so that calls chain, and subclasses read these fields
 * in send.
 */
package com.torritix.upgraded.base.net;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseBuilder<T extends BaseBuilder> {

    public IBaseHttp mHttp;

    protected String mUrl;
    protected Map<String, String> mHeaders;
    protected Object mTag;

    public boolean isCache = false;
    public int mCacheTime = 10;


    public BaseBuilder(IBaseHttp http) {
        this.mHttp = http;
    }

    public T setCache(boolean isCache) {
        this.isCache = isCache;
        return (T) this;
    }

    public T setCacheTime(int cacheTime) {
        this.mCacheTime = cacheTime;
        return (T) this;
    }

    /**
     * Timeout and content type go straight to the IBaseHttp instance rather than the builder, so
     * they also apply to later builders given that same instance.
     */
    public T setTimeout(int timeout) {
        this.mHttp.setTimeout(timeout);
        return (T) this;
    }

    public T url(String url) {
        this.mUrl = url;
        return (T) this;
    }

    public T tag(Object tag) {
        this.mTag = tag;
        return (T) this;
    }

    public T headers(Map<String, String> headers) {
        this.mHeaders = headers;
        return (T) this;
    }

    public T addHeader(String key, String value) {
        if (mHeaders == null) {
            // A LinkedHashMap keeps headers in the order they were added.
            mHeaders = new LinkedHashMap<>();
        }

        mHeaders.put(key, value);

        return (T) this;
    }

    public T contentType(String type) {
        this.mHttp.contentType(type);
        return (T) this;
    }

    abstract void send(final BaseCallBack baseCallBack);
}
