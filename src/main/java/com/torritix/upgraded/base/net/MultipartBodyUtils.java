/*
 * Uploads an image file as a multipart POST with OkHttp and reports the parsed ImgBean, or an
 * error message, through one ResponseCallBack set beforehand. Both upload methods choose the
 * upload URL, swap its host prefix according to API.HTTP_STATUS, attach a bearer token read from
 * SharedPreferences, and enqueue the call asynchronously. OkHttp runs the enqueue callbacks on a
 * background thread, so the ResponseCallBack and the toast calls are invoked off the main thread.
 */
package com.torritix.upgraded.base.net;

import android.content.Context;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.ImgBean;
import com.torritix.upgraded.utils.Tools;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件上传的工具类
 */
public class MultipartBodyUtils {

    /**
     * Both upload methods share this field, and each callback reads it only when it fires, so
     * replacing it also affects uploads already in flight.
     */
    private ResponseCallBack responseCallBack;

    public interface ResponseCallBack {
        void isSuccess(ImgBean bean, String msg);
    }

    public void uploadImage(File file, final Context context) {

        // Each upload builds its own client, so no interceptor or timeout configured elsewhere
        // applies here.
        OkHttpClient client = new OkHttpClient();

        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        // API.upload is copied into a local, so the host swap never changes the shared value.
        String url = API.upload;
        // When HTTP_STATUS is "1", a URL starting with HTTP_URL_ONLINE is rewritten to HTTP_URL;
        // otherwise the reverse happens. String.replace changes every occurrence, not just the
        // prefix.
        if ("1".equals(API.HTTP_STATUS)) {
            if (url.startsWith(API.HTTP_URL_ONLINE)) {
                url = url.replace(API.HTTP_URL_ONLINE, API.HTTP_URL);
            }
        } else {
            if (url.startsWith(API.HTTP_URL)) {
                url = url.replace(API.HTTP_URL, API.HTTP_URL_ONLINE);
            }
        }

        // The server receives the file under the field img and the literal avatar as the field
        // path.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("img", file.getName(), fileBody)
                .addFormDataPart("path", "avatar")
                .build();

        // The token is read each time a request is built, so an updated stored token applies to
        // the next upload.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("Authorization", "Bearer " + SharedPreferencesUtils.getValue(context, "token"))
                .build();

        // enqueue returns at once, and exactly one of onFailure or onResponse fires later for this
        // call.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {

                    // An IOException message that is not JSON is passed through raw and shown as a
                    // toast. A JSON message is reduced to its result message instead.
                    if (!GsonUtils.isGoodJSON(e.getMessage())) {//错误信息
                        responseCallBack.isSuccess(null, e.getMessage());
                        Tools.showToast(context, e.getMessage());
                    } else {
                        responseCallBack.isSuccess(null, GsonUtils.getResultMessage(e.getMessage()));

                        // Result code 1018 also clears the stored login state and opens the
                        // student login screen.
                        if ("1018".equals(GsonUtils.getResultCode(e.getMessage()))) {
                            //需要重新登录
                            Tools.clearLoginStatus(context);
                            Tools.goStudentLoginActivity(context, "");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // string() reads the entire body and can be called only once per response.
                    String body = response.body().string();
                    // On success, the data field of the JSON envelope is mapped to ImgBean.
                    // Otherwise the callback receives a null bean and the error message.
                    if (GsonUtils.isSuccess(body)) {
                        String data = GsonUtils.getJsonStr(body, "data");
                        ImgBean bean = GsonUtils.GsonToBean(data, ImgBean.class);
                        if (getResponseCallBack() != null) {
                            responseCallBack.isSuccess(bean, "");
                        }
                    } else {
                        if (getResponseCallBack() != null) {
                            responseCallBack.isSuccess(null, GsonUtils.getErrMsg(body));
                        }
                    }
                } catch (Exception e) {
                    // Parsing failures are only printed, so the callback is not told about them.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Performs the same upload with request logging added through LogInterceptor. Tag "paper"
     * posts to API.paperUpload with the path question, and any other tag posts to API.upload with
     * the tag itself sent as the path field.
     */
    public void uploadImage(File file, final Context context, String tag) {

        //加入拦截器
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new LogInterceptor());
        OkHttpClient client = builder.build();

        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        Request request;

        // "paper".equals(tag) tolerates a null tag, which then takes the else branch.
        if ("paper".equals(tag)) {

            String paperUpload = API.paperUpload;
            // The paper URL gets the same host swap as the regular upload URL.
            if ("1".equals(API.HTTP_STATUS)) {
                if (paperUpload.startsWith(API.HTTP_URL_ONLINE)) {
                    paperUpload = paperUpload.replace(API.HTTP_URL_ONLINE, API.HTTP_URL);
                }
            } else {
                if (paperUpload.startsWith(API.HTTP_URL)) {
                    paperUpload = paperUpload.replace(API.HTTP_URL, API.HTTP_URL_ONLINE);
                }
            }

            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("img", file.getName(), fileBody)
                    .addFormDataPart("path", "question")
                    .build();
            request = new Request.Builder()
                    .url(paperUpload)
                    .post(requestBody)
                    .addHeader("Authorization", "Bearer " + SharedPreferencesUtils.getValue(context, "token"))
                    .build();


        } else {

            String url = API.upload;
            if ("1".equals(API.HTTP_STATUS)) {
                if (url.startsWith(API.HTTP_URL_ONLINE)) {
                    url = url.replace(API.HTTP_URL_ONLINE, API.HTTP_URL);
                }
            } else {
                if (url.startsWith(API.HTTP_URL)) {
                    url = url.replace(API.HTTP_URL, API.HTTP_URL_ONLINE);
                }
            }

            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("img", file.getName(), fileBody)
                    .addFormDataPart("path", tag)
                    .build();
            request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .addHeader("Authorization", "Bearer " + SharedPreferencesUtils.getValue(context, "token"))
                    .build();
        }

        // Failure and response handling mirror the first uploadImage.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                try {

                    if (!GsonUtils.isGoodJSON(e.getMessage())) {//错误信息
                        responseCallBack.isSuccess(null, e.getMessage());
                        Tools.showToast(context, e.getMessage());
                    } else {
                        responseCallBack.isSuccess(null, GsonUtils.getResultMessage(e.getMessage()));

                        if ("1018".equals(GsonUtils.getResultCode(e.getMessage()))) {
                            //需要重新登录
                            Tools.clearLoginStatus(context);
                            Tools.goStudentLoginActivity(context, "");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {

                    String body = response.body().string();
                    if (GsonUtils.isSuccess(body)) {
                        String data = GsonUtils.getJsonStr(body, "data");
                        ImgBean bean = GsonUtils.GsonToBean(data, ImgBean.class);
                        if (getResponseCallBack() != null)
                            responseCallBack.isSuccess(bean, "");
                    } else {
                        if (getResponseCallBack() != null)
                            responseCallBack.isSuccess(null, GsonUtils.getErrMsg(body));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public ResponseCallBack getResponseCallBack() {
        return responseCallBack;
    }

    public void setResponseCallBack(ResponseCallBack responseCallBack) {
        this.responseCallBack = responseCallBack;
    }
}
