/*
 * Adds request parameters to the builder chain, seeding each new builder with a copy of the shared
 * public parameters. Callers can then add strings, longs, maps or files.
 */
package com.torritix.upgraded.base.net;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builder模式
 */
public abstract class BaseParamBuilder<T extends BaseParamBuilder> extends BaseBuilder<T> {

    protected Map<String, Object> mParams;

    public BaseParamBuilder(IBaseHttp baseHttp) {
        super(baseHttp);
        if (mParams == null)
            mParams = new LinkedHashMap<>();

        if (BaseHttp.mPublicParams == null || BaseHttp.mPublicParams.size() <= 0)
            return;

        // Because the copy is made at construction, public parameters changed later do not reach
        // this builder, and a per-call addParam with the same key overrides the public value.
        mParams.putAll(BaseHttp.mPublicParams);
    }

    // 替换全部参数
    public T params(Map<String, Object> params) {
        // The map is replaced outright, so the public parameters copied in the constructor are
        // dropped unless the caller's map also holds them.
        this.mParams = params;
        return (T) this;
    }

    //支持String类型为value
    public T addParam(String key, String value) {
        if (mParams == null) {
            mParams = new LinkedHashMap<>();
        }

        mParams.put(key, value);

        return (T) this;
    }

    //支持long类型为value
    public T addParam(String key, long value) {
        if (mParams == null) {
            mParams = new LinkedHashMap<>();
        }

        mParams.put(key, value);

        return (T) this;
    }


    //支持HashMap类型为value
    public T addParam(String key, HashMap map) {
        if (mParams == null) {
            mParams = new LinkedHashMap<>();
        }

        mParams.put(key, map);

        return (T) this;
    }

    // 支持文件
    public T addFile(String key, File file) {
        if (mParams == null) {
            mParams = new LinkedHashMap<>();
        }

        mParams.put(key, file);

        return (T) this;
    }
}
