/*
 * Builds WeChat Open SDK requests and sends them all through one static IWXAPI: sharing a web
 * page, sharing a mini-program card, launching a mini program and launching a payment page in a
 * mini program. Each of the four sending methods creates that api on first use from its Context
 * and reuses it afterwards. The two share messages get a thumbnail by decoding R.mipmap.app_start
 * into PNG bytes with bmpToByteArray. They also get a time-based transaction id from
 * buildTransaction. The two launch methods pick the mini-program type from API.HTTP_STATUS.
 */
package com.torritix.upgraded.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torritix.upgraded.R;
import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class ShareUtils {

    /**
     * The Context of whichever sending method runs first is used to create this. Later calls reuse
     * the instance, and nothing here resets it.
     */
    public static IWXAPI api;

    /**
     * 分享网页链接
     */
    public static void share(Context context) {

        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        }

        WXWebpageObject webpageObject = new WXWebpageObject();

        webpageObject.webpageUrl = "https://open.weixin.qq.com/";

        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);

        mediaMessage.title = "微信开放平台";

        mediaMessage.description = "测试打开微信开放平台链接";
        Bitmap bitmap_encode = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_start);

        // Passing true recycles the decoded bitmap once its PNG bytes are captured, since nothing
        // here uses it again.
        mediaMessage.thumbData = bmpToByteArray(bitmap_encode, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        req.transaction = buildTransaction("webpage");

        req.message = mediaMessage;

        // Both share methods target WXSceneSession, so the message goes to a chat rather than to
        // moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);


    }

    /**
     * 得到图片数据
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycler) {

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // PNG is lossless, so Android ignores the quality value 100 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);

        // Recycling comes after compress has written into output, so the bytes are already
        // captured. The caller must not use the bitmap after passing true.
        if (needRecycler) {
            bitmap.recycle();

        }

        byte[] result = output.toByteArray();

        try {
            // Closing a ByteArrayOutputStream has no effect, so the array taken above stays valid
            // either way.
            output.close();

        } catch (Exception e) {

            e.printStackTrace();

        }

        return result;

    }

    //生成唯一的请求的id

    public static String buildTransaction(String type) {

        // Example: type "webpage" with a clock of 1234 ms gives "webpage1234", and a null type
        // gives "1234". Two calls in the same millisecond with the same type produce the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();

    }

    public static void goMiniProgram(Context context) {

        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        }

        WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();

        wxMiniProgramObject.webpageUrl = "http://www.qq.com";

        wxMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2

        wxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id

        wxMiniProgramObject.path = "pages/tabbar/home/index1";            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        WXMediaMessage mediaMessage = new WXMediaMessage(wxMiniProgramObject);

        mediaMessage.title = "恭喜张三大婚将至";

        mediaMessage.description = "恭喜张三大婚将至";

        Bitmap bitmap_encode = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_start);

        mediaMessage.thumbData = bmpToByteArray(bitmap_encode, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        req.transaction = buildTransaction("miniProgram");

        req.message = mediaMessage;

        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);

    }

    public static void openMiniProgram(Context context, String path) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始id

        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页

        // The string "2" selects type 0. Any other value, null included, selects type 2.
        if ("2".equals(API.HTTP_STATUS)) {
            req.miniprogramType = 0;
        } else {
            req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版
        }
        api.sendReq(req);
    }

    public static void openPayMiniProgram(Context context, String path, String order_no, String fee, String userName) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // Unlike openMiniProgram, the id of the mini program to open comes from the caller.
        req.userName = userName;  // 填小程序原始id

        // Example: path "pages/pay", order_no "A1" and fee "9.9" give
        // "pages/pay?order_no=A1&fee=9.9&token=" followed by the stored token. The values are
        // joined as given, without encoding.
        req.path = path + "?order_no=" + order_no + "&fee=" + fee + "&token=" + SharedPreferencesUtils.getValue(context, "token");                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页

        if ("2".equals(API.HTTP_STATUS)) {
            req.miniprogramType = 0;
        } else {
            req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版
        }
        api.sendReq(req);
    }

}
