/*
 * Evaluation screen where a student marks an answered question as solved or not; in the not-solved
 * case they can add text and photos before posting. Each photo moves through a chain: tapping the
 * add slot checks permissions, then ImageSelectorUtils returns an album or camera intent.
 * onActivityResult decodes the picked image, Luban compresses it, MultipartBodyUtils uploads it,
 * and isSuccess passes the outcome to a main-looper Handler by message code. The handler makes all
 * changes to submitImageBeanList and submitCommitList, which must stay in step. Finally, commit
 * sends the question id, text, server paths and is_finish through QuestionAnswerCommentPreImp.
 */
package com.torritix.upgraded.ui.user;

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
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.SubmitImageAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.MultipartBodyUtils;
import com.torritix.upgraded.bean.ImgBean;
import com.torritix.upgraded.bean.SubmitImageBean;
import com.torritix.upgraded.contract.QuestionAnswerCommentContract;
import com.torritix.upgraded.event.DeleteImageEvent;
import com.torritix.upgraded.event.EvaluationSuccessEvent;
import com.torritix.upgraded.presenter.QuestionAnswerCommentPreImp;
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.FileSaveUtils;
import com.torritix.upgraded.utils.ImageSelectorUtils;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import pub.devrel.easypermissions.EasyPermissions;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 评价: the student's evaluation of a teacher's answer: solved (is_finish 2) or not solved (1, with a
 * comment and up to 9 photos). Extra "id" (String) is the question. On success it posts
 * EvaluationSuccessEvent and closes.
 */
public class CommitQuestionsEvaluationActivity extends MyBaseActivity implements QuestionAnswerCommentContract.QuestionAnswerCommentView,
        MultipartBodyUtils.ResponseCallBack, ImageSelectorUtils.ImageSelectedListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request codes for the album result (100) and the camera result (3). They only need to differ
     * from each other.
     */
    private static final int GET_BACKGROUND_FROM_CAPTURE_RESULT = 100;
    private static final int TAKE_PHOTO = 3;

    private TitleView tvTitle;
    private ImageView ivResolved;
    private ImageView ivResolvedNo;
    private EditText etInput;
    private LinearLayout llAddImage;
    private RecyclerView rvSubmitView;
    private TextView tvPreservation;

    private SubmitImageAdapter submitImageAdapter;
    /**
     * Shown images; the last entry is the add slot (status "1") while fewer than 9 images exist.
     */
    private List<SubmitImageBean> submitImageBeanList;
    /**
     * Server paths of the uploaded images, sent as comment_images.
     */
    private List<String> submitCommitList;
    private ImageSelectorUtils imageSelectorUtils;
    private MultipartBodyUtils multipartBodyUtils;
    private FileSaveUtils fileSaveUtils;
    private QuestionAnswerCommentPreImp questionAnswerCommentPreImp;
    /**
     * Main-looper handler using these message codes: 100 upload done, 200 upload failed, 300
     * delete an image, 400 compression failed, 500 show the loading indicator.
     */
    private Handler handler;
    private Uri photoUri;
    private Bitmap headImage;
    /**
     * Temporary file written from headImage for compression. It is deleted, and headImage
     * recycled, once the upload succeeds.
     */
    private File file;
    /**
     * imageUrl, path and error are written by isSuccess and read by the handler when it processes
     * message 100 or 200.
     */
    private String imageUrl;
    private String path;
    private String error;
    /**
     * Last delete event received; deleteImage reads it when message 300 arrives.
     */
    private DeleteImageEvent deleteImageEvent;
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private String id;
    /**
     * 2 solved, 1 not solved (the default).
     */
    private int is_finish = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_commit_questions_evaluation;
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
    public void initParams(Bundle params) {
        if (params != null) {
            id = params.getString("id");
        }
    }

    @Override
    public void doBusiness() {
        tvTitle = findViewById(R.id.tv_title);
        ivResolved = findViewById(R.id.iv_resolved);
        ivResolvedNo = findViewById(R.id.iv_resolved_no);
        etInput = findViewById(R.id.et_input);
        llAddImage = findViewById(R.id.ll_add_image);
        rvSubmitView = findViewById(R.id.rv_submit_view);
        tvPreservation = findViewById(R.id.tv_preservation);
        ivResolved.setOnClickListener(this);
        ivResolvedNo.setOnClickListener(this);
        tvPreservation.setOnClickListener(this);

        tvTitle.setTitle("评价");
        tvTitle.setBackArrow();

        // Upload and compression results are funnelled through this handler onto the main thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 100:
                        // Uses the loading key "300", matching loading("300") from message 500 and
                        // kept apart from the "1" key of the submit request.
                        loaded("300");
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
                        if (submitImageBeanList.size() > 0) {
                            // The add slot is removed so the new image takes its place.
                            submitImageBeanList.remove(submitImageBeanList.size() - 1);
                        }
                        // The server path goes to submitCommitList and the display url goes to the
                        // grid, so each uploaded image is recorded in both lists.
                        submitCommitList.add(path);
                        SubmitImageBean submitImageBean = new SubmitImageBean();
                        submitImageBean.setImageUrl(imageUrl);
                        submitImageBean.setStatus("0");
                        submitImageBeanList.add(submitImageBean);
                        // Example: with 1 image, the list becomes image, image, add slot. With 8
                        // images plus the slot, the slot is removed and the ninth image added. The
                        // size of 9 then blocks a new slot, which caps the grid at 9 photos.
                        if (submitImageBeanList.size() < 9) {
                            SubmitImageBean add = new SubmitImageBean();
                            add.setStatus("1");
                            submitImageBeanList.add(add);
                        }
                        submitImageAdapter.notifyDataSetChanged();
                        setRvLayoutParams();
                        break;
                    case 200:
                        loaded("300");
                        Tools.showToast(mContext, error);
                        break;
                    case 300:
                        // Deletion runs here, not in the event callback, so every list change goes
                        // through this handler.
                        deleteImage();
                        break;
                    case 400:
                        loaded("300");
                        Tools.showToast(mContext, "图片压缩失败");
                        break;
                    case 500:
                        loading("300", "");
                        break;
                    default:
                        break;
                }
            }
        };

        questionAnswerCommentPreImp = new QuestionAnswerCommentPreImp(mContext, this);
        submitImageBeanList = new ArrayList<>();
        submitCommitList = new ArrayList<>();
        imageSelectorUtils = new ImageSelectorUtils();
        imageSelectorUtils.setImageSelectedListener(this);
        multipartBodyUtils = new MultipartBodyUtils();
        multipartBodyUtils.setResponseCallBack(this);
        fileSaveUtils = new FileSaveUtils();
        SubmitImageBean add = new SubmitImageBean();
        add.setStatus("1");
        // The grid starts with only the add slot, so an empty evaluation shows one tappable cell.
        submitImageBeanList.add(add);
        submitImageAdapter = new SubmitImageAdapter(mContext, submitImageBeanList);
        // Three columns. The RecyclerView's height is set explicitly by setRvLayoutParams whenever
        // entries are added or removed.
        rvSubmitView.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvSubmitView.setAdapter(submitImageAdapter);
        submitImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status "1" marks the add slot, and tapping it starts the photo flow. Any other
                // entry opens its image full size.
                if ("1".equals(submitImageBeanList.get(position).getStatus())) {
                    getPermission();
                } else {
                    Intent intent = new Intent(mContext, BigImageActivity.class);
                    intent.putExtra("imageUrl", submitImageBeanList.get(position).getImageUrl());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_resolved:
                // Choosing solved hides the comment and photo inputs but keeps what they hold;
                // commit ignores them while is_finish is 2. Switching back to not solved shows
                // them again unchanged.
                is_finish = 2;
                etInput.setVisibility(View.GONE);
                llAddImage.setVisibility(View.GONE);
                ivResolved.setImageResource(R.mipmap.resolved_no_selection);
                ivResolvedNo.setImageResource(R.mipmap.resolved_selection);
                break;
            case R.id.iv_resolved_no:
                is_finish = 1;
                etInput.setVisibility(View.VISIBLE);
                llAddImage.setVisibility(View.VISIBLE);
                ivResolved.setImageResource(R.mipmap.resolved_selection);
                ivResolvedNo.setImageResource(R.mipmap.resolved_no_selection);
                break;
            case R.id.tv_preservation:
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * Example: with is_finish 1, empty text and two uploaded images, the request goes out with
     * content "" and both paths. With no text and no images it stops at the toast.
     */
    private void commit() {
        String content = etInput.getText().toString();
        List<String> images = submitCommitList;
        if (is_finish == 2) {
            // Solved: the hidden comment and photos are not sent.
            content = "";
            images = new ArrayList<>();
        } else if (TextUtils.isEmpty(content) && submitCommitList.size() == 0) {
            Tools.showToast(mContext, "请输入评价内容");
            return;
        }
        // Loading key "1" is released by questionAnswerCommentView.
        loading("1", "");
        questionAnswerCommentPreImp.questionAnswerCommentPre(mContext, id, content, images, is_finish);
    }

    @Override
    public void questionAnswerCommentView(Boolean message) {
        loaded("1");
        // A null or false result only hides the indicator and leaves the screen open for another
        // attempt.
        if (message != null && message) {
            Tools.showToast(mContext, "评价成功");
            EventBus.getDefault().post(new EvaluationSuccessEvent());
            finish();
        }
    }

    private void getPermission() {
        // From Android 11 all-files access is asked for in the system settings first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            // After returning from the settings screen the user must tap the add slot again;
            // nothing here resumes the flow.
            startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
            return;
        }
        // If CAMERA and WRITE_EXTERNAL_STORAGE are both granted, the selector opens at once.
        // Otherwise EasyPermissions asks with request code 1, and onPermissionsGranted opens the
        // selector later.
        if (EasyPermissions.hasPermissions(mContext, permissions)) {
            imageSelectorUtils.showImageSelectorDialog(mContext);
        } else {
            EasyPermissions.requestPermissions(this, "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1, permissions);
        }
    }

    /**
     * Type "0" is the album, "1" the camera (which writes to uri).
     */
    @Override
    public void callBackUri(String type, Intent intent, Uri uri) {
        // Type "0" launches the album with request code 100 and type "1" the camera with request
        // code 3. Any other type is ignored.
        if ("0".equals(type)) {
            startActivityForResult(intent, GET_BACKGROUND_FROM_CAPTURE_RESULT);
        } else if ("1".equals(type)) {
            // The camera writes to uri instead of returning data, so the uri is kept for
            // onActivityResult.
            photoUri = uri;
            startActivityForResult(intent, TAKE_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are dropped without any message.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The album returns its uri in the result data. An album result with null data matches
        // neither branch and does nothing.
        if (requestCode == GET_BACKGROUND_FROM_CAPTURE_RESULT && data != null) {
            photoUri = data.getData();
            setHeadView(photoUri);
        } else if (requestCode == TAKE_PHOTO) {
            setHeadView(photoUri);
        }
    }

    /**
     * Decodes, compresses (files over 50 KB) and uploads the picked image.
     */
    private void setHeadView(Uri uri) {
        if (uri == null) {
            Tools.showToast(mContext, "uri为空！");
            return;
        }
        try {
            // Message 500 shows the loading indicator before decoding starts. The outcomes 100,
            // 200 and 400 each hide it again.
            handler.sendEmptyMessage(500);
            InputStream inputStream = mContext.getContentResolver().openInputStream(uri);
            headImage = BitmapFactory.decodeStream(inputStream);
            file = imageSelectorUtils.getFile(headImage);
            Luban.with(mContext)
                    .load(file)
                    .ignoreBy(50)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs are excluded from compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(final File fileImg) {
                            // The upload is started through the main-looper handler, so it begins
                            // on the main thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    multipartBodyUtils.uploadImage(fileImg, mContext, "answer");
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression error, like any exception while opening or decoding
                            // below, ends in message 400.
                            handler.sendEmptyMessage(400);
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(400);
        }
    }

    @Override
    public void isSuccess(ImgBean imgBean, String msg) {
        // A non-null ImgBean means success. Its url is used for display, and its path is what the
        // comment request sends.
        if (imgBean != null) {
            imageUrl = imgBean.getUrl();
            path = imgBean.getPath();
            handler.sendEmptyMessage(100);
        } else {
            error = msg;
            handler.sendEmptyMessage(200);
        }
    }

    /**
     * Posted by SubmitImageAdapter's delete button.
     */
    public void onEventMainThread(DeleteImageEvent deleteImageEvent) {
        this.deleteImageEvent = deleteImageEvent;
        handler.sendEmptyMessage(300);
    }

    private void deleteImage() {
        for (int i = 0; i < submitImageBeanList.size(); i++) {
            // Only the first grid entry with the same display url is removed. The add slot, which
            // has no url set, is not matched.
            if (deleteImageEvent.getImageUrl().equals(submitImageBeanList.get(i).getImageUrl())) {
                submitImageBeanList.remove(i);
                break;
            }
        }
        // The list holds server paths, the event a display url containing one.
        for (int i = 0; i < submitCommitList.size(); i++) {
            // Example: a display url ending in a stored server path matches that path through
            // contains. Only the first such path is removed.
            if (deleteImageEvent.getImageUrl().contains(submitCommitList.get(i))) {
                submitCommitList.remove(i);
                break;
            }
        }
        boolean hasAdd = false;
        for (SubmitImageBean bean : submitImageBeanList) {
            if ("1".equals(bean.getStatus())) {
                hasAdd = true;
                break;
            }
        }
        // A slot is restored when deletion leaves none. For example, 9 images drop to 8 and the
        // slot brings the list back to 9 entries.
        if (!hasAdd && submitImageBeanList.size() < 9) {
            SubmitImageBean add = new SubmitImageBean();
            add.setStatus("1");
            submitImageBeanList.add(add);
        }
        submitImageAdapter.notifyDataSetChanged();
        setRvLayoutParams();
    }

    /**
     * 120 dp per row of the 3-column grid.
     */
    private void setRvLayoutParams() {
        // (n + 2) / 3 is the ceiling of n / 3. For example, 4 entries give 2 rows and so 240 dp,
        // while 3 entries give 1 row.
        int rows = (submitImageBeanList.size() + 2) / 3;
        if (rows > 0) {
            rvSubmitView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 120 * rows)));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        imageSelectorUtils.showImageSelectorDialog(mContext);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial only shows this toast; tapping the add slot again asks once more.
        Tools.showToast(mContext, "未同意权限会导致相关功能无法使用");
    }
}
