/*
 * Screen for one course: it loads the course's lesson catalog, picks a lesson to play, then loads
 * that lesson's detail and either plays the live stream (with a websocket for chat and clock-in)
 * or plays its recording. Events from the pages and from other code arrive through
 * onEventMainThread methods and the RTC engine callbacks, and are turned into message codes for a
 * single Handler, which does the UI work. The optional voice link runs permission check, then
 * audioRoomInit, then the room-token request, then joinRoom, then the CONNECTED state, then
 * publishing the local audio track. A LiveEndEvent either tears everything down or fetches the
 * course evaluation, which may open a rating dialog whose answers are submitted as JSON.
 */
package com.torritix.upgraded.ui.live;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.CourseDetailAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.CourseEvaluationBean;
import com.torritix.upgraded.bean.EvaluationCommitBean;
import com.torritix.upgraded.bean.LiveCateDetailBean;
import com.torritix.upgraded.bean.LiveDetailBean;
import com.torritix.upgraded.bean.RoomTokenBean;
import com.torritix.upgraded.contract.CourseEvaluationContract;
import com.torritix.upgraded.contract.GetRoomTokenContract;
import com.torritix.upgraded.contract.LiveCateDetailContract;
import com.torritix.upgraded.contract.LiveDetailContract;
import com.torritix.upgraded.event.ConnectConversationEvent;
import com.torritix.upgraded.event.CourseDetailsEvent;
import com.torritix.upgraded.event.CourseMenuEvent;
import com.torritix.upgraded.event.LiveClockEvent;
import com.torritix.upgraded.event.LiveEndEvent;
import com.torritix.upgraded.event.LiveIsEvent;
import com.torritix.upgraded.event.LoadEvent;
import com.torritix.upgraded.event.SeedBarrageEvent;
import com.torritix.upgraded.presenter.CourseEvaluationPreImp;
import com.torritix.upgraded.presenter.GetRoomTokenPreImp;
import com.torritix.upgraded.presenter.LiveCateDetailPreImp;
import com.torritix.upgraded.presenter.LiveDetailPreImp;
import com.torritix.upgraded.ui.aliyun.AesCBC;
import com.torritix.upgraded.ui.live.custom_media.JZMediaIjk;
import com.torritix.upgraded.ui.live.remote.Config;
import com.torritix.upgraded.ui.live.remote.TrackWindowMgr;
import com.torritix.upgraded.ui.live.remote.UserTrackView;
import com.torritix.upgraded.ui.live.websocket.WebSocketClientUtil;
import com.torritix.upgraded.ui.view.dialog.LiveEndDialog;
import com.torritix.upgraded.ui.view.dialog.PunchClockDialog;
import com.torritix.upgraded.utils.ImageLoadUtils;
import com.torritix.upgraded.utils.Tools;
import com.torritix.videoplayer.JZDataSource;
import com.torritix.videoplayer.JZMediaSystem;
import com.torritix.videoplayer.JZUtils;
import com.torritix.videoplayer.Jzvd;
import com.torritix.videoplayer.JzvdStd;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNRTCEngineEventListener;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNRoomState;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.QNTrackInfo;
import com.qiniu.droid.rtc.QNVideoFormat;
import com.qiniu.droid.rtc.model.QNAudioDevice;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 直播详情
 */
public class LivingDetailsActivity extends MyBaseActivity implements QNRTCEngineEventListener, LiveDetailContract.LiveDetailView,
        EasyPermissions.PermissionCallbacks, GetRoomTokenContract.GetRoomTokenView, LiveCateDetailContract.LiveCateDetailView
        , CourseEvaluationContract.CourseEvaluationView {

    public static final String EXTRA_ROOM_TOKEN = "ROOM_TOKEN";


    public static final String EXTRA_USER_ID = "USER_ID";
    public static final String EXTRA_ROOM_ID = "ROOM_ID";
    private static final String TAG = "RoomActivity";
    @BindView(R.id.video_player)
    JzvdStd videoPlayer;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    /**
     * Resized in doBusiness to full width and 16:9 height, e.g. a 1080 px wide screen gives 9 *
     * 1080 / 16 = 607 px, integer division dropping the .5.
     */
    @BindView(R.id.fl_width)
    FrameLayout flWidth;
    /**
     * Holds the course cover image, loaded in liveCateDetailView, and is shown in place of the
     * player after stopPlayer.
     */
    @BindView(R.id.iv_fl_poster)
    ImageView iv_fl_poster;
    @BindView(R.id.fl_poster)
    FrameLayout flPoster;
    /**
     * Visible only while the selected lesson is live; roomConnected and exitRoom switch its image
     * between the publishing and not-publishing icons.
     */
    @BindView(R.id.iv_mike)
    ImageView ivMike;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    private LiveCateDetailPreImp liveCateDetailPreImp;
    private String mRoomId;
    private String mUserId;
    /**
     * Empty until getRoomTokenView stores the server token; onResume rejoins the room with
     * whatever value is held here.
     */
    private String mRoomToken = "";
    /**
     * Null until audioRoomInit creates it; clearAll, exitRoom and audioRoomInit destroy it and set
     * it back to null.
     */
    private QNRTCEngine mEngine;
    private TrackWindowMgr mTrackWindowMgr;
    private int mCaptureMode = 2;
    /**
     * Device models from the hw_black_list resource; each initQNRTCEngine call appends the array
     * again, which does not change the contains check.
     */
    private List<String> mHWBlackList = new ArrayList<>();

    private QNTrackInfo mLocalAudioTrack;
    private List<QNTrackInfo> mLocalTrackList;
    private List<UserTrackView> mTrackWindowsList;
    /**
     * Set true only in roomConnected; it gates stopCapture/startCapture in onPause/onResume and is
     * reset wherever the engine is destroyed.
     */
    private boolean mIsJoinedRoom = false; // 是否加入房间

    /**
     * Two tab titles for the two pager pages, matching setOffscreenPageLimit(2) so neither page is
     * dropped.
     */
    private String[] mTitlesArrays = new String[]{"课程大纲","互动"};

    private PunchClockDialog punchClockDialog;
    private LiveEndDialog liveEndDialog;
    private LiveCateDetailBean liveCateDetailBean;
    private CourseDetailAdapter courseDetailAdapter;
    /**
     * id is the course id from the launch extras; liveId is the lesson currently selected for
     * playback, set from the catalog or a CourseMenuEvent.
     */
    private String id = "", liveId = "";
    /**
     * Catalog page number, replaced by each LoadEvent and written onto every catalog response
     * before it is posted.
     */
    private int page = 1;
    private int number = -1;
    /**
     * Stays false until the first catalog response, so the automatic choice of a lesson to play
     * happens only once.
     */
    private boolean isFirst;

    /**
     * Message codes handled by handler; each event or callback sends one so that the matching work
     * runs inside handleMessage.
     */
    private final int JoinRoom = 100;
    private final int PunchTheClock = 101;
    private final int LiveEnd = 102;
    private final int JoinRoomSuccess = 103;
    private final int GetRoomToken = 104;
    private final int LoadingVideo = 105;
    private final int exitRoom = 106;
    private final int RoomConnected = 107;
    private final int StartLiveEnd = 108;
    private final int LoadPageData = 109;


    private LiveDetailPreImp liveDetailPreImp;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * callbacks from the RTC engine and the event bus all do their UI work there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case JoinRoom:
                    showJoinRoomDialog();
                    break;
                case PunchTheClock:
                    // Counts clock-in prompts received before the dialog is shown.
                    number++;
                    showPunchClockDialog();
                    break;
                case JoinRoomSuccess:
                    Tools.showToast(mContext, "加入连麦房间成功,可发布本地音频");
                    break;
                case GetRoomToken:
                    audioRoomInit();
                    break;
                case LoadingVideo:
                    loadingVideo();
                    break;
                case exitRoom:
                    exitRoom();
                    break;
                case RoomConnected:
                    roomConnected();
                    break;
                case StartLiveEnd:
                    Tools.showToast(mContext, "直播已结束");
                    clearAll();
                    break;
                case LoadPageData:
                    // Reuses the page that the last LoadEvent stored, together with the course id
                    // and type.
                    liveCateDetailPreImp.liveCateDetailPre(mContext, id, page,type);
                    break;
                case LiveEnd:
                    // The "100" loading tag is closed by loaded("100") in courseEvaluationView.
                    loading("100","");
                    courseEvaluationPreImp.courseEvaluationPre(mContext, id);
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes the window show as blank in screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.black)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .keyboardEnable(true).init();
    }


    @Override
    public void doBusiness() {
        // Must exist before the end dialog callback below can append to it.
        evaluationCommitBeanList=new ArrayList<>();
        liveDetailPreImp = new LiveDetailPreImp(mContext, this);
        liveCateDetailPreImp = new LiveCateDetailPreImp(mContext, this);
        courseEvaluationPreImp = new CourseEvaluationPreImp(mContext, this);
        // The "2" loading tag is closed by loaded("2") when the catalog response arrives.
        loading("2", "");
        // Pager setup and the first catalog request run 500 ms after doBusiness, on the same
        // handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                courseDetailAdapter = new CourseDetailAdapter(getSupportFragmentManager(), id);
                myViewPager.setAdapter(courseDetailAdapter);
                tab.setViewPager(myViewPager, mTitlesArrays);
                // Moving to the second tab and back makes the pager build both pages while leaving
                // the first tab selected.
                myViewPager.setCurrentItem(0);
                myViewPager.setCurrentItem(1);
                myViewPager.setCurrentItem(0);
                myViewPager.setOffscreenPageLimit(2);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 9 * Tools.getScreenWidth_phone(mContext) / 16);
                flWidth.setLayoutParams(layoutParams);
                liveCateDetailPreImp.liveCateDetailPre(mContext, id, page,type);
            }
        }, 500);
        //请求房间号
        getRoomTokenPreImp = new GetRoomTokenPreImp(mContext, this);
        punchClockDialog = new PunchClockDialog(mContext, R.style.BottomBulletDialog);
        liveEndDialog = new LiveEndDialog(mContext, R.style.BottomBulletDialog);
        // Each rating builds one entry from the evaluation options and score, appends it to
        // evaluationCommitBeanList, and submits the whole list as JSON with the comment; an
        // exception, e.g. when courseEvaluationBean is still null, is only printed.
        liveEndDialog.setContentBack(new LiveEndDialog.ContentBack() {
            @Override
            public void contentBack(String content, int score) {
                try {
                    EvaluationCommitBean evaluationCommitBean=new EvaluationCommitBean();
                    evaluationCommitBean.setTitle(courseEvaluationBean.getData().getOptions());
                    evaluationCommitBean.setScore(score);
                    evaluationCommitBeanList.add(evaluationCommitBean);
                    Gson gson=new Gson();
                    courseEvaluationPreImp.submitEvaluationPre(mContext, id, content,courseEvaluationBean.getData().getId(),gson.toJson(evaluationCommitBeanList));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initParams(Bundle parms) {
        // With no bundle, id stays "" and type stays "1".
        if (parms != null) {
            id = parms.getString("id");
            type = parms.getString("type");
        }
    }

    @OnClick({R.id.iv_top_back})
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When backPress returns true the player has handled the press itself, so the activity
        // stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
        // Capture is stopped only if the room was joined; onResume restarts it and rejoins with
        // the stored token.
        if (mIsJoinedRoom) {
            mEngine.stopCapture();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
        if (mIsJoinedRoom) {
            mEngine.startCapture();
            mEngine.joinRoom(mRoomToken);
        }
    }


    @Override
    protected void onDestroy() {
        clearAll();
        super.onDestroy();
    }

    /**
     * Shared teardown used by onDestroy, the "live ended" message and each new lesson detail: it
     * releases all video players, destroys the RTC engine and closes the websocket if one was
     * created.
     */
    private void clearAll() {
        mIsJoinedRoom = false;
        JZUtils.clearSavedProgress(mContext, null);
        JzvdStd.releaseAllVideos();
        if (mEngine != null) {
            mEngine.destroy();
            mEngine = null;
        }
        if (webSocketClientUtil != null) {
            webSocketClientUtil.closeConnect();
        }
    }

    private WebSocketClientUtil webSocketClientUtil;

    /**
     * show_id and live_id are written to shared preferences before initSocketClient, which is
     * given only the context; audioRoomInit later reads show_id back from the same store.
     */
    private void webSocketConnect() {
        webSocketClientUtil = new WebSocketClientUtil();
        SharedPreferencesUtils.saveValue(mContext, "show_id", show_id);
        SharedPreferencesUtils.saveValue(mContext, "live_id", liveId);
        webSocketClientUtil.initSocketClient(mContext);
    }


    /**
     * Reads engine settings from preferences named after the app, falling back to the second entry
     * of each Config default. An encodeMode of 0 selects the hardware codec and a sampleRate of 0
     * enables the low audio sample rate. A model listed in the blacklist always gets the software
     * codec.
     */
    private void initQNRTCEngine() {
        SharedPreferences preferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        int width = preferences.getInt("width", Config.DEFAULT_RESOLUTION[1][0]);
        int height = preferences.getInt("height", Config.DEFAULT_RESOLUTION[1][1]);
        int fps = preferences.getInt("fps", Config.DEFAULT_FPS[1]);
        boolean hwCodecEnabled = (preferences.getInt("encodeMode", 0) == 0);
        int bitrate = preferences.getInt("bitrate", Config.DEFAULT_BITRATE[1]);
        boolean videoStereo = preferences.getBoolean("maintainRes", false);
        boolean isLowAudioSampleRateEnabled = (preferences.getInt("sampleRate", 1) == 0);
        boolean audioStereo = preferences.getBoolean("aec3Enable", false);
        mCaptureMode = preferences.getInt("captureMode", 2);

        String[] hwBlackListArray = getResources().getStringArray(R.array.hw_black_list);
        mHWBlackList.addAll(Arrays.asList(hwBlackListArray));


        if (mHWBlackList.contains(Build.MODEL)) {
            hwCodecEnabled = false;
        }

        QNVideoFormat videoFormat = new QNVideoFormat(width, height, fps);

        //设置 RTC 初始化信息
        QNRTCSetting setting = new QNRTCSetting()
                .setCameraID(QNRTCSetting.CAMERA_FACING_ID.FRONT)
                .setHWCodecEnabled(hwCodecEnabled)
                .setMaintainResolution(videoStereo)
                .setVideoBitrate(bitrate)
                .setLowAudioSampleRateEnabled(isLowAudioSampleRateEnabled)
                .setAEC3Enabled(audioStereo)
                .setVideoEncodeFormat(videoFormat)
                .setVideoPreviewFormat(videoFormat);

        //创建 RTC 实例
        mEngine = QNRTCEngine.createEngine(getApplicationContext(), setting, this);
    }

    /**
     * Builds a list holding one master audio track and no video track, which roomConnected later
     * publishes.
     */
    private void initLocalTrackInfoList() {
        mLocalTrackList = new ArrayList<>();

        //create local audio track
        mLocalAudioTrack = mEngine.createTrackInfoBuilder()
                .setSourceType(QNSourceType.AUDIO)
                .setMaster(true)
                .create();
        mLocalTrackList.add(mLocalAudioTrack);
    }

    /**
     * Capture always starts; joinRoom is called only when the room is not already joined, and
     * mIsJoinedRoom turns true later in roomConnected.
     */
    private void joinRoom() {
        mEngine.startCapture();
        if (!mIsJoinedRoom) {
            mEngine.joinRoom(mRoomToken);
        }
    }


    //课程目录点击事件
    public void onEventMainThread(CourseMenuEvent courseMenuEvent) {
        if (courseMenuEvent != null) {
            try {
                liveId = courseMenuEvent.getId();
                liveTitle = courseMenuEvent.getTitle();
                handler.sendEmptyMessage(LoadingVideo);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void loadingVideo() {
        // The "1" tag is closed by loaded("1") in liveDetailView.
        loading("1", "");
        liveDetailPreImp.liveDetailPre(mContext, liveId);
    }

    //广播更新是否直播结束
    public void onEventMainThread(LiveEndEvent liveEndEvent) {
        if (liveEndEvent != null) {
            if ("0".equals(liveEndEvent.getLiveEnd())) {
                handler.sendEmptyMessage(StartLiveEnd);
            } else {
                handler.sendEmptyMessage(LiveEnd);
            }
        }
    }

    private void liveEndListener() {
        try {
            // The player leaves fullscreen first if needed, then the end dialog is shown.
            JzvdStd.backPress();
            // stopPlayer swaps the player for the poster before the rating dialog opens.
            stopPlayer();
            liveEndDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Stops and releases the player and shows the poster in its place. */
    private void stopPlayer() {
        if (videoPlayer != null) {
            JzvdStd.goOnPlayOnPause();
            JzvdStd.releaseAllVideos();
            llVideo.setVisibility(View.GONE);
            flPoster.setVisibility(View.VISIBLE);
            // A second backPress after release leaves any fullscreen state the player still holds.
            Jzvd.backPress();
        }
    }

    /**
     * Each clock-in event queues one PunchTheClock message.
     */
    public void onEventMainThread(LiveClockEvent liveClockEvent) {
        if (liveClockEvent != null)
            handler.sendEmptyMessage(PunchTheClock);
    }

    private void showPunchClockDialog() {
        try {
            // Leaves fullscreen so the dialog shows over the normal layout.
            Jzvd.backPress();
            punchClockDialog.show();
            // The send listener is set again on every prompt and does nothing when no websocket
            // was created, e.g. while a recording plays.
            punchClockDialog.setSendClock(new PunchClockDialog.SendClock() {
                @Override
                public void sendClock() {
                    if (webSocketClientUtil != null)
                        webSocketClientUtil.sendStudentClock();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //连麦
    public void onEventMainThread(ConnectConversationEvent connectConversationEvent) {
        if (connectConversationEvent != null) {
            handler.sendEmptyMessage(JoinRoom);
        }
    }

    //学员聊天发送内容
    public void onEventMainThread(SeedBarrageEvent seedBarrageEvent) {
        if (seedBarrageEvent != null) {
            try {
                if (webSocketClientUtil != null) {
                    webSocketClientUtil.sendMessage(seedBarrageEvent.getContent());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

   //加载更多数据
    public void onEventMainThread(LoadEvent loadEvent) {
        if (loadEvent != null) {
            try {
                page=loadEvent.getPage();
                handler.sendEmptyMessage(LoadPageData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only CONNECTED leads to an action, via the RoomConnected message; RECONNECTING shows a toast
     * and the other states are only logged.
     */
    @Override
    public void onRoomStateChanged(QNRoomState qnRoomState) {
        Log.i(TAG, "onRoomStateChanged" + qnRoomState.name());
        switch (qnRoomState) {
            case RECONNECTING:
                Log.e("onRoomStateChanged", "正在连接");
                Tools.showToast(mContext, "正在连麦");
                break;
            case CONNECTED://连接成功
                Log.e("onRoomStateChanged", "连接成功");
                handler.sendEmptyMessage(RoomConnected);
                break;
            case RECONNECTED:
                Log.e("onRoomStateChanged", "正在重连");
                break;
            case CONNECTING:
                Log.e("onRoomStateChanged", "重连成功");
                break;
        }
    }

    /**
     * Runs after the room reports CONNECTED; publishing mLocalTrackList needs
     * initLocalTrackInfoList to have run first in audioRoomInit.
     */
    private void roomConnected() {
        Tools.showToast(mContext, "连麦成功");
        mIsJoinedRoom = true;
        ivMike.setImageResource(R.mipmap.publish_voice);
        mEngine.publishTracks(mLocalTrackList);//启动麦克风
    }

    @Override
    public void onLocalPublished(List<QNTrackInfo> list) {
        Log.e("onRoomStateChanged", "本地推音频流成功");
    }

    @Override
    public void onRemotePublished(String s, List<QNTrackInfo> list) {
        Log.e("onRoomStateChanged", "远程推流成功");
    }

    @Override
    public void onRemoteUnpublished(String s, List<QNTrackInfo> list) {

    }

    @Override
    public void onSubscribed(String s, List<QNTrackInfo> list) {

    }

    @Override
    public void onMessageReceived(QNCustomMessage qnCustomMessage) {

    }

    @Override
    public void onRemoteUserLeft(String s) {

    }

    @Override
    public void onRemoteUserJoined(String s, String s1) {

    }

    @Override
    public void onRemoteUserMuted(String s, List<QNTrackInfo> list) {

    }

    @Override
    public void onError(int i, String s) {

    }

    /**
     * Being removed from the room is handled on the handler through exitRoom.
     */
    @Override
    public void onKickedOut(String s) {
        handler.sendEmptyMessage(exitRoom);
    }

    @Override
    public void onAudioRouteChanged(QNAudioDevice qnAudioDevice) {

    }

    @Override
    public void onStatisticsUpdated(QNStatisticsReport qnStatisticsReport) {

    }

    @Override
    public void onCreateMergeJobSuccess(String s) {

    }

    /**
     * The toast and icon change always happen; the engine is stopped and destroyed only if the
     * room had been joined, so a second kick does not touch a null engine.
     */
    private void exitRoom() {
        try {
            Tools.showToast(mContext, "您已经被老师请出连麦房间");
            ivMike.setImageResource(R.mipmap.un_publish_voice);
            if (mIsJoinedRoom) {
                mIsJoinedRoom = false;
                mEngine.stopCapture();
                mEngine.destroy();
                mEngine = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_course_details;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Course type from the launch extras, "1" when none is given; it is sent with every catalog
     * request.
     */
    private String type="1";
    /**
     * liveTitle labels the player's data source; show_id comes from the live info and is saved for
     * the websocket and the room-token request.
     */
    private String liveTitle, show_id;

    /**
     * Every lesson detail closes the previous websocket and runs clearAll, so switching lessons
     * also ends any voice link. Status 1 plays the live stream and opens a new websocket; any
     * other status plays the recording URL. Each branch posts LiveIsEvent and shows or hides the
     * mic button to match.
     */
    @Override
    public void liveDetailView(LiveDetailBean liveDetailBean) {
        loaded("1");
        if (liveDetailBean != null) {
            if (webSocketClientUtil != null) {
                webSocketClientUtil.closeConnect();
            }

            clearAll();
            if (1 == liveDetailBean.getStatus()) { //正在直播
                EventBus.getDefault().post(new LiveIsEvent("1"));
                ivMike.setVisibility(View.VISIBLE);
                show_id = liveDetailBean.getLive_info().getShow_id();
                initLiving(liveDetailBean.getLive_info().getPlay_url(), liveDetailBean.getLive_info().getPath());
                webSocketConnect();
            } else {
                EventBus.getDefault().post(new LiveIsEvent("0"));
                ivMike.setVisibility(View.GONE);
                initPlayVideo(liveDetailBean.getRecord().getUrl());
            }
        }
    }

    /**
     * The URL is passed through AesCBC.getUrl before playback and played with JZMediaSystem; the
     * poster reads liveCateDetailBean, so the catalog response must already have arrived.
     */
    private void initPlayVideo(String url) {
        flPoster.setVisibility(View.GONE);
        llVideo.setVisibility(View.VISIBLE);
        Jzvd.releaseAllVideos();
        videoPlayer.setUp(new JZDataSource(AesCBC.getUrl(url), liveTitle)
                , 0, JZMediaSystem.class, false,mContext);
        ImageLoadUtils.loadUrlCenterCrop(mContext, videoPlayer.posterImageView,
                liveCateDetailBean.getCateInfo().getImg_path(),
                R.mipmap.video_bg, R.mipmap.video_bg);
        videoPlayer.posterImageView.setImageResource(R.mipmap.video_bg);
        videoPlayer.startVideo();
    }

    /**
     * Same setup as initPlayVideo, except that it uses the IJK media class and passes true where
     * the recording passes false.
     */
    private void initLiving(String url, String path) {
        flPoster.setVisibility(View.GONE);
        llVideo.setVisibility(View.VISIBLE);
        Jzvd.releaseAllVideos();
        videoPlayer.setUp(new JZDataSource(AesCBC.getUrl(url), liveTitle)
                , 0, JZMediaIjk.class, true,mContext);
        videoPlayer.posterImageView.setImageResource(R.mipmap.video_bg);
        videoPlayer.startVideo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        handler.sendEmptyMessage(GetRoomToken);
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        Tools.showToast(mContext, "未同意录音权限会导致连麦功能不可用");
    }

    /**
     * Any existing engine is destroyed first, so each request starts a fresh engine and audio
     * track; the "3" loading tag is closed in getRoomTokenView.
     */
    private void audioRoomInit() {
        if (mEngine != null) {
            mIsJoinedRoom = false;
            mEngine.destroy();
            mEngine = null;
        }
        initQNRTCEngine();
        initLocalTrackInfoList();
        loading("3", "");
        // The room is looked up by the show_id that webSocketConnect saved.
        getRoomTokenPreImp.getRoomTokenPre(mContext, SharedPreferencesUtils.getValue(mContext, "show_id"));
    }

    private GetRoomTokenPreImp getRoomTokenPreImp;

    /**
     * A null response leaves mRoomToken unchanged and does not join.
     */
    @Override
    public void getRoomTokenView(RoomTokenBean roomTokenBean) {
        loaded("3");
        if (roomTokenBean != null) {
            mRoomToken = roomTokenBean.getRoom_token();
            joinRoom();

        }
    }

    private void showJoinRoomDialog() {
        applicationAuthority();
    }

    /**
     * Both audio permissions must be granted before the room token is requested; request code 1 is
     * used when asking for them.
     */
    private String[] permissions = new String[]{
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
    };

    private void applicationAuthority() {//申请权限
        try {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                // Have permissions, do the thing!
                handler.sendEmptyMessage(GetRoomToken);
            } else {
                EasyPermissions.requestPermissions(this, "该功能需要申请获取您的录音权限,请点击确定.", 1, permissions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every response stores the bean, loads the cover, stamps the current page and posts a
     * CourseDetailsEvent. Only the first response picks a lesson: the first with status 1 and an
     * empty not_view_str becomes the live pick; if none matches, the first with status 3 becomes a
     * replay pick. For example, statuses [3, 1, 2] with an empty string on the second mark index 0
     * as "0", index 1 as "1" and stop, leaving index 2 unchanged; the status-3 loop is skipped
     * because isPlay is "1".
     */
    @Override
    public void liveCateDetailView(LiveCateDetailBean liveCateDetailBean) {
        loaded("2");
        if (liveCateDetailBean != null) {
            this.liveCateDetailBean = liveCateDetailBean;
            ImageLoadUtils.loadUrlFitCenter(mContext, iv_fl_poster,
                    liveCateDetailBean.getCateInfo().getImg_path(),
                    R.mipmap.video_bg, R.mipmap.video_bg);
            liveCateDetailBean.setPage(page);

            //初始化
            if (!isFirst) {
                isFirst = true;
                String isPlay = "0";

                if (liveCateDetailBean.getLives() != null && liveCateDetailBean.getLives().size() > 0) {
                    for (int i = 0; i < liveCateDetailBean.getLives().size(); i++) {
                        if (1 == liveCateDetailBean.getLives().get(i).getStatus()) {
                            if ("".equals(liveCateDetailBean.getLives().get(i).getNot_view_str())) {
                                liveCateDetailBean.getLives().get(i).setIsPlaying("1");
                                liveId = liveCateDetailBean.getLives().get(i).getId(); //设置直播或者回放当前播放的id
                                liveTitle = liveCateDetailBean.getLives().get(i).getTitle();
                                isPlay = "1";
                                EventBus.getDefault().post(new LiveIsEvent("1"));
                                handler.sendEmptyMessage(LoadingVideo);
                                break;
                            } else {
                                liveCateDetailBean.getLives().get(i).setIsPlaying("0");
                            }
                        } else {
                            liveCateDetailBean.getLives().get(i).setIsPlaying("0");
                        }
                    }
                }

                if (liveCateDetailBean.getLives() != null && liveCateDetailBean.getLives().size() > 0) {
                    // Reached when no live lesson qualified; the first loop has already set every
                    // entry to "0".
                    if ("0".equals(isPlay)) {
                        for (int i = 0; i < liveCateDetailBean.getLives().size(); i++) {
                            if (3 == liveCateDetailBean.getLives().get(i).getStatus()) {
                                liveCateDetailBean.getLives().get(i).setIsPlaying("1");
                                liveId = liveCateDetailBean.getLives().get(i).getId(); //设置直播或者回放当前播放的id
                                liveTitle = liveCateDetailBean.getLives().get(i).getTitle();
                                EventBus.getDefault().post(new LiveIsEvent("0"));
                                handler.sendEmptyMessage(LoadingVideo);
                                break;
                            } else {
                                liveCateDetailBean.getLives().get(i).setIsPlaying("0");
                            }
                        }
                    }
                }
            }

            EventBus.getDefault().post(new CourseDetailsEvent(liveCateDetailBean));
        }
    }

    private List<EvaluationCommitBean> evaluationCommitBeanList;
    private CourseEvaluationPreImp courseEvaluationPreImp;
    private CourseEvaluationBean courseEvaluationBean;

    /**
     * An is_pop of 0 only stops playback with a toast; any other value keeps the bean for the
     * rating callback and opens the end dialog.
     */
    @Override
    public void courseEvaluationView(CourseEvaluationBean evaluationBean) {
        loaded("100");
        if (evaluationBean != null) {
            if (evaluationBean.getIs_pop() == 0) {
                Tools.showToast(mContext, "直播已结束");
                stopPlayer();
            } else {
                courseEvaluationBean=evaluationBean;
                liveEndListener();
            }
        }
    }

    /**
     * A failed submission shows nothing.
     */
    @Override
    public void submitEvaluationView(boolean submit) {
        if (submit)
            Tools.showToast(mContext,"发布评论成功");
    }
}
