/*
 * Runs the registration-information screen: it loads the user's stored ID-card front, ID-card back
 * and personal photo together with the fee summary, lets the user fill in missing images, and
 * submits the three image URLs. Card images flow from getPermission through the image-selector
 * dialog, callBackUri, onActivityResult and setHeadView, where Luban compresses them;
 * MultipartBodyUtils uploads them and isSuccess hands the URL to the handler. The personal photo
 * instead comes from face verification in initFace, ending in handler message 100. The shared
 * field photoType decides which slot an incoming URL fills, label "5" or "32" turns the screen
 * read-only, and checked gates submission behind a confirmation dialog.
 */
package com.torritix.upgraded.ui.registration;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.torritix.upgraded.R;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.MultipartBodyUtils;
import com.torritix.upgraded.bean.CompleteInfoBean;
import com.torritix.upgraded.bean.FaceVerifyBean;
import com.torritix.upgraded.bean.GetFaceVerifyBean;
import com.torritix.upgraded.bean.IdentityInfoBean;
import com.torritix.upgraded.bean.ImgBean;
import com.torritix.upgraded.bean.PasseBean;
import com.torritix.upgraded.contract.CompleteIdentityInfoContract;
import com.torritix.upgraded.contract.FaceVerifyContract;
import com.torritix.upgraded.event.HomeMyReferEvent;
import com.torritix.upgraded.presenter.CompleteIdentityInfoPreImp;
import com.torritix.upgraded.presenter.FaceVerifyPreImp;
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.FileSaveUtils;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.ImageSelectorUtils;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @ClassName EducationalAuditActivity
 * @Description 报名信息
 */
public class EducationalAuditActivity extends MyBaseActivity implements ImageSelectorUtils.ImageSelectedListener, MultipartBodyUtils.ResponseCallBack,
        EasyPermissions.PermissionCallbacks, CompleteIdentityInfoContract.CompleteIdentityInfoView {

    /**
     * Title bar; doBusiness sets its text and back arrow.
     */
    @BindView(R.id.tv_title)
    TitleView tvTitle;

    //选择图片,拍照返回回调码
    private static final int GET_BACKGROUND_FROM_CAPTURE_RESOULT = 1;
    /**
     * Request code for the camera; together with GET_BACKGROUND_FROM_CAPTURE_RESOULT it tells
     * onActivityResult where the photo Uri comes from.
     */
    private static final int TAKE_PHOTO = 3;

    /**
     * Each image slot has a delete icon whose parent container is shown once the slot holds an
     * uploaded image; widgetClick reads that parent's visibility to choose between picking a new
     * image and previewing the current one.
     */
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_front_delete)
    ImageView ivCardFrontDelete;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.iv_back_card_delete)
    ImageView ivBackCardDelete;
    @BindView(R.id.iv_personal_photo)
    ImageView ivPersonalPhoto;
    @BindView(R.id.iv_personal_photo_delete)
    ImageView ivPersonalPhotoDelete;
    /**
     * Submit button; getIdentityInfo hides it in the read-only case.
     */
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    /**
     * Fee list, filled from the student_fee part of the identity info and hidden in the read-only
     * case.
     */
    @BindView(R.id.ll_tuition_list)
    LinearLayout ll_tuition_list;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_already_money)
    TextView tv_already_money;
    @BindView(R.id.tv_arrearage_money)
    TextView tv_arrearage_money;
    /**
     * Agreement checkbox image, swapped between register_checked and un_register_checked to match
     * the checked field.
     */
    @BindView(R.id.iv_register_status)
    ImageView iv_register_status;
    /**
     * Shows the complaint phone number, and tapping it starts callPhone.
     */
    @BindView(R.id.tv_telephone)
    TextView tv_telephone;
    @BindView(R.id.view_line)
    View view_line;

    /**
     * Deletes the temporary file made from the decoded bitmap after a successful upload.
     */
    private FileSaveUtils fileSaveUtils;
    /**
     * Temporary file written from the decoded bitmap; setHeadView sets it and the TAKE_FINISH
     * handler deletes it.
     */
    private File file;
    /**
     * For the camera flow, callBackUri stores the target Uri here before launching, because
     * onActivityResult reads it from this field instead of from the returned Intent.
     */
    private Uri photoUri;
    /**
     * Camera and external-storage permissions that must be held before the image selector opens.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //正面身份照片
    private String cardFrontUrl;
    //后面身份证照片
    private String cardBackUrl;
    //个人证件照片
    private String personalPhotoUrl;
    //照片类型 3身份证正面 4身份证反面 5个人证件
    private int photoType;
    /**
     * Presenter that fetches the identity info and submits the three URLs; its results arrive in
     * getIdentityInfo and completeIdentityInfoView.
     */
    private CompleteIdentityInfoPreImp completeIdentityInfoPreImp;
    /**
     * Collects the URLs as they arrive (card front, card back, stu_card); submission itself passes
     * the three URL fields directly.
     */
    private CompleteInfoBean completeInfoBean;
    /**
     * Label from the server as a string; "5" and "32" make every slot preview-only and hide the
     * submit controls.
     */
    private String label = "";
    /**
     * "0" means the fee agreement is not ticked, "1" means ticked; it is toggled by the checkbox
     * and set to "1" when the confirmation dialog is accepted.
     */
    private String checked = "0";
    //拨打电话
    private String[] permissions1 = new String[]{Manifest.permission.CALL_PHONE};
    /**
     * Complaint phone number from the identity info; it stays null until a fee block has been
     * shown.
     */
    private String phone;
    /**
     * Records which permission request is pending: "2" for the image permissions set in
     * getPermission, "1" for CALL_PHONE set in callPhone; onPermissionsGranted branches on it
     * because both requests use request code 1.
     */
    private String type = "2";
    //获取报名信息
    private String GetIdentityInfo = "1000";
    //初始化人脸
    private String InitFace = "1001";
    //获取上传的图片url
    private String GetImageUrl = "1002";

    @Override
    public int bindLayout() {
        return R.layout.activity_educational_audit;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false) //解决状态栏和布局重叠问题
                .init();

    }

    @Override
    public void initParams(Bundle params) {
    }

    /**
     * Creates the upload, file and selector helpers and registers this activity as their listener
     * before starting the identity request, so any later click finds them ready; the loading
     * indicator keyed GetIdentityInfo is closed in getIdentityInfo.
     */
    @Override
    public void doBusiness() {
        tvTitle.setTitle("报名信息");
        tvTitle.setBackArrow();
        multipartBodyUtils = new MultipartBodyUtils();
        multipartBodyUtils.setResponseCallBack(this);
        fileSaveUtils = new FileSaveUtils();
        completeInfoBean = new CompleteInfoBean();
        imageSelectorUtils = new ImageSelectorUtils();
        imageSelectorUtils.setImageSelectedListener(this);
        tvPreservation.setVisibility(View.VISIBLE);
        loading(GetIdentityInfo, "");
        completeIdentityInfoPreImp = new CompleteIdentityInfoPreImp(mContext, this);
        completeIdentityInfoPreImp.getIdentityInfoPre(mContext);
    }

    /**
     * Starts face verification to get the personal photo: completeFacePre sends the device meta
     * info from ZIMFacade, completeFaceView runs the SDK check on the returned certifyId, and on
     * success describeFacePre fetches the image that describeFaceView stores. The presenter is
     * rebuilt on every call.
     */
    private void initFace() {
        String metaInfos = ZIMFacade.getMetaInfos(mContext);
        faceVerifyPreImp = new FaceVerifyPreImp(mContext, new FaceVerifyContract.FaceVerifyView() {
            @Override
            public void getFaceVerifyView(GetFaceVerifyBean getFaceVerifyBean) {

            }

            @Override
            public void faceVerifyView(FaceVerifyBean faceVerifyBean, String phoneLength) {

            }

            @Override
            public void completeFaceView(FaceVerifyBean faceVerifyBean) {
                // A null bean means initialisation failed, so the only action is message 500,
                // which closes the InitFace loading indicator.
                if (faceVerifyBean != null) {
                    HashMap<String, String> params = new HashMap<>();
                    // Asks the SDK not to use video during the check.
                    params.put("ext_params_key_use_video", "false");

                    String certifyId = faceVerifyBean.getCertifyId();
                    ZIMFacadeBuilder.create(EducationalAuditActivity.this).verify(certifyId, true, params, new ZIMCallback() {
                        @Override
                        public boolean response(ZIMResponse zimResponse) {
                            // Only response code 1000 counts as a pass; any other code, or a null
                            // response, closes the loading indicator and shows a failure toast.
                            if (zimResponse != null && 1000 == zimResponse.code) {
                                Toast.makeText(getApplicationContext(), "认证成功", Toast.LENGTH_LONG).show();
                                // certifyId is captured from the enclosing method, so the describe
                                // request asks for the same verification session that just passed.
                                faceVerifyPreImp.describeFacePre(mContext, certifyId);
                            } else {
                                handler.sendEmptyMessage(500);
                                Toast.makeText(getApplicationContext(), "验证不通过,无法获取图片", Toast.LENGTH_LONG).show();
                            }

                            // Returning true from the callback tells the SDK the response has been
                            // handled.
                            return true;
                        }
                    });
                } else {
                    handler.sendEmptyMessage(500);
                }

            }

            @Override
            public void describeFaceView(PasseBean passeBean) {
                // Closes the InitFace loading indicator first, so it goes away even when no image
                // URL comes back.
                handler.sendEmptyMessage(500);
                if (passeBean != null && passeBean.getImgUrl() != null) {
                    // Sets photoType to 5 and sends message 100 instead of TAKE_FINISH, because
                    // message 100 fills the personal-photo slot straight from personalPhotoUrl.
                    photoType = 5;
                    personalPhotoUrl = passeBean.getImgUrl();
                    handler.sendEmptyMessage(100);
                }
            }
        });
        loading(InitFace, "");
        faceVerifyPreImp.completeFacePre(mContext, metaInfos, "", "2");
    }

    @OnClick({R.id.iv_card_front, R.id.iv_card_back, R.id.iv_personal_photo, R.id.iv_card_front_delete, R.id.iv_personal_photo_delete,
            R.id.tv_preservation, R.id.iv_back_card_delete, R.id.iv_register_status, R.id.tv_telephone})
    @Override
    public void widgetClick(View v) {
        // In the editable case (label not "5" or "32"), tapping a card slot with a hidden delete
        // container asks for permissions and picks an image, and tapping a filled slot previews
        // it; in the read-only case every tap only previews. Preview is skipped while the URL is
        // null.
        switch (v.getId()) {
            //身份证正面
            case R.id.iv_card_front:
                //如果为学籍照片不需要上传
                if (!"5".equals(label) && !"32".equals(label)) {
                    //防止重复上传图片
                    if (((View) ivCardFrontDelete.getParent()).getVisibility() != View.VISIBLE) {
                        //3代表身份证正面
                        getPermission(3);
                    } else {
                        if (cardFrontUrl == null) {
                            return;
                        }
                        goImageActivity(cardFrontUrl);
                    }

                } else {
                    if (cardFrontUrl == null) {
                        return;
                    }
                    goImageActivity(cardFrontUrl);
                }
                break;
            //删除正面图片
            case R.id.iv_card_front_delete:
                // Clearing the URL is what makes the submit check fail again; hiding the delete
                // container returns the next tap to the pick-image path.
                cardFrontUrl = null;
                ((View) ivCardFrontDelete.getParent()).setVisibility(View.GONE);
                ivCardFront.setImageResource(R.mipmap.icon_front_of_id_card);
                break;

            //身份证反面
            case R.id.iv_card_back:
                //如果为学籍照片不需要上传
                if (!"5".equals(label) && !"32".equals(label)) {
                    // Same decision as for the front: a hidden delete container means no uploaded
                    // back image yet, so a tap starts photo type 4.
                    if (((View) ivBackCardDelete.getParent()).getVisibility() != View.VISIBLE) {
                        //4代表身份证反面
                        getPermission(4);
                    } else {
                        if (cardBackUrl == null) {
                            return;
                        }
                        goImageActivity(cardBackUrl);
                    }
                } else {
                    if (cardBackUrl == null) {
                        return;
                    }
                    goImageActivity(cardBackUrl);
                }

                break;

            //删除反面图片
            case R.id.iv_back_card_delete:
                cardBackUrl = null;
                ((View) ivBackCardDelete.getParent()).setVisibility(View.GONE);
                ivCardBack.setImageResource(R.mipmap.icon_back_of_id_card);
                break;

            //个人证件
            case R.id.iv_personal_photo:
                //如果为学籍照片不需要上传

                if (!"5".equals(label) && !"32".equals(label)) {
                    // Face verification runs only while no personal photo is held, so in the
                    // editable case a second tap on a filled slot does nothing.
                    if (personalPhotoUrl == null) {
                        //通过人脸认证获取个人证件照片
                        initFace();
                    }
                } else {
                    if (personalPhotoUrl == null) {
                        return;
                    }
                    goImageActivity(personalPhotoUrl);
                }

                break;

            //删除证件图片
            case R.id.iv_personal_photo_delete:
                // Resets the slot so that the next tap starts face verification again.
                personalPhotoUrl = null;
                ((View) ivPersonalPhotoDelete.getParent()).setVisibility(View.GONE);
                ivPersonalPhoto.setImageResource(R.mipmap.user_add_person);
                break;

            //完善信息
            case R.id.tv_preservation:
                // The checks run in the order front, back, personal photo, and each one stops at
                // the first missing image, so only one toast is shown per tap.
                if (cardFrontUrl == null) {
                    Tools.showToast(mContext, "请上传身份证正面照片");
                    return;
                }

                if (cardBackUrl == null) {
                    Tools.showToast(mContext, "请上传身份证反面照片");
                    return;
                }

                if (personalPhotoUrl == null) {
                    Tools.showToast(mContext, "请上传个人证件照片");
                    return;
                }

                //如果没有勾选提示
                if ("0".equals(checked)) {
                    // With the agreement unticked, the dialog lets the user accept and submit in
                    // one step; otherwise the submission goes out at once under loading key "3".
                    initSure();
                } else {
                    loading("3", "");
                    completeIdentityInfoPreImp.completeIdentityInfoPre(mContext, cardFrontUrl, cardBackUrl, personalPhotoUrl);
                }

                break;

            case R.id.iv_register_status:
                // Toggles between "0" and "1" and swaps the checkbox image to match.
                if ("0".equals(checked)) {
                    //1代表选中
                    checked = "1";
                    iv_register_status.setImageResource(R.mipmap.register_checked);
                } else {
                    checked = "0";
                    iv_register_status.setImageResource(R.mipmap.un_register_checked);
                }
                break;
            case R.id.tv_telephone:
                // Ignores the tap while no complaint number has been loaded, whether the value is
                // null or empty.
                if (phone != null && !"".equals(phone)) {
                    callPhone(phone, mContext);
                }

                break;
        }
    }

    /**
     * Confirmation dialog for the fee information; it cannot be dismissed by touching outside.
     * Accepting ticks the agreement, shows the loading indicator keyed "3" and submits the three
     * URLs. Cancelling only closes it and leaves checked at "0".
     */
    private void initSure() {
        new MaterialDialog.Builder(mContext)
                .content("点击提交之前您需要确认您的缴费相关信息,是否同意您的缴费信息?")
                .title("提示")
                .positiveText("确定")
                .negativeText("取消")
                .canceledOnTouchOutside(false)
                .negativeColor(Color.parseColor("#666666"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(final MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        checked = "1";
                        iv_register_status.setImageResource(R.mipmap.register_checked);
                        loading("3", "");
                        completeIdentityInfoPreImp.completeIdentityInfoPre(mContext, cardFrontUrl, cardBackUrl, personalPhotoUrl);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(final MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Cancelled or failed results return early, before super.onActivityResult, so nothing is
     * uploaded. For the gallery the Uri comes from the returned Intent, and for the camera it is
     * the photoUri saved in callBackUri.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {

            case GET_BACKGROUND_FROM_CAPTURE_RESOULT:
                photoUri = data.getData();
                setHeadView(photoUri);
                break;
            case TAKE_PHOTO:
                setHeadView(photoUri);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //进行压缩和上传
    private Bitmap headImage;

    /**
     * Decodes the chosen image into headImage, writes it to a temporary file, and compresses it
     * with Luban. The upload target is chosen later from photoType. Any exception while opening or
     * decoding is only printed, and then no upload starts.
     */
    private void setHeadView(Uri uri) {
        if (uri != null) {
            try {
                headImage = BitmapFactory.decodeStream(mContext.getContentResolver().openInputStream(uri));
                file = imageSelectorUtils.getFile(headImage);
                // Opens the loading indicator keyed GetImageUrl; it is closed in isSuccess or by
                // PIC_SL.
                loading(GetImageUrl, "");
                // ignoreBy(50) leaves files at or below about 50 KB uncompressed, and the filter
                // skips compression for empty paths and GIF files.
                Luban.with(mContext)
                        .load(file)                     //传入要压缩的图片
                        .ignoreBy(50)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return (!TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(final File file) {
                                // The upload starts on the main thread one second after
                                // compression. photoType is read only when the runnable fires, so
                                // it picks the form field name: 3 sends cardFront, 4 sends
                                // cardBack and 5 sends personalPhoto.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        switch (photoType) {
                                            //3代表身份证正面
                                            case 3:
                                                multipartBodyUtils.uploadImage(file, mContext, "cardFront");
                                                break;

                                            //4代表身份证反面
                                            case 4:
                                                multipartBodyUtils.uploadImage(file, mContext, "cardBack");
                                                break;

                                            //个人证件
                                            case 5:
                                                multipartBodyUtils.uploadImage(file, mContext, "personalPhoto");
                                                break;
                                        }
                                    }
                                }, 1000);


                            }

                            @Override
                            public void onError(Throwable e) {
                                // Compression failure goes through PIC_SL, which closes the
                                // GetImageUrl loading indicator and shows a toast.
                                handler.sendEmptyMessage(PIC_SL);
                            }
                        }).launch();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Tools.showToast(mContext, "uri为空！");
        }
    }


    //图片详情
    private void goImageActivity(String imageUrl) {
        // Opens the full-screen viewer with the image URL in the "imageUrl" extra.
        Intent intent = new Intent(mContext, BigImageActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        startActivity(intent);
    }

    //获取权限
    private void getPermission(int type) {
        // The parameter shadows the type field, so this.type is set to "2" to mark an image
        // permission request, and the int argument goes into photoType.
        this.type = "2";
        // On API 30 and above, all-files access must be granted first; without it the settings
        // page opens and the method returns, so the user has to tap the slot again afterwards.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
                return;
            } else {
                // photoType is set before the permission request so that, once the permission is
                // granted, the later upload still knows which slot it belongs to.
                if (!EasyPermissions.hasPermissions(this, permissions)) {
                    photoType = type;
                    EasyPermissions.requestPermissions(this, "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1, permissions);
                } else {
                    photoType = type;
                    imageSelectorUtils.showImageSelectorDialog(mContext);
                }
            }
        } else {
            if (!EasyPermissions.hasPermissions(this, permissions)) {
                photoType = type;
                EasyPermissions.requestPermissions(this, "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1, permissions);
            } else {
                photoType = type;
                imageSelectorUtils.showImageSelectorDialog(mContext);
            }
        }

    }

    /**
     * Shows the gallery/camera chooser and reports the chosen Intent back through callBackUri.
     */
    private ImageSelectorUtils imageSelectorUtils;
    /**
     * URL of the last successful upload, set in isSuccess and copied into a slot by TAKE_FINISH.
     */
    private String imageUrl;
    private MultipartBodyUtils multipartBodyUtils;

    /**
     * Handler message codes: TAKE_FINISH applies an uploaded URL, UPLOAD_FAIL shows the stored
     * error, PIC_SL reports a compression failure, and the literals 100 and 500 set the face photo
     * and close the face loading indicator.
     */
    private static final int TAKE_FINISH = 0;
    private static final int UPLOAD_FAIL = 1;
    private static final int PIC_SL = 400;
    private FaceVerifyPreImp faceVerifyPreImp;

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the activity. That keeps every view update sent from the callbacks on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TAKE_FINISH:
                    loaded("5");
                    // Frees the decoded bitmap and deletes the temporary file before updating the
                    // slot; a failed delete is only printed.
                    if (headImage != null && !headImage.isRecycled()) {
                        headImage.recycle();
                        headImage = null;
                    }
                    try {
                        if (file != null) {
                            fileSaveUtils.deleteLocal(file);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //身份证正面照
                    if (3 == photoType) {
                        cardFrontUrl = imageUrl;
                        completeInfoBean.setCard_front(cardFrontUrl);
                        ((View) ivCardFrontDelete.getParent()).setVisibility(View.VISIBLE);
                        ImageLoadUtils.loadUrlCenterCrop(mContext, ivCardFront, cardFrontUrl, R.mipmap.default_graph, R.mipmap.default_graph);
                        //身份证反面
                    } else if (4 == photoType) {
                        cardBackUrl = imageUrl;
                        completeInfoBean.setCard_back(cardBackUrl);
                        ((View) ivBackCardDelete.getParent()).setVisibility(View.VISIBLE);
                        ImageLoadUtils.loadUrlCenterCrop(mContext, ivCardBack, cardBackUrl, R.mipmap.default_graph, R.mipmap.default_graph);
                    }
                    break;
                case 100:
                    // Stores the face-verification photo and hides the delete container of the
                    // personal-photo slot before loading the image.
                    completeInfoBean.setStu_card(personalPhotoUrl);
                    ((View) ivPersonalPhotoDelete.getParent()).setVisibility(View.GONE);
                    ImageLoadUtils.loadUrlCenterCrop(mContext, ivPersonalPhoto, personalPhotoUrl, R.mipmap.default_graph, R.mipmap.default_graph);
                    break;
                case PIC_SL:
                    loaded(GetImageUrl);
                    Tools.showToast(mContext, "图片压缩失败");
                    break;
                // error is set in isSuccess just before this message is sent.
                case UPLOAD_FAIL:
                    Tools.showToast(mContext, error);
                    break;
                case 500:
                    loaded(InitFace);
                    break;

                default:

                    break;
            }
        }
    };
    private String error;

    /**
     * Upload result callback. A non-null bean means success: TAKE_FINISH is queued and imageUrl is
     * taken from the bean; a null bean stores errorMsg and queues UPLOAD_FAIL. The GetImageUrl
     * loading indicator is closed in both cases.
     */
    @Override
    public void isSuccess(ImgBean imgBean, String errorMsg) {
        loaded(GetImageUrl);
        if (imgBean != null) {
            handler.sendEmptyMessage(TAKE_FINISH);
            imageUrl = imgBean.getUrl();
            Log.e("ImageUrl", imageUrl + "---------------------" + imgBean.getUrl());
        } else {
            error = errorMsg;
            handler.sendEmptyMessage(UPLOAD_FAIL);
        }
    }

    private String is_verify_face;

    /**
     * Passes the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // type "1" means the pending request was CALL_PHONE from callPhone, so the call is placed;
        // any other value reopens the image chooser.
        if ("1".equals(type)) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        } else {
            imageSelectorUtils.showImageSelectorDialog(mContext);
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Tools.showToast(mContext, "未同意权限会导致相关功能无法使用");
    }

    /**
     * Starts the chooser's Intent: "0" is the gallery, whose result carries the Uri, and "1" is
     * the camera, whose output Uri must be kept in photoUri beforehand.
     */
    @Override
    public void callBackUri(String type, Intent intent, Uri uri) {
        switch (type) {
            case "0":
                startActivityForResult(intent, GET_BACKGROUND_FROM_CAPTURE_RESOULT);
                break;
            case "1":
                //图片路径
                photoUri = uri;
                startActivityForResult(intent, TAKE_PHOTO);
                break;
            default:
                break;
        }
    }

    /**
     * Closes the submission loading indicator. On success it shows a toast, posts
     * HomeMyReferEvent("1") through EventBus, returns RESULT_OK to the caller and finishes; on
     * failure the screen stays open.
     */
    @Override
    public void completeIdentityInfoView(Boolean success) {
        loaded("3");
        if (success) {
            Tools.showToast(mContext, "提交成功");
            EventBus.getDefault().post(new HomeMyReferEvent("1"));
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Fills the screen from the stored identity info. Each of the three images is handled on its
     * own, and a block runs only when that image's URL is non-empty. With label "5" or "32" the
     * image is shown read-only with its URL kept and the submit and fee controls hidden; otherwise
     * the controls and fee summary are shown and the slot's URL field is left unchanged.
     */
    @Override
    public void getIdentityInfo(IdentityInfoBean identityInfoBean) {
        loaded(GetIdentityInfo);
        if (identityInfoBean != null) {
            // Concatenating "" turns the label into a string for the "5"/"32" comparisons, so a
            // null label becomes "null" and counts as editable.
            label = identityInfoBean.getLabel() + "";
            if (identityInfoBean.getCard_front() != null && !"".equals(identityInfoBean.getCard_front())) {
                if ("5".equals(label) || "32".equals(label)) {
                    ((View) ivCardFrontDelete.getParent()).setVisibility(View.GONE);
                    tvPreservation.setVisibility(View.GONE);
                    ll_tuition_list.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                    ImageLoadUtils.loadUrlCenterCrop(mContext, ivCardFront, identityInfoBean.getCard_front(), R.mipmap.default_graph, R.mipmap.default_graph);
                    cardFrontUrl = identityInfoBean.getCard_front();
                } else {
                    tvPreservation.setVisibility(View.VISIBLE);
                    ll_tuition_list.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                    if (identityInfoBean.getStudent_fee() != null) {
                        if (identityInfoBean.getStudent_fee() != null) {
                            // Html.fromHtml renders the font tag, so only the complaint number
                            // appears in the blue colour; the same number is kept in phone for the
                            // tap handler.
                            String result = String.format("*请确定您的学费信息是否正确,如有问题请拨打<font color='#4395F8'>%s</font>投诉电话反馈您的问题.", identityInfoBean.getEnroll_complaint_phone());
                            Spanned text = Html.fromHtml(result);
                            tv_telephone.setText(text);
                            phone = identityInfoBean.getEnroll_complaint_phone();
                        }
                        tv_total_money.setText(identityInfoBean.getStudent_fee().getTotal_money());
                        tv_already_money.setText(identityInfoBean.getStudent_fee().getAlready_money());
                        tv_arrearage_money.setText(identityInfoBean.getStudent_fee().getArrearage_money());
                    }
                }
            }
            // Same handling as the front image, applied to the back image; when several images are
            // present, the fee texts are simply written again with the same values.
            if (identityInfoBean.getCard_back() != null && !"".equals(identityInfoBean.getCard_back())) {
                if ("5".equals(label) || "32".equals(label)) {
                    ((View) ivBackCardDelete.getParent()).setVisibility(View.GONE);
                    tvPreservation.setVisibility(View.GONE);
                    ll_tuition_list.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                    ImageLoadUtils.loadUrlCenterCrop(mContext, ivCardBack, identityInfoBean.getCard_back(), R.mipmap.default_graph, R.mipmap.default_graph);
                    cardBackUrl = identityInfoBean.getCard_back();
                } else {
                    tvPreservation.setVisibility(View.VISIBLE);
                    ll_tuition_list.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                    if (identityInfoBean.getStudent_fee() != null) {
                        if (identityInfoBean.getStudent_fee() != null) {
                            String result = String.format("*请确定您的学费信息是否正确,如有问题请拨打<font color='#4395F8'>%s</font>投诉电话反馈您的问题.", identityInfoBean.getEnroll_complaint_phone());
                            Spanned text = Html.fromHtml(result);
                            tv_telephone.setText(text);
                            phone = identityInfoBean.getEnroll_complaint_phone();
                        }
                        tv_total_money.setText(identityInfoBean.getStudent_fee().getTotal_money());
                        tv_already_money.setText(identityInfoBean.getStudent_fee().getAlready_money());
                        tv_arrearage_money.setText(identityInfoBean.getStudent_fee().getArrearage_money());
                    }
                }
            }
            // Same handling for the personal photo, whose URL is stored under stu_card.
            if (identityInfoBean.getStu_card() != null && !"".equals(identityInfoBean.getStu_card())) {
                if ("5".equals(label) || "32".equals(label)) {
                    ((View) ivPersonalPhotoDelete.getParent()).setVisibility(View.GONE);
                    tvPreservation.setVisibility(View.GONE);
                    ll_tuition_list.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                    ImageLoadUtils.loadUrlCenterCrop(mContext, ivPersonalPhoto, identityInfoBean.getStu_card(), R.mipmap.default_graph, R.mipmap.default_graph);
                    personalPhotoUrl = identityInfoBean.getStu_card();
                } else {
                    tvPreservation.setVisibility(View.VISIBLE);
                    ll_tuition_list.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                    if (identityInfoBean.getStudent_fee() != null) {
                        if (identityInfoBean.getStudent_fee() != null) {
                            String result = String.format("*请确定您的学费信息是否正确,如有问题请拨打<font color='#4395F8'>%s</font>投诉电话反馈您的问题.", identityInfoBean.getEnroll_complaint_phone());
                            Spanned text = Html.fromHtml(result);
                            tv_telephone.setText(text);
                            phone = identityInfoBean.getEnroll_complaint_phone();
                        }
                        tv_total_money.setText(identityInfoBean.getStudent_fee().getTotal_money());
                        tv_already_money.setText(identityInfoBean.getStudent_fee().getAlready_money());
                        tv_arrearage_money.setText(identityInfoBean.getStudent_fee().getArrearage_money());
                    }
                }
            }
        }
    }

    /**
     * Asks before calling. The mContext parameter shadows the field of the same name. If
     * CALL_PHONE is held, ACTION_CALL dials straight away; otherwise type is set to "1" so that
     * onPermissionsGranted places the call after the request.
     */
    public void callPhone(String phone, Context mContext) {
        String text = "您确定要打 " + phone + " 电话吗?";
        new MaterialDialog.Builder(mContext)
                .content(text)
                .title("提示")
                .positiveText("确定")
                .negativeText("取消")
                .canceledOnTouchOutside(false)
                .negativeColor(Color.parseColor("#666666"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(final MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        try {
                            if (EasyPermissions.hasPermissions(mContext, permissions1)) {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                startActivity(intent);
                            } else {
                                type = "1";
                                // The cast assumes the given context is a MyBaseActivity; any
                                // exception from the call or the request is only printed.
                                EasyPermissions.requestPermissions(((MyBaseActivity) mContext), "打电话权限", 1, permissions1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(final MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
