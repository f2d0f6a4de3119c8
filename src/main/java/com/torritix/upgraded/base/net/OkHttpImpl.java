/*
 * Accumulates one HTTP request through chained setters, then sends it asynchronously and delivers
 * the body text to a BaseCallBack on the Android main thread. Every setter writes into the same
 * Request.Builder, so one instance describes a single request: headers, URL, tag, cache policy and
 * a body chosen from the content type all end up there. The content type must be set before
 * appendParams, because appendParams reads it once to pick the body encoding. get() and post()
 * send the same way; the HTTP method comes from the builder, which is POST whenever a body was
 * attached and GET otherwise. Responses carrying captcha-id or sms-code-id headers are also
 * broadcast on the EventBus.
 */
package com.torritix.upgraded.base.net;

import com.torritix.upgraded.event.CaptchaIdEvent;
import com.torritix.upgraded.event.SmsCodeEvent;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * function: 构造参数实现类
 */

public class OkHttpImpl<T> implements IBaseHttp<T> {
    private Gson gson = new Gson();
    /**
     * Starts as the shared 40-second client; setTimeout swaps in the timeout-specific client, and
     * cancel only searches whichever client is current.
     */
    private OkHttpClient mClient;
    private Request.Builder mRequestBuilder;
    private String mUrl;
    /**
     * Defaults to multipart/form-data in the constructor; appendParams compares it by exact
     * string, so a value with a charset suffix matches none of its branches.
     */
    private String mContentType;
    private static final MediaType MEDIA_OBJECT_STREAM = MediaType.parse("application/octet-stream");// 文件流头部
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public OkHttpImpl() {
        mContentType = "multipart/form-data";
        mClient = OkHttpHelper.getInstance();
        mRequestBuilder = new Request.Builder();
        mRequestBuilder.cacheControl(CacheControl.FORCE_NETWORK); // 强制走网络请求
    }

    /**
     * 函数：拼接Header
     * @param headers 请求头
     * @return
     */
    @Override
    public IBaseHttp appendHeaders(Map<String, String> headers) {
        // headers must not be null. addHeader appends rather than replaces, so calling this twice
        // with the same map sends each header twice.
        Set<String> headerKeys = headers.keySet();
        for (String headerKey : headerKeys) {
            mRequestBuilder.addHeader(headerKey, headers.get(headerKey));
        }
        return this;
    }

    /**
     * 设置请求地址
     * @param url
     * @return
     */
    @Override
    public IBaseHttp setUrl(String url) {
        mUrl = url;
        mRequestBuilder.url(url);
        return this;
    }

    /**
     * 请求体类型
     * @param contentType Content-Type
     * @return
     */
    @Override
    public IBaseHttp contentType(String contentType) {
        this.mContentType = contentType;
        return this;
    }

    /**
     * contentType选择 + params键值对设置
     * @param params 参数
     * @return
     */
    @Override
    public IBaseHttp appendParams(Map<String, Object> params) {
        // A null map becomes empty, so the JSON and form branches still attach a body: JSON sends
        // {} and form sends an empty form, which makes the request a POST. The multipart branch
        // attaches nothing for an empty map, so the request stays a GET.
        if (params == null) {
            params = new HashMap<>();
        }
        if (mContentType.equals("application/x-www-form-urlencoded")) {
            return addFormParams(params);
        }
        if (mContentType.equals("multipart/form-data")) {
            return addMultipartParams(params);
        }
        if (mContentType.equals("application/json")) {
            return addJsonParams(params);
        }
        // Any other content type adds no body.
        return this;
    }

    /**
     * 发送常规表单：multipart提交（多种类型）
     * @param params 参数
     * @return
     */
    private IBaseHttp addMultipartParams(Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return this;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (String key : params.keySet()) {
            Object val = params.get(key);
            // String and other non-File values become text parts via toString, and a File becomes
            // a binary part that carries its file name; a null value becomes an empty text part,
            // so every key is always present.
            if (val != null) {
                if (val instanceof String) {
                    String value = val.toString();
                    builder.addFormDataPart(String.valueOf(key), String.valueOf(value));
                } else if (val instanceof File) {
                    File file = (File) val;
                    RequestBody fileBody = RequestBody.create(MEDIA_OBJECT_STREAM, file);
                    builder.addFormDataPart(key, file.getName(), fileBody);
                } else {
                    builder.addFormDataPart(key, val.toString());
                }
            } else {
                builder.addFormDataPart(key, "");
            }
        }
        mRequestBuilder.post(builder.build());
        return this;
    }

    /**
     * 发送Json：json提交
     * @param params 参数
     * @return
     */
    private IBaseHttp addJsonParams(Map<String, Object> params) {
        RequestBody formBody = RequestBody.create(JSON, gson.toJson(params));
        mRequestBuilder.post(formBody);
        return this;
    }

    /**
     * 发送表单：form提交（文本）
     * @param params 参数
     * @return
     */
    private IBaseHttp addFormParams(Map<String, Object> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            Object val = params.get(key);
            // Unlike multipart, a File value is not uploaded here; it is sent as its toString
            // text, and a null value becomes an empty field.
            builder.add(key, val == null ? "" : val.toString());
        }
        mRequestBuilder.post(builder.build());
        return this;
    }

    /**
     * 添加标记
     * @param tag
     * @return
     */
    @Override
    public IBaseHttp setTag(Object tag) {
        mRequestBuilder.tag(tag);
        return this;
    }

    /**
     * 设置请求超时
     * @param timeout 超时（秒）
     * @return
     */
    @Override
    public IBaseHttp setTimeout(int timeout) {
        // The client is looked up again on each call, so a different timeout set by another
        // request rebuilds the shared instance2 without changing the client already stored here.
        mClient = OkHttpHelper.getInstance(timeout);
        return this;
    }

    /**
     * 设置请求缓存
     * @param isCache 是否缓存
     * @param cacheTime 缓存时间（毫秒）
     * @return
     */
    @Override
    public IBaseHttp isCache(boolean isCache, int cacheTime) {
        // A non-positive cacheTime falls back to forcing the network, the same policy the
        // constructor sets.
        if (isCache && cacheTime > 0) {
            /*
             maxStale 为缓存过期后仍可继续使用的时长。
             */
            mRequestBuilder.cacheControl(
                    new CacheControl.Builder().maxStale(cacheTime, TimeUnit.MILLISECONDS).build());
        } else {
            mRequestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        return this;
    }

    @Override
    public void cancel(Object tag) {
        // Both queued and running calls are searched. The tag must be non-null because equals is
        // called on it, and calls made through another client, for example before a setTimeout,
        // are not reached.
        findCallInDispatcherAndCancel(mClient.dispatcher().queuedCalls(), tag);
        findCallInDispatcherAndCancel(mClient.dispatcher().runningCalls(), tag);
    }

    private void findCallInDispatcherAndCancel(List<Call> calls, Object tag) {
        for (Call call : calls) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * 网络请求为get
     * @param callBack 接口
     */
    @Override
    public void get(final BaseCallBack callBack) {
        // Nothing is sent until the subscribe() at the end runs; the request is then built from
        // the builder's current state on a new thread and enqueued on OkHttp's own dispatcher.
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                Request request = mRequestBuilder.build();
                mClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException ex) {
                        ex.printStackTrace();
                        // Timeouts, cancellation and connection errors arrive here and reach
                        // callBack.isFail through onError.
                        e.onError(ex);
                    }

                    /**
                     * @param response 响应
                     */
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A response body can be read only once, so it is read into a string
                        // before the headers and status are examined.
                        String jsonString = response.body().string();

                        // Because the default is "", an event is posted only when the header is
                        // present and non-empty.
                        if (!"".equals(response.header("captcha-id", ""))) {
                            EventBus.getDefault().post(new CaptchaIdEvent(response.header("captcha-id", "")));
                        }
                        if (!"".equals(response.header("sms-code-id", ""))) {
                            EventBus.getDefault().post(new SmsCodeEvent(response.header("sms-code-id", "")));
                        }
                        // isSuccessful covers codes 200 to 299; for any other code the body text
                        // becomes the error message, so a 401, for example, reaches
                        // callBack.isFail carrying the server's error body.
                        if (response.isSuccessful()) {
                            e.onNext(jsonString);
                        } else {
                            e.onError(new Throwable(jsonString));
                        }
                    }
                });
            }
            /*@ Flowable 异步处理*/
        }, BackpressureStrategy.ERROR)
                /*@ 被观察者在哪个线程中执行, 指的是作用在上游*/
                .subscribeOn(Schedulers.newThread())
                /*@ 观察者在哪个线程中执行, 指的是作用在下游  AndroidSchedulers.mainThread()*/
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    private Subscription mSubscription;
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requesting Long.MAX_VALUE lifts backpressure, so the ERROR strategy is
                        // never triggered by the single item.
                        s.request(Long.MAX_VALUE);
                        mSubscription = s;
                    }
                    @Override
                    public void onNext(String s) {
                        callBack.isSuccess(s);
                        // The emitter never calls onComplete, so cancelling after the first item
                        // is what releases the subscription; onComplete stays empty.
                        mSubscription.cancel();
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        callBack.isFail(e);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the same way as get; the method was already fixed by whether appendParams attached a
     * body.
     */
    @Override
    public void post(BaseCallBack callBack) {
        get(callBack);
    }

}
