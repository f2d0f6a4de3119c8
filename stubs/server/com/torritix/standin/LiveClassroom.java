// Stand-in for the school's live-class service (API.Chat_Service_URL_Online, a websocket), which this
// machine cannot reach: a websocket server on 127.0.0.1 that takes the app's commands (auth/login,
// live/enter, live/barrage, live/clock, ping) and sends it the room's events. The teacher's side of the
// class (messages, clock-in calls, mic calls, the end of the class) is played by the caller (the tests, the
// console's teacher command) through the public methods.
package com.torritix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class LiveClassroom extends WebSocketServer {

    /** The classroom of the stand-in server started last. */
    private static LiveClassroom current;

    private final StandInServer server;
    private final CountDownLatch started = new CountDownLatch(1);
    /** The connections that logged in: connection -> student record. */
    private final Map<WebSocket, JsonObject> students = new ConcurrentHashMap<>();
    /** The live each connection entered: connection -> live id. */
    private final Map<WebSocket, String> rooms = new ConcurrentHashMap<>();
    /** The clock-ins received, as "phone:live id". */
    private final List<String> clockIns = Collections.synchronizedList(new ArrayList<>());
    /** The mic rooms handed out, as "phone:show id". */
    final List<String> micRequests = Collections.synchronizedList(new ArrayList<>());

    private LiveClassroom(StandInServer server) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.server = server;
        setReuseAddr(true);
    }

    /** Opens the classroom of a new stand-in server, closing the one before. */
    static LiveClassroom open(StandInServer server) {
        if (current != null) {
            current.close();
        }
        current = new LiveClassroom(server);
        current.start();
        try {
            current.started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return current;
    }

    public static LiveClassroom current() {
        return current;
    }

    /** The address the app's API.Chat_Service_URL_Online should hold. */
    public String url() {
        return "ws://127.0.0.1:" + getPort() + "/wss";
    }

    public void close() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ------------------------------------------------------------------ the school's side

    /** The teacher writes in the room's chat. */
    public void teacherSays(String name, String content) {
        broadcast(barrage(name, content).toString());
    }

    /** The teacher asks the students to clock in. */
    public void launchClock() {
        broadcast(event("live.launch.clock", new JsonObject()).toString());
    }

    /** The teacher calls the students to the mic. */
    public void callToMic() {
        broadcast(event("rtc", new JsonObject()).toString());
    }

    /** The teacher ends the class. */
    public void endLive() {
        broadcast(event("live.end", new JsonObject()).toString());
    }

    /** The clock-ins received so far, as "phone:live id". */
    public List<String> clockIns() {
        synchronized (clockIns) {
            return new ArrayList<>(clockIns);
        }
    }

    /** The mic rooms handed out so far, as "phone:show id". */
    public List<String> micRequests() {
        synchronized (micRequests) {
            return new ArrayList<>(micRequests);
        }
    }

    /** The lives the connected students are in, one entry a student. */
    public List<String> rooms() {
        return new ArrayList<>(rooms.values());
    }

    /** The number of students now in the room of the live. */
    public int inRoom(String liveId) {
        int count = 0;
        for (String room : rooms.values()) {
            if (room.equals(liveId)) {
                count++;
            }
        }
        return count;
    }

    // ------------------------------------------------------------------ the app's commands

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject command = JsonParser.parseString(message).getAsJsonObject();
        JsonObject params = command.has("params") && command.get("params").isJsonObject()
                ? command.getAsJsonObject("params") : new JsonObject();
        String cmd = command.get("cmd").getAsString();
        if ("auth/login".equals(cmd)) {
            try {
                String token = params.has("token") ? params.get("token").getAsString() : "";
                students.put(conn, server.student(new StandInServer.Request("", new JsonObject(), token)));
            } catch (StandInServer.Failure failure) {
                JsonObject error = new JsonObject();
                error.addProperty("code", 1001);
                conn.send(event("error", error).toString());
            }
        } else if ("live/enter".equals(cmd)) {
            rooms.put(conn, params.has("live_id") ? params.get("live_id").getAsString() : "");
        } else if ("live/barrage".equals(cmd)) {
            JsonObject student = students.get(conn);
            if (student != null) {
                broadcast(barrage(student.get("name").getAsString(), params.get("content").getAsString()).toString());
            }
        } else if ("live/clock".equals(cmd)) {
            JsonObject student = students.get(conn);
            String room = rooms.get(conn);
            if (student != null && room != null) {
                clockIns.add(student.get("phone").getAsString() + ":" + room);
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        students.remove(conn);
        rooms.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            started.countDown();
        }
    }

    private static JsonObject event(String name, JsonElement data) {
        JsonObject event = new JsonObject();
        event.addProperty("event", name);
        event.add("data", data);
        return event;
    }

    private static JsonObject barrage(String name, String content) {
        JsonObject data = new JsonObject();
        data.addProperty("student_name", name);
        data.addProperty("head", "");
        data.addProperty("content", content);
        data.addProperty("time", new SimpleDateFormat("HH:mm").format(new Date()));
        return event("barrage", data);
    }
}
