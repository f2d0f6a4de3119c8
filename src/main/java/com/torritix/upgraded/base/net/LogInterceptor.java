/*
 * An OkHttp interceptor that logs each request line, its headers, the POST parameters, the
 * response body and the elapsed time. It reads the whole response body into a string to log it,
 * then returns a copy of the response carrying that string, so the caller still gets a readable
 * body. POST bodies are decoded by type: form fields, JSON bytes, or multipart parts matched by
 * position to names scraped from the serialized body.
 */
package com.torritix.upgraded.base.net;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 用于打印日志
 *
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = "LogInterceptor";

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.currentTimeMillis();//请求发起的时间
        okhttp3.Response response = chain.proceed(chain.request());
        // The interval covers the rest of the chain until the response is returned, before its
        // body is read below.
        long t2 = System.currentTimeMillis();//收到响应的时间
        // 这里不能直接使用response.body().string()的方式输出日志
        // 因为response.body().string()之后，response中的流会被关闭，程序会报错，我们需要创建出一
        // 个新的response给应用层处理

        MediaType mediaType = response.body().contentType();
        String content = response.body().string();

        // Both request logs run after proceed, so the headers line logs a rebuilt copy without
        // Authorization and leaves the sent request unchanged.
        Log.d("start--", request.toString());
        // 不打印令牌
        Log.d("headers--", request.headers().newBuilder().removeAll("Authorization").build().toString());
        if ("POST".equals(request.method())) {
            StringBuilder sb = new StringBuilder();
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                for (int i = 0; i < body.size(); i++) {
                    sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",");
                }
                Log.d("入参", "| RequestParams:{" + sb.toString() + "}");
                if (sb.length() > 0) {
                    sb.delete(sb.length()-1,sb.length());
                }
            } else if (request.body().contentType() == OkHttpImpl.JSON) {
                Buffer requestBuffer = new Buffer();
                request.body().writeTo(requestBuffer);
                Log.d("入参", "| RequestParams:{" + sb.append(requestBuffer.readUtf8()).toString() + "}");
            } else if (request.body() instanceof MultipartBody)
            {
                MultipartBody body = (MultipartBody) request.body();

                Buffer requestbuffer = new Buffer();
                body.writeTo(requestbuffer);
                // Serializing the whole multipart body lets the part headers be scanned line by
                // line for field names.
                String[] params = requestbuffer.readUtf8().split("\n");

                List<String> names = new ArrayList<>();
                //Content-Disposition: form-data; name="img";
                for(String str : params){
                    if(str.contains("Content-Disposition")){
                        // A line like Content-Disposition: form-data; name="path" becomes path,
                        // while a file part keeps its trailing filename text with the quotes
                        // removed.
                        str = str.replace("Content-Disposition: form-data; name=","");
                        str = str.replace("\"","");
                        names.add(str);
                    }
                }

                List<MultipartBody.Part> parts = body.parts();

                StringBuilder sbs = new StringBuilder();
                for(int i =0; i<parts.size(); i++){
                    MultipartBody.Part part = parts.get(i);
                    RequestBody requestBody = part.body();
                    Buffer requestBuffer1 = new Buffer();
                    requestBody.writeTo(requestBuffer1);
                    String s = requestBuffer1.readUtf8();
                    // Names and parts are paired by index, and a part without a matching name is
                    // left out of the log.
                    if(names.size()>i){
                        sbs.append(names.get(i)+ " = " + s + ",");
                    }
                }

                Log.d("入参", "| RequestParams:{" + sbs.toString() + "}");
            }
        }
        // 打印响应结果
        Log.d("回参", "| Response:\" " + content);
        Log.d("End", "----------End:" + (t2 - t1) + "毫秒----------");

        // Wrapping the buffered string in a new body replaces the one consumed by string() above.
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
