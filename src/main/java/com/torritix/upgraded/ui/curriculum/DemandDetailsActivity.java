/*
 * Runs a course detail screen with a main Aliyun player, a second player shown in an overlay, and
 * a two-tab pager below them. initParams reads the course id, an optional starting video id and
 * the introduction flag from the bundle. After a short delay, doBusiness builds the tabs, requests
 * the course's video list and wires the player listeners. The list arrives in
 * classificationDetailsView, which picks the video to play and posts it on EventBus.
 * onEventMainThread then requests that video's play data, and videoHomeDetailsView hands it to
 * both players. A Handler runs UI work by message code, and the second player follows the main
 * one's speed, pause, resume and seek.
 */
package com.torritix.upgraded.ui.curriculum;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.torritix.upgraded.R;
import com.torritix.upgraded.adapter.DemandDetailAdapter;
import com.torritix.upgraded.base.MyBaseVideoActivity;
import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.bean.DemandDetailBean;
import com.torritix.upgraded.bean.VideoDetailBean;
import com.torritix.upgraded.bean.VideoDoubleBean;
import com.torritix.upgraded.contract.DemandCorrelationContract;
import com.torritix.upgraded.contract.DoubleVideoContract;
import com.torritix.upgraded.event.DemandDetailEvent;
import com.torritix.upgraded.event.DemandVideoDetailEvent;
import com.torritix.upgraded.event.GetDemandVideoListEvent;
import com.torritix.upgraded.presenter.DemandCorrelationPreImp;
import com.torritix.upgraded.presenter.DoubleVideoPreImp;
import com.torritix.upgraded.ui.aliyun.AesCBC;
import com.torritix.upgraded.ui.aliyun.download.GlobalPlayerConfig;
import com.torritix.upgraded.ui.aliyun.utils.ScreenUtils;
import com.torritix.upgraded.ui.aliyun.widget.AliyunScreenMode;
import com.torritix.upgraded.ui.aliyun.widget.AliyunVodPlayerView;
import com.torritix.upgraded.utils.MyDrawView;
import com.torritix.upgraded.utils.Tools;
import com.flyco.tablayout.SlidingTabLayout;

import de.greenrobot.event.EventBus;

public class DemandDetailsActivity extends MyBaseVideoActivity implements DemandCorrelationContract.DemandCorrelationView,DoubleVideoContract.DoubleVideoView{
    @BindView(R.id.tab)
    SlidingTabLayout tab;//标题
    @BindView(R.id.viewPager)
    ViewPager myViewPager;
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.video_small)
    AliyunVodPlayerView videoSmall;
    @BindView(R.id.ll_video_small)
    MyDrawView ll_video_small;
    @BindView(R.id.iv_delete_right)
    ImageView ivDeleteRight;
    @BindView(R.id.tv_right)
    ImageView tvRight;
    /**
     * Presenter for the course list and per-video play data; it is created in doBusiness, so no
     * listener or event that uses it may run before then.
     */
    private DemandCorrelationPreImp demandCorrelationPreImp;
    private DoubleVideoPreImp doubleVideoPreImp;
    /**
     * Tab titles used when isIntroduce is false; _mTitlesArrays holds the ones used when it is
     * true. Both hold two entries to match the two pager pages.
     */
    private String[] mTitlesArrays = {"课程大纲", "反馈"};
    private String[] _mTitlesArrays = {"目录", "反馈"};
    private DemandDetailAdapter demandDetailAdapter;
    /**
     * Course id; stays "" when initParams gets no bundle, and is sent with every list request.
     */
    private String id="";
    /**
     * List page number sent to classificationDetailsPre; starts at 1 and is replaced by each
     * GetDemandVideoListEvent.
     */
    private int page=1;
    private String videoTitle="";
    /**
     * Video to play; null until the bundle or the first list response supplies one, and replaced
     * by each DemandVideoDetailEvent.
     */
    private String video_id;
    /**
     * Becomes true after the first list response, so the automatic choice of a starting video
     * happens at most once per screen.
     */
    private boolean isFirst=false;
    /**
     * Cover image path from the course info; shown again as the cover when playback completes.
     */
    private String imageUrl;
    private boolean isIntroduce = false;//是否学习简介视频
    /**
     * Last play data stored by videoHomeDetailsView; setAnimate reads it, so it must be set first.
     */
    private DemandDetailBean demandDetailBean;
    /**
     * Passed to addBullet; this class only ever gives it its declared value, false.
     */
    private Boolean isShow = false;
    /**
     * 硬解码失败标志
     */
    private boolean hardwareDecodeFailed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Turns on FLAG_KEEP_SCREEN_ON so the display stays awake while the screen is open.
        super.onCreate(savedInstanceState);
        // 保持屏幕高亮，不会黑屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initParams(Bundle bundle) {
        // Without a bundle, id stays "", video_id stays null and isIntroduce stays false.
        // classificationDetailsView then plays the first viewable video.
        if (bundle != null) {
            id=bundle.getString("id");
            video_id=bundle.getString("video_id");
             isIntroduce=bundle.getBoolean("isIntroduce");
        }
    }

    @Override
    public void doBusiness() {
        // Both presenters report back to this activity through the view-contract callbacks below.
        demandCorrelationPreImp = new DemandCorrelationPreImp(mContext, this);
        doubleVideoPreImp = new DoubleVideoPreImp(mContext, this);
        // The overlay player gets no gesture layer and shows the default cover until a source
        // arrives.
        videoSmall.removeGestureView();
        videoSmall.setCoverResource(R.mipmap.video_bg);
        ((View) tvRight.getParent()).setVisibility(View.GONE);
        // Loading key "1" stays open until classificationDetailsView calls loaded("1") for the
        // list request made below.
        loading("1","");
        mAliyunVodPlayerView.setCoverResource(R.mipmap.video_bg);
        // The work below runs 100 ms later on the main thread, so the list request and every
        // player listener are set up only after that delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                demandDetailAdapter = new DemandDetailAdapter(getSupportFragmentManager(),id);
                myViewPager.setAdapter(demandDetailAdapter);
                // The intro flag only picks the tab titles here; the adapter gets just the course
                // id.
                if (isIntroduce) {
                    tab.setViewPager(myViewPager, _mTitlesArrays);
                }else {
                    tab.setViewPager(myViewPager, mTitlesArrays);
                }
                // Selects page 1 and then page 0 again, so the pager and tab strip end on the
                // first page. Raising the offscreen limit to 2 then keeps both pages alive.
                myViewPager.setCurrentItem(0);
                myViewPager.setCurrentItem(1);
                myViewPager.setCurrentItem(0);
                myViewPager.setOffscreenPageLimit(2);
                // Asks for the first page (page is 1 here); the answer comes to
                // classificationDetailsView.
                demandCorrelationPreImp.classificationDetailsPre(mContext,id,page,isIntroduce);
                // Bars stay hidden until videoHomeDetailsView or doubleVideoView loads a playable
                // source.
                mAliyunVodPlayerView.setControlBarCanShow(false);
                mAliyunVodPlayerView.setTitleBarCanShow(false);
                mAliyunVodPlayerView.disableNativeLog();
                setVideoStatusListener();
                setBigVideoStatusListener();
                setTopBackListener();
                setOnCompletionListener();
                setReplayListener();
                setReRequest();
            }
        }, 100);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_demand_detail;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * Opens and closes the overlay player. Closing hides the overlay and its delete icon and shows
     * the reopen button's container; opening does the reverse, so only one of the two controls is
     * visible.
     */
    @Override
    @OnClick({R.id.tv_right, R.id.iv_delete_right})
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_right:
                ll_video_small.setVisibility(View.GONE);
                ivDeleteRight.setVisibility(View.GONE);
                ((View) tvRight.getParent()).setVisibility(View.VISIBLE);
                break;
            case R.id.tv_right:
                ll_video_small.setVisibility(View.VISIBLE);
                ivDeleteRight.setVisibility(View.VISIBLE);
                ((View) tvRight.getParent()).setVisibility(View.GONE);
                break;

        }

    }

    @Override
    protected void onDestroy() {
        // Releases both players. If the error listener switched the process-wide hard-decode
        // setting off, it is switched back on here so later players start with hardware decoding.
        super.onDestroy();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
        }
        if (videoSmall != null) {
            videoSmall.onDestroy();
        }
        // 硬解码失败，需要重设为true
        if (hardwareDecodeFailed) {
            GlobalPlayerConfig.mEnableHardDecodeType = true;
            hardwareDecodeFailed = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relayout runs before the player resumes, so a screen reopened in landscape gets
        // full-screen sizing first.
        updatePlayerViewMode();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the player view returns false for the key, this also returns false and the activity's
        // own key handling is skipped. Otherwise the key falls through to the normal behavior.
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode,event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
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
     * 界面消息处理
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what){
                case 100:
                    //横屏时竖屏
                    if (AliyunScreenMode.Full == mAliyunVodPlayerView.getScreenMode()) {
                        mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                    }
                    loading("2","");
                    break;
                case 200:
                    loading("1","");
                    break;
                case 300:
                    setAnimate();
                    break;
                case 1000:
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    break;
                case 2000:
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    break;
            }
        }
    };

    /**
     * 更新播放显示的UI
     */
    private void updatePlayerViewMode() {
        // Portrait sizes the player to a 16:9 box across the screen width; for example, a 1080 px
        // width gives a height of (int)(1080 * 9 / 16) = 607. Landscape fills the parent.
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // 0 clears every system UI visibility flag, bringing the status and navigation
                // bars back.
                int View_VISIBLE = 0x00000000;
                mAliyunVodPlayerView.setSystemUiVisibility(View_VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                layoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.f / 16);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Windows for which isInMultiWindow returns true keep their system bars in
                // landscape. Only the player size changes for them.
                if (!isInMultiWindow()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // Hides the status and navigation bars in sticky immersive mode; the LAYOUT
                    // flags keep the player laid out as if the bars were gone.
                    int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    mAliyunVodPlayerView.setSystemUiVisibility(flag);
                }
                // Runs in multi-window too, so only the bar handling depends on isInMultiWindow.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }
    }

    private void setReRequest(){
        // When the player view asks for a new source, this opens loading key "4" and fetches the
        // current video's play data again. videoHomeDetailsView closes that key.
        mAliyunVodPlayerView.setOnRequestListener(new AliyunVodPlayerView.RequestListener() {
            @Override
            public void onRequest() {
                loading("4","");
                demandCorrelationPreImp.videoHomeDetailsPre(mContext,video_id,isIntroduce);
            }
        });
    }

    /**
     * 设置播放监听
     *
     */
    private void setVideoStatusListener() {
        mAliyunVodPlayerView.setLearnVideoStateListener(new AliyunVodPlayerView.LearnVideoStateListener() {
            @Override
            public void learnVideoState(int learnState) {
                // States 4, 5 and 6 clear FLAG_SECURE through message 2000; other states leave the
                // window flags alone.
                if(learnState==4 ||learnState==5||learnState==6){
                    try {
                        handler.sendEmptyMessage(2000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mAliyunVodPlayerView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                try {
                    // On the first error while hard decoding is on, this marks the failure,
                    // switches the process-wide setting to software decoding and, after 1 s,
                    // fetches the same video again under loading key "4". Any later error, or one
                    // with hard decoding already off, clears FLAG_SECURE and shows the failure
                    // toast.
                    if (!hardwareDecodeFailed && GlobalPlayerConfig.mEnableHardDecodeType) {
                        hardwareDecodeFailed = true;
                        GlobalPlayerConfig.mEnableHardDecodeType = false;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading("4","");
                                demandCorrelationPreImp.videoHomeDetailsPre(mContext,video_id,isIntroduce);
                            }
                        }, 1000);
                    } else {
                        handler.sendEmptyMessage(2000);
                        Tools.showToast(mContext,"视频播放失败，请检查网络或稍后再试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setBigVideoStatusListener() {
        // Keeps the overlay player in step with the main one: speed, pause, resume and seek on the
        // main player are applied to videoSmall too.
        mAliyunVodPlayerView.setFollowBigVideoListener(new AliyunVodPlayerView.FollowBigVideoListener() {
            @Override
            public void speedSelect(float rate) {
                videoSmall.setSmallSpeed(rate);
            }

            @Override
            public void onFollowPause() {
                videoSmall.pause();
            }

            @Override
            public void onFollowResume() {
                videoSmall.start();
            }

            @Override
            public void seekToPosition(int seekTo) {
                videoSmall.seekTo(seekTo);
            }

        });
    }

    /**
     * 设置顶部点击取消设置
     */
    private void setTopBackListener() {
        // In small mode, landscape switches back to small mode and portrait finishes the activity.
        // In full-screen mode it only returns to small mode.
        mAliyunVodPlayerView.setTopBackListener(new AliyunVodPlayerView.TopBackListener() {
            @Override
            public void topBackListener() {
                // 横屏点击对是不退出Activity的，需要更换当前屏幕模式
                if (AliyunScreenMode.Small == mAliyunVodPlayerView.getScreenMode()) {//小屏幕时
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏时
                        mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                    } else {
                        finish();
                    }
                } else {
                    mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                }
            }
        });
    }

    /**
     * 重播监听
     */
    private void setReplayListener(){
        mAliyunVodPlayerView.setReplayViewListener(new AliyunVodPlayerView.ReplayViewListener() {
            @Override
            public void replay() {
                // Message 100 leaves full screen and opens loading key "2". The detail request's
                // answer in videoHomeDetailsView closes that key.
                handler.sendEmptyMessage(100);
                demandCorrelationPreImp.videoHomeDetailsPre(mContext,video_id,isIntroduce);
                mAliyunVodPlayerView.clearAnimate();
                // Posts the same event type that onEventMainThread(DemandVideoDetailEvent)
                // handles, carrying the current id, title and intro flag.
                EventBus.getDefault().post(new DemandVideoDetailEvent(video_id,videoTitle,isIntroduce));
            }

        });
    }

    /**
     * 视频播放完成
     */
    private void setOnCompletionListener(){
        mAliyunVodPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Pauses, leaves full screen if needed, restores the course cover with the bars
                // hidden, and closes the overlay with its delete icon.
                mAliyunVodPlayerView.pause();
                //横屏时竖屏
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
                ll_video_small.setVisibility(View.GONE);
                ivDeleteRight.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 播放另一个视频
     * @param event
     */
    public void onEventMainThread(DemandVideoDetailEvent event) {
        // Stores the chosen title and id before the request, because videoHomeDetailsView reads
        // videoTitle when it sets up the player.
        if (event != null) {
            videoTitle=event.getVideoTitle();
            video_id=event.getId();
            handler.sendEmptyMessage(100);
            demandCorrelationPreImp.videoHomeDetailsPre(mContext,video_id,isIntroduce);
        }
    }

    /**
     * 分页
     * @param eventInfo
     */
    public void onEventMainThread(GetDemandVideoListEvent eventInfo) {
        // Opens loading key "1" and requests the event's page; classificationDetailsView closes
        // the key on answer.
        if (eventInfo != null) {
            handler.sendEmptyMessage(200);
            page=eventInfo.getPage();
            demandCorrelationPreImp.classificationDetailsPre(mContext,id,page,isIntroduce);
        }
    }


    @Override
    public void classificationDetailsView(VideoDetailBean videoDetailBean) {
        // Closes loading key "1" even when the response is null.
        loaded("1");
        if (videoDetailBean!=null){
            imageUrl=videoDetailBean.getCateInfo().getImg_path();
            // The cover changes only while nothing plays, so a new list page does not cover a
            // running video.
            if (!mAliyunVodPlayerView.isPlaying()) {
                mAliyunVodPlayerView.setCoverImageUrl(imageUrl);
            }
            if (!isFirst){
                isFirst=true;
                // With no starting id, this plays the first video only if its not_view_str is null
                // or "". If it is set, nothing is posted, and isFirst is already true, so no video
                // is chosen automatically afterwards.
                if (video_id==null){
                    if (videoDetailBean.getVideos()!=null && videoDetailBean.getVideos().size()>0){
                        if (videoDetailBean.getVideos().get(0).getNot_view_str()==null || "".equals(videoDetailBean.getVideos().get(0).getNot_view_str())){
                            videoTitle=videoDetailBean.getVideos().get(0).getTitle();
                            video_id=videoDetailBean.getVideos().get(0).getId();
                            //播放视频
                            EventBus.getDefault().post(new DemandVideoDetailEvent(video_id,videoTitle,isIntroduce));
                        }

                    }
                }else {
                    if (videoDetailBean.getVideos()!=null && videoDetailBean.getVideos().size()>0){
                        if (video_id!=null){
                            // Looks for the bundle's video id among this response's videos only,
                            // and posts a play event when the match is viewable. Every matching
                            // entry posts its own event, and if none match, nothing plays.
                            for (int i=0;i<videoDetailBean.getVideos().size();i++){
                                if (video_id.equals(videoDetailBean.getVideos().get(i).getId())){
                                    if (videoDetailBean.getVideos().get(i).getNot_view_str()==null || "".equals(videoDetailBean.getVideos().get(i).getNot_view_str())){
                                        videoTitle=videoDetailBean.getVideos().get(i).getTitle();
                                        video_id=videoDetailBean.getVideos().get(i).getId();
                                        //播放视频
                                        EventBus.getDefault().post(new DemandVideoDetailEvent(video_id,videoTitle,isIntroduce));
                                    }
                                }
                            }
                        }
                    }
                }
                // The first response posts the list together with the chosen video id. Later
                // responses, such as further pages, post the list alone.
                EventBus.getDefault().post(new DemandDetailEvent(videoDetailBean,video_id,isIntroduce));
            }else {
                EventBus.getDefault().post(new DemandDetailEvent(videoDetailBean,isIntroduce));
            }
        }
    }

    @Override
    public void videoDetailsView(DemandDetailBean demandDetailBean) {

    }

    @Override
    public void videoHomeDetailsView(DemandDetailBean _demandDetailBean) {
        // Closes loading keys "2" and "4", opened by message 100 and by the re-request and
        // error-retry paths.
        loaded("2");
        loaded("4");
        if (_demandDetailBean!=null){
            this.demandDetailBean=_demandDetailBean;
            mAliyunVodPlayerView.setControlBarCanShow(true);
            mAliyunVodPlayerView.setTitleBarCanShow(true);
            mAliyunVodPlayerView.showNetLoadingTipView();//加载动画
            // A non-empty play_auth selects authenticated VOD playback; otherwise the record's url
            // is played directly.
            if (_demandDetailBean.getRecord().getPlay_auth()!=null&&!"".equals(_demandDetailBean.getRecord().getPlay_auth())){
                VidAuth vidAuth = new VidAuth();
                VidPlayerConfigGen vidPlayerConfigGen=new VidPlayerConfigGen();
                // The record's vod_token becomes the MTS HLS URI token; the same VidAuth object is
                // then given to both players.
                vidPlayerConfigGen.setMtsHlsUriToken(_demandDetailBean.getRecord().getVod_token());
                vidAuth.setPlayConfig(vidPlayerConfigGen);
                vidAuth.setVid(_demandDetailBean.getRecord().getAli_video_id());
                vidAuth.setPlayAuth(_demandDetailBean.getRecord().getPlay_auth());
                vidAuth.setRegion("cn-shanghai");
                mAliyunVodPlayerView.setTitle(videoTitle);
                mAliyunVodPlayerView.setAuthInfo(vidAuth);
                videoSmall.setAuthInfo(vidAuth);
            }else {
                //本地播放
                UrlSource urlSource = new UrlSource();
                PlayerConfig playerConfig = mAliyunVodPlayerView.getPlayerConfig();
                // Both players send API.Referer as referrer and play the url returned by
                // AesCBC.getUrl for the record's url.
                playerConfig.mReferrer= API.Referer;
                mAliyunVodPlayerView.setPlayerConfig(playerConfig);
                urlSource.setUri(AesCBC.getUrl(_demandDetailBean.getRecord().getUrl()));
                mAliyunVodPlayerView.setTitle(videoTitle);
                mAliyunVodPlayerView.setLocalSource(urlSource);

                //本地播放小号
                UrlSource urlSource_small = new UrlSource();
                PlayerConfig playerConfig_small = videoSmall.getPlayerConfig();
                playerConfig_small.mReferrer= API.Referer;
                videoSmall.setPlayerConfig(playerConfig_small);
                urlSource_small.setUri(AesCBC.getUrl(_demandDetailBean.getRecord().getUrl()));
                videoSmall.setLocalSource(urlSource_small);
            }
        }
    }

    private void setAnimate(){
        //设置动画弹幕
        if (demandDetailBean.getRecord().getStudent()!=null){
            if (demandDetailBean.getRecord().getStudent().getName()!=null &&
                    !"".equals(demandDetailBean.getRecord().getStudent().getName())){
                mAliyunVodPlayerView.addBullet("姓名:"+demandDetailBean.getRecord().getStudent().getName()+
                        "学号:"+demandDetailBean.getRecord().getStudent().getAgree_no(),isShow);
            }else {
                mAliyunVodPlayerView.addBullet("欢迎您在线学习",isShow);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the main player is paused here; the overlay player is not touched.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.pause();
        }
    }

    @Override
    public void addRecordView(Boolean b) {

    }

    @Override
    public void doubleVideoView(VideoDoubleBean doubleBean) {
        mAliyunVodPlayerView.setControlBarCanShow(true);
        mAliyunVodPlayerView.setTitleBarCanShow(true);
        mAliyunVodPlayerView.showNetLoadingTipView();//加载动画
        // Only the record's play_auth is checked. When it is set, the record feeds the main player
        // and the video entry feeds the overlay player, each with its own token, id and auth.
        if (doubleBean.getRecord().getPlay_auth()!=null&&!"".equals(doubleBean.getRecord().getPlay_auth())){
            VidAuth vidAuth = new VidAuth();
            VidPlayerConfigGen vidPlayerConfigGen=new VidPlayerConfigGen();
            vidPlayerConfigGen.setMtsHlsUriToken(doubleBean.getRecord().getVod_token());
            vidAuth.setPlayConfig(vidPlayerConfigGen);
            vidAuth.setVid(doubleBean.getRecord().getAli_video_id());
            vidAuth.setPlayAuth(doubleBean.getRecord().getPlay_auth());
            vidAuth.setRegion("cn-shanghai");
            mAliyunVodPlayerView.setTitle("测试");
            mAliyunVodPlayerView.setAuthInfo(vidAuth);

            VidAuth vidAuth2 = new VidAuth();
            VidPlayerConfigGen vidPlayerConfigGen2=new VidPlayerConfigGen();
            vidPlayerConfigGen2.setMtsHlsUriToken(doubleBean.getVideo().getVod_token());
            vidAuth2.setPlayConfig(vidPlayerConfigGen2);
            vidAuth2.setVid(doubleBean.getVideo().getAli_video_id());
            vidAuth2.setPlayAuth(doubleBean.getVideo().getPlay_auth());
            vidAuth2.setRegion("cn-shanghai");
            videoSmall.setAuthInfo(vidAuth2);
        }else {
            //本地播放
            UrlSource urlSource = new UrlSource();
            PlayerConfig playerConfig = mAliyunVodPlayerView.getPlayerConfig();
            playerConfig.mReferrer= API.Referer;
            mAliyunVodPlayerView.setPlayerConfig(playerConfig);
            urlSource.setUri(AesCBC.getUrl(doubleBean.getRecord().getUrl()));
            mAliyunVodPlayerView.setTitle(videoTitle);
            mAliyunVodPlayerView.setLocalSource(urlSource);

            //本地播放小号
            UrlSource urlSource_small = new UrlSource();
            PlayerConfig playerConfig_small = videoSmall.getPlayerConfig();
            playerConfig_small.mReferrer= API.Referer;
            videoSmall.setPlayerConfig(playerConfig_small);
            urlSource_small.setUri(AesCBC.getUrl(doubleBean.getRecord().getUrl()));
            videoSmall.setLocalSource(urlSource_small);
        }
    }
}
