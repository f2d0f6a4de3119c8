/*
 * Shows one course lesson either as a live stream or as a recorded replay, alongside the course's
 * lesson list, and lets the viewer join an audio-only link room on the Qiniu RTC engine. Presenter
 * callbacks, player listeners, timers and EventBus events all post message codes to one
 * main-thread handler, which does the view and presenter work. The lesson list response picks a
 * lesson and posts a CourseMenuEvent, whose handler here sets liveId and requests lesson details;
 * liveDetailView then starts live or replay playback, the websocket and a ten-second bullet timer.
 * A one-second timer counts watched seconds in now_time, and pause, stop, error or a lesson switch
 * report them through addRecordPre. Joining the link room runs permission check, engine creation,
 * room token request, joinRoom, and on CONNECTED publishes the local audio track.
 */
package com.torritix.upgraded.ui.live;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.CourseDetailAdapter;
import com.torritix.upgraded.base.MyBaseVideoActivity;
import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.CourseEvaluationBean;
import com.torritix.upgraded.bean.DemandDetailBean;
import com.torritix.upgraded.bean.EvaluationCommitBean;
import com.torritix.upgraded.bean.LiveCateDetailBean;
import com.torritix.upgraded.bean.LiveDetailBean;
import com.torritix.upgraded.bean.RoomTokenBean;
import com.torritix.upgraded.bean.VideoDetailBean;
import com.torritix.upgraded.contract.CourseEvaluationContract;
import com.torritix.upgraded.contract.DemandCorrelationContract;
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
import com.torritix.upgraded.event.PlayReTryEvent;
import com.torritix.upgraded.event.SeedBarrageEvent;
import com.torritix.upgraded.presenter.CourseEvaluationPreImp;
import com.torritix.upgraded.presenter.DemandCorrelationPreImp;
import com.torritix.upgraded.presenter.GetRoomTokenPreImp;
import com.torritix.upgraded.presenter.LiveCateDetailPreImp;
import com.torritix.upgraded.presenter.LiveDetailPreImp;
import com.torritix.upgraded.ui.aliyun.AesCBC;
import com.torritix.upgraded.ui.aliyun.utils.ScreenUtils;
import com.torritix.upgraded.ui.aliyun.widget.AliyunScreenMode;
import com.torritix.upgraded.ui.aliyun.widget.AliyunVodPlayerView;
import com.torritix.upgraded.ui.live.remote.Config;
import com.torritix.upgraded.ui.live.remote.TrackWindowMgr;
import com.torritix.upgraded.ui.live.remote.UserTrackView;
import com.torritix.upgraded.ui.live.websocket.WebSocketClientUtil;
import com.torritix.upgraded.ui.view.dialog.LiveEndDialog;
import com.torritix.upgraded.ui.view.dialog.PunchClockDialog;
import com.torritix.upgraded.utils.Tools;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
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
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 直播详情
 */

public class NewLiveDetailsActivity extends MyBaseVideoActivity implements QNRTCEngineEventListener,
        LiveDetailContract.LiveDetailView, EasyPermissions.PermissionCallbacks, GetRoomTokenContract.GetRoomTokenView,
        LiveCateDetailContract.LiveCateDetailView, CourseEvaluationContract.CourseEvaluationView, DemandCorrelationContract.DemandCorrelationView {
    /**
     * One player view serves both live streams and replays; every playback, cover, title bar and
     * bullet call in this activity goes to it.
     */
    @BindView(R.id.video_big)
    AliyunVodPlayerView videoBig;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;


    private static final String TAG = "RoomActivity";
    public static final String EXTRA_ROOM_TOKEN = "ROOM_TOKEN";
    public static final String EXTRA_ROOM_ID = "ROOM_ID";
    public static final String EXTRA_USER_ID = "USER_ID";

    /**
     * Starts empty and is set by getRoomTokenView; onResume rejoins the room with this token while
     * mIsJoinedRoom is true.
     */
    private String mRoomToken = "";
    private String mRoomId;
    private String mUserId;

    /**
     * Default capture mode, replaced by the saved "captureMode" preference each time
     * initQNRTCEngine runs.
     */
    private int mCaptureMode = 2;

    /**
     * Device models read from R.array.hw_black_list; the hardware codec is turned off when
     * Build.MODEL is listed. Each engine init appends the array again, so entries can repeat,
     * which contains() ignores.
     */
    private List<String> mHWBlackList = new ArrayList<>();

    /**
     * Null whenever no link room is set up; clearAll, exitRoom, audioRoomInit and liveDetailView
     * destroy it and set it back to null.
     */
    private QNRTCEngine mEngine;
    /**
     * Holds only the master audio track built in initLocalTrackInfoList; roomConnected publishes
     * the whole list.
     */
    private List<QNTrackInfo> mLocalTrackList;
    private List<UserTrackView> mTrackWindowsList;
    private TrackWindowMgr mTrackWindowMgr;
    private QNTrackInfo mLocalAudioTrack;

    /**
     * Set true only in roomConnected, after the room reports CONNECTED; it gates stopCapture in
     * onPause and the capture restart and rejoin in onResume.
     */
    private boolean mIsJoinedRoom = false;

    private PunchClockDialog punchClockDialog;
    private LiveEndDialog liveEndDialog;
    private LiveDetailPreImp liveDetailPreImp;
    private LiveCateDetailPreImp liveCateDetailPreImp;
    private CourseEvaluationPreImp courseEvaluationPreImp;
    private GetRoomTokenPreImp getRoomTokenPreImp;
    private DemandCorrelationPreImp demandCorrelationPreImp;

    /**
     * True for a live lesson and false for a replay; the record report then sends position 0 and
     * kind 5 for live, or the player position and kind 6 for a replay.
     */
    private boolean isLive;
    /**
     * Set when the player reports state -1 or 7 after some watch time; the 2000 message then
     * clears it and reloads the lesson details once.
     */
    private boolean isError;
    /**
     * False until the first lesson list response has run the auto-selection; LoadPageData for page
     * 1 clears it so the selection runs again.
     */
    private boolean isFirst;
    /**
     * Flipped by nextTask every ten seconds and passed to addBullet with each welcome bullet.
     */
    private boolean isShow;
    private String imageUrl;
    private String liveTitle;
    private LiveDetailBean mLiveDetailBean;
    private LiveCateDetailBean liveCateDetailBean;
    private String show_id;
    private WebSocketClientUtil webSocketClientUtil;
    private CourseDetailAdapter courseDetailAdapter;
    /**
     * Tab titles for the two pager pages; their order matches the pages of CourseDetailAdapter as
     * set in doBusiness.
     */
    private String[] mTitlesArrays = {"课程大纲", "互动"};


    /**
     * Course id from the launch bundle; liveId below is the lesson currently chosen, and stays ""
     * until a lesson is picked.
     */
    private String id = "";
    private String liveId = "";
    /**
     * Page of the lesson list to request, set from LoadEvent; page 1 also resets playback and
     * auto-selection.
     */
    private int page = 1;

    private Timer timer;
    private Timer nextTimer;
    /**
     * Starts at -1 and goes up by one on each PunchTheClock message, before the dialog is shown.
     */
    private int number = -1;
    /**
     * Message codes for handler; the literal codes 1000 (playback started), 2000 (report the watch
     * record) and 5000 (add a bullet) are used next to these.
     */
    private final int JoinRoom = 100;//连麦
    private final int PunchTheClock = 101;//打卡
    private final int LiveEnd = 102;//直播结束
    private final int JoinRoomSuccess = 103;
    private final int GetRoomToken = 104;
    private final int LoadingVideo = 105;
    private final int exitRoom = 106;
    private final int RoomConnected = 107;
    private final int StartLiveEnd = 108;
    private final int LoadPageData = 109;
    private int nowLiveId;

    private CourseEvaluationBean courseEvaluationBean;
    private List<EvaluationCommitBean> evaluationCommitBeanList;
    private boolean isClick;
    /**
     * List type sent with each lesson list request; "1" unless the launch bundle supplies another
     * value.
     */
    private String type = "1";
    /**
     * Seconds watched in the current lesson; task adds one per second on the Timer thread, and the
     * main thread reads it when reporting and resets it on lesson change.
     */
    private int now_time;
    private TimerTask task;
    private TimerTask nextTask;
    /**
     * Set by the replay button so the next playback start takes the replay branch in handler,
     * which then clears it.
     */
    private boolean isReplay = false;
    /**
     * Both audio permissions must be held before the link room is set up; applicationAuthority
     * checks and requests them together.
     */
    private String[] permissions = {Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};
    /**
     * True while the lesson is on a break; the player's live pause listener reloads lesson details
     * only in that state.
     */
    private boolean isLivePause = false;

    /**
     * Built during activity construction, so it runs on the main thread's looper; player, RTC
     * engine, timer and EventBus callbacks post codes here so view and presenter work happens on
     * that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000://开始播放
                    // After the replay button, leave full screen and restart the seconds counter;
                    // with no timer, waitTime creates one and sets now_time back to 0.
                    if (isReplay) {
                        if (AliyunScreenMode.Full == videoBig.getScreenMode()) {
                            videoBig.changeScreenMode(AliyunScreenMode.Small, false);
                        }
                        isReplay = false;
                        waitTime();
                        videoBig.setCoverViewGone();
                    } else {
                        // The watch counter starts from zero on the first start of a lesson; later
                        // starts after a pause resume counting into the same now_time.
                        if (now_time == 0) {
                            waitTime();
                            // Resume from the saved position: record_time is in seconds and seekTo
                            // takes milliseconds, so "120" seeks to 120000.
                            if (mLiveDetailBean.getRecord() != null && mLiveDetailBean.getRecord().getRecord_time() != null && !"".equals(mLiveDetailBean.getRecord().getRecord_time())) {
                                videoBig.seekTo(Integer.parseInt(mLiveDetailBean.getRecord().getRecord_time()) * 1000);
                            }
                        } else if (timer == null) {
                            // A pause destroyed the timer; creating it here first makes waitTime
                            // keep the current now_time instead of setting it to zero.
                            timer = new Timer();
                            waitTime();
                        }
                        videoBig.setCoverViewGone();
                    }
                    break;
                case 2000://暂停、停止或出错时上报学习记录
                    // Counting stops before the report so now_time does not change while it is
                    // sent.
                    destroyTimer();
                    // Nothing was counted and the player is still at second 0, so no record is
                    // sent.
                    if (now_time == 0 && videoBig.getVideoPosition() / 1000 == 0) {
                        return;
                    }
                    // Sends lesson id, seconds watched, position in whole seconds (95400 ms gives
                    // 95; always 0 for live), course id, and kind 5 for live or 6 for replay.
                    demandCorrelationPreImp.addRecordPre(mContext, liveId, now_time, isLive ? 0 : videoBig.getVideoPosition() / 1000, id, isLive ? 5 : 6, "");
                    // A live error with watch time reloads lesson details from list page 1, which
                    // rebuilds the stream source.
                    if (isLive && isError) {
                        page = 1;
                        isError = false;
                        loading("1", "");
                        liveDetailPreImp.liveDetailPre(mContext, liveId);
                    }
                    break;
                case 5000://弹幕
                    setAnimate();
                    break;
                case JoinRoom:
                    showJoinRoomDialog();
                    break;
                case PunchTheClock:
                    number++;
                    showPunchClockDialog();
                    break;
                case LiveEnd:
                    // The end cover replaces the video, then the course evaluation request decides
                    // in courseEvaluationView whether the rating dialog appears.
                    videoBig.pause();
                    videoBig.setCoverResource(R.mipmap.live_end);
                    videoBig.setTipViewGone();
                    courseEvaluationPreImp.courseEvaluationPre(mContext, id);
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
                    // Page 1 means the list is reloaded from the start: playback pauses behind the
                    // cover and isFirst is cleared so liveCateDetailView picks a lesson again.
                    if (page == 1) {
                        videoBig.pause();
                        videoBig.setCoverViewVisible();
                        isFirst = false;
                        liveCateDetailPreImp.liveCateDetailPre(mContext, id, page, type);
                        break;
                    }
                    liveCateDetailPreImp.liveCateDetailPre(mContext, id, page, type);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the activity is shown; FLAG_SECURE makes the system block
        // screenshots and screen recording of this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_new_live_details;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness() {
        // Presenters are created here because every later request and callback uses them; view
        // setup that touches the player and pager runs 500 ms later on handler.
        evaluationCommitBeanList = new ArrayList<>();
        liveDetailPreImp = new LiveDetailPreImp(mContext, this);
        liveCateDetailPreImp = new LiveCateDetailPreImp(mContext, this);
        courseEvaluationPreImp = new CourseEvaluationPreImp(mContext, this);
        getRoomTokenPreImp = new GetRoomTokenPreImp(mContext, this);
        demandCorrelationPreImp = new DemandCorrelationPreImp(mContext, this);
        loading("2", "");
        videoBig.setCoverResource(R.mipmap.video_bg);
        handler.postDelayed((Runnable) () -> {
            videoBig.disableNativeLog();
            setTopBackListener();
            punchClockDialog = new PunchClockDialog(mContext, R.style.BottomBulletDialog);
            liveEndDialog = new LiveEndDialog(mContext, R.style.BottomBulletDialog);
            // On submit, one EvaluationCommitBean with the evaluation's options text and the
            // chosen score is appended to evaluationCommitBeanList, and the whole list is sent as
            // JSON. A null evaluation or other failure is caught and only printed.
            liveEndDialog.setContentBack((content, score) -> {
                try {
                    EvaluationCommitBean evaluationCommitBean = new EvaluationCommitBean();
                    evaluationCommitBean.setTitle(courseEvaluationBean.getData().getOptions());
                    evaluationCommitBean.setScore(score);
                    evaluationCommitBeanList.add(evaluationCommitBean);
                    Gson gson = new Gson();
                    courseEvaluationPreImp.submitEvaluationPre(mContext, id, content, courseEvaluationBean.getData().getId(), gson.toJson(evaluationCommitBeanList));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            courseDetailAdapter = new CourseDetailAdapter(getSupportFragmentManager(), id);
            myViewPager.setAdapter(courseDetailAdapter);
            tab.setViewPager(myViewPager, mTitlesArrays);
            // Selecting page 1 and then page 0 makes the pager create both pages before settling
            // on the outline; an offscreen limit of 2 keeps both pages alive.
            myViewPager.setCurrentItem(0);
            myViewPager.setCurrentItem(1);
            myViewPager.setCurrentItem(0);
            myViewPager.setOffscreenPageLimit(2);
            // First lesson list request; the reply goes to liveCateDetailView, which chooses the
            // lesson to play.
            liveCateDetailPreImp.liveCateDetailPre(mContext, id, page, type);
            setOnCompletionListener();
            setVideoStatusListener();
            setReplayListener();
            setReRequest();
            setLivePauseListener();

        }, 500);
    }

    private void setLivePauseListener() {
        // Reloads the lesson details only while isLivePause is set; otherwise the event is
        // ignored.
        videoBig.setOnLivePauseListener(() -> {
            if (isLivePause) {
                handler.sendEmptyMessage(LoadingVideo);
            }
        });
    }

    private void setVideoStatusListener() {
        // Maps player states: 3 posts the start message, 4 and 6 post the report message, and -1
        // or 7 post it only after some watch time, marking isError. Other values do nothing.
        videoBig.setLearnVideoStateListener(state -> {
            try {
                switch (state) {
                    case 3:
                        handler.sendEmptyMessage(1000);
                        break;
                    case 4:
                    case 6:
                        handler.sendEmptyMessage(2000);
                        break;
                    case -1:
                    case 7:
                        if (now_time > 0) {
                            isError = true;
                            handler.sendEmptyMessage(2000);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void setReRequest() {
        // The player's request callback reloads the current lesson's details, rebuilding its
        // source.
        videoBig.setOnRequestListener(() -> {
            loadingVideo();
        });
    }


    private void setTopBackListener() {
        // In small mode with the device landscape, the back button returns the player to its small
        // layout; in portrait it closes the activity; in full screen it leaves full screen.
        videoBig.setTopBackListener(() -> {

            if (AliyunScreenMode.Small == videoBig.getScreenMode()) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    videoBig.changeScreenMode(AliyunScreenMode.Small, false);
                } else {
                    finish();
                }
            } else {
                videoBig.changeScreenMode(AliyunScreenMode.Small, false);
            }
        });
    }

    private void setOnCompletionListener() {
        // On completion the player pauses and shows the course cover with both bars hidden; from
        // full screen it first returns to small mode.
        videoBig.setOnCompletionListener(() -> {
            videoBig.pause();
            if (AliyunScreenMode.Small == videoBig.getScreenMode()) {
                videoBig.setVisibleCoverImageUrl(imageUrl);
                videoBig.setControlBarCanShow(false);
                videoBig.setTitleBarCanShow(false);
            } else {
                videoBig.changeScreenMode(AliyunScreenMode.Small, false);
                videoBig.setVisibleCoverImageUrl(imageUrl);
                videoBig.setControlBarCanShow(false);
                videoBig.setTitleBarCanShow(false);
            }
        });
    }

    private void setReplayListener() {
        // The replay button marks isReplay and reloads the lesson details, so the next playback
        // start takes the replay branch in handler.
        videoBig.setReplayViewListener(() -> {
            isReplay = true;
            loadingVideo();
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initParams(Bundle parms) {
        // Bundle.getString returns null for a missing key, so a bundle without "type" replaces the
        // default "1" with null.
        if (null != parms) {
            id = parms.getString("id");
            type = parms.getString("type");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != videoBig) {
            videoBig.pause();
        }
        // Capture stops only while joined, since mEngine may be null otherwise.
        if (mIsJoinedRoom) {
            mEngine.stopCapture();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updatePlayerViewMode();
        if (null != videoBig) {
            videoBig.onResume();
        }
        if (mIsJoinedRoom) {
            // Resuming while joined restarts capture and joins again with the stored token.
            mEngine.startCapture();
            mEngine.joinRoom(mRoomToken);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Player, engine and websocket are released before both timers are cancelled.
        clearAll();
        destroyTimer();
        destroyNextTimer();
    }

    /**
     * Releases the player, the RTC engine and the websocket; used both on destroy and when a live
     * lesson ends with code "0".
     */
    private void clearAll() {
        if (null != videoBig) {
            videoBig.onDestroy();
        }
        mIsJoinedRoom = false;
        if (mEngine != null) {
            mEngine.destroy();
            mEngine = null;
        }
        if (null != webSocketClientUtil) {
            webSocketClientUtil.closeConnect();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * Portrait gives the player the full width and a 16:9 height, e.g. a 1080 px wide screen gives
     * (1080 × 9.0) / 16 = 607.5, cast to 607 px; landscape makes it fill the parent.
     */
    private void updatePlayerViewMode() {
        if (videoBig != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                videoBig.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                // The cast requires the player's parent in the layout to be a LinearLayout.
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) videoBig.getLayoutParams();
                aliVcVideoViewLayoutParams.height = (int) ((ScreenUtils.getWidth(NewLiveDetailsActivity.this) * 9.0f) / 16);
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (isLive) {
                    videoBig.setWheatIconVisible(false);
                } else {
                    videoBig.setWheatIconVisible(false);
                }
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                videoBig.setWheatIconVisible(false);
                // Full screen flags are skipped while isInMultiWindow is true; the view
                // still fills the parent.
                if (!isInMultiWindow()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    videoBig.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                LinearLayout.LayoutParams aliVcVideoViewLayoutParams = (LinearLayout.LayoutParams) videoBig.getLayoutParams();
                aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    private void webSocketConnect() {
        webSocketClientUtil = new WebSocketClientUtil();
        // show_id and live_id go to shared preferences before the socket starts; audioRoomInit
        // later reads show_id back from there for the room token request.
        SharedPreferencesUtils.saveValue(mContext, "show_id", show_id);
        SharedPreferencesUtils.saveValue(mContext, "live_id", liveId);
        webSocketClientUtil.initSocketClient(mContext);
    }

    /**
     * Settings come from the app's preferences, falling back to row 1 of the Config defaults. The
     * hardware codec is used when "encodeMode" is 0 and the model is not listed; "sampleRate" 0
     * turns on the low audio sample rate.
     */
    private void initQNRTCEngine() {
        SharedPreferences preferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        int index = 1;
        int width = preferences.getInt("width", Config.DEFAULT_RESOLUTION[index][0]);
        int height = preferences.getInt("height", Config.DEFAULT_RESOLUTION[index][1]);
        int fps = preferences.getInt("fps", Config.DEFAULT_FPS[index]);
        boolean hwCodec = preferences.getInt("encodeMode", 0) == 0;
        int bitrate = preferences.getInt("bitrate", Config.DEFAULT_BITRATE[index]);
        boolean maintainRes = preferences.getBoolean("maintainRes", false);
        boolean lowAudioSampleRateEnable = preferences.getInt("sampleRate", 1) == 0;
        boolean aec3Enable = preferences.getBoolean("aec3Enable", false);
        mCaptureMode = preferences.getInt("captureMode", 2);
        String[] array = getResources().getStringArray(R.array.hw_black_list);
        mHWBlackList.addAll(Arrays.asList(array));
        hwCodec = hwCodec && !mHWBlackList.contains(Build.MODEL);

        QNVideoFormat format = new QNVideoFormat(width, height, fps);
        QNRTCSetting setting = new QNRTCSetting();
        setting.setCameraID(QNRTCSetting.CAMERA_FACING_ID.FRONT)
                .setHWCodecEnabled(hwCodec)
                .setMaintainResolution(maintainRes)
                .setVideoBitrate(bitrate)
                .setLowAudioSampleRateEnabled(lowAudioSampleRateEnable)
                .setAEC3Enabled(aec3Enable)
                .setVideoEncodeFormat(format)
                .setVideoPreviewFormat(format);
        mEngine = QNRTCEngine.createEngine(this.getApplicationContext(), setting, this);
    }

    /**
     * A single master audio track is built; no video track is created, so the link room carries
     * audio only.
     */
    private void initLocalTrackInfoList() {
        mLocalTrackList = new ArrayList<>();
        mLocalAudioTrack = mEngine.createTrackInfoBuilder()
                .setSourceType(QNSourceType.AUDIO)
                .setMaster(true)
                .create();
        mLocalTrackList.add(mLocalAudioTrack);
    }

    /**
     * Capture starts on every call, but joinRoom runs only when not already joined; it needs
     * mEngine from initQNRTCEngine and mRoomToken set first.
     */
    private void joinRoom() {

        mEngine.startCapture();
        if (!mIsJoinedRoom) {
            mEngine.joinRoom(mRoomToken);
        }
    }

    public void onEventMainThread(CourseMenuEvent courseMenuEvent) {
        if (null != courseMenuEvent) {
            try {
                // Stops counting for the lesson being left before its record is sent.
                destroyTimer();
                // Skips the report when nothing was counted, the player is at second 0, or no
                // lesson had been chosen yet.
                if (now_time == 0 || videoBig.getVideoPosition() / 1000 == 0 || "".equals(liveId)) {

                } else {
                    demandCorrelationPreImp.addRecordPre(mContext, liveId, now_time, isLive ? 0 : videoBig.getVideoPosition() / 1000, id, isLive ? 5 : 6, "");
                }

                // The counter is cleared so the next start message treats the new lesson as a
                // first start and seeks to its saved position.
                now_time = 0;
                liveId = courseMenuEvent.getId();

                liveTitle = courseMenuEvent.getTitle();

                handler.sendEmptyMessage(LoadingVideo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadingVideo() {
        loading("1", "");
        liveDetailPreImp.liveDetailPre(mContext, liveId);
    }

    public void onEventMainThread(LiveEndEvent live_end) {
        if (null != live_end) {
            // Code "0" tears everything down through StartLiveEnd; any other value shows the end
            // cover and may open the rating dialog.
            if ("0".equals(live_end.getLiveEnd())) {
                handler.sendEmptyMessage(StartLiveEnd);
            } else {
                handler.sendEmptyMessage(LiveEnd);
            }
        }
    }

    /**
     * Drops to small mode before showing the rating dialog; an uncreated dialog or other failure
     * is caught and printed.
     */
    private void liveEndListener() {
        try {
            videoBig.changeScreenMode(AliyunScreenMode.Small, false);
            liveEndDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onEventMainThread(LiveClockEvent liveClockEvent) {
        if (null != liveClockEvent) {
            handler.sendEmptyMessage(PunchTheClock);
        }
    }

    /**
     * The send callback is set again on each show and sends the clock-in through the websocket
     * only when it exists.
     */
    private void showPunchClockDialog() {
        try {
            punchClockDialog.show();
            punchClockDialog.setSendClock(() -> {
                if (null != webSocketClientUtil) {
                    webSocketClientUtil.sendStudentClock();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEventMainThread(ConnectConversationEvent connectConversationEvent) {
        if (null != connectConversationEvent) {
            handler.sendEmptyMessage(JoinRoom);
        }
    }

    public void onEventMainThread(SeedBarrageEvent seedBarrageEvent) {
        if (null != seedBarrageEvent) {
            try {
                // Bullet text is sent only after webSocketConnect has run for a live lesson;
                // otherwise it is dropped.
                if (null != webSocketClientUtil) {
                    webSocketClientUtil.sendMessage(seedBarrageEvent.getContent());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onEventMainThread(LoadEvent loadEvent) {
        if (null != loadEvent) {
            try {
                // The page is stored before posting so the LoadPageData branch and the list
                // response both use it.
                page = loadEvent.getPage();
                handler.sendEmptyMessage(LoadPageData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRoomStateChanged(QNRoomState qnRoomState) {
        // Only CONNECTED changes state, by posting RoomConnected to the main thread; the other
        // states just log, and RECONNECTING also shows a toast.
        Log.i(TAG, "onRoomStateChanged" + qnRoomState.name());
        switch (qnRoomState) {
            case RECONNECTING:
                Log.e("onRoomStateChanged", "正在连接");
                Tools.showToast(mContext, "正在连麦");
                break;
            case CONNECTED:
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
     * Runs on the main thread after CONNECTED: marks the room joined, publishes the local audio
     * track and switches the player's link-room indicator on.
     */
    private void roomConnected() {
        Tools.showToast(mContext, "连麦成功");
        mIsJoinedRoom = true;
        mEngine.publishTracks(mLocalTrackList);
        videoBig.setPublishWheat(true);
    }

    @Override
    public void onLocalPublished(List<QNTrackInfo> list) {
        Log.e("onRoomStateChanged", "本地推音频流成功");
    }

    @Override
    public void onRemotePublished(String remoteUserId, List<QNTrackInfo> list) {
        Log.e("onRoomStateChanged", "远程推流成功");
    }

    @Override
    public void onRemoteUnpublished(String remoteUserId, List<QNTrackInfo> unPublishList) {
    }

    @Override
    public void onSubscribed(String remoteUserId, List<QNTrackInfo> subscribedList) {
    }

    @Override
    public void onRemoteUserJoined(String s, String s1) {

    }

    @Override
    public void onRemoteUserLeft(String s) {

    }

    @Override
    public void onRemoteUserMuted(String remoteUserId, List<QNTrackInfo> list) {
    }

    /**
     * Being removed from the room is handled on the main thread by exitRoom.
     */
    @Override
    public void onKickedOut(String userId) {
        handler.sendEmptyMessage(exitRoom);
    }

    /**
     * Turns the player's link-room indicator off and, only if joined, stops capture and destroys
     * the engine; failures are caught and printed.
     */
    private void exitRoom() {
        try {
            Tools.showToast(mContext, "您已经被老师请出连麦房间");
            videoBig.setPublishWheat(false);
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
    public void onError(int errorCode, String msg) {
    }

    @Override
    public void onMessageReceived(QNCustomMessage qnCustomMessage) {

    }

    @Override
    public void onStatisticsUpdated(QNStatisticsReport qnStatisticsReport) {
    }

    @Override
    public void onAudioRouteChanged(QNAudioDevice qnAudioDevice) {
    }

    @Override
    public void onCreateMergeJobSuccess(String s) {

    }

    @Override
    public void liveDetailView(LiveDetailBean mLiveDetailBean) {
        // Every lesson load first drops the old websocket, link room and playback, so only the new
        // lesson's connections remain.
        loaded("1");
        if (null != mLiveDetailBean) {
            isLivePause = false;
            this.mLiveDetailBean = mLiveDetailBean;
            videoBig.setControlBarCanShow(true);
            videoBig.setTitleBarCanShow(true);
            videoBig.showNetLoadingTipView();
            if (null != webSocketClientUtil) {
                webSocketClientUtil.closeConnect();
            }
            mIsJoinedRoom = false;
            if (mEngine != null) {
                mEngine.destroy();
                mEngine = null;
            }
            imageUrl = mLiveDetailBean.getImg_path();
            videoBig.setWheatIconVisible(false);
            if (null != videoBig && videoBig.isPlaying()) {
                videoBig.pause();
            }
            // Type 1 is a live lesson: status 0 shows a not-started message, 1 plays the stream
            // with websocket and bullets, 2 is a break, and 3 goes to the end handling.
            if (1 == mLiveDetailBean.getType()) {//直播
                if (mLiveDetailBean.getStatus() == 0) {
                    videoBig.setCoverImageUrl(imageUrl);
                    Tools.showToast(mContext, "直播未开始");
                } else if (1 == mLiveDetailBean.getStatus()) {
                    videoBig.setCoverImageUrl(imageUrl);
                    EventBus.getDefault().post(new LiveIsEvent("1"));
                    show_id = mLiveDetailBean.getLive_info().getShow_id();
                    initLiving(mLiveDetailBean.getLive_info().getPlay_url(), mLiveDetailBean.getLive_info().getPath());
                    webSocketConnect();
                    isLive = true;
                    // Bullets start only after a source is set; the timer is replaced, not added,
                    // on each load.
                    waitNextTime();
                } else if (2 == mLiveDetailBean.getStatus()) {
                    Tools.showDialogToast(mContext, "课间休息，马上回来~");
                    videoBig.setCoverResource(R.mipmap.live_pause);
                    videoBig.setCoverViewVisible();
                    videoBig.setTipViewGone();
                    isLivePause = true;
                    // After pause_time seconds (300 gives 300000 ms) the cached lesson list is
                    // searched for the first lesson with status 1, which is selected through a
                    // CourseMenuEvent; with none, nothing happens.
                    handler.postDelayed((Runnable) () -> {
                        if (null != liveCateDetailBean.getLives() && liveCateDetailBean.getLives().size() > 0) {
                            for (int i = 0; i < liveCateDetailBean.getLives().size(); i++) {
                                if (1 == liveCateDetailBean.getLives().get(i).getStatus()) {
                                    liveCateDetailBean.getLives().get(i).setIsPlaying("1");
                                    liveId = liveCateDetailBean.getLives().get(i).getId();
                                    liveTitle = liveCateDetailBean.getLives().get(i).getTitle();
                                    EventBus.getDefault().post(new LiveIsEvent("1"));
                                    EventBus.getDefault().post(new CourseMenuEvent(liveId, liveTitle));
                                    break;
                                } else {
                                    liveCateDetailBean.getLives().get(i).setIsPlaying("0");
                                }
                            }
                        }
                    }, mLiveDetailBean.getLive_info().getPause_time() * 1000);
                } else if (3 == mLiveDetailBean.getStatus()) {
                    handler.sendEmptyMessage(LiveEnd);
                }
            } else {//回看
                videoBig.setCoverImageUrl(imageUrl);
                if (3 == mLiveDetailBean.getStatus()) {
                    EventBus.getDefault().post(new LiveIsEvent("0"));
                    initPlayVideo(mLiveDetailBean.getRecord().getUrl());
                    isLive = false;
                    waitNextTime();
                } else if (mLiveDetailBean.getStatus() == 0) {
                    Tools.showToast(mContext, "回看未开始");
                } else if (1 == mLiveDetailBean.getStatus()) {
                    Tools.showToast(mContext, "回看合成开始");
                } else if (2 == mLiveDetailBean.getStatus()) {
                    Tools.showToast(mContext, "回看转码开始");
                }
            }
        }
    }

    /**
     * Replaces any running bullet timer; the task runs at once and then every 10 seconds, flipping
     * isShow before posting the bullet message.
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
     * Creates the timer and zeroes now_time only when none exists, then adds one each second from
     * now on.
     */
    private void waitTime() {
        if (timer == null) {
            timer = new Timer();
            now_time = 0;
        }
        task = new TimerTask() {
            @Override
            public void run() {
                now_time += 1;
            }
        };
        timer.schedule(task, 0, 1000);
    }

    /**
     * Cancelling both the timer and its task and nulling timer lets the next start message know
     * counting had stopped.
     */
    private void destroyTimer() {
        if (timer != null) {
            timer.cancel();
            task.cancel();
            timer = null;
        }
    }

    private void destroyNextTimer() {
        if (nextTimer != null) {
            nextTimer.cancel();
            nextTask.cancel();
            nextTimer = null;
        }
    }

    /**
     * Uses the saved user name and AgreeType in the welcome text when a user name is saved, and a
     * generic welcome otherwise.
     */
    private void setAnimate() {
        if (!"".equals(SharedPreferencesUtils.getValue(mContext, "userName"))) {
            videoBig.addBullet("欢迎" + SharedPreferencesUtils.getValue(mContext, "userName") + SharedPreferencesUtils.getValue(mContext, "AgreeType") + "在线学习", isShow);
        } else {
            videoBig.addBullet("欢迎您在线学习", isShow);
        }

    }

    private void initPlayVideo(String playUrl) {
        // An empty or missing play_auth plays the record URL directly, after AesCBC.getUrl and
        // with the API referrer; otherwise the video id, play auth and token are played through
        // VidAuth in SD quality.
        if (mLiveDetailBean.getRecord().getPlay_auth() == null || "".equals(mLiveDetailBean.getRecord().getPlay_auth())) {
            UrlSource urlSource = new UrlSource();
            PlayerConfig playerConfig = videoBig.getPlayerConfig();
            playerConfig.mReferrer = API.Referer;
            videoBig.setPlayerConfig(playerConfig);
            urlSource.setUri(AesCBC.getUrl(playUrl));
            videoBig.setTitle(liveTitle);
            videoBig.setLocalSource(urlSource);
        } else {
            VidAuth vidAuth = new VidAuth();
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setMtsHlsUriToken(mLiveDetailBean.getRecord().getVod_token());
            vidAuth.setPlayConfig(vidPlayerConfigGen);
            vidAuth.setVid(mLiveDetailBean.getRecord().getAli_video_id());
            vidAuth.setPlayAuth(mLiveDetailBean.getRecord().getPlay_auth());
            vidAuth.setRegion("cn-shanghai");
            vidAuth.setQuality("SD", false);
            videoBig.setTitle(liveTitle);
            videoBig.setAuthInfo(vidAuth);
        }
    }

    /**
     * Live playback always uses a plain URL source: the referrer is set and the URL goes through
     * AesCBC.getUrl first.
     */
    private void initLiving(String play_url, String path) {
        UrlSource urlSource = new UrlSource();
        PlayerConfig playerConfig = videoBig.getPlayerConfig();
        playerConfig.mReferrer = API.Referer;
        videoBig.setPlayerConfig(playerConfig);
        urlSource.setUri(AesCBC.getUrl(play_url));
        videoBig.setTitle(liveTitle);
        videoBig.setLocalSource(urlSource);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions receives the result and then calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        handler.sendEmptyMessage(GetRoomToken);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        Tools.showToast(mContext, "未同意录音权限会导致连麦功能不可用");
    }

    /**
     * Any existing engine is destroyed before a new one is built, so one engine at most exists;
     * the room token request uses the show_id saved by webSocketConnect.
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
        getRoomTokenPreImp.getRoomTokenPre(mContext, SharedPreferencesUtils.getValue(mContext, "show_id"));
    }

    @Override
    public void getRoomTokenView(RoomTokenBean roomTokenBean) {
        // A null token response only hides the loader; the engine stays built but no room is
        // joined.
        loaded("3");
        if (null != roomTokenBean) {
            mRoomToken = roomTokenBean.getRoom_token();
            joinRoom();
        }
    }

    private void showJoinRoomDialog() {
        applicationAuthority();
    }

    //******************************************录音权限申请********************************************************
    private void applicationAuthority() {
        try {
            if (EasyPermissions.hasPermissions(this, permissions)) {
                // Have permissions, do the thing!
                handler.sendEmptyMessage(GetRoomToken);
            } else {
                // Ask for both permissions
                EasyPermissions.requestPermissions(this, "该功能需要申请获取您的录音权限,请点击确定.", 1, permissions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addRecordView(Boolean addRecord) {

    }

    @Override
    public void classificationDetailsView(VideoDetailBean classificationDetailBean) {

    }

    @Override
    public void videoDetailsView(DemandDetailBean mDemandDetailBean) {

    }

    @Override
    public void videoHomeDetailsView(DemandDetailBean mDemandDetailBean) {

    }

    //*************************************************课程目录**************************************************************************
    @Override
    public void liveCateDetailView(LiveCateDetailBean liveCateDetailBean) {
        // Stores the list and course cover, then tags the bean with the requested page before
        // passing it on through CourseDetailsEvent.
        loaded("2");
        if (null != liveCateDetailBean) {
            this.liveCateDetailBean = liveCateDetailBean;
            imageUrl = this.liveCateDetailBean.getCateInfo().getImg_path();
            this.liveCateDetailBean.setPage(page);

            // Auto-selection runs only for the first response after isFirst was cleared.
            if (!isFirst) {
                isFirst = true;

                // The first lesson with status 1 is marked playing and selected through a
                // CourseMenuEvent; earlier lessons are marked not playing, and the method returns
                // after posting the list.
                if (null != liveCateDetailBean.getLives() && liveCateDetailBean.getLives().size() > 0) {
                    for (int i = 0; i < liveCateDetailBean.getLives().size(); i++) {
                        if (1 == liveCateDetailBean.getLives().get(i).getStatus()) {
                            liveCateDetailBean.getLives().get(i).setIsPlaying("1");
                            liveId = liveCateDetailBean.getLives().get(i).getId();
                            liveTitle = liveCateDetailBean.getLives().get(i).getTitle();
                            EventBus.getDefault().post(new LiveIsEvent("1"));
                            EventBus.getDefault().post(new CourseMenuEvent(liveId, liveTitle));
                            EventBus.getDefault().post(new CourseDetailsEvent(this.liveCateDetailBean));
                            return;
                        } else {
                            liveCateDetailBean.getLives().get(i).setIsPlaying("0");
                        }
                    }
                }

                // Reached only when no lesson has status 1: the first lesson with status 4 is
                // shown as a break and becomes liveId without loading its details.
                if (null != liveCateDetailBean.getLives() && liveCateDetailBean.getLives().size() > 0) {
                    for (int i = 0; i < liveCateDetailBean.getLives().size(); i++) {
                        if (4 == liveCateDetailBean.getLives().get(i).getStatus()) {
                            isLivePause = true;
                            liveCateDetailBean.getLives().get(i).setIsPlaying("1");
                            Tools.showDialogToast(mContext, "课间休息，马上回来~");
                            videoBig.setCoverResource(R.mipmap.live_pause);
                            videoBig.setTipViewGone();
                            liveId = liveCateDetailBean.getLives().get(i).getId();
                            EventBus.getDefault().post(new CourseDetailsEvent(this.liveCateDetailBean));
                            return;
                        } else {
                            liveCateDetailBean.getLives().get(i).setIsPlaying("0");
                        }
                    }
                }


            }

            // Later pages, and first loads that found no status 1 or 4 lesson, only publish the
            // updated list.
            EventBus.getDefault().post(new CourseDetailsEvent(this.liveCateDetailBean));
        }

    }

    @Override
    public void courseEvaluationView(CourseEvaluationBean courseEvaluationBean) {
        if (null != courseEvaluationBean) {
            // A non-zero is_pop keeps the evaluation for the submit callback and opens the rating
            // dialog; zero only shows the ended message.
            if (0 != courseEvaluationBean.getIs_pop()) {
                this.courseEvaluationBean = courseEvaluationBean;
                liveEndListener();
            } else {
                Tools.showToast(mContext, "直播已结束");
            }
        }
    }

    @Override
    public void submitEvaluationView(boolean submitEvaluation) {
        if (submitEvaluation) {
            Tools.showToast(mContext, "发布评论成功");
        }
    }

    public void onEventMainThread(PlayReTryEvent playReTryEvent) {
        if (null != playReTryEvent) {
            // A retry event reloads the current lesson's details, like the player's request
            // callback.
            loadingVideo();
        }
    }

}
