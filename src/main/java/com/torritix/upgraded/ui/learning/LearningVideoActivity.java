/*
 * Plays one course video at a time inside a three-tab screen, counts the seconds the user watches,
 * reports them to the server as watch records, and can interrupt playback for a face-verification
 * check. doBusiness creates the presenters and, after a short delay, builds the tab pager,
 * requests the video list and attaches the player listeners. menuJumpView or an EventBus event
 * then picks a video, and videoDetailsView hands the player either a vid-and-auth source or a URL
 * source. Player state callbacks post codes 1000 to 6000 to one shared handler, which starts or
 * stops the per-second timer, saves records and starts face checks. The handler, the timer tasks,
 * the EventBus handlers and the presenter callbacks all share fields such as video_id, now_time,
 * isVerify and isReplay. A second timer shows a welcome overlay every ten seconds, and a download
 * listener can offer quality choices for download.
 */
package com.torritix.upgraded.ui.learning;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.private_service.PrivateService;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.LearningVideoAdapter;
import com.torritix.upgraded.base.MyBaseVideoActivity;
import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.DemandDetailBean;
import com.torritix.upgraded.bean.FaceVerifyBean;
import com.torritix.upgraded.bean.GetFaceVerifyBean;
import com.torritix.upgraded.bean.MenuCommonBean;
import com.torritix.upgraded.bean.PasseBean;
import com.torritix.upgraded.bean.VideoDetailBean;
import com.torritix.upgraded.contract.ClearDeviceContract;
import com.torritix.upgraded.contract.DemandCorrelationContract;
import com.torritix.upgraded.contract.FaceVerifyContract;
import com.torritix.upgraded.contract.MenuJumpContract;
import com.torritix.upgraded.contract.VideoPopContract;
import com.torritix.upgraded.event.ClearDeviceEvent;
import com.torritix.upgraded.event.DemandVideoDetailEvent;
import com.torritix.upgraded.event.GetLearningVideoListEvent;
import com.torritix.upgraded.event.GoPlayVideoEvent;
import com.torritix.upgraded.event.LearningVideoDetailEvent;
import com.torritix.upgraded.event.LearningVideoDetailIdEvent;
import com.torritix.upgraded.event.LearningVideoEvent;
import com.torritix.upgraded.event.PlayReTryEvent;
import com.torritix.upgraded.presenter.ClearDevicePreImp;
import com.torritix.upgraded.presenter.DemandCorrelationPreImp;
import com.torritix.upgraded.presenter.FaceVerifyPreImp;
import com.torritix.upgraded.presenter.MenuJumpPreImp;
import com.torritix.upgraded.presenter.VideoPopPreImp;
import com.torritix.upgraded.ui.aliyun.AesCBC;
import com.torritix.upgraded.ui.aliyun.download.AlivcListSelectorDialogFragment;
import com.torritix.upgraded.ui.aliyun.download.Global;
import com.torritix.upgraded.ui.aliyun.download.GlobalPlayerConfig;
import com.torritix.upgraded.ui.aliyun.utils.Common;
import com.torritix.upgraded.ui.aliyun.utils.ScreenUtils;
import com.torritix.upgraded.ui.aliyun.utils.database.DatabaseManager;
import com.torritix.upgraded.ui.aliyun.utils.database.LoadDbDatasListener;
import com.torritix.upgraded.ui.aliyun.utils.download.AliyunDownloadInfoListener;
import com.torritix.upgraded.ui.aliyun.utils.download.AliyunDownloadManager;
import com.torritix.upgraded.ui.aliyun.utils.download.AliyunDownloadMediaInfo;
import com.torritix.upgraded.ui.aliyun.view.quality.QualityItem;
import com.torritix.upgraded.ui.aliyun.widget.AliyunScreenMode;
import com.torritix.upgraded.ui.aliyun.widget.AliyunVodPlayerView;
import com.torritix.upgraded.utils.FileUtils;
import com.torritix.upgraded.utils.Tools;
import com.flyco.tablayout.SlidingTabLayout;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements four presenter view contracts, so each presenter created in doBusiness reports its
 * results back through the matching *View method of this activity.
 */
public class LearningVideoActivity extends MyBaseVideoActivity implements MenuJumpContract.MenuJumpView,
        DemandCorrelationContract.DemandCorrelationView, ClearDeviceContract.ClearDeviceView,
        VideoPopContract.VideoPopView {
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    /**
     * Tab titles handed to tab.setViewPager in this order. Index 1 is the catalogue tab that
     * doBusiness selects after the pager is built.
     */
    private String[] mTitlesArrays = {"详情", "目录", "反馈"};
    private LearningVideoAdapter learningVideoAdapter;
    private MenuJumpPreImp menuJumpPreImp;
    /**
     * Filled from the launch bundle. A non-null media_id makes menuJumpView start that video
     * rather than the first entry of the list.
     */
    private String class_id, menu_id, media_id;
    private String id = "";
    /**
     * Current list page, replaced by GetLearningVideoListEvent. menuJumpView picks a starting
     * video only when this is 1.
     */
    private int page = 1;
    private String cate_id, course_id, video_id;
    private DemandCorrelationPreImp demandCorrelationPreImp;
    private String imageUrl, app_img_path;//视频封面地址
    /**
     * total is forwarded in LearningVideoEvent. now_time is the number of timer ticks (seconds)
     * counted for the current video. waitTime resets it to 0 when it creates a new Timer, and it
     * is also reset after a record is sent on a video switch and on PlayReTryEvent. While it is 0
     * and the position is also under one second, codes 2000 and 3000 save no record.
     */
    private int total, now_time;//总数与当前观看时间
    private String videoTitle = "";//标题
    private DemandDetailBean mDemandDetailBean;//视频详情bean
    /**
     * Passed unchanged to videoDetailsPre and DemandVideoDetailEvent. Only its initial value is
     * used in this class.
     */
    private boolean isIntroduce = false;//是课程介绍还是视频课程
    /**
     * Set by the replay button and consumed by code 1000, which then restarts counting without
     * seeking to the saved record position.
     */
    private boolean isReplay = false;//是否重新播放
    /**
     * timer and task count watched seconds (waitTime and destroyTimer). nextTimer and nextTask
     * drive the ten-second overlay (waitNextTime and destroyNextTimer).
     */
    private Timer timer, nextTimer;
    private TimerTask task, nextTask;
    /**
     * Built on the thread that creates the activity, so every message below runs on the UI thread.
     * Timer tasks and player callbacks use it to reach views safely.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Posted when the player reports state 3, meaning counting should start.
                case 1000:
                    // Replay path: return to the small player and restart counting from the
                    // beginning of the video, with no seek.
                    if (isReplay) {
                        if (AliyunScreenMode.Full == mAliyunVodPlayerView.getScreenMode()) {
                            mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                        }
                        isReplay = false;
                        waitTime();
                        mAliyunVodPlayerView.setCoverViewGone();

                    } else {
                        //当前观看学时为0是才跳转
                        if (now_time == 0 || isClick) {
                            isClick = false;
                            waitTime();
                            if (mDemandDetailBean.getRecord() != null && mDemandDetailBean.getRecord().getRecord_time() != null
                                    && !"".equals(mDemandDetailBean.getRecord().getRecord_time())) {
                                mAliyunVodPlayerView.seekTo(Integer.parseInt(mDemandDetailBean.getRecord().getRecord_time()) * 1000);
                            }
                        } else if (timer == null) {
                            // Resuming after a pause with seconds already counted. Creating the
                            // Timer before waitTime makes its null check fail, so now_time keeps
                            // its value. For example, 40 counted seconds continue as 41, 42 and so
                            // on after the resume.
                            timer = new Timer();
                            waitTime();
                        }
                        mAliyunVodPlayerView.setCoverViewGone();
                    }
                    // FLAG_SECURE keeps the window out of screenshots and screen recordings while
                    // the video plays. Code 2000 clears it again.
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    break;
                // Posted for player states 4 and 6, and by onError when seconds were counted.
                // Stops counting and saves the seconds watched together with the current position
                // in seconds.
                case 2000:
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    destroyTimer();
                    //当前观看学时为0不保存记录
                    if (now_time == 0 && mAliyunVodPlayerView.getVideoPosition() / 1000 == 0) {
                        // No record when nothing was counted. For example, now_time 0 and position
                        // 800 ms gives 800 / 1000 = 0, so the method returns here.
                        return;
                    }
                    demandCorrelationPreImp.addRecordPre(mContext, video_id, now_time, mAliyunVodPlayerView.getVideoPosition() / 1000, class_id + "", 1, "1");
                    break;
                // Posted by playVideo. The video id is read from msg.obj and the position seconds
                // from msg.arg1, both captured when the message was built, not when it is handled.
                case 3000:
                    destroyTimer();
                    //当前观看学时为0不保存记录
                    if (now_time == 0 && mAliyunVodPlayerView.getVideoPosition() / 1000 == 0) {
                        return;
                    }
                    demandCorrelationPreImp.addRecordPre(mContext, (String) msg.obj, now_time, msg.arg1, class_id + "", 1, "1");
                    break;
                // Shows the loader keyed "4". videoDetailsView dismisses it with loaded("4").
                case 4000:
                    //加载页面菊花
                    loading("4","");
                    break;
                // Posted by nextTask every ten seconds to add the welcome overlay.
                case 5000:
                    setAnimate();
                    break;
                // Posted by the timer task once playback passes three minutes while isVerify is 1.
                // Clearing isVerify first stops later ticks from asking again until a newly chosen
                // video sets it back to 1.
                case 6000://人脸识别判断
                    isVerify = 0;
                    loading("6","");
                    getFaceVerify();
                    break;
            }
        }
    };
    /**
     * Set by playVideo so that the next code 1000 takes the seek branch even when now_time is
     * above 0. That branch clears it.
     */
    private boolean isClick;//是否手动点击目录
    private String ZIMFType;
    /**
     * Flipped by each nextTask tick and read by setAnimate. It is set to false before the first
     * tick.
     */
    private Boolean isShow;//是否显示轮播动画
    private boolean mIsLoadDownloadInfo = false;
    private AliyunDownloadManager mAliyunDownloadManager;
    private AlivcListSelectorDialogFragment mAlivcListSelectorDialogFragment;
    private MyDownloadInfoListener myDownloadInfoListener;
    /**
     * Allows one automatic retry with software decoding per chosen video. A new video selection
     * resets it, and onDestroy uses it to turn hardware decoding back on in the shared config.
     */
    private boolean hardwareDecodeFailed = false;
    private Common commenUtils;
    private String onBack = "0";
    /**
     * 1 arms the three-minute face check. It is set to 1 when a video is chosen (menuJumpView page
     * 1 and LearningVideoDetailIdEvent) and to 0 when the check fires.
     */
    private int isVerify = 0;
    private int verifyVideoId;
    private FaceVerifyPreImp faceVerifyPreImp;
    /**
     * Starts at 1. The verification callback sets it to 1 on success and to 0 on failure, and
     * onResume resumes the player only while it is 1.
     */
    private int verifySuccess = 1;
    private ClearDevicePreImp clearDevicePreImp;
    private VideoPopPreImp videoPopPreImp;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * The download database is created and the asset copy started before super.onCreate. The copy
     * finishes through a callback, so PrivateService may be initialised later than this method
     * returns. The screen is kept on for the whole activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DatabaseManager.getInstance().createDataBase(this);
        copyAssets();
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Copies the "encrypt" asset folder into the app directory plus ENCRYPT_DIR_PATH. On success,
     * PrivateService is initialised with encryptedApp.dat from that folder, and on failure the
     * error text is shown in a toast. commenUtils is kept so onDestroy can release it.
     */
    private void copyAssets() {
        final String encryptPath = FileUtils.getDir(getApplicationContext()) +
                GlobalPlayerConfig.ENCRYPT_DIR_PATH;
        commenUtils = Common.getInstance(getApplicationContext())
                .copyAssetsToSD("encrypt", encryptPath);
        commenUtils.setFileOperateCallback(new Common.FileOperateCallback() {
            @Override
            public void onSuccess() {
                PrivateService.initService(getApplicationContext(), encryptPath + "encryptedApp.dat");
            }

            @Override
            public void onFailed(String error) {
                Toast.makeText(LearningVideoActivity.this, "encrypt copy error : " + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads the launch ids and display values. With a null bundle the fields keep their defaults,
     * so the ids stay null and videoTitle stays as initialised.
     */
    @Override
    public void initParams(Bundle bundle) {
        if (bundle != null) {
            class_id = bundle.getString("class_id");//学期id
            menu_id = bundle.getString("menu_id");//二级目录id
            cate_id = bundle.getString("cate_id");//媒体目录的id
            course_id = bundle.getString("course_id");//主键id
            media_id = bundle.getString("media_id");//视频目录的id
            videoTitle = bundle.getString("videoTitle");//视频名字
            app_img_path = bundle.getString("app_img_path");//视频图片地址
        }
    }

    /**
     * Releases the player, detaches the download listener, releases the copy helper, empties the
     * shared download list and stops both timers. If onError switched the shared config to
     * software decoding, hardware decoding is re-enabled so the next player starts with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
        }

        if (mAliyunDownloadManager != null) {
            mAliyunDownloadManager.removeDownloadInfoListener(myDownloadInfoListener);
            myDownloadInfoListener = null;
        }

        if (commenUtils != null) {
            commenUtils.onDestroy();
            commenUtils = null;
        }

        if (Global.mDownloadMediaLists != null && Global.mDownloadMediaLists.size() > 0) {
            Global.mDownloadMediaLists.clear();
        }
        destroyTimer();
        destroyNextTimer();
        if (hardwareDecodeFailed) {
            GlobalPlayerConfig.mEnableHardDecodeType = true;
            hardwareDecodeFailed = false;
        }
    }

    /**
     * While the last face verification failed (verifySuccess 0), the player is not resumed, so
     * video stays paused until a verification succeeds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (verifySuccess == 1) {
            updatePlayerViewMode();
            mAliyunVodPlayerView.onResume();
        } else {
            verifySuccess = 0;
        }

    }

    /**
     * When the player view's onKeyDown returns false, false is returned at once and super is
     * skipped, so the activity's default handling of that key does not run. Otherwise the key goes
     * to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Focus changes can bring the system bars back, so the layout and bar flags are applied again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    /**
     * Rotation changes the player box between 16:9 and full screen.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * Pausing here leads the player to report a state change, and that state change is what ends
     * the counting.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.pause();
        }
    }

    /**
     * Portrait gives a 16:9 box at full width. For example, a width of 1080 gives 1080*9/16 = 607
     * after truncation. Landscape fills the screen, and hides system bars unless isInMultiWindow()
     * is true.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                //通过这里的设置去修改view达到手动适配
                LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                l.height = (int) ((ScreenUtils.getWidth(this) * 9.0f) / 16);
                l.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!isInMultiWindow()) {
                    this.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                l.height = ViewGroup.LayoutParams.MATCH_PARENT;
                l.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_learning_video;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * Order matters: the presenters must exist before their callbacks arrive, and
     * initDownloadManager must run before initDataBase and before the listener is added, because
     * both use the manager and the shared list it creates.
     */
    @Override
    public void doBusiness() {

        menuJumpPreImp = new MenuJumpPreImp(mContext, this);
        demandCorrelationPreImp = new DemandCorrelationPreImp(mContext, this);

        // 封面
        mAliyunVodPlayerView.setCoverResource(R.mipmap.video_bg);
        // 开启native日志
        mAliyunVodPlayerView.enableNativeLog();

        initDownloadManager();
        initDataBase();
        initGlobalConfig();
        myDownloadInfoListener = new MyDownloadInfoListener(this);
        mAliyunDownloadManager.addDownloadInfoListener(myDownloadInfoListener);
        clearDevicePreImp = new ClearDevicePreImp(mContext, this);
        videoPopPreImp = new VideoPopPreImp(mContext, this);
        //目录和反馈和详情
        loading("1","");
        // UI wiring waits 100 ms while loader "1" is shown. menuJumpView dismisses that loader.
        // Any exception inside is printed and swallowed, so the steps after the failing one are
        // skipped.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    learningVideoAdapter = new LearningVideoAdapter(getSupportFragmentManager(), id);//给fragment传id
                    myViewPager.setAdapter(learningVideoAdapter);
                    tab.setViewPager(myViewPager, mTitlesArrays);
                    // Selecting page 0 and then page 1 leaves the catalogue tab showing once setup
                    // ends.
                    myViewPager.setCurrentItem(0);
                    myViewPager.setCurrentItem(1);
                    // A limit of 3 covers all three pages, so no tab fragment is destroyed when
                    // the user swipes away from it.
                    myViewPager.setOffscreenPageLimit(3);

                    //获取视频列表
                    menuJumpPreImp.menuJumpPre(mContext, class_id, menu_id, page, cate_id, null);
                    // Control and title bars stay hidden until videoDetailsView enables them for a
                    // loaded video.
                    mAliyunVodPlayerView.setControlBarCanShow(false);
                    mAliyunVodPlayerView.setTitleBarCanShow(false);
                    mAliyunVodPlayerView.disableNativeLog();
                    // Back in small mode finishes the activity in portrait, but in landscape it
                    // only asks for small mode. Back in full mode returns to small mode without
                    // leaving.
                    mAliyunVodPlayerView.setTopBackListener(new AliyunVodPlayerView.TopBackListener() {
                        @Override
                        public void topBackListener() {
                            if (AliyunScreenMode.Small == mAliyunVodPlayerView.getScreenMode()) {
                                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                    mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                                } else {
                                    finish();
                                }
                            } else {
                                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                            }
                        }
                    });
                    //视频播放完毕的监听
                    setOnCompletionListener();

                    //设置视频的几个播放状态
                    setVideoStatusListener();

                    //设置点击重新获取的监听
                    setReplayListener();

                    //重新请求的监听
                    setReRequest();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
        // Called synchronously, before the delayed block runs, so faceVerifyPreImp exists before
        // any timer tick can post code 6000.
        initFace();

    }

    /**
     * getFaceVerifyView acts on the server's answer. 1 pauses playback and asks the user to
     * verify. 2 pauses playback and shows a dialog that closes the screen. faceVerifyView then
     * runs the SDK check with the returned certifyId.
     */
    private void initFace() {
        faceVerifyPreImp = new FaceVerifyPreImp(mContext, new FaceVerifyContract.FaceVerifyView() {
            @Override
            public void getFaceVerifyView(GetFaceVerifyBean mBeans) {
                loaded("6");
                if (mBeans != null) {
                    if (1 == mBeans.getIsVerify()) {//1为执行人脸识别
                        // The device meta info is carried through the dialog into faceVerifyPre,
                        // and the server answers with the certifyId that faceVerifyView uses.
                        String metaInfo = ZIMFacade.getMetaInfos(mContext);
                        setInitHint(metaInfo);
                        if (mAliyunVodPlayerView != null) {
                            if (mAliyunVodPlayerView.isPlaying()) {
                                mAliyunVodPlayerView.pause();
                            }
                            if (AliyunScreenMode.Small == mAliyunVodPlayerView.getScreenMode()) {
                                if (imageUrl != null) {
                                    mAliyunVodPlayerView.setVisibleCoverImageUrl(imageUrl);
                                }
                                mAliyunVodPlayerView.setControlBarCanShow(false);
                                mAliyunVodPlayerView.setTitleBarCanShow(false);
                            } else {
                                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                                if (imageUrl != null) {
                                    mAliyunVodPlayerView.setVisibleCoverImageUrl(imageUrl);
                                }
                                mAliyunVodPlayerView.setControlBarCanShow(false);
                                mAliyunVodPlayerView.setTitleBarCanShow(false);
                            }
                        }
                    } else if (2 == mBeans.getIsVerify()) {//核验失败次数过多，停止当前视频的播放
                        // Too many failed checks: playback is stopped the same way, and setHint
                        // closes the screen when the user confirms.
                        if (mAliyunVodPlayerView != null) {
                            if (mAliyunVodPlayerView.isPlaying()) {
                                mAliyunVodPlayerView.pause();
                            }
                            if (AliyunScreenMode.Small == mAliyunVodPlayerView.getScreenMode()) {
                                if (imageUrl != null) {
                                    mAliyunVodPlayerView.setVisibleCoverImageUrl(imageUrl);
                                }
                                mAliyunVodPlayerView.setControlBarCanShow(false);
                                mAliyunVodPlayerView.setTitleBarCanShow(false);
                            } else {
                                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                                if (imageUrl != null) {
                                    mAliyunVodPlayerView.setVisibleCoverImageUrl(imageUrl);
                                }
                                mAliyunVodPlayerView.setControlBarCanShow(false);
                                mAliyunVodPlayerView.setTitleBarCanShow(false);
                            }
                        }
                        setHint();
                    }
                }
            }

            // An empty message together with a bean means the server issued a certifyId, so the
            // SDK check starts. A non-empty message is shown in a dialog that finishes the
            // activity. A null bean with an empty message does nothing.
            @Override
            public void faceVerifyView(final FaceVerifyBean mBeans, String message) {
                loaded("5");
                if (mBeans != null && "".equals(message)) {
                    Map<String, String> extParams = new HashMap<>();
                    extParams.put("ext_params_key_use_video", "false");
                    final String certifyId = mBeans.getCertifyId();
                    ZIMFacade zimFacade = ZIMFacadeBuilder.create(LearningVideoActivity.this);
                    zimFacade.verify(certifyId, true, extParams, new ZIMCallback() {
                        @Override
                        public boolean response(ZIMResponse response) {
                            // Code 1000 counts as success: verifySuccess becomes 1 and the
                            // certifyId is reported through describeFacePre. Any other result sets
                            // verifySuccess to 0, and among failures only code 2006 is also
                            // reported.
                            if (response != null && 1000 == response.code) {
                                verifySuccess = 1;
                                //实名认证成功后通知服务端
                                Toast.makeText(getApplicationContext(), "认证成功,请继续观看视频", Toast.LENGTH_LONG).show();
                                faceVerifyPreImp.describeFacePre(mContext, certifyId);
                            } else {
                                verifySuccess = 0;
                                //认证失败且返回2006时也通知服务端
                                Toast.makeText(getApplicationContext(), "验证不通过,请重新点击目录列表验证", Toast.LENGTH_LONG).show();
                                if (response != null && 2006 == response.code) {
                                    faceVerifyPreImp.describeFacePre(mContext, certifyId);
                                }
                            }
                            return true;
                        }
                    });
                } else if (!"".equals(message)) {
                    setInitPersonHint(message);
                }
            }

            @Override
            public void describeFaceView(PasseBean mBeans) {

            }

            @Override
            public void completeFaceView(FaceVerifyBean mBeans) {

            }
        });
    }

    /**
     * Marks onBack as "1" and shows a dialog that cannot be dismissed by touching outside. Its
     * only button finishes the activity.
     */
    private void setHint() {
        onBack = "1";
        new MaterialDialog.Builder(mContext).content("身份核验失败次数过多,请明日再试")
                .title("提示")
                .positiveText("确定")
                .canceledOnTouchOutside(false)
                .positiveColor(Color.parseColor("#4395f8"))
                .titleColor(Color.parseColor("#333333"))
                .backgroundColor(Color.parseColor("#ffffff"))
                .contentColor(Color.parseColor("#666666"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        try {
                            LearningVideoActivity.this.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).show();
    }

    /**
     * The dialog has only a confirm button and ignores outside touches. Confirming starts the
     * verification request for the current class_id and video_id under loader "5", which
     * faceVerifyView dismisses.
     */
    private void setInitHint(final String metaInfo) {
        new MaterialDialog.Builder(mContext).content("为了保障您的账号安全，请先完成身份核验")
                .title("提示")
                .positiveText("去验证")
                .canceledOnTouchOutside(false)
                .positiveColor(Color.parseColor("#4395f8"))
                .titleColor(Color.parseColor("#333333"))
                .backgroundColor(Color.parseColor("#ffffff"))
                .contentColor(Color.parseColor("#666666"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        try {
                            loading("5","");
                            faceVerifyPreImp.faceVerifyPre(mContext, class_id, video_id, metaInfo, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).show();
    }

    /**
     * Shows the server's message. Confirming finishes the activity.
     */
    private void setInitPersonHint(String message) {
        new MaterialDialog.Builder(mContext).content(message)
                .title("提示")
                .positiveText("确定")
                .canceledOnTouchOutside(false)
                .positiveColor(Color.parseColor("#4395f8"))
                .titleColor(Color.parseColor("#333333"))
                .backgroundColor(Color.parseColor("#ffffff"))
                .contentColor(Color.parseColor("#666666"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        LearningVideoActivity.this.finish();
                    }
                }).show();
    }

    /**
     * 获取人脸验证的状态
     */
    private void getFaceVerify() {
        // Asks the server whether the current video needs a face check. getFaceVerifyView handles
        // the answer.
        faceVerifyPreImp.getFaceVerifyPre(mContext, class_id, "", cate_id, video_id);
    }

    /**
     * 重新请求的监听
     */
    private void setReRequest() {
        // Fetches the details of the current video again, and videoDetailsView then rebuilds the
        // player source.
        mAliyunVodPlayerView.setOnRequestListener(new AliyunVodPlayerView.RequestListener() {
            @Override
            public void onRequest() {
                loading("4","");
                demandCorrelationPreImp.videoDetailsPre(mContext, video_id, isIntroduce);
            }
        });
    }

    /**
     * 设置播放完毕的重新播放监听
     */
    private void setReplayListener() {
        // Reloads the same video and tells the detail tab about it. isReplay makes the next code
        // 1000 skip the seek.
        mAliyunVodPlayerView.setReplayViewListener(new AliyunVodPlayerView.ReplayViewListener() {
            @Override
            public void replay() {
                //标记为重新播放，开始播放后不跳转到上次记录的位置
                isReplay = true;
                loading("4","");
                demandCorrelationPreImp.videoDetailsPre(mContext, video_id, isIntroduce);
                EventBus.getDefault().post(new DemandVideoDetailEvent(video_id, videoTitle, isIntroduce));
            }
        });
    }

    /**
     * 设置的视频的几个播放状态
     */
    private void setVideoStatusListener() {
        // Only states 3, 4 and 6 are acted on: 3 posts code 1000, while 4 and 6 post code 2000.
        // Other states are ignored.
        mAliyunVodPlayerView.setLearnVideoStateListener(new AliyunVodPlayerView.LearnVideoStateListener() {
            @Override
            public void learnVideoState(int state) {
                try {
                    switch (state) {
                        case 3:
                            handler.sendEmptyMessage(1000);
                            break;
                        case 4:
                        case 6:
                            handler.sendEmptyMessage(2000);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        mAliyunVodPlayerView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                try {

                    // First error while hardware decoding is on: switch the shared config to
                    // software decoding and reload the details after one second. Any later error
                    // saves the counted seconds, if there are any, and shows a toast.
                    if (!hardwareDecodeFailed && GlobalPlayerConfig.mEnableHardDecodeType) {
                        hardwareDecodeFailed = true;
                        GlobalPlayerConfig.mEnableHardDecodeType = false;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading("4","");
                                demandCorrelationPreImp.videoDetailsPre(mContext, video_id, isIntroduce);
                            }
                        }, 1000);
                    } else {
                        if (now_time > 0) {
                            handler.sendEmptyMessage(2000);
                        }
                        Tools.showToast(mContext, "视频播放失败，请检查网络或稍后再试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 页面停止时，结束定时器
     */
    private void destroyTimer() {
        // Cancels the timer and its last task and nulls the timer so the next waitTime or code
        // 1000 creates a new one. now_time is left unchanged so a resume can continue counting.
        if (timer != null) {
            timer.cancel();
            task.cancel();
            timer = null;
        }
    }

    /**
     * 视频播放完毕的监听
     */
    private void setOnCompletionListener() {
        // At the end of playback the player returns to small mode with the cover shown and both
        // bars disabled. Saving the record is left to the state listener.
        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                mAliyunVodPlayerView.pause();
                //播放结束显示图片并显示title与controllerBar
                if (AliyunScreenMode.Small == mAliyunVodPlayerView.getScreenMode()) {
                    mAliyunVodPlayerView.setVisibleCoverImageUrl(imageUrl);
                    mAliyunVodPlayerView.setControlBarCanShow(false);
                    mAliyunVodPlayerView.setTitleBarCanShow(false);
                } else {
                    mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                    mAliyunVodPlayerView.setVisibleCoverImageUrl(imageUrl);
                    mAliyunVodPlayerView.setControlBarCanShow(false);
                    mAliyunVodPlayerView.setTitleBarCanShow(false);
                }
            }
        });
    }

    /**
     * Dismisses loader "1". On page 1 with a non-empty list whose first item's is_latent is not
     * "0", a starting video is chosen and the face check is armed. The launch media_id wins over
     * the list; otherwise a first item with a non-empty can_view is only published, and any other
     * first item starts playing.
     */
    @Override
    public void menuJumpView(List<MenuCommonBean> dataBeans) {
        loaded("1");
        if (dataBeans != null) {
            //如果是1，学习视频id和图片均为这个,重新定位播放位置
            if (page == 1 && dataBeans.size() > 0 && !"0".equals(dataBeans.get(0).getIs_latent())) {
                // Plays the video from the launch bundle with its title and image. Only the first
                // list entry whose id matches is marked as playing.
                if (media_id != null) {
                    video_id = media_id;
                    imageUrl = app_img_path;
                    for (int i = 0; i < dataBeans.size(); i++) {
                        if (media_id.equals(dataBeans.get(i).getId())) {
                            dataBeans.get(i).setIsPlaying(1);
                            break;
                        }
                    }
                    mAliyunVodPlayerView.setCoverImageUrl(imageUrl);
                    EventBus.getDefault().post(new LearningVideoDetailEvent(dataBeans.get(0).getIntro()));
                    EventBus.getDefault().post(new DemandVideoDetailEvent(video_id, videoTitle, isIntroduce));
                    demandCorrelationPreImp.videoDetailsPre(mContext, video_id, isIntroduce);

                } else {
                    // The equals check comes first, so a null can_view passes it and is then
                    // caught by the null check. Only a non-null, non-empty can_view publishes the
                    // list without starting playback.
                    if (!"".equals(dataBeans.get(0).getCan_view()) && dataBeans.get(0).getCan_view() != null) {

                        EventBus.getDefault().post(new LearningVideoEvent(dataBeans, total));
                    } else {
                        video_id = dataBeans.get(0).getId();
                        videoTitle = dataBeans.get(0).getTitle();
                        dataBeans.get(0).setIsPlaying(1);
                        imageUrl = dataBeans.get(0).getApp_img_path();
                        mAliyunVodPlayerView.setCoverImageUrl(imageUrl);
                        EventBus.getDefault().post(new LearningVideoDetailEvent(dataBeans.get(0).getIntro()));
                        EventBus.getDefault().post(new DemandVideoDetailEvent(video_id, videoTitle, isIntroduce));
                        demandCorrelationPreImp.videoDetailsPre(mContext, video_id, isIntroduce);
                    }
                }
                isVerify = 1;
            }
            //  点击列表监听事件
            if (video_id != null) {
                // Publishes the list to the tabs only once a video is selected. Later pages and
                // lists with is_latent "0" reach this line without choosing a video.
                EventBus.getDefault().post(new LearningVideoEvent(dataBeans, total));
            }
        }
    }

    /**
     * Page 1 is a refresh, so playback pauses behind the cover first. Unlike the first request in
     * doBusiness, this request passes course_id.
     */
    public void onEventMainThread(GetLearningVideoListEvent event) {
        page = event.getPage();
        if (page == 1 && mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.pause();
            mAliyunVodPlayerView.setCoverViewVisible();
        }
        menuJumpPreImp.menuJumpPre(mContext, class_id, menu_id, page, cate_id, course_id);
    }

    /**
     * Switches videos. A record for the previous video is saved only when seconds were counted and
     * its position is at least one second, and now_time is then reset. videoPopPre decides through
     * videoPopView whether a notice comes before playback. The face check and the
     * hardware-decoding retry are re-armed for the new video.
     */
    public void onEventMainThread(LearningVideoDetailIdEvent event) {
        destroyTimer();
        if (now_time != 0) {
            if (mAliyunVodPlayerView.getVideoPosition() / 1000 != 0 && video_id != null) {
                demandCorrelationPreImp.addRecordPre(mContext, video_id, now_time, mAliyunVodPlayerView.getVideoPosition() / 1000, class_id + "", 1, "1");
                now_time = 0;
            }
        }
        video_id = event.getId();
        videoTitle = event.getVideoTitle();
        imageUrl = event.getApp_img_path();
        videoPopPreImp.videoPopPre(mContext, video_id);
        isVerify = 1;
        hardwareDecodeFailed = false;

    }

    @Override
    public void addRecordView(Boolean addRecord) {
    }

    @Override
    public void classificationDetailsView(VideoDetailBean mBeans) {
    }

    @Override
    public void videoHomeDetailsView(DemandDetailBean mBeans) {
    }

    /**
     * Dismisses loader "4", enables the bars and keeps the bean so that code 1000 can seek to its
     * record_time. getRecord() must be non-null. A non-empty play_auth selects a vid-and-auth
     * source, and otherwise the record URL is passed through AesCBC.getUrl and played with the
     * Referer header. The overlay timer restarts for each loaded video.
     */
    @Override
    public void videoDetailsView(DemandDetailBean mDemandDetailBeans) {
        loaded("4");
        if (mDemandDetailBeans != null) {
            mAliyunVodPlayerView.setControlBarCanShow(true);
            mAliyunVodPlayerView.setTitleBarCanShow(true);
            mAliyunVodPlayerView.showNetLoadingTipView();
            mDemandDetailBean = mDemandDetailBeans;
            //播放器的回调接口
            if (mDemandDetailBeans.getRecord().getPlay_auth() != null && !"".equals(mDemandDetailBeans.getRecord().getPlay_auth())) {
                // 播放信息类
                VidAuth vidAuth = new VidAuth();
                // The vod_token goes into the player config as the HLS URI token, and "SD" quality
                // is requested.
                VidPlayerConfigGen config = new VidPlayerConfigGen();
                config.setMtsHlsUriToken(mDemandDetailBeans.getRecord().getVod_token());
                vidAuth.setPlayConfig(config);
                vidAuth.setVid(mDemandDetailBeans.getRecord().getAli_video_id());
                vidAuth.setPlayAuth(mDemandDetailBeans.getRecord().getPlay_auth());
                vidAuth.setRegion("cn-shanghai");
                vidAuth.setQuality("SD", false);
                mAliyunVodPlayerView.setCacheConfig();
                mAliyunVodPlayerView.setTitle(videoTitle);
                mAliyunVodPlayerView.setAuthInfo(vidAuth);
            } else {
                UrlSource urlSource = new UrlSource();
                // The shared player config is changed and written back so that the Referer header
                // applies to this URL source.
                PlayerConfig config = mAliyunVodPlayerView.getPlayerConfig();
                //设置http的referer
                config.mReferrer = API.Referer;
                mAliyunVodPlayerView.setPlayerConfig(config);

                urlSource.setUri(AesCBC.getUrl(mDemandDetailBeans.getRecord().getUrl()));
                mAliyunVodPlayerView.setCacheConfig();
                mAliyunVodPlayerView.setTitle(videoTitle);
                mAliyunVodPlayerView.setLocalSource(urlSource);
            }
            waitNextTime();
        }
    }

    /**
     * Returns without doing anything when there is no manager or when both the global vid and the
     * given vid are empty. prepareDownload leads to MyDownloadInfoListener.onPrepared, which opens
     * the quality picker.
     */
    private void downloadVideo(String vid, String playAuth, DemandDetailBean mDemandDetailBeans) {
        if (mAliyunDownloadManager == null) {
            return;
        }

        // 全局vid与传入vid都为空时不下载
        if (TextUtils.isEmpty(GlobalPlayerConfig.mVid) && TextUtils.isEmpty(vid)) {
            return;
        }

        VidAuth vidAuth = getVidAuth(vid, playAuth);
        VidPlayerConfigGen config = new VidPlayerConfigGen();
        config.setMtsHlsUriToken(mDemandDetailBeans.getRecord().getVod_token());
        vidAuth.setPlayConfig(config);
        mAliyunDownloadManager.setmVidAuth(vidAuth);
        mAliyunDownloadManager.prepareDownload(vidAuth);
    }

    /**
     * The region comes from the shared player config, not from the fixed region used for playback
     * in videoDetailsView.
     */
    private VidAuth getVidAuth(String vid, String playAuth) {
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(vid);
        vidAuth.setRegion(GlobalPlayerConfig.mRegion);
        vidAuth.setPlayAuth(playAuth);
        return vidAuth;
    }

    /**
     * Replaces the shared download list with a new empty one, so it must run before initDataBase,
     * which appends the stored entries. Connection timeout is 3 s and network timeout is 10000 ms.
     */
    private void initDownloadManager() {
        Global.mDownloadMediaLists = new ArrayList<>();
        mAliyunDownloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
        mAliyunDownloadManager.setDownloadDir(FileUtils.getDir(getApplicationContext()) + GlobalPlayerConfig.DOWNLOAD_DIR_PATH);
        DownloaderConfig config = new DownloaderConfig();
        // 连接超时时间，秒
        config.mConnectTimeoutS = 3;
        // 超时时间，毫秒
        config.mNetworkTimeoutMs = 10000;
        mAliyunDownloadManager.setDownloaderConfig(config);
    }

    private void initDataBase() {
        // Stored download entries are appended to the shared list when the database load reports
        // success.
        mAliyunDownloadManager.findDatasByDb(new LoadDbDatasListener() {
            @Override
            public void onLoadSuccess(List<AliyunDownloadMediaInfo> mediaInfos) {
                Global.mDownloadMediaLists.addAll(mediaInfos);
            }
        });
    }

    /**
     * Resets the shared player settings each time this screen starts. Turning hardware decoding
     * back on re-enables the one-time software retry in onError.
     */
    private void initGlobalConfig() {
        GlobalPlayerConfig.mEnableHardDecodeType = true;
        GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen = false;
        GlobalPlayerConfig.PlayConfig.mEnablePlayBackground = false;
        GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = false;
        GlobalPlayerConfig.mRotateMode = IPlayer.RotateMode.ROTATE_0;
        GlobalPlayerConfig.mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    }

    /**
     * 开启定时器,每秒累计观看时间
     */
    private void waitTime() {
        // A new Timer resets now_time, while an existing one keeps it. The task runs at once and
        // then every 1000 ms on the Timer's thread, adding one second per tick. Past 180000 ms of
        // position with isVerify 1, it posts code 6000 so the check starts on the UI thread.
        if (timer == null) {
            timer = new Timer();
            now_time = 0;
        }

        task = new TimerTask() {
            @Override
            public void run() {
                now_time++;
                if (mAliyunVodPlayerView.getVideoPosition() > 180000 && isVerify == 1) {//播放超过3分钟触发人脸核验
                    handler.sendEmptyMessage(6000);
                }
            }
        };
        timer.schedule(task, 0, 1000);
    }

    /**
     * The greeting includes the stored userName and AgreeType values when the name is non-empty,
     * and otherwise uses a generic greeting. isShow is passed along with the text.
     */
    private void setAnimate() {
        if (!"".equals(SharedPreferencesUtils.getValue(mContext, "userName"))) {
            mAliyunVodPlayerView.addBullet("欢迎" + SharedPreferencesUtils.getValue(mContext, "userName") + SharedPreferencesUtils.getValue(mContext, "AgreeType") + "在线学习", isShow);
        } else {
            mAliyunVodPlayerView.addBullet("欢迎您在线学习", isShow);
        }
    }

    /**
     * Replaces any running overlay timer so that only one runs per loaded video. isShow starts
     * false and the first tick runs at once and flips it to true, so the calls alternate true,
     * false, true every ten seconds.
     */
    private void waitNextTime() {
        if (nextTimer == null) {
            nextTimer = new Timer();
            isShow = false;
        } else {
            destroyNextTimer();
            nextTimer = new Timer();
            isShow = false;

        }
        nextTask = new TimerTask() {
            @Override
            public void run() {
                if (isShow) {
                    isShow = false;
                } else {
                    isShow = true;
                }
                handler.sendEmptyMessage(5000);

            }
        };
        nextTimer.schedule(nextTask, 0, 1000 * 10);
    }

    /**
     * 页面停止时，结束定时器
     */
    private void destroyNextTimer() {
        // Cancels the overlay timer and its task and nulls the timer so waitNextTime builds a new
        // one.
        if (nextTimer != null) {
            nextTimer.cancel();
            nextTask.cancel();
            nextTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Asks the user before clearing the device binding, using the message carried by the event.
     */
    public void onEventMainThread(ClearDeviceEvent event) {
        hintClearDevice(event.getMessage());
    }

    /**
     * Confirming runs clearDevicePre under loader "100", which clearDeviceView dismisses. Cancel
     * only closes the dialog.
     */
    private void hintClearDevice(String message) {
        new MaterialDialog.Builder(mContext).content(message)
                .title("提示")
                .positiveText("确定")
                .negativeText("取消")
                .canceledOnTouchOutside(false)
                .contentColor(Color.parseColor("#333333"))
                .backgroundColor(Color.parseColor("#ffffff"))
                .negativeColor(Color.parseColor("#666666"))
                .positiveColor(Color.parseColor("#4395F8"))
                .titleColor(Color.parseColor("#333333"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        try {
                            loading("100","");
                            clearDevicePreImp.clearDevicePre(mContext);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * After a successful clear, the current video's details are fetched again so that playback can
     * retry.
     */
    @Override
    public void clearDeviceView(boolean mBeans) {
        loaded("100");
        if (mBeans) {
            Tools.showToast(mContext, "操作成功");
            loading("4","");
            demandCorrelationPreImp.videoDetailsPre(mContext, video_id, isIntroduce);
        }
    }

    /**
     * true shows a course notice for this video through Tools.courseNotice with "2", and false
     * plays the video at once. GoPlayVideoEvent also leads to playVideo.
     */
    @Override
    public void videoPopView(Boolean mBeansBoolean) {
        if (mBeansBoolean) {
            Tools.courseNotice("2", videoTitle, video_id, mContext);
        } else {
            playVideo();
        }
    }

    public void onEventMainThread(GoPlayVideoEvent event) {
        playVideo();
    }

    /**
     * When seconds were counted, a 3000 message carrying the id and position seconds saves the
     * record through the handler. Then loader "4" is shown, isClick makes the next code 1000 seek
     * to the saved position, and the details are fetched while the detail tab is notified.
     */
    private void playVideo() {
        if (now_time > 0) {
            Message msg = new Message();
            msg.what = 3000;
            msg.obj = video_id;
            if (mAliyunVodPlayerView != null) {
                msg.arg1 = mAliyunVodPlayerView.getVideoPosition() / 1000;
            }
            handler.sendMessage(msg);
        }
        handler.sendEmptyMessage(4000);
        isClick = true;
        mAliyunVodPlayerView.setCoverImageUrl(imageUrl);
        demandCorrelationPreImp.videoDetailsPre(mContext, video_id, isIntroduce);
        EventBus.getDefault().post(new DemandVideoDetailEvent(video_id, videoTitle, isIntroduce));
    }

    /**
     * Shows one quality name per prepared item. A selection starts the download of the first item
     * with that name, unless that item is already in the shared list with an existing file, in
     * which case a duplicate toast is shown. New items go to the front of the list.
     */
    private void onDownloadPrepared(final List<AliyunDownloadMediaInfo> infos) {
        ArrayList<String> list = new ArrayList<>();
        for (AliyunDownloadMediaInfo item : infos) {
            QualityItem item1 = QualityItem.getItem(this, item.getQuality(), false);
            list.add(item1.getName());
        }
        AlivcListSelectorDialogFragment.Builder build = new AlivcListSelectorDialogFragment.Builder(getSupportFragmentManager());
        AlivcListSelectorDialogFragment dialog = build.setGravity(Gravity.BOTTOM)
                .setCancelableOutside(true)
                .setItemColor(ContextCompat.getColor(this, R.color.alivc_common_font_red_wine))
                .setUnItemColor(ContextCompat.getColor(this, R.color.alivc_common_font_black))
                .setNewData(list)
                .setDialogAnimationRes(R.style.Dialog_Animation)
                .setOnListItemSelectedListener(new AlivcListSelectorDialogFragment.OnListItemSelectedListener() {
                    private String mPath;
                    private File mFile;

                    @Override
                    public void onClick(String value) {
                        for (AliyunDownloadMediaInfo item : infos) {
                            QualityItem item1 = QualityItem.getItem(LearningVideoActivity.this, item.getQuality(),
                                    false);
                            if (item1.getName().equals(value)) {

                                if (Global.mDownloadMediaLists.contains(item)) {
                                    String savePath = Global.mDownloadMediaLists.get(
                                            Global.mDownloadMediaLists.indexOf(item)).getSavePath();
                                    mPath = TextUtils.isEmpty(savePath) ? "" : savePath;
                                    mFile = new File(mPath);
                                    if (mFile.exists()) {
                                        Toast.makeText(LearningVideoActivity.this,
                                                getString(R.string.alivc_player_download_repeat_add),
                                                Toast.LENGTH_SHORT).show();
                                    } else {
                                        mAliyunDownloadManager.startDownload(item);
                                    }
                                } else {
                                    mAliyunDownloadManager.startDownload(item);
                                    if (!Global.mDownloadMediaLists.contains(item)) {
                                        Global.mDownloadMediaLists.add(0, item);
                                    }
                                }
                                break;
                            }
                        }
                    }
                })
                .create()
                .show();
        mAlivcListSelectorDialogFragment = dialog;
        if (mAlivcListSelectorDialogFragment != null) {
            mAlivcListSelectorDialogFragment.setPosition(QualityItem.getItem(this, "", false).getName());
        }
        mIsLoadDownloadInfo = false;
    }

    /**
     * Keeps the activity only through a WeakReference, so callbacks that arrive after the activity
     * is gone do nothing. onDestroy removes it from the manager.
     */
    private static class MyDownloadInfoListener implements AliyunDownloadInfoListener {
        private WeakReference<LearningVideoActivity> weakReference;

        public MyDownloadInfoListener(LearningVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        /**
         * Sorts the prepared items by size, smallest first, so the quality picker lists them in
         * that order.
         */
        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            //sort by size
            Collections.sort(infos, new Comparator<AliyunDownloadMediaInfo>() {
                @Override
                public int compare(AliyunDownloadMediaInfo o1, AliyunDownloadMediaInfo o2) {
                    if (o1.getSize() > o2.getSize()) {
                        return 1;
                    } else if (o1.getSize() < o2.getSize()) {
                        return -1;
                    } else if (o1.getSize() == o2.getSize()) {

                    }
                    return 0;
                }
            });
            LearningVideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onDownloadPrepared(infos);
            }
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int i) {

        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
            // The two expired token and auth codes are skipped. Any other error clears
            // mIsLoadDownloadInfo and shows "code --- msg" in a toast.
            LearningVideoActivity activity = weakReference.get();
            //token失效时不提示
            if (activity != null && code.getValue() != ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED.getValue()
                    && code.getValue() != ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()) {
                activity.mIsLoadDownloadInfo = false;
                Toast.makeText(activity, code.getValue() + " --- " + msg, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {

        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {
            // Keeps the shared download list in step with deletions reported by the manager.
            if (info != null && Global.mDownloadMediaLists.size() > 0) {
                Global.mDownloadMediaLists.remove(info);
            }
        }

        @Override
        public void onDeleteAll() {
            // Empties the shared list when the manager reports that every download was deleted.
            if (Global.mDownloadMediaLists.size() > 0) {
                Global.mDownloadMediaLists.clear();
            }
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {

        }
    }

    /**
     * 点击重试重新拉去数据
     */
    public void onEventMainThread(PlayReTryEvent event) {
        // Resetting now_time first makes playVideo skip the 3000 record, so a retry saves nothing
        // before the same video loads again.
        if (event != null) {
            now_time = 0;
            playVideo();
        }
    }
}
