/*
 * A lazily created, synchronized singleton that maps an HttpType to an IBaseHttp. OKHTTP and
 * DEFAULT both yield a new OkHttpImpl on every call, so instances are not shared between BaseHttp
 * objects.
 */
package com.torritix.upgraded.base.net;

public class HttpFactory {

    private static HttpFactory instance;

    private HttpFactory() {
    }

    public enum HttpType {
        OKHTTP,
        DEFAULT,
        XUTILS3
    }

    public static synchronized HttpFactory getInstance() {
        if (instance == null)
            instance = new HttpFactory();
        return instance;
    }

    public IBaseHttp getHttp(HttpType type) {
        OkHttpImpl okHttp = null;
        switch (type) {
            case OKHTTP:
            case DEFAULT:
                okHttp = new OkHttpImpl<>();
                break;
            case XUTILS3:
                break;

        }
        return okHttp;
    }
}
