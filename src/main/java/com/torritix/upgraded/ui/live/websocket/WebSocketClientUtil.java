/*
 * Keeps one WebSocket connection to the live chat service, logs in and joins a room over it, and
 * turns incoming JSON events into EventBus posts. initSocketClient must run first: it stores the
 * context, builds the client, connects on a worker thread and arms a 30-second heartbeat on
 * mHandler. Each heartbeat pings an open socket, reopens a closed one, or rebuilds a missing
 * client, then reschedules itself. All outgoing commands pass through sendMsg as Gson-serialised
 * beans, and closeConnect stops the heartbeat and drops the client.
 */
package com.torritix.upgraded.ui.live.websocket;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.torritix.upgraded.base.api.API;
import com.torritix.upgraded.base.net.utils.GsonUtils;
import com.torritix.upgraded.base.net.utils.SharedPreferencesUtils;
import com.torritix.upgraded.bean.BulletChatBean;
import com.torritix.upgraded.bean.ErrorBean;
import com.torritix.upgraded.bean.LoginLiveBean;
import com.torritix.upgraded.bean.SendMessageBean;
import com.torritix.upgraded.event.ChatRoomConversationEvent;
import com.torritix.upgraded.event.ConnectConversationEvent;
import com.torritix.upgraded.event.LiveClockEvent;
import com.torritix.upgraded.event.LiveEndEvent;
import com.torritix.upgraded.ui.live.websocket.bean.PingBean;
import com.torritix.upgraded.ui.live.websocket.bean.SocketLoginBean;
import com.torritix.upgraded.utils.Tools;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.net.URI;

import org.java_websocket.handshake.ServerHandshake;

public class WebSocketClientUtil {

    private Context mContext;
    private JWebSocketClient client;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * the heartbeat runs on that thread.
     */
    private Handler mHandler = new Handler();
    //    每隔30秒进行一次对长连接的心跳检测
    private static final long HEART_BEAT_RATE = 30 * 1000;


    public WebSocketClientUtil() {
    }

    public void initSocketClient(Context context) {
        this.mContext = context;
        // A value of "1" for API.HTTP_STATUS picks Chat_Service_URL, and any other value, null
        // included, picks Chat_Service_URL_Online.
        URI uri = URI.create("1".equals(API.HTTP_STATUS)?API.Chat_Service_URL:API.Chat_Service_URL_Online);
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(final String message) {
                Log.e("JWebSocketClientService", "收到的消息：" + message);
                try {
                    if (message != null) {

                        // Frames that are not valid JSON or lack an "event" key are ignored, and
                        // event names that match no branch below do nothing.
                        if (GsonUtils.isGoodJSON(message) && GsonUtils.isHasKey(message, "event")) {
                            if ("error".equals(GsonUtils.getJsonStr(message, "event"))) {
                                //表示错误信息
                                ErrorBean errorBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(message, "data"), ErrorBean.class);
                                // Code 1001 sends the user to login, and 1007 closes the socket
                                // and posts LiveEndEvent("0"), while live.end below posts "1", so
                                // subscribers can tell the two endings apart; other codes are
                                // ignored.
                                if (1001 == errorBean.getCode()) {
//                                    token过期重新登录
                                    Tools.goLoginActivity(mContext, "");
                                } else if (1007 == errorBean.getCode()) {
                                    closeConnect();
                                    EventBus.getDefault().post(new LiveEndEvent("0"));
                                }
                            } else if ("clients".equals(GsonUtils.getJsonStr(message, "event"))) {
                                enterGroupCmd();
                            } else if ("logout".equals(GsonUtils.getJsonStr(message, "event"))) {
//                            登录退出

                            } else if ("barrage".equals(GsonUtils.getJsonStr(message, "event"))) {
                                BulletChatBean bulletChatBean = GsonUtils.getJsonBean(GsonUtils.getJsonStr(message, "data"), BulletChatBean.class);
                                EventBus.getDefault().post(new ChatRoomConversationEvent(bulletChatBean));
                            } else if ("rtc".equals(GsonUtils.getJsonStr(message, "event"))) {
                                EventBus.getDefault().post(new ConnectConversationEvent());
                            } else if ("live.launch.clock".equals(GsonUtils.getJsonStr(message, "event"))) {
                                EventBus.getDefault().post(new LiveClockEvent());
                            } else if ("live.end".equals(GsonUtils.getJsonStr(message, "event"))) {
                                // closeConnect runs before the post, so the client is already null
                                // when subscribers react and any send they make is skipped.
                                closeConnect();
                                EventBus.getDefault().post(new LiveEndEvent("1"));
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while parsing or dispatching, such as a data field that
                    // does not fit its bean, is printed and the frame is dropped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                Log.e("JWebSocketClientService", "websocket连接成功");
                // Login goes out before the room-enter command, and both are sent only here
                // because sendMsg drops anything while the socket is not open.
                loginCmd();
                enterGroupCmd();
                // onOpen runs on the socket thread; posting through mHandler moves the heartbeat
                // to the handler's thread. Each open restarts the schedule.
                mHandler.removeCallbacks(heartBeatRunnable);
                mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
            }
        };
        // connect returns at once, and arming the heartbeat here means a connection that fails to
        // open is checked again 30 seconds later.
        connect();
        mHandler.removeCallbacks(heartBeatRunnable);
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
    }

    private void loginCmd() {
        String token = SharedPreferencesUtils.getValue(mContext, "token");
        LoginLiveBean bean = new LoginLiveBean();
        bean.setCmd(API.loginAuth);
        LoginLiveBean.ParamsBean paramsBean = new LoginLiveBean.ParamsBean();
        paramsBean.setToken(token);
        bean.setParams(paramsBean);
        sendMsg(new Gson().toJson(bean));
    }

    private void enterGroupCmd() {
        // The ids are read from preferences on each call, so a re-enter after a clients event or a
        // reconnect uses whatever values are stored at that moment.
        String liveID = SharedPreferencesUtils.getValue(mContext, "live_id");
        String showID = SharedPreferencesUtils.getValue(mContext, "show_id");
        SocketLoginBean bean = new SocketLoginBean();
        bean.setCmd(API.liveEnter);
        SocketLoginBean.ParamsBean paramsBean = new SocketLoginBean.ParamsBean();
        paramsBean.setLive_id(liveID);
        paramsBean.setShow_id(showID);
        bean.setParams(paramsBean);
        sendMsg(new Gson().toJson(bean));
    }

    public void sendMessage(String message) {
        SendMessageBean bean = new SendMessageBean();
        bean.setCmd(API.say);
        SendMessageBean.ParamsBean paramsBean = new SendMessageBean.ParamsBean();
        paramsBean.setContent(message);
        bean.setParams(paramsBean);
        sendMsg(new Gson().toJson(bean));
    }

    public void sendStudentClock() {
        // The clock command reuses PingBean, so it carries only a cmd and no params.
        PingBean bean = new PingBean();
        bean.setCmd(API.clock);
        sendMsg(new Gson().toJson(bean));
    }

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("JWebSocketClientService", "心跳包检测websocket连接状态");
            // Before initSocketClient has stored a context, the runnable returns without
            // reposting, which ends the loop.
            if (mContext == null) {
                return;
            }
            if (client != null) {
                // A closed client is reopened in place, while an open or still-connecting one gets
                // a ping, which sendMsg sends only if the socket is open.
                if (client.isClosed()) {
                    reconnectWs();
                } else {
                    pingService();
                }
            } else {
                //如果client已为空，重新初始化连接
                client = null;
                // initSocketClient posts this runnable again, and the removeCallbacks below clears
                // that post so only one heartbeat stays pending.
                initSocketClient(mContext);
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.removeCallbacks(this);
            // The repost runs after every branch, including reconnectWs, whose earlier
            // removeCallbacks therefore does not stop the loop.
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    private void pingService() {
        PingBean bean = new PingBean();
        bean.setCmd(API.ping);
        sendMsg(new Gson().toJson(bean));
    }

    /**
     * 连接websocket
     */
    private void connect() {
        new Thread() {
            @Override
            public void run() {
                try {
                    // connectBlocking waits until the handshake succeeds or fails, which is why it
                    // runs on its own thread.
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 发送消息
     *
     * @param msg
     */
    public void sendMsg(String msg) {
        // After closeConnect client is null and sends are silently skipped, as are sends while
        // the socket is not open.
        if (null != client && client.isOpen()) {
            Log.e("JWebSocketClientService", "发送的消息：" + msg);
            client.send(msg);
        }
    }

    /**
     * 断开连接
     */
    public void closeConnect() {
        try {
            if (null != client) {
                // The heartbeat is removed first, because otherwise it would later find a null
                // client and rebuild the connection through initSocketClient.
                mHandler.removeCallbacks(heartBeatRunnable);
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // client is cleared even when close throws, so later closeConnect calls do nothing.
            client = null;
        }
    }

    /**
     * 开启重连
     */
    private void reconnectWs() {
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("JWebSocketClientService", "开启重连");
                    // reconnectBlocking reuses this client object and blocks until the new
                    // handshake ends, and a successful reopen fires onOpen, which sends login and
                    // enter again and rearms the heartbeat.
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
