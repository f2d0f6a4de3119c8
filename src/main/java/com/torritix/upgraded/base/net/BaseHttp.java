/*
 * Picks an IBaseHttp implementation once per instance and hands that same instance to each GET or
 * POST builder it creates. The static header and parameter maps are shared by all instances.
 */
package com.torritix.upgraded.base.net;

import java.util.HashMap;
import java.util.Map;

public class BaseHttp {

    //公共请求头参数
    public final static Map<String, String> mPublicHeader = new HashMap<>();
    //公共请求参数
    public final static Map<String, Object> mPublicParams = new HashMap<>();

    public IBaseHttp mHttp;

    public BaseHttp(HttpFactory.HttpType httpType) {
        mHttp = HttpFactory.getInstance().getHttp(httpType);
    }

    public GetBuilder get() {

        return new GetBuilder(mHttp);
    }

    public PostBuilder post() {

        return new PostBuilder(mHttp);
    }
}
