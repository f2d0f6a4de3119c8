/*
 * Lets the user rate a dorm repair and attach photos. doBusiness shows the repair's room, result
 * text and result photos, and builds a three-column grid of upload entries that ends in an add
 * slot. Tapping the slot checks camera and storage permissions; ImageSelectorUtils then hands back
 * an intent through callBackUri. Its result reaches onActivityResult, upload sends the picked
 * image through MultipartBodyUtils, and isSuccess adds it to both the grid and the list of server
 * paths. A DeleteImageEvent removes an image from both lists, and submit sends the choice, the
 * comment and the paths through DormRepairCommentPreImp.
 */
package com.torritix.upgraded.ui.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.SubmitImageAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.MultipartBodyUtils;
import com.torritix.upgraded.bean.ImgBean;
import com.torritix.upgraded.bean.SubmitImageBean;
import com.torritix.upgraded.contract.DormRepairCommentContract;
import com.torritix.upgraded.event.DeleteImageEvent;
import com.torritix.upgraded.event.SubmitEvaluationEvent;
import com.torritix.upgraded.presenter.DormRepairCommentPreImp;
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.ImageSelectorUtils;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 评价: rates a finished dorm repair. Shows the room, the repair result and its photos (extras
 * "room", "result", "result_images", all from the caller's record) and sends for record "id"
 * whether it is resolved (is_finish 1, else 0), a comment and up to nine uploaded photos.
 */
public class SubmitEvaluationActivity extends MyBaseActivity implements DormRepairCommentContract.DormRepairCommentView,
        MultipartBodyUtils.ResponseCallBack, ImageSelectorUtils.ImageSelectedListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request codes that tell the two image sources apart in onActivityResult; they must stay
     * distinct.
     */
    private static final int CHOOSE_PHOTO = 100;
    private static final int TAKE_PHOTO = 3;
    /**
     * Cap on grid entries: isSuccess only appends a new add slot while the grid has fewer than
     * nine entries, so at most nine images fit.
     */
    private static final int MAX_IMAGES = 9;

    private TitleView tvTitle;
    private TextView tvRoom;
    private TextView tvResult;
    private LinearLayout llResultImages;
    private LinearLayout llResolved;
    private ImageView ivResolved;
    private LinearLayout llUnresolved;
    private ImageView ivUnresolved;
    private EditText etInput;
    private RecyclerView rvSubmitView;
    private Button tvSubmit;

    private String id;
    private String room;
    private String result;
    private ArrayList<String> resultImages;
    /**
     * 1 resolved, 0 not resolved, -1 not picked yet.
     */
    private int isFinish = -1;

    private DormRepairCommentPreImp dormRepairCommentPreImp;
    private ImageSelectorUtils imageSelectorUtils;
    private MultipartBodyUtils multipartBodyUtils;
    /**
     * Uri handed over with the source "1" intent; the TAKE_PHOTO result is read from it, not from
     * the returned intent.
     */
    private Uri photoUri;
    /**
     * Both must be granted before the selector opens, and EasyPermissions.hasPermissions checks
     * them together.
     */
    private final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Main-thread handler that moves upload callbacks onto the UI thread before they touch views
     * and lists.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Grid entries: status "0" an uploaded image, "1" the trailing add slot.
     */
    private List<SubmitImageBean> submitImageBeanList;
    private SubmitImageAdapter submitImageAdapter;
    /**
     * Server paths of the uploaded images, sent on submit.
     */
    private List<String> submitCommitList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            id = bundle.getString("id");
            room = bundle.getString("room");
            result = bundle.getString("result");
            resultImages = bundle.getStringArrayList("result_images");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_submit_evaluation;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {
        tvTitle = (TitleView) findViewById(R.id.tv_title);
        tvRoom = (TextView) findViewById(R.id.tv_room);
        tvResult = (TextView) findViewById(R.id.tv_result);
        llResultImages = (LinearLayout) findViewById(R.id.ll_result_images);
        llResolved = (LinearLayout) findViewById(R.id.ll_resolved);
        ivResolved = (ImageView) findViewById(R.id.iv_resolved);
        llUnresolved = (LinearLayout) findViewById(R.id.ll_unresolved);
        ivUnresolved = (ImageView) findViewById(R.id.iv_unresolved);
        etInput = (EditText) findViewById(R.id.et_input);
        rvSubmitView = (RecyclerView) findViewById(R.id.rv_submit_view);
        tvSubmit = (Button) findViewById(R.id.tv_submit);
        llResolved.setOnClickListener(this);
        llUnresolved.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvTitle.setTitle("评价");
        tvTitle.setBackArrow();
        tvRoom.setText(room);
        tvResult.setText(result);
        showResultImages();
        // Both options start unselected, matching isFinish -1, so submit is refused until one is
        // tapped.
        ivResolved.setImageResource(R.mipmap.curriculum_no_selected_status);
        ivUnresolved.setImageResource(R.mipmap.curriculum_no_selected_status);

        dormRepairCommentPreImp = new DormRepairCommentPreImp(mContext, this);
        imageSelectorUtils = new ImageSelectorUtils();
        imageSelectorUtils.setImageSelectedListener(this);
        multipartBodyUtils = new MultipartBodyUtils();
        multipartBodyUtils.setResponseCallBack(this);

        submitCommitList = new ArrayList<>();
        submitImageBeanList = new ArrayList<>();
        // The grid starts with a lone add slot, so the first tap offers the selector.
        submitImageBeanList.add(addSlot());
        submitImageAdapter = new SubmitImageAdapter(mContext, submitImageBeanList);
        rvSubmitView.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvSubmitView.setAdapter(submitImageAdapter);
        submitImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Status "1" marks the add slot. It opens the selector, or first asks for permissions
            // with request code 1, whose grant reaches onPermissionsGranted. Any other entry opens
            // its image full size.
            if ("1".equals(submitImageBeanList.get(position).getStatus())) {
                if (EasyPermissions.hasPermissions(mContext, permissions)) {
                    imageSelectorUtils.showImageSelectorDialog(mContext);
                } else {
                    EasyPermissions.requestPermissions((Activity) mContext,
                            "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,请点击确定.", 1, permissions);
                }
            } else {
                goBigImage(submitImageBeanList.get(position).getImageUrl());
            }
        });
    }

    private SubmitImageBean addSlot() {
        SubmitImageBean submitImageBean = new SubmitImageBean();
        submitImageBean.setStatus("1");
        return submitImageBean;
    }

    private void showResultImages() {
        // Cleared first so that a repeat call does not add the photos twice; a null list leaves
        // the row empty.
        llResultImages.removeAllViews();
        if (resultImages == null) {
            return;
        }
        // Each photo is an 80dp square with a 10dp gap on its right, converted to pixels;
        // default_graph shows while loading and on failure.
        int size = Tools.dip2px(mContext, 80);
        for (final String url : resultImages) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = Tools.dip2px(mContext, 10);
            imageView.setLayoutParams(params);
            ImageLoadUtils.loadUrlCenterCrop(mContext, imageView, url, R.mipmap.default_graph, R.mipmap.default_graph);
            // Each listener captures its own url, so a tap enlarges the photo that was tapped.
            imageView.setOnClickListener(v -> goBigImage(url));
            llResultImages.addView(imageView);
        }
    }

    private void goBigImage(String url) {
        Intent intent = new Intent(mContext, BigImageActivity.class);
        intent.putExtra("imageUrl", url);
        startActivity(intent);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_resolved:
                setFinish(1);
                break;
            case R.id.ll_unresolved:
                setFinish(0);
                break;
            case R.id.tv_submit:
                String comment = etInput.getText().toString().trim();
                // The checks run in order: the resolution choice first, then the comment. The
                // comment is trimmed, so blanks alone count as empty. Photos are optional, and
                // submitCommitList may be empty.
                if (isFinish < 0) {
                    Tools.showToast(mContext, "请选择是否已解决");
                } else if (TextUtils.isEmpty(comment)) {
                    Tools.showToast(mContext, "请输入评价内容");
                } else {
                    // Loading tag "1" is closed in dormRepairCommentView; uploads use tag "2", so
                    // the two do not close each other.
                    loading("1", "");
                    dormRepairCommentPreImp.dormRepairCommentPre(mContext, id, comment, submitCommitList, isFinish);
                }
                break;
            default:
                break;
        }
    }

    private void setFinish(int value) {
        // setFinish(0) stores 0 and marks only the unresolved icon as selected; once a choice is
        // made, the two icons always show opposite states.
        isFinish = value;
        ivResolved.setImageResource(value == 1 ? R.mipmap.curriculum_selected_status : R.mipmap.curriculum_no_selected_status);
        ivUnresolved.setImageResource(value == 0 ? R.mipmap.curriculum_selected_status : R.mipmap.curriculum_no_selected_status);
    }

    @Override
    public void dormRepairCommentView(Boolean bean) {
        loaded("1");
        // Only a true result counts as success: the screen announces it with SubmitEvaluationEvent
        // and closes. False or null only ends the loading state and leaves the form as it is.
        if (bean != null && bean) {
            Tools.showToast(mContext, "提交成功");
            EventBus.getDefault().post(new SubmitEvaluationEvent());
            finish();
        }
    }

    @Override
    public void callBackUri(String source, Intent intent, Uri uri) {
        // Source "1" goes out as TAKE_PHOTO with its uri kept; every other source is started as
        // CHOOSE_PHOTO.
        if ("1".equals(source)) {
            photoUri = uri;
            startActivityForResult(intent, TAKE_PHOTO);
        } else {
            startActivityForResult(intent, CHOOSE_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick ends here with nothing uploaded. The CHOOSE_PHOTO result
        // carries the image in its intent data, while TAKE_PHOTO uses the stored photoUri.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == TAKE_PHOTO) {
            upload(photoUri);
        } else if (requestCode == CHOOSE_PHOTO && data != null) {
            upload(data.getData());
        }
    }

    private void upload(Uri image) {
        if (image == null) {
            return;
        }
        // The image is read through the content resolver, decoded to a bitmap and written to a
        // file by ImageSelectorUtils before upload. If opening the stream throws, the exception is
        // printed and no upload starts.
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(image));
            File file = imageSelectorUtils.getFile(bitmap);
            loading("2", "");
            multipartBodyUtils.uploadImage(file, mContext, "repair");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upload result, delivered off the main thread: the image replaces the add slot, and a new
     * slot follows while fewer than nine images are in.
     */
    @Override
    public void isSuccess(ImgBean bean, String msg) {
        handler.post(() -> {
            loaded("2");
            // A null bean means the upload failed: msg is shown and the grid stays unchanged.
            if (bean == null) {
                Tools.showToast(mContext, msg);
                return;
            }
            // The server path goes to submitCommitList for submit, while the grid shows the full
            // url; both lists grow together.
            submitCommitList.add(bean.getPath());
            // Only a trailing add slot is removed, so the new image takes its place and a re-added
            // slot stays last. With two images and a slot, a third upload gives image, image,
            // image, slot; after the ninth image no slot comes back.
            if (submitImageBeanList.size() > 0 && "1".equals(submitImageBeanList.get(submitImageBeanList.size() - 1).getStatus())) {
                submitImageBeanList.remove(submitImageBeanList.size() - 1);
            }
            SubmitImageBean submitImageBean = new SubmitImageBean();
            submitImageBean.setImageUrl(bean.getUrl());
            submitImageBean.setStatus("0");
            submitImageBeanList.add(submitImageBean);
            if (submitImageBeanList.size() < MAX_IMAGES) {
                submitImageBeanList.add(addSlot());
            }
            submitImageAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Removes the image tapped for deletion and its server path, and puts the add slot back.
     */
    public void onEventMainThread(DeleteImageEvent event) {
        if (event.getImageUrl() == null) {
            return;
        }
        // The grid entry is found by exact url, and only the first match is removed.
        for (int i = 0; i < submitImageBeanList.size(); i++) {
            if (event.getImageUrl().equals(submitImageBeanList.get(i).getImageUrl())) {
                submitImageBeanList.remove(i);
                break;
            }
        }
        for (int i = 0; i < submitCommitList.size(); i++) {
            // A path is matched when the event's url contains it, because this list stores paths
            // rather than the urls the grid shows; only the first match is removed.
            if (submitCommitList.get(i) != null && event.getImageUrl().contains(submitCommitList.get(i))) {
                submitCommitList.remove(i);
                break;
            }
        }
        // After a deletion from a full grid of nine images no slot is left, so one is appended at
        // the end.
        boolean hasSlot = false;
        for (SubmitImageBean submitImageBean : submitImageBeanList) {
            if ("1".equals(submitImageBean.getStatus())) {
                hasSlot = true;
            }
        }
        if (!hasSlot) {
            submitImageBeanList.add(addSlot());
        }
        submitImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The only permission request here comes from the add slot, so a grant opens the selector
        // right away.
        imageSelectorUtils.showImageSelectorDialog(mContext);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Denial only shows a toast; the slot asks again on the next tap.
        Tools.showToast(mContext, "未同意权限会导致相关功能无法使用");
    }
}
