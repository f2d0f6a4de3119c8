/*
 * Lets a resident file a dormitory repair request. It loads the resident's dorm assignment through
 * a presenter, lets them attach up to nine photos, and submits a text description with the
 * uploaded photo paths. Each photo goes from the picker or camera through decoding, a temporary
 * file, Luban compression and a delayed multipart upload. The upload callback, the delete event
 * and compression failures all post codes to one Handler, which updates the photo list and the
 * loading indicator on its thread. submitImageBeanList drives the grid, while submitCommitList
 * holds the matching server paths that are sent on submission.
 */
package com.torritix.upgraded.ui.user.dormitory;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.SubmitImageAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.MyBaseFragment;
import com.torritix.upgraded.base.net.MultipartBodyUtils;
import com.torritix.upgraded.bean.ImgBean;
import com.torritix.upgraded.bean.MyDormDetailBean;
import com.torritix.upgraded.bean.RepairStatusBean;
import com.torritix.upgraded.bean.SubmitImageBean;
import com.torritix.upgraded.contract.DormRepairCommitContract;
import com.torritix.upgraded.contract.GetDormDetailContact;
import com.torritix.upgraded.event.DeleteImageEvent;
import com.torritix.upgraded.event.SubmitSuccessEvent;
import com.torritix.upgraded.presenter.DormRepairCommitPreImp;
import com.torritix.upgraded.presenter.GetDormDetailPreImp;
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity;
import com.torritix.upgraded.utils.FileSaveUtils;
import com.torritix.upgraded.utils.ImageSelectorUtils;
import com.torritix.upgraded.utils.Tools;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SubmitFragment extends MyBaseFragment implements GetDormDetailContact.GetDormDetailView,
        MultipartBodyUtils.ResponseCallBack, ImageSelectorUtils.ImageSelectedListener,
        EasyPermissions.PermissionCallbacks, DormRepairCommitContract.DormRepairCommitView {

    /**
     * Request codes that callBackUri passes to startActivityForResult and that onActivityResult
     * matches to tell the two image sources apart.
     */
    private static final int GET_BACKGROUND_FROM_CAPTURE_RESULT = 100;
    private static final int TAKE_PHOTO = 3;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_agree_no)
    TextView tvAgreeNo;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_preservation)
    Button tvPreservation;
    @BindView(R.id.rv_submit_view)
    RecyclerView rvSubmitView;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    private GetDormDetailPreImp getDormDetailPreImp;

    private MyDormDetailBean myDormDetailBean;

    private Bitmap headImage;
    /**
     * Checked and requested together in getPermission, and the selector dialog opens only when
     * both are held.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ImageSelectorUtils imageSelectorUtils;
    /**
     * Target of the "1" flow, kept because that result is read from here rather than from the
     * returned intent. It is also overwritten with the returned uri for the "0" flow.
     */
    private Uri photoUri;
    /**
     * Temporary file written from the decoded bitmap, which is compressed and then deleted by
     * handler message 100 after a successful upload.
     */
    private File file;

    private SubmitImageAdapter submitImageAdapter;
    // status "1" marks the trailing "add image" placeholder, "0" an uploaded image
    private List<SubmitImageBean> submitImageBeanList;
    private MultipartBodyUtils multipartBodyUtils;
    /**
     * imageUrl is shown in the grid and path is sent on submission. Both come from the last
     * isSuccess call and are read by handler message 100.
     */
    private String imageUrl;
    private String path;
    /**
     * Server paths of uploaded images, in upload order, passed to the repair commit. deleteImage
     * removes the first entry whose path is contained in the deleted image's url.
     */
    private List<String> submitCommitList;
    private String error;

    private FileSaveUtils fileSaveUtils;
    private DormRepairCommitPreImp dormRepairCommitPreImp;

    /**
     * Last delete event received, read by deleteImage when handler message 300 runs.
     */
    private DeleteImageEvent deleteImageEvent;

    /**
     * Stores the two strings in the fragment arguments under the keys "params" and "params1".
     */
    public static SubmitFragment newInstance(String param1, String param2) {
        SubmitFragment fragment = new SubmitFragment();
        Bundle args = new Bundle();
        args.putString("params", param1);
        args.putString("params1", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_submit;
    }

    @Override
    public void initParams(Bundle params) {
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void doBusiness() {
        // Starts the dorm detail fetch first. The result arrives in getDormDetailView, which must
        // set myDormDetailBean before the submit click can read it.
        getDormDetailPreImp = new GetDormDetailPreImp(mContext, this);
        getDormDetailPreImp.getDormDetailPre(mContext);
        dormRepairCommitPreImp = new DormRepairCommitPreImp(mContext, this);
        submitImageBeanList = new ArrayList<>();
        submitCommitList = new ArrayList<>();
        imageSelectorUtils = new ImageSelectorUtils();
        imageSelectorUtils.setImageSelectedListener(this);
        multipartBodyUtils = new MultipartBodyUtils();
        multipartBodyUtils.setResponseCallBack(this);
        fileSaveUtils = new FileSaveUtils();

        // Seeds the grid with only the add placeholder, so an empty form shows a single add tile
        // in a three-column grid.
        SubmitImageBean submitImageBean = new SubmitImageBean();
        submitImageBean.setStatus("1");
        submitImageBeanList.add(submitImageBean);
        submitImageAdapter = new SubmitImageAdapter(mContext, submitImageBeanList);
        rvSubmitView.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvSubmitView.setAdapter(submitImageAdapter);

        submitImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The placeholder tile starts the permission and picker flow, and any uploaded tile
            // opens its url in the full-size viewer.
            if ("1".equals(submitImageBeanList.get(position).getStatus())) {
                getPermission();
            } else {
                goImageActivity(submitImageBeanList.get(position).getImageUrl());
            }
        });

        tvPreservation.setOnClickListener(v -> {
            String imageTrim = etInput.getText().toString();
            if ("".equals(imageTrim) && submitCommitList.size() == 0) {
                if ("".equals(etInput.getText().toString())) {
                    Tools.showToast(mContext, "请输入宿舍问题描述");
                } else {
                    Tools.showToast(mContext, "请上传宿舍报修图片");
                }
            } else {
                ((MyBaseActivity) mContext).loading("1", "");
                String imageViewTestTrim;
                if (!TextUtils.isEmpty(etInput.getText().toString())) {
                    imageViewTestTrim = etInput.getText().toString();
                } else {
                    imageViewTestTrim = "";
                }
                // Sends the dorm identifiers from myDormDetailBean, the description (an empty
                // string when blank) and the server paths of every uploaded image.
                dormRepairCommitPreImp.dormRepairCommitPre(mContext, myDormDetailBean.getLesson_type_id(),
                        myDormDetailBean.getCbr_id(), myDormDetailBean.getCampus_id(),
                        myDormDetailBean.getBuilding_id(), myDormDetailBean.getFloor_id(),
                        myDormDetailBean.getDorm_id(), myDormDetailBean.getBed_id(),
                        imageViewTestTrim, submitCommitList);
            }
        });

    }

    /**
     * On Android 11 and later, a user without all-files access is sent to the system settings
     * screen and the picker does not open, so they must tap the add tile again after granting
     * access. Missing runtime permissions are requested with code 1, and the outcome arrives in
     * onPermissionsGranted or onPermissionsDenied.
     */
    private void getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                startActivity(intent);
            } else {
                if (EasyPermissions.hasPermissions(mContext, permissions)) {
                    imageSelectorUtils.showImageSelectorDialog(mContext);
                } else {
                    EasyPermissions.requestPermissions(this,
                            "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.",
                            1, permissions);
                }
            }
        } else {
            if (EasyPermissions.hasPermissions(mContext, permissions)) {
                imageSelectorUtils.showImageSelectorDialog(mContext);
            } else {
                EasyPermissions.requestPermissions(this,
                        "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.",
                        1, permissions);
            }
        }
    }

    private void goImageActivity(String url) {
        Intent intent = new Intent(mContext, BigImageActivity.class);
        intent.putExtra("imageUrl", url);
        startActivity(intent);
    }

    /**
     * A null detail switches to the empty layout and leaves myDormDetailBean unchanged. Otherwise
     * the room line is built as campus, a space, then building-floor-room-bed, so campus "East",
     * building "3", floor "2", room "201" and bed "1" give "East 3-2-201-1".
     */
    @Override
    public void getDormDetailView(MyDormDetailBean myDormDetailBean) {
        if (myDormDetailBean != null) {
            rl_content.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            this.myDormDetailBean = myDormDetailBean;
            tvName.setText(myDormDetailBean.getName());
            tvAgreeNo.setText(myDormDetailBean.getAgree_no());
            tvRoom.setText(String.format("%s %s-%s-%s-%s",
                    myDormDetailBean.getCampus(),
                    myDormDetailBean.getBuilding(),
                    myDormDetailBean.getFloor(),
                    myDormDetailBean.getRoom(),
                    myDormDetailBean.getBed()));
        } else {
            rl_content.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by ImageSelectorUtils with the intent to launch. Source "0" expects its uri in the
     * result intent's data, while source "1" supplies the uri up front, and it is stored before
     * launching. Other sources are ignored.
     */
    @Override
    public void callBackUri(String source, Intent intent, Uri photoUri) {
        switch (source) {
            case "0":
                startActivityForResult(intent, GET_BACKGROUND_FROM_CAPTURE_RESULT);
                break;
            case "1":
                this.photoUri = photoUri;
                startActivityForResult(intent, TAKE_PHOTO);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return before super.onActivityResult is reached.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TAKE_PHOTO:
                setHeadView(photoUri);
                break;
            case GET_BACKGROUND_FROM_CAPTURE_RESULT:
                // requireNonNull throws if an OK result carries no intent.
                this.photoUri = Objects.requireNonNull(data).getData();
                setHeadView(photoUri);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the loading indicator through message 500, then decodes the image into headImage and
     * writes it to file so Luban can compress it. Files under 50 KB are left uncompressed, and the
     * filter skips empty paths and GIFs. A successful compression schedules the upload one second
     * later on the handler. Compression errors and any exception from decoding or writing post
     * message 400, which hides the indicator and shows a toast. A null uri only shows a toast.
     */
    private void setHeadView(Uri image) {
        if (image != null) {
            try {
                handler.sendEmptyMessage(500);
                headImage = BitmapFactory.decodeStream(mContext.getContentResolver().openInputStream(image));
                file = imageSelectorUtils.getFile(headImage);

                /*压缩图片*/
                Luban.with(mContext)
                        .load(file)
                        .ignoreBy(50)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File fileimg) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        multipartBodyUtils.uploadImage(fileimg, mContext, "repair");
                                    }
                                }, 1000);
                            }

                            @Override
                            public void onError(Throwable e) {
                                handler.sendEmptyMessage(400);
                            }
                        }).launch();


            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(400);
            }
        } else {
            Tools.showToast(mContext, "uri为空！");
        }
    }

    /**
     * Sizes the grid by tile count in rows of three, at 120 dp per row. One to three tiles give
     * 120 dp, four to six give 240 dp and seven to nine give 360 dp. Any other count keeps the
     * current height.
     */
    private void setRvLayoutParams() {
        if (submitImageBeanList.size() > 0 && submitImageBeanList.size() <= 3) {
            LinearLayout.LayoutParams params = new LinearLayout
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 120));
            rvSubmitView.setLayoutParams(params);
        } else if (3 < submitImageBeanList.size() && submitImageBeanList.size() <= 6) {
            LinearLayout.LayoutParams params = new LinearLayout
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 240));
            rvSubmitView.setLayoutParams(params);
        } else if (6 < submitImageBeanList.size() && submitImageBeanList.size() <= 9) {
            LinearLayout.LayoutParams params = new LinearLayout
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 360));
            rvSubmitView.setLayoutParams(params);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions dispatches the result to onPermissionsGranted or onPermissionsDenied
        // below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        imageSelectorUtils.showImageSelectorDialog(mContext);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Tools.showToast(mContext, "未同意权限会导致相关功能无法使用");
    }

    /**
     * Upload callback from MultipartBodyUtils. It only records the result and posts message 100 or
     * 200, so the list and views change on the handler's thread.
     */
    @Override
    public void isSuccess(ImgBean bean, String error) {
        if (bean != null) {
            imageUrl = bean.getUrl();
            path = bean.getPath();
            handler.sendEmptyMessage(100);
            Log.e("ImageUrl", imageUrl + "---------------------" + bean.getUrl());
        } else {
            this.error = error;
            handler.sendEmptyMessage(200);
        }
    }

    /**
     * Handed off as message 300 so that deleteImage runs through the same handler as the upload
     * updates.
     */
    public void onEventMainThread(DeleteImageEvent event) {
        deleteImageEvent = event;
        handler.sendEmptyMessage(300);
    }

    /**
     * Removes the first tile whose url equals the event's url and the first stored path contained
     * in that url, then resizes the grid. If the removal leaves fewer than nine tiles and no
     * placeholder, a new placeholder is appended at the end. For example, deleting one image from
     * a full grid of nine leaves eight and then adds the placeholder back.
     */
    private void deleteImage() {
        for (int i = 0; i < submitImageBeanList.size(); i++) {
            if (deleteImageEvent.getImageUrl().equals(submitImageBeanList.get(i).getImageUrl())) {
                submitImageBeanList.remove(i);
                break;
            }
        }

        for (int i = 0; i < submitCommitList.size(); i++) {
            if (deleteImageEvent.getImageUrl().contains(submitCommitList.get(i))) {
                submitCommitList.remove(i);
                break;
            }
        }
        setRvLayoutParams();
        submitImageAdapter.notifyDataSetChanged();
        if (submitImageBeanList.size() < 9) {
            int count = 0;
            for (int i = 0; i < submitImageBeanList.size(); i++) {
                if ("1".equals(submitImageBeanList.get(i).getStatus())) {
                    count++;
                }
            }
            if (count == 0) {
                SubmitImageBean submitImageBean = new SubmitImageBean();
                submitImageBean.setStatus("1");
                submitImageBeanList.add(submitImageBean);
                submitImageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Closes loading key "1", which the submit click opened. On a non-null result it broadcasts
     * SubmitSuccessEvent and disables the submit button, so the request cannot be sent twice from
     * this screen.
     */
    @Override
    public void dormRepairCommitView(RepairStatusBean myContentBean) {
        ((MyBaseActivity) mContext).loaded("1");
        if (myContentBean != null) {
            Tools.showToast(mContext, "提交成功");
            EventBus.getDefault().post(new SubmitSuccessEvent());
            tvPreservation.setEnabled(false);
        }
    }

    /**
     * Created with no Looper argument, so its messages run on the thread that constructed the
     * fragment. The codes are 100 for upload success, 200 for upload error, 300 for delete, 400
     * for compression failure and 500 for showing loading. Codes 100, 200 and 400 close loading
     * key "300", which 500 opens.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    ((MyBaseActivity) mContext).loaded("300");
                    // The bitmap is only needed until the compressed file exists, so it is
                    // released once the upload succeeds.
                    if (headImage != null && !headImage.isRecycled()) {
                        // 回收并且置为null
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

                    // Drops the trailing placeholder before appending the new image, then re-adds
                    // a placeholder unless the grid now holds nine tiles. For example, [image,
                    // image, add] becomes [image, image, image, add], which is four tiles, so
                    // setRvLayoutParams grows the grid to 240 dp.
                    if (submitImageBeanList.size() > 0) {
                        submitImageBeanList.remove(submitImageBeanList.size() - 1);
                    }
                    submitCommitList.add(path);
                    SubmitImageBean submitImageBean = new SubmitImageBean();
                    submitImageBean.setImageUrl(imageUrl);
                    submitImageBean.setStatus("0");
                    submitImageBeanList.add(submitImageBean);
                    if (submitImageBeanList.size() == 9) {
                        submitImageAdapter.notifyDataSetChanged();
                    } else {
                        SubmitImageBean submitImageBean1 = new SubmitImageBean();
                        submitImageBean1.setStatus("1");
                        submitImageBeanList.add(submitImageBean1);
                        submitImageAdapter.notifyDataSetChanged();
                        setRvLayoutParams();
                    }
                    break;
                case 200:
                    ((MyBaseActivity) mContext).loaded("300");
                    Tools.showToast(mContext, error);
                    break;
                case 300:
                    deleteImage();
                    break;
                case 400:
                    ((MyBaseActivity) mContext).loaded("300");
                    Tools.showToast(mContext, "图片压缩失败");
                    break;
                case 500:
                    ((MyBaseActivity) mContext).loading("300", "");
                    break;
                default:
                    break;
            }
        }
    };
}
