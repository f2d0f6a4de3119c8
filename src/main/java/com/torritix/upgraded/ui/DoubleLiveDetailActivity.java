/*
 * Runs a course screen that loads the course outline, picks a lesson, and plays it either as a
 * live stream or as a recorded video in two Aliyun player views. It can also join a Qiniu RTC room
 * to publish the microphone. Presenter callbacks deliver the network results, and EventBus events
 * from the tab pages deliver clicks. Most follow-up work is routed through one Handler keyed by
 * integer codes. The playback path runs: outline result, then lesson choice, then a LoadingVideo
 * message, then the lesson-detail request, then liveDetailView, then the players and, for a live
 * lesson, the chat websocket. The microphone path runs: permission check, then audioRoomInit, then
 * the room-token request, then joinRoom, then the CONNECTED state, then publishing the audio
 * track.
 */
package com.torritix.upgraded.ui;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.CourseDetailAdapter;
import com.torritix.upgraded.base.MyBaseActivity;
import com.torritix.upgraded.base.api.API;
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
import com.torritix.upgraded.ui.aliyun.widget.AliyunScreenMode;
import com.torritix.upgraded.ui.aliyun.widget.AliyunVodPlayerView;
import com.torritix.upgraded.ui.live.remote.Config;
import com.torritix.upgraded.ui.live.remote.TrackWindowMgr;
import com.torritix.upgraded.ui.live.remote.UserTrackView;
import com.torritix.upgraded.ui.live.websocket.WebSocketClientUtil;
import com.torritix.upgraded.ui.view.dialog.LiveEndDialog;
import com.torritix.upgraded.ui.view.dialog.PunchClockDialog;
import com.torritix.upgraded.utils.MyDrawView;
import com.torritix.upgraded.utils.Tools;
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
 * The activity is its own listener for the RTC engine, the permission results and the four
 * presenters, so every asynchronous result comes back to a method of this class.
 */
public class DoubleLiveDetailActivity extends MyBaseActivity implements QNRTCEngineEventListener, LiveDetailContract.LiveDetailView, EasyPermissions.PermissionCallbacks, GetRoomTokenContract.GetRoomTokenView, LiveCateDetailContract.LiveCateDetailView, CourseEvaluationContract.CourseEvaluationView {


    private static final String TAG = "RoomActivity";
    public static final String EXTRA_ROOM_ID = "ROOM_ID";
    public static final String EXTRA_USER_ID = "USER_ID";
    public static final String EXTRA_ROOM_TOKEN = "ROOM_TOKEN";
    /**
     * Set in getRoomTokenView and reused by onResume to rejoin the same room after the activity
     * comes back to the foreground.
     */
    private String mRoomToken = "";
    private TrackWindowMgr mTrackWindowMgr;
    private int mCaptureMode = 2;
    /**
     * initQNRTCEngine appends hw_black_list to this list on every call, so repeated calls add
     * duplicate entries; contains still gives the same answer.
     */
    private List<String> mHWBlackList = new ArrayList<>();
    private List<UserTrackView> mTrackWindowsList;
    /**
     * Becomes true only in roomConnected, once the engine reports CONNECTED. clearAll,
     * releaseEngine and exitRoom reset it. onPause and onResume check it before touching the
     * capture, because mEngine may be null when it is false.
     */
    private boolean mIsJoinedRoom = false;
    private QNRTCEngine mEngine;
    private List<QNTrackInfo> mLocalTrackList;
    private QNTrackInfo mLocalAudioTrack;
    @BindView(R.id.ll_video_small)
    MyDrawView ll_video_small;
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;//阿里视屏播放器
    @BindView(R.id.video_small)
    AliyunVodPlayerView videoSmall;//小窗口

    private LiveDetailPreImp liveDetailPreImp;
    private LiveCateDetailPreImp liveCateDetailPreImp;
    private CourseEvaluationPreImp courseEvaluationPreImp;
    private GetRoomTokenPreImp getRoomTokenPreImp;


    @BindView(R.id.tab)//分类选择
            SlidingTabLayout tab;
    @BindView(R.id.myViewPager)//内容
            ViewPager myViewPager;
    private CourseDetailAdapter courseDetailAdapter;//课程adapter
    private String[] mTitlesArrays = {"课程详情", "课程大纲", "互动"};//课程标签
    private PunchClockDialog punchClockDialog;//打卡弹窗
    private LiveEndDialog liveEndDialog;//评论弹窗

    private String mUserId;
    private String mRoomId;
    /**
     * Read from the "id" extra in initParams. It is passed to the page adapter and to both
     * evaluation requests.
     */
    private String id = "";//课程id
    /**
     * Filled only from the details of a live lesson, then copied into shared preferences by
     * webSocketConnect. audioRoomInit reads it back from there, not from this field.
     */
    private String show_id;//固定房间id
    /**
     * Chosen either by the automatic pick in liveCateDetailView or by a CourseMenuEvent.
     * loadingVideo requests details for whatever value it holds at that moment.
     */
    private String liveId = "";//正在播放直播
    private int page = 1;//默认页数
    private List<EvaluationCommitBean> evaluationCommitBeanList;//点评集合
    private CourseEvaluationBean courseEvaluationBean;//点评开始bean
    private LiveCateDetailBean liveCateDetailBean;//总bean
    /**
     * Stays false until the first outline callback. Only that first callback picks a lesson
     * automatically; later callbacks just forward the outline.
     */
    private boolean isFirst;//是否是第一次进入
    /**
     * Starts at -1 and is incremented just before each clock dialog is shown, so the first prompt
     * leaves it at 0.
     */
    private int number = -1;//弹出打卡次数
    private String liveTitle = "";
    private WebSocketClientUtil webSocketClientUtil;

    @Override
    public int bindLayout() {
        return R.layout.activity_double_live_detail;
    }//加载布局


    @Override
    public View bindView() {
        return null;
    }//布局View

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * 打开连麦
     */
    private final int JoinRoom=100;
    /**
     * 打卡
     */
    private final int PunchTheClock=101;
    /**
     * 直播结束
     */
    private final int LiveEnd=102;
    /**
     * 加入连麦房间成功
     */
    private final int JoinRoomSuccess=103;
    /**
     * 连麦获取token
     */
    private final int GetRoomToken=104;
    /**
     * 加载数据
     */
    private final int LoadingVideo=105;
    /**
     * 退出房间
     */
    private final int exitRoom = 106;
    /**
     * 开始连麦
     */
    private final int RoomConnected = 107;
    /**
     * 结束直播
     */
    private final int StartLiveEnd = 108;
    /**
     * 加载数据
     */
    private final int LoadPageData = 109;

    /**
     * Created on the thread that builds the activity, which is its main thread. Messages sent from
     * engine callbacks or event handlers therefore do their UI and engine work there. Each case
     * maps one of the integer codes above to one step.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case JoinRoom:
                    showJoinRoomDialog();
                    break;

                case PunchTheClock://进入直播间 打卡
                    number = number + 1;
                    showPunchClockDialog();
                break;
                case LiveEnd:
                    // The request result arrives in courseEvaluationView. That method decides
                    // whether the evaluation dialog opens or only an "ended" toast is shown.
                    courseEvaluationPreImp.courseEvaluationPre(mContext,id);
                    break;
                case JoinRoomSuccess:
                    Tools.showToast(mContext,"加入连麦房间成功,可发布本地音频");
                    break;
                // At this point the token has not yet been fetched; audioRoomInit builds a fresh
                // engine and only then requests the token.
                case GetRoomToken://获取连麦token成功
                    audioRoomInit();
                    break;
                case LoadingVideo: //点击大纲 加载视频数据
                    loadingVideo();
                    break;
                case exitRoom://被踢出房间
                    exitRoom();
                    break;
                case RoomConnected:
                    roomConnected();
                    break;
                case StartLiveEnd: //主播结束直播
                    Tools.showToast(mContext,"直播已结束");
                    // Tears down both players, the RTC engine and the websocket, so nothing keeps
                    // playing or publishing once the teacher ends the lesson.
                    clearAll();
                    break;
                case LoadPageData: //加载数据
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * Uses the current liveId; the answer comes back in liveDetailView, which calls loaded("1") to
     * pair with this loading("1").
     */
    private void loadingVideo() {
        loading("1","");
        liveDetailPreImp.liveDetailPre(mContext,liveId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.black)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void doBusiness() {

        liveDetailPreImp = new LiveDetailPreImp(mContext, this);//课程详情
        liveCateDetailPreImp = new LiveCateDetailPreImp(mContext, this);//课程大纲
        courseEvaluationPreImp = new CourseEvaluationPreImp(mContext, this);//课程点评
        getRoomTokenPreImp = new GetRoomTokenPreImp(mContext, this);//连麦token
        // The outline result arrives in liveCateDetailView, which calls loaded("2") and makes the
        // first automatic lesson choice.
        loading("2", "");//加载直播大纲数据
        videoSmall.setCoverResource(R.mipmap.video_bg);
        videoSmall.removeGestureView();
        mAliyunVodPlayerView.setCoverResource(R.mipmap.video_bg);
        // The pager, tabs and both dialogs are created 100 ms after doBusiness. Until this runs,
        // punchClockDialog, liveEndDialog and evaluationCommitBeanList are null, and the methods
        // that use them rely on their try/catch blocks.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // id must already be set by initParams, because the adapter receives the course id
                // only once, here.
                courseDetailAdapter = new CourseDetailAdapter(getSupportFragmentManager(), id);
                myViewPager.setAdapter(courseDetailAdapter);
                tab.setViewPager(myViewPager, mTitlesArrays);
                //修改一下显示的问题
                myViewPager.setCurrentItem(0);
                myViewPager.setCurrentItem(1);
                myViewPager.setCurrentItem(0);
                //设置viewpager保留界面不重新加载的页面数量
                myViewPager.setOffscreenPageLimit(3);
                //点评列表
                evaluationCommitBeanList = new ArrayList<>();
                //打卡弹窗
                punchClockDialog = new PunchClockDialog(mContext, R.style.BottomBulletDialog);
                //评论弹窗
                liveEndDialog = new LiveEndDialog(mContext, R.style.BottomBulletDialog);
                // Called when the user submits a comment. The title comes from the stored
                // courseEvaluationBean, so this expects courseEvaluationView to have run first;
                // otherwise the null access is caught and nothing is sent. The whole list is sent
                // as JSON together with the comment text and the evaluation id.
                liveEndDialog.setContentBack(new LiveEndDialog.ContentBack() {
                    @Override
                    public void contentBack(String content, int s) {
                        try {
                            //点评
                            EvaluationCommitBean evaluationCommitBean = new EvaluationCommitBean();
                            evaluationCommitBean.setTitle(courseEvaluationBean.getData().getOptions());
                            evaluationCommitBean.setScore(s);
                            evaluationCommitBeanList.add(evaluationCommitBean);
                            Gson gson = new Gson();
                            courseEvaluationPreImp.submitEvaluationPre(mContext, id, content, courseEvaluationBean.getData().getId(), gson.toJson(evaluationCommitBeanList));//发布点评
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        },100);

    }


    private void setOnCompletionListener() {
        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                mAliyunVodPlayerView.pause();
                if (AliyunScreenMode.Small == mAliyunVodPlayerView.getScreenMode()) {
                    mAliyunVodPlayerView.setControlBarCanShow(false);
                    mAliyunVodPlayerView.setTitleBarCanShow(false);
                } else {
                    mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                    mAliyunVodPlayerView.setControlBarCanShow(false);
                    mAliyunVodPlayerView.setTitleBarCanShow(false);
                }
            }
        });
    }


    @Override
    public void initParams(Bundle bundle) {
        if (null != bundle) {
            id = bundle.getString("id");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The players stop with the activity. Capture stops only when the room was joined, because
        // mEngine can be null at other times.
        mAliyunVodPlayerView.onStop();
        videoSmall.onStop();
        if (mIsJoinedRoom) {
            mEngine.stopCapture();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAliyunVodPlayerView.onResume();
        videoSmall.onResume();
        // Restarts capture and rejoins with the saved mRoomToken. This works only while
        // mIsJoinedRoom is still true, which means no teardown ran in between.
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
     * Shared teardown for onDestroy, the live-end message and every new lesson load. The null
     * checks let it run several times. Only the engine reference is cleared; webSocketClientUtil
     * keeps pointing at the closed client.
     */
    private void clearAll() {
        mIsJoinedRoom = false;
        mAliyunVodPlayerView.onDestroy();
        videoSmall.onDestroy();
        if (null != mEngine) {
            mEngine.destroy();
            mEngine = null;
        }
        if (null != webSocketClientUtil) {
            webSocketClientUtil.closeConnect();
        }
    }

    /**
     * 聊天websocket
     */
    private void webSocketConnect() {
        // The show and live ids go into shared preferences before initSocketClient runs.
        // audioRoomInit later reads "show_id" from the same store.
        webSocketClientUtil = new WebSocketClientUtil();
        SharedPreferencesUtils.saveValue(mContext, "show_id", show_id);
        SharedPreferencesUtils.saveValue(mContext, "live_id", liveId);
        webSocketClientUtil.initSocketClient(mContext);
    }

    private void initQNRTCEngine() {
        SharedPreferences settings = getSharedPreferences(getString(R.string.app_name),
                Context.MODE_PRIVATE);
        // Each value falls back to index 1 of the Config default tables when the setting was never
        // saved.
        int width = settings.getInt("width", Config.DEFAULT_RESOLUTION[1][0]);
        int height = settings.getInt("height", Config.DEFAULT_RESOLUTION[1][1]);
        int fps = settings.getInt("fps", Config.DEFAULT_FPS[1]);
        // encodeMode 0, which is also the default, asks for hardware coding. Any other stored
        // value turns it off.
        boolean hwCodecEnabled = settings.getInt("encodeMode", 0) == 0;
        int bitrate = settings.getInt("bitrate", Config.DEFAULT_BITRATE[1]);
        boolean maintainRes = settings.getBoolean("maintainRes", false);
        // The low sample rate is used only when sampleRate is stored as 0; with the default of 1
        // it stays off.
        boolean isLowSampleRate = settings.getInt("sampleRate", 1) == 0;
        boolean aec3Enabled = settings.getBoolean("aec3Enable", false);
        mCaptureMode = settings.getInt("captureMode", 2);

        String[] hw_black_list = getResources().getStringArray(R.array.hw_black_list);
        mHWBlackList.addAll(Arrays.asList(hw_black_list));
        // Hardware coding needs both the setting and a device model that is not listed. For
        // example, a listed Build.MODEL disables it even when encodeMode is 0.
        boolean isHWCodecEnabled = !mHWBlackList.contains(Build.MODEL) && hwCodecEnabled;

        // 创建预览和编码设置
        QNVideoFormat videoFormat = new QNVideoFormat(width, height, fps);

        // 创建音视频引擎配置，并初始化
        QNRTCSetting setting = new QNRTCSetting();
        // The front camera and the same format are set for both preview and encoding, although
        // initLocalTrackInfoList adds only an audio track to the publish list.
        setting.setCameraID(QNRTCSetting.CAMERA_FACING_ID.FRONT)
                .setHWCodecEnabled(isHWCodecEnabled)
                .setMaintainResolution(maintainRes)
                .setVideoBitrate(bitrate)
                .setLowAudioSampleRateEnabled(isLowSampleRate)
                .setAEC3Enabled(aec3Enabled)
                .setVideoEncodeFormat(videoFormat)
                .setVideoPreviewFormat(videoFormat);

        // 创建 QNRTCEngine 对象
        mEngine = QNRTCEngine.createEngine(getApplicationContext(), setting, this);

    }


    private void initLocalTrackInfoList() {
        mLocalTrackList = new ArrayList<>();
        // Needs the engine from initQNRTCEngine, so audioRoomInit calls this second. The list
        // holds a single master audio track, and that list is what roomConnected publishes.
        mLocalAudioTrack = mEngine.createTrackInfoBuilder()
                .setSourceType(QNSourceType.AUDIO)
                .setMaster(true)
                .create();

        mLocalTrackList.add(mLocalAudioTrack);
    }

    private void joinRoom() {
        // Capture starts on every call. joinRoom is skipped only once a connection has already set
        // mIsJoinedRoom, so a call made before CONNECTED arrives sends another join request.
        mEngine.startCapture();
        if (!mIsJoinedRoom) {
            mEngine.joinRoom(mRoomToken);
        }
    }

    /**
     * 目录点击
     */
    public void onEventMainThread(CourseMenuEvent event) {
        if (null != event) {
            try {
                // The id and title are stored before the message is sent, so loadingVideo and the
                // title set in the player use the clicked entry. The value 105 is LoadingVideo.
                liveId = event.getId();
                liveTitle = event.getTitle();
                handler.sendEmptyMessage(105);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 课程结束
     */
    public void onEventMainThread(LiveEndEvent event) {
        if (null != event) {
            // A value of "0" sends StartLiveEnd (108) and tears everything down. Any other value
            // sends LiveEnd, which fetches the evaluation settings.
            if ("0".equals(event.getLiveEnd())) {
                handler.sendEmptyMessage(108);//课程已结束
            } else {
                handler.sendEmptyMessage(LiveEnd);//课程未结束，弹出评论
            }
        }
    }

    /**
     * 打开评论
     */
    private void liveEndListener() {
        try {
            liveEndDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 学生打卡
     */
    public void onEventMainThread(LiveClockEvent event) {
        if (null != event) {
            handler.sendEmptyMessage(PunchTheClock);
        }
    }

    /**
     * 学生打卡
     */
    private void showPunchClockDialog() {
        // Shows the dialog and then registers the click listener again each time, replacing the
        // earlier one. Before the delayed setup in doBusiness the dialog is null and the catch
        // swallows the failure.
        try {
            punchClockDialog.show();
            punchClockDialog.setSendClock(new PunchClockDialog.SendClock() {
                @Override
                public void sendClock() {
                    // The websocket exists only after a live lesson has loaded, so a clock-in
                    // while a recording is playing is dropped silently.
                    if (null != webSocketClientUtil) {
                        webSocketClientUtil.sendStudentClock();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开连麦
     */
    public void onEventMainThread(ConnectConversationEvent event) {
        if (null != event) {
            // Goes through the Handler so that the permission check and any engine creation happen
            // in handler order.
            handler.sendEmptyMessage(JoinRoom);
        }
    }

    /**
     * 发送弹幕
     */
    public void onEventMainThread(SeedBarrageEvent event) {
        if (null != event) {
            try {
                // The barrage text is sent only while a live lesson's websocket exists; otherwise
                // the event is ignored.
                if (null != webSocketClientUtil) {
                    webSocketClientUtil.sendMessage(event.getContent());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 点击加载
     */
    public void onEventMainThread(LoadEvent event) {
        if (null != event) {
            try {
                // The page number is kept here, and liveCateDetailView copies it onto every
                // outline bean it receives.
                page = event.getPage();
                handler.sendEmptyMessage(LoadPageData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRoomStateChanged(QNRoomState state) {
        Log.i(TAG, "onRoomStateChanged" + state.name());
        // Only RECONNECTING and CONNECTED cause any action. RECONNECTING shows a toast, and
        // CONNECTED moves the work onto the Handler thread through RoomConnected.
        switch (state) {
            case RECONNECTING:
                Log.e("onRoomStateChanged", "正在连接");
                Tools.showToast(mContext,"正在连麦");
                break;
            case RECONNECTED:
                Log.e("onRoomStateChanged", "正在重连");
                break;
            case CONNECTING:
                Log.e("onRoomStateChanged", "重连成功");
                break;
            case CONNECTED:
                Log.e("onRoomStateChanged", "连接成功");
                handler.sendEmptyMessage(RoomConnected);
                break;
            default:
                break;
        }
    }

    private void roomConnected() {
        Tools.showToast(mContext,"连麦成功");
        // The flag is set before publishing, so later onPause and onResume calls manage capture.
        // The list comes from initLocalTrackInfoList, built in audioRoomInit.
        mIsJoinedRoom = true;
        mEngine.publishTracks(mLocalTrackList);
    }

    @Override
    public void onLocalPublished(List<QNTrackInfo> trackInfoList) {
        Log.e("onRoomStateChanged", "本地推音频流成功");
    }


    @Override
    public void onRemotePublished(String userId, List<QNTrackInfo> trackInfoList) {
        Log.e("onRoomStateChanged", "远程推流成功");
    }

    @Override
    public void onSubscribed(String userId, List<QNTrackInfo> trackInfoList) {

    }

    @Override
    public void onRemoteUnpublished(String userId, List<QNTrackInfo> trackInfoList) {

    }

    @Override
    public void onRemoteUserJoined(String userId, String userData) {
    }

    @Override
    public void onRemoteUserLeft(String userId) {
    }

    @Override
    public void onRemoteUserMuted(String userId, List<QNTrackInfo> trackInfoList) {
    }

    @Override
    public void onMessageReceived(QNCustomMessage customMessage) {
    }

    @Override
    public void onKickedOut(String userId) {
        // Routed through the Handler so the toast and the engine teardown run on the activity's
        // thread.
        handler.sendEmptyMessage(exitRoom);
    }

    private void exitRoom() {
        try {
            Tools.showToast(mContext, "您已经被老师请出连麦房间");
            // The engine is destroyed only if the room had been joined. A kick that arrives before
            // CONNECTED shows the toast and leaves the engine alive.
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
    public void onStatisticsUpdated(QNStatisticsReport statisticsReport) {
    }

    @Override
    public void onError(int errorCode, String msg) {
    }

    @Override
    public void onAudioRouteChanged(QNAudioDevice routing) {
    }

    @Override
    public void onCreateMergeJobSuccess(String streamId) {
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * 获取课程详情回调
     */
    @Override
    public void liveDetailView(LiveDetailBean liveDetailBean) {
        // Pairs with loading("1") in loadingVideo.
        loaded("1");
        if (null != liveDetailBean) {
            if (null != webSocketClientUtil) {
                webSocketClientUtil.closeConnect();
            }
            // Every new lesson load tears down the previous players, engine and socket first, so
            // switching lessons also leaves any microphone room.
            clearAll();
            // Status 1 means a live lesson: the large player gets the stream URL and the chat
            // socket opens. Any other status plays the recording on both players, and no socket is
            // opened.
            if (1 == liveDetailBean.getStatus()) {
                EventBus.getDefault().post(new LiveIsEvent("1"));
                show_id = liveDetailBean.getLive_info().getShow_id();
                initLiving(liveDetailBean.getLive_info().getPlay_url());
                webSocketConnect();
            } else {
                EventBus.getDefault().post(new LiveIsEvent("0"));
                initPlayVideo(liveDetailBean.getRecord().getUrl());
            }
        }
    }

    /**
     * 恢复状态历史视频
     *
     * @param url
     */
    private void initPlayVideo(String url) {
        UrlSource source = new UrlSource();
        PlayerConfig config = mAliyunVodPlayerView.getPlayerConfig();
        // Each player gets API.Referer as the HTTP referrer before the source is set. Only the
        // large player gets liveTitle, and the small view gets its own UrlSource with the same
        // URL.
        config.mReferrer = API.Referer;
        mAliyunVodPlayerView.setPlayerConfig(config);
        source.setUri(url);
        mAliyunVodPlayerView.setTitle(liveTitle);
        mAliyunVodPlayerView.setLocalSource(source);
        UrlSource source2 = new UrlSource();
        PlayerConfig config2 = videoSmall.getPlayerConfig();
        config2.mReferrer = API.Referer;
        videoSmall.setPlayerConfig(config2);
        source2.setUri(url);
        videoSmall.setLocalSource(source2);
    }

    /**
     * 直播播放数据
     *
     * @param url
     */

    private void initLiving(String url) {
        UrlSource source = new UrlSource();
        // For a live stream only the large player gets a source; the small view stays without one.
        PlayerConfig config = mAliyunVodPlayerView.getPlayerConfig();
        config.mReferrer = API.Referer;
        mAliyunVodPlayerView.setPlayerConfig(config);
        source.setUri(url);
        mAliyunVodPlayerView.setTitle(liveTitle);
        mAliyunVodPlayerView.setLocalSource(source);
    }

    /**
     * 请求连麦权限
     **/
    private String[] permissions = new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Granting leads to the same GetRoomToken message that applicationAuthority sends when the
     * permissions are already held.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //用户同意权限
        handler.sendEmptyMessage(GetRoomToken);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Tools.showToast(mContext, "未同意录音权限会导致连麦功能不可用");
    }

    /**
     * 连麦初始化
     */
    private void audioRoomInit() {
        // Any engine from an earlier attempt is destroyed first, so only one engine exists. The
        // order matters, because initLocalTrackInfoList needs the new engine.
        releaseEngine();
        // 初始化 QNRTCEngine
        initQNRTCEngine();
        // 创建本地实时音视频相关的 Track 并将其添加到列表中
        initLocalTrackInfoList();

        loading("3", "");//加入连麦房间
        // The show id is read back from shared preferences, where only webSocketConnect writes it.
        // A live lesson must therefore have been loaded before the token request carries a valid
        // id.
        getRoomTokenPreImp.getRoomTokenPre(mContext, SharedPreferencesUtils.getValue(mContext, "show_id"));
    }

    private void releaseEngine() {
        // Clears the joined flag together with the engine, so onPause and onResume skip the
        // capture calls until a new connection completes.
        mIsJoinedRoom = false;
        if (null != mEngine) {
            mEngine.destroy();
            mEngine = null;
        }
    }

    @Override
    public void getRoomTokenView(RoomTokenBean roomTokenBean) {
        loaded("3");//加入连麦房间成功
        if (null != roomTokenBean) {
            // The token is kept in a field so onResume can rejoin later. joinRoom then starts
            // capture and sends the join request.
            mRoomToken = roomTokenBean.getRoom_token();
            joinRoom();//加入房间
        }
    }

    /**
     * 申请权限
     */
    private void showJoinRoomDialog() {
        applicationAuthority();
    }

    private void applicationAuthority() {
        try {
            // When both audio permissions are already granted the dialog is skipped. Otherwise
            // EasyPermissions asks with request code 1, and the result comes back through
            // onPermissionsGranted or onPermissionsDenied.
            if (EasyPermissions.hasPermissions(this, permissions)) {
                handler.sendEmptyMessage(GetRoomToken);
            } else {
                EasyPermissions.requestPermissions(this, "该功能需要申请获取您的录音权限,请点击确定.", 1, permissions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 课程目录回调
     */
    @Override
    public void liveCateDetailView(LiveCateDetailBean liveCateDetailBean) {
        loaded("2");//加载直播大纲数据
        if (null != liveCateDetailBean) {
            this.liveCateDetailBean = liveCateDetailBean;
            this.liveCateDetailBean.setPage(page);
            // The lesson is picked only on the first callback. Later callbacks, for example for
            // another page, only forward the outline.
            if (!isFirst) {
                //第一次进入
                //优先判断是否监播中
                isFirst = true;
                String isLiving = "0";
                // The first pass looks for a lesson with status 1 and an empty not-view string,
                // marks it as playing, and stops. Entries before it are marked "0"; entries after
                // it stay untouched. For example, with statuses [3, 1, 2], index 0 gets "0", index
                // 1 gets "1", and the loop stops.
                if (null != liveCateDetailBean.getLives() && liveCateDetailBean.getLives().size() > 0) {
                    for (int i = 0; i < liveCateDetailBean.getLives().size(); i++) {
                        if (1 == liveCateDetailBean.getLives().get(i).getStatus()) {
                            if ("".equals(liveCateDetailBean.getLives().get(i).getNot_view_str())) {
                                isLiving = "1";//正在监播
                                liveCateDetailBean.getLives().get(i).setIsPlaying("1");
                                liveId = liveCateDetailBean.getLives().get(i).getId();
                                liveTitle = liveCateDetailBean.getLives().get(i).getTitle();
                                EventBus.getDefault().post(new LiveIsEvent("1"));
                                handler.sendEmptyMessage(LoadingVideo); // 加载数据
                                break;
                            } else {
                                liveCateDetailBean.getLives().get(i).setIsPlaying("0");
                            }
                        } else {
                            liveCateDetailBean.getLives().get(i).setIsPlaying("0");
                        }
                    }
                }
                // Runs only if no live lesson was found. It plays the first lesson with status 3
                // instead. For example, with [2, 3], index 0 gets "0" and index 1 gets "1".
                if (null != liveCateDetailBean.getLives() && liveCateDetailBean.getLives().size() > 0 && "0".equals(isLiving)) {
                    for (int i = 0; i < liveCateDetailBean.getLives().size(); i++) {
                        if (3 == liveCateDetailBean.getLives().get(i).getStatus()) {
                            liveCateDetailBean.getLives().get(i).setIsPlaying("1");
                            liveId = liveCateDetailBean.getLives().get(i).getId();
                            liveTitle = liveCateDetailBean.getLives().get(i).getTitle();
                            EventBus.getDefault().post(new LiveIsEvent("0"));
                            handler.sendEmptyMessage(LoadingVideo); // 加载数据
                            break;
                        } else {
                            liveCateDetailBean.getLives().get(i).setIsPlaying("0");
                        }
                    }
                }
            }
            // Sent on every callback, whether or not a lesson was picked, so the tab pages get the
            // marked outline and the current page number.
            EventBus.getDefault().post(new CourseDetailsEvent(liveCateDetailBean));
        }
    }

    @Override
    public void courseEvaluationView(CourseEvaluationBean courseEvaluationBean) {
        if (null != courseEvaluationBean) {
            // is_pop decides the outcome: any non-zero value stores the bean for the comment
            // callback and opens the dialog, while 0 shows only the "ended" toast.
            if (0 != courseEvaluationBean.getIs_pop()) {
                this.courseEvaluationBean = courseEvaluationBean;
                liveEndListener();//打开评论
            } else {
                Tools.showToast(mContext,"直播已结束");
            }
        }
    }

    @Override
    public void submitEvaluationView(boolean isCommit) {
        if (isCommit) {
            Tools.showToast(mContext, "发布评论成功");
        }
    }

}
