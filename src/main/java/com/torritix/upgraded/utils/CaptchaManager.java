package com.torritix.upgraded.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.net.NetCallBack;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.model.VerificationCodeModelImp;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * 图形验证码: the captcha step before an SMS code is sent. The picture comes from the app's own
 * API (validate/captcha, through VerificationCodeModelImp); its reply header "captcha-id" is kept by
 * the screens (CaptchaIdEvent -> "Captcha-Id") and sent back with the next request, together with
 * the characters the user typed, which onSuccess hands over.
 */
public class CaptchaManager {

    private static CaptchaManager instance;

    private Dialog dialog;
    private ImageView ivCaptchaImage;
    private EditText etCaptchaCode;
    private Activity activity;
    private OnCaptchaCompleteListener listener;
    private VerificationCodeModelImp verificationCodeModelImp;

    private CaptchaManager() {
    }

    public static synchronized CaptchaManager getInstance() {
        if (instance == null) {
            instance = new CaptchaManager();
        }
        return instance;
    }

    /**
     * Shows the captcha dialog with a fresh picture. The listener gets the typed code on confirm,
     * or a message when the picture cannot be loaded.
     */
    public void showCaptcha(Activity activity, OnCaptchaCompleteListener listener) {
        if (this.activity != activity) {
            // Another screen: the old dialog belongs to the old window.
            dismissDialog();
            dialog = null;
        }
        this.activity = activity;
        this.listener = listener;
        if (dialog == null) {
            createDialog(activity);
        }
        etCaptchaCode.setText("");
        dialog.show();
        loadCaptcha();
    }

    /**
     * Closes the dialog and forgets the screen; called from the screen's onDestroy.
     */
    public void destroy() {
        dismissDialog();
        dialog = null;
        ivCaptchaImage = null;
        etCaptchaCode = null;
        activity = null;
        listener = null;
    }

    private void createDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_captcha, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        ivCaptchaImage = view.findViewById(R.id.iv_captcha_image);
        etCaptchaCode = view.findViewById(R.id.et_captcha_code);
        TextView tvCancel = view.findViewById(R.id.tv_captcha_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_captcha_confirm);
        // 点击图片换一张
        ivCaptchaImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCaptcha();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCaptchaCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Tools.showToast(v.getContext(), "请输入图形验证码");
                    return;
                }
                dismissDialog();
                if (listener != null) {
                    listener.onSuccess(code);
                }
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Asks the server for a picture. The reply's "data" holds it, as an image URL or a base64
     * image, either directly or inside an object.
     */
    private void loadCaptcha() {
        if (activity == null) {
            return;
        }
        if (verificationCodeModelImp == null) {
            verificationCodeModelImp = new VerificationCodeModelImp();
        }
        final Activity requestActivity = activity;
        verificationCodeModelImp.verificationCodeModel(requestActivity, new NetCallBack() {
            @Override
            public void isSuccess(String result) {
                if (requestActivity != activity || dialog == null) {
                    return;
                }
                if (!GsonUtils.isSuccess(result)) {
                    fail(GsonUtils.getErrMsg(result));
                    return;
                }
                String image = findImage(GsonUtils.getJsonStr(result, "data"));
                if (!showImage(image)) {
                    fail("图形验证码获取失败");
                }
            }

            @Override
            public void isFail(Throwable ex) {
                if (requestActivity != activity || dialog == null) {
                    return;
                }
                fail("图形验证码获取失败，请稍后重试");
            }
        });
    }

    private void fail(String message) {
        dismissDialog();
        if (listener != null) {
            listener.onFailure(message);
        }
    }

    /**
     * The picture in the reply's data: the data itself when it is a string, or the first value of
     * an object that holds a URL or a base64 image.
     */
    private String findImage(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        String trimmed = data.trim();
        if (!trimmed.startsWith("{")) {
            return trimmed;
        }
        try {
            JSONObject object = new JSONObject(trimmed);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String value = object.optString(keys.next());
                if (isImageSource(value)) {
                    return value;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private boolean isImageSource(String value) {
        return value != null && (value.startsWith("http") || value.startsWith("data:image")
                || (value.length() > 100 && !value.contains(" ")));
    }

    /**
     * @return false when the text is neither a URL nor a decodable base64 image
     */
    private boolean showImage(String image) {
        if (TextUtils.isEmpty(image) || ivCaptchaImage == null) {
            return false;
        }
        if (image.startsWith("http")) {
            Glide.with(activity).load(image).into(ivCaptchaImage);
            return true;
        }
        // "data:image/png;base64,...." or the bare base64 text.
        String base64 = image.startsWith("data:") ? image.substring(image.indexOf(',') + 1) : image;
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                return false;
            }
            ivCaptchaImage.setImageBitmap(bitmap);
            return true;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 验证码结果回调
     */
    public interface OnCaptchaCompleteListener {
        /**
         * @param captchaCode the characters typed for the picture
         */
        void onSuccess(String captchaCode);

        void onFailure(String errorMessage);
    }
}
