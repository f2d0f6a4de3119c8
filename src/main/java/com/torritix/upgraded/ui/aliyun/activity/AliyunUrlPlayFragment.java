/*
 * Shows a URL field and a QR-code icon. Tapping the icon checks camera permission: when it is
 * granted, startCaptureActivityForResult runs; otherwise the permission is requested, and
 * onRequestPermissionsResult either makes the same call or shows a toast. startPlayerByUrl stores
 * the typed URL in PlayParameter's static fields and notifies the listener set through
 * setOnNotifyActivityListener; an empty field only shows a toast.
 */
package com.torritix.upgraded.ui.aliyun.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.torritix.upgraded.R;
import com.torritix.upgraded.ui.aliyun.listener.OnNotifyActivityListener;
import com.torritix.upgraded.ui.aliyun.utils.FixedToastUtils;
import com.torritix.upgraded.ui.aliyun.utils.PlayParameter;
import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * URL路径播放
 */
public class AliyunUrlPlayFragment extends Fragment implements View.OnClickListener{


    private static final int CODE_RESULT_URL = 200;

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the camera request.
     */
    private static final int REQ_CODE_PERMISSION = 0x1111;

    EditText etPlayUrl;
    ImageView ivQRcode;

    private OnNotifyActivityListener onNotifyActivityListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_urlplay_layout, container, false);
        ivQRcode = (ImageView) view.findViewById(R.id.iv_qrcode);
        etPlayUrl = (EditText) view.findViewById(R.id.et_play_url);
        // Only the QR icon gets this fragment as click listener, so onClick sees no other views.
        ivQRcode.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.iv_qrcode:
                // 申请检测摄像头权限
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CAMERA}, REQ_CODE_PERMISSION);
                }else {
                    startCaptureActivityForResult();
                }
                break;
            default:
                break;
        }
    }

    public void startPlayerByUrl() {
        // TextUtils.isEmpty checks only length, so text made of spaces counts as a URL and is
        // stored.
        if (!TextUtils.isEmpty(etPlayUrl.getText().toString())) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), AliyunPlayerSkinActivity.class);
            // These are static, so the values stay visible to any later reader of PlayParameter
            // until something overwrites them.
            PlayParameter.PLAY_PARAM_TYPE = "localSource";
            PlayParameter.PLAY_PARAM_URL = etPlayUrl.getText().toString();
            // Without a listener the URL is still stored, but nothing is told about it.
            if (onNotifyActivityListener != null) {
                onNotifyActivityListener.onNotifyActivity();
            }
        } else {
            FixedToastUtils.show(getActivity().getApplicationContext(), R.string.play_url_null_toast);
        }
    }

    private void startCaptureActivityForResult() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        Bundle bundle = new Bundle();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQ_CODE_PERMISSION:
                // An empty results array, as happens when the request is interrupted, is treated
                // like a refusal and shows the toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //相机权限申请成功
                    startCaptureActivityForResult();
                }
                else {
                    //用户不允许
                    FixedToastUtils.show(getActivity(), "You must agree the camera permission request before you use the code scan function");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }


    /**
     * Replaces any earlier listener; passing null turns notification off.
     */
    public void setOnNotifyActivityListener(OnNotifyActivityListener notifyActivityListener){
        onNotifyActivityListener=notifyActivityListener;
    }



}
