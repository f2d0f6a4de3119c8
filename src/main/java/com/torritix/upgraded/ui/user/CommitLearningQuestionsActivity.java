/*
 * Lets the user submit a course question made of a text description and up to nine uploaded
 * images, tied to the lesson type and class ids read from the launch bundle. Tapping the add tile
 * checks permissions and opens the image selector. The picked or captured picture is then decoded,
 * turned into a file by ImageSelectorUtils, compressed with Luban and uploaded. Upload, error and
 * deletion results reach a Handler as message codes. Two lists are kept in step:
 * submitImageBeanList drives the grid and keeps a status "1" add tile last while fewer than nine
 * images exist, and submitCommitList holds the server paths the submit button sends. doBusiness
 * must run first, since the handler, lists and helpers it creates are used by the later callbacks.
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
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.SubmitImageAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.MultipartBodyUtils;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.ImgBean;
import com.torritix.upgraded.bean.RepairStatusBean;
import com.torritix.upgraded.bean.SubmitImageBean;
import com.torritix.upgraded.contract.CommitLearningQuestionsContract;
import com.torritix.upgraded.event.DeleteImageEvent;
import com.torritix.upgraded.event.SubmitEvaluationEvent;
import com.torritix.upgraded.presenter.CommitLearningQuestionsPreImp;
import com.torritix.upgraded.ui.learning.question.activity.BigImageActivity;
import com.torritix.upgraded.ui.view.TitleView;
import com.torritix.upgraded.utils.FileSaveUtils;
import com.torritix.upgraded.utils.ImageSelectorUtils;
import com.torritix.upgraded.utils.Tools;
import com.gyf.barlibrary.ImmersionBar;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Function:提交课程疑问
 */
public class CommitLearningQuestionsActivity extends MyBaseActivity implements CommitLearningQuestionsContract.CommitLearningQuestionsView, MultipartBodyUtils.ResponseCallBack, ImageSelectorUtils.ImageSelectedListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.rv_submit_view)
    RecyclerView rvSubmitView;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_add_image)
    LinearLayout ll_add_image;
    @BindView(R.id.tv_preservation)
    Button tvPreservation;
    @BindView(R.id.tv_lesson_type_name)
    TextView tv_lesson_type_name;
    @BindView(R.id.tv_lesson_class_name)
    TextView tv_lesson_class_name;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_agree_no)
    TextView tv_agree_no;
    @BindView(R.id.iv_resolved)
    ImageView iv_resolved;
    @BindView(R.id.iv_resolved_no)
    ImageView iv_resolved_no;
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    //提交图片适配器
    private SubmitImageAdapter submitImageAdapter;
    //提交图片列表
    private List<SubmitImageBean> submitImageBeanList;
    //从相册中获取图片
    private static final int GET_BACKGROUND_FROM_CAPTURE_RESULT = 100;
    /**
     * Request codes: 100 marks a gallery pick and 3 a camera capture in onActivityResult. The
     * value 100 is unrelated to handler message 100.
     */
    private static final int TAKE_PHOTO = 3;
    //拍照获取的图片
    private Uri photoUri;
    //提交集合
    private List<String> submitCommitList;
    //图片选择工具类
    private ImageSelectorUtils imageSelectorUtils;
    //多媒体
    private MultipartBodyUtils multipartBodyUtils;
    //回调图片路径
    private String imageUrl;
    //上传错误信息
    private String error;
    //线程操作
    private Handler handler;
    /**
     * Bitmap decoded in setHeadView. Message 100 recycles and clears it once an upload succeeds;
     * otherwise it stays until the next decode replaces it.
     */
    private Bitmap headImage;
    //文件流
    private File file;
    //保存图片
    private FileSaveUtils fileSaveUtils;
    //删除图片
    private DeleteImageEvent deleteImageEvent;
    //文件路径
    private String path;
    //运行时权限
    private String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Created in doBusiness with this activity as its view, so a submit result comes back through
     * commitLearningQuestionsView.
     */
    private CommitLearningQuestionsPreImp commitLearningQuestionsPreImp;
    //是否解决
    private int is_finish = 1;
    //课程信息
    private String lesson_type_name;
    private String lesson_class_name;
    private String course_name;
    /**
     * The two ids are never displayed; they are only passed to the presenter on submit.
     */
    private String lesson_type_id;
    private String class_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBar();
    }

    /**
     * Dark status bar icons over a transparent bar, with fitsSystemWindows off so the layout draws
     * beneath the status bar.
     */
    private void statusBar() {
        //黑色字体
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_commit_learning_questions;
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
    public void initParams(Bundle bundle) {
        // With no bundle or an absent key the field stays null. String.format then renders it as
        // the text null in the labels, and the ids reach the presenter as null.
        if (bundle != null) {
            lesson_type_id = bundle.getString("lesson_type_id");
            class_id = bundle.getString("class_id");
            lesson_type_name = bundle.getString("lesson_type_name");
            lesson_class_name = bundle.getString("lesson_class_name");
            course_name = bundle.getString("course_name");
        }
    }

    @Override
    public void doBusiness() {
        // The no-argument Handler binds to the looper of the thread running doBusiness, so
        // messages from upload, compression or EventBus callbacks run there in send order. Codes:
        // 100 upload done, 200 error toast, 300 delete, 400 compression failed, 500 show loading.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 100:
                        // Closes the dialog opened by message 500. Both use the key "300", which
                        // is separate from the key "1" used by the submit dialog.
                        loaded("300");
                        ///释放bitmap资源，方便其他地方调用
                        if (headImage != null && !headImage.isRecycled()) {
                            // 回收并且置为null
                            headImage.recycle();
                            headImage = null;
                        }
                        try {
                            //删除本地文件
                            if (file != null) {
                                fileSaveUtils.deleteLocal(file);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Drops the trailing add tile before appending the new image. This relies
                        // on the add tile always being last when present; the size check guards an
                        // empty list.
                        if (submitImageBeanList.size() > 0) {
                            submitImageBeanList.remove(submitImageBeanList.size() - 1);
                        }
                        //更新图片界面
                        submitCommitList.add(path);
                        SubmitImageBean submitImageBean = new SubmitImageBean();
                        submitImageBean.setImageUrl(imageUrl);
                        submitImageBean.setStatus("0");
                        submitImageBeanList.add(submitImageBean);
                        // Trace: with eight images plus the tile, removing the tile and adding the
                        // ninth image gives size 9, so no tile is re-added and no further picks
                        // are possible. With two images the result is three images plus the tile,
                        // size 4, which gives a 240 dp height.
                        if (submitImageBeanList.size() == 9) {
                            submitImageAdapter.notifyDataSetChanged();
                        } else {
                            SubmitImageBean s = new SubmitImageBean();
                            s.setStatus("1");
                            submitImageBeanList.add(s);
                            submitImageAdapter.notifyDataSetChanged();
                            //设置回显图片框框高度
                            setRvLayoutParams();
                        }
                        break;
                    case 200:
                        loaded("300");
                        // error was assigned before this message was sent, either by the catch in
                        // setHeadView or by isSuccess.
                        Tools.showToast(mContext, error);
                        break;
                    case 300:
                        //删除本地LIST
                        deleteImage();
                        break;
                    case 400:
                        loaded("300");
                        Tools.showToast(mContext, "图片压缩失败");
                        break;
                    case 500:
                        loading("300", "");
                        break;
                }
            }
        };
        tvTitle.setTitle("课程疑问");
        tvTitle.setBackArrow();
        tv_lesson_type_name.setText(String.format("班次:%s", lesson_type_name));
        tv_lesson_class_name.setText(String.format("班期:%s", lesson_class_name));
        tv_course_name.setText(course_name);
        tv_name.setText(SharedPreferencesUtils.getValue(mContext, "userName"));
        tv_agree_no.setText(SharedPreferencesUtils.getValue(mContext, "Agree_NO"));
        commitLearningQuestionsPreImp = new CommitLearningQuestionsPreImp(mContext, this);
        submitImageBeanList = new ArrayList<>();
        submitCommitList = new ArrayList<>();
        imageSelectorUtils = new ImageSelectorUtils();
        imageSelectorUtils.setImageSelectedListener(this);
        multipartBodyUtils = new MultipartBodyUtils();
        multipartBodyUtils.setResponseCallBack(this);
        fileSaveUtils = new FileSaveUtils();
        //先放入添加图片按钮
        SubmitImageBean submitImageBean = new SubmitImageBean();
        submitImageBean.setStatus("1");
        submitImageBeanList.add(submitImageBean);
        submitImageAdapter = new SubmitImageAdapter(mContext, submitImageBeanList);
        // Three columns per row, which is why setRvLayoutParams grows the height in 120 dp steps
        // for every three tiles.
        rvSubmitView.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvSubmitView.setAdapter(submitImageAdapter);
        submitImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status "1" marks the add tile and "0" an uploaded image; only images have a URL
                // to open full size.
                if ("1".equals(submitImageBeanList.get(position).getStatus())) {
                    getPermission();
                } else {
                    //跳转
                    goImageActivity(submitImageBeanList.get(position).getImageUrl());
                }
            }
        });


        tvPreservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Input hidden by the resolved option keeps any earlier text, and that text is
                // still read here.
                if (TextUtils.isEmpty(etInput.getText().toString()) && submitCommitList.size() == 0) {
                    if ("".equals(etInput.getText().toString())) {
                        Tools.showToast(mContext, "请输入课程疑问描述");
                    } else {
                        Tools.showToast(mContext, "请上传课程疑问图片");
                    }
                } else {
                    loading("1", "");
                    // An empty string is sent when there is no text, so the presenter never
                    // receives null for the description.
                    String type_desc = "";
                    if (!TextUtils.isEmpty(etInput.getText().toString())) {
                        type_desc = etInput.getText().toString();
                    }
                    // The loading dialog keyed "1" stays up until commitLearningQuestionsView
                    // closes it.
                    commitLearningQuestionsPreImp.commitLearningQuestionsPre(mContext, lesson_type_id, class_id, type_desc, submitCommitList);
                }
            }
        });
        iv_resolved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // is_finish is set to 2 for "resolved" and 1 for "not resolved"; it is not passed
                // to the submit call, which depends only on the text and images, so the layout
                // keeps this choice hidden.
                is_finish = 2;
                // Hiding the views does not clear them: text and images already added remain in
                // the lists and would still be submitted.
                etInput.setVisibility(View.GONE);
                ll_add_image.setVisibility(View.GONE);

                iv_resolved.setImageResource(R.mipmap.resolved_no_selection);
                iv_resolved_no.setImageResource(R.mipmap.resolved_selection);

            }
        });
        iv_resolved_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_finish = 1;
                etInput.setVisibility(View.VISIBLE);
                ll_add_image.setVisibility(View.VISIBLE);
                iv_resolved.setImageResource(R.mipmap.resolved_selection);
                iv_resolved_no.setImageResource(R.mipmap.resolved_no_selection);
            }
        });

    }


    @Override
    public void widgetClick(View v) {

    }


    private void getPermission() {
        // On Android 11 (API 30) and later, all-files access is checked first. Without it, the
        // settings screen opens and the selector is not shown, so the user must tap the add tile
        // again after returning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            } else {
                // Runtime permissions are requested as one group with request code 1. A grant
                // arrives in onPermissionsGranted, which opens the same selector.
                if (EasyPermissions.hasPermissions(mContext, permissions)) {
                    imageSelectorUtils.showImageSelectorDialog(mContext);
                } else {
                    EasyPermissions.requestPermissions(this, "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1, permissions);
                }
            }
        } else {
            // Below API 30 only the runtime camera and storage permissions are checked.
            if (EasyPermissions.hasPermissions(mContext, permissions)) {
                imageSelectorUtils.showImageSelectorDialog(mContext);
            } else {
                EasyPermissions.requestPermissions(this, "该功能需要申请获取您的相册,照相,外部存储等使用等权限,主要用来上传相关图片,且需要对图片进行存储.故如果不同意相关权限就无法上传您需要上传的图片,请点击确定.", 1, permissions);
            }
        }

    }

    /**
     * 查看大图
     *
     * @param imageUrl 图片地址
     */
    private void goImageActivity(String imageUrl) {
        Intent intent = new Intent(mContext, BigImageActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        startActivity(intent);
    }

    @Override
    public void callBackUri(String type, Intent intent, Uri uri) {
        // Type "0" is a gallery pick whose result intent carries the image URI. Type "1" is a
        // camera capture, so its target uri is stored now and onActivityResult reads it back from
        // photoUri.
        switch (type) {
            case "0":
                startActivityForResult(intent, GET_BACKGROUND_FROM_CAPTURE_RESULT);
                break;
            case "1":
                photoUri = uri;
                startActivityForResult(intent, TAKE_PHOTO);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancel, returns before super, so nothing is
        // decoded.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case GET_BACKGROUND_FROM_CAPTURE_RESULT:
                        // A gallery result without data throws NullPointerException here rather
                        // than reaching the decode.
                        Objects.requireNonNull(data);
                        photoUri = data.getData();
                        setHeadView(photoUri);
                        break;
                    case TAKE_PHOTO:
                        setHeadView(photoUri);
                        break;
                }
                break;
            default:
                return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setHeadView(Uri uri) {
        if (uri != null) {
            try {
                // The loading dialog is raised before decoding so it covers the whole decode,
                // compress and upload chain; every exit of that chain sends 100, 200 or 400 to
                // close it, including an exception caught below.
                handler.sendEmptyMessage(500);
                //通过ContentResolver获取流
                InputStream inputStream = mContext.getContentResolver().openInputStream(uri);
                //解码为Bitmap
                headImage = BitmapFactory.decodeStream(inputStream);
                //将BitMap变成对应的图片文件
                file = imageSelectorUtils.getFile(headImage);
                // Luban compresses asynchronously; ignoreBy(50) leaves files under 50 KB
                // uncompressed.
                Luban.with(mContext)
                        .load(file)
                        .ignoreBy(50)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Returns false for empty paths and for names ending in .gif in
                                // any letter case, e.g. photo.GIF, which keeps them out of
                                // compression.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始前调用
                            }

                            @Override
                            public void onSuccess(File fileImg) {
                                // The upload starts on the handler's thread 1000 ms after
                                // compression succeeds, and its result returns through isSuccess.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        multipartBodyUtils.uploadImage(fileImg, mContext, "answer");
                                    }
                                }, 1000);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Compression failure sends 400, which closes the dialog and shows
                                // a toast.
                                handler.sendEmptyMessage(400);
                            }
                        }).launch();
            } catch (Exception e) {
                e.printStackTrace();
                // error must be set before sending 200, because the handler reads the field only
                // when the message runs.
                error = "图片读取失败";
                handler.sendEmptyMessage(200);
            }
        } else {
            // A null uri only shows a toast; message 500 was never sent, so there is no dialog to
            // close.
            Tools.showToast(mContext, "uri为空！");
        }
    }

    /**
     * 根据图片数量动态设置图片列表高度
     */
    private void setRvLayoutParams() {
        // Height follows the tile count, add tile included, in rows of three: 1–3 tiles give 120
        // dp, 4–6 give 240 dp, 7–9 give 360 dp. Example: five images plus the tile is 6 tiles, so
        // 240 dp. An empty list or more than nine tiles leaves the height unchanged.
        if (submitImageBeanList.size() > 0 && submitImageBeanList.size() <= 3) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 120));
            rvSubmitView.setLayoutParams(lp);
        } else if (3 < submitImageBeanList.size() && submitImageBeanList.size() <= 6) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 240));
            rvSubmitView.setLayoutParams(lp);
        } else if (6 < submitImageBeanList.size() && submitImageBeanList.size() <= 9) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 360));
            rvSubmitView.setLayoutParams(lp);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Opens the selector without checking requestCode or which entries are in perms.
        imageSelectorUtils.showImageSelectorDialog(mContext);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Tools.showToast(mContext, "未同意权限会导致相关功能无法使用");
    }

    @Override
    public void isSuccess(ImgBean imgBean, String msg) {
        if (imgBean != null) {
            // imageUrl and path are assigned before message 100 is sent, since the handler reads
            // these fields rather than the bean.
            imageUrl = imgBean.getUrl();
            path = imgBean.getPath();
            //加载界面图片
            handler.sendEmptyMessage(100);
            Log.e("ImageUrl", imageUrl + "---------------------" + imgBean.getUrl());
        } else {
            // A null bean shows the callback's msg through message 200.
            error = msg;
            handler.sendEmptyMessage(200);
        }
    }

    /**
     * EventBus 刷新界面
     *
     * @param deleteImageEvent 删除事件
     */
    public void onEventMainThread(DeleteImageEvent deleteImageEvent) {
        // With greenrobot EventBus the onEventMainThread name makes delivery happen on the main
        // thread. The event is kept in a field and handled by message 300, in order with the other
        // handler messages.
        this.deleteImageEvent = deleteImageEvent;
        handler.sendEmptyMessage(300);
    }

    /**
     * 删除图片并更新状态
     */
    private void deleteImage() {
        //删除图片
        for (int i = 0; i < submitImageBeanList.size(); i++) {
            // Only the first grid entry whose URL exactly equals the event's URL is removed.
            if (deleteImageEvent.getImageUrl().equals(submitImageBeanList.get(i).getImageUrl())) {
                submitImageBeanList.remove(i);
                break;
            }
        }
        //删除提交的图片list
        for (int i = 0; i < submitCommitList.size(); i++) {
            // Server paths are matched by containment: the first stored path that appears inside
            // the event's URL is removed. Each deletion therefore removes at most one entry from
            // each list.
            if (deleteImageEvent.getImageUrl().contains(submitCommitList.get(i))) {
                submitCommitList.remove(i);
                break;
            }
        }
        //设置回显图片框框高度
        setRvLayoutParams();
        //更新图片界面
        submitImageAdapter.notifyDataSetChanged();
        //如果图片张数小于9，则添加添加按钮
        if (submitImageBeanList.size() < 9) {
            // Counts add tiles. If none remain and fewer than nine entries exist, one is appended
            // at the end. Example: deleting one of nine images leaves eight and no tile, so a tile
            // is added, giving nine entries.
            int index = 0;
            for (int i = 0; i < submitImageBeanList.size(); i++) {
                if ("1".equals(submitImageBeanList.get(i).getStatus())) {
                    index++;
                }
            }
            //如果添加按钮不存在，则添加
            if (index == 0) {
                SubmitImageBean s = new SubmitImageBean();
                s.setStatus("1");
                submitImageBeanList.add(s);
                submitImageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void commitLearningQuestionsView(RepairStatusBean res) {
        // Closes the dialog opened with key "1" by the submit button. A null result leaves the
        // screen open with the form intact.
        loaded("1");
        if (res != null) {
            Tools.showToast(mContext, "课程疑问提交成功");
            // SubmitEvaluationEvent notifies other subscribers before this activity finishes.
            EventBus.getDefault().post(new SubmitEvaluationEvent());
            finish();
        }
    }
}
