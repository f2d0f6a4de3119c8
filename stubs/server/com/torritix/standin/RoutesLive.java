// Stand-in for the school's API server: the routes of the live jobs whose answers depend on who asks
// or change what later answers return.
package com.torritix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class RoutesLive {

    static void register(StandInServer server) {
        LiveClassroom classroom = LiveClassroom.open(server);
        // Answers that differ by one parameter are seeded as "<path>?<param>=<value>".
        server.route("course/top-menu-enter-v1", request -> byParam(server, request, "menu_id"));
        server.route("live/cate-detail", request -> byParam(server, request, "id"));
        // A replay resumes where the student left it (video/add-record), else at the seed's record.
        server.route("live/live-detail", request -> {
            JsonObject student = server.student(request);
            JsonObject detail = byParam(server, request, "id").getAsJsonObject().deepCopy();
            JsonElement position = RoutesVideo.records(student, server.seed().getAsJsonObject("answers")).get(request.param("id"));
            if (position != null) {
                detail.getAsJsonObject("record").add("record_time", position);
            }
            return detail;
        });
        // The mic room of a live show.
        server.route("rtc/app-token", request -> {
            JsonObject student = server.student(request);
            if (request.param("show_id").isEmpty()) {
                throw new StandInServer.Failure(400, 400, "直播间不存在");
            }
            classroom.micRequests.add(student.get("phone").getAsString() + ":" + request.param("show_id"));
            JsonObject token = new JsonObject();
            token.addProperty("room_token", "room-" + request.param("show_id"));
            return token;
        });
        // The lives of the seed start the given seconds after the server opened; each is reminded from
        // 30 minutes before its start (as live once it started), unless the student asked not to be.
        long opened = System.currentTimeMillis() / 1000;
        server.route("live/get-remind", request -> {
            JsonObject student = server.student(request);
            JsonArray confirmed = list(student, "live_remind_confirmed");
            long now = System.currentTimeMillis() / 1000;
            JsonArray reminds = new JsonArray();
            for (JsonElement seeded : server.seed().getAsJsonObject("answers").getAsJsonArray("live/get-remind")) {
                JsonObject live = seeded.getAsJsonObject();
                long start = opened + live.get("starts_in").getAsLong();
                if (now >= start - 30 * 60 && !confirmed.contains(live.get("live_id"))) {
                    JsonObject remind = new JsonObject();
                    remind.add("live_id", live.get("live_id"));
                    remind.add("title", live.get("title"));
                    remind.addProperty("is_remind", 1);
                    remind.addProperty("is_live", now >= start ? 1 : 0);
                    reminds.add(remind);
                }
            }
            return reminds;
        });
        server.route("live/confirm-remind", request -> {
            list(server.student(request), "live_remind_confirmed").add(request.param("live_id"));
            return new JsonPrimitive(true);
        });
        // The rating asked at the end of a live, until the student has rated it.
        server.route("live/live-comment", request -> {
            JsonObject student = server.student(request);
            JsonObject answer = server.seed().getAsJsonObject("answers").getAsJsonObject("live/live-comment").deepCopy();
            for (JsonElement comment : list(student, "live_comments")) {
                if (comment.getAsJsonObject().get("live_id").getAsString().equals(request.param("live_id"))) {
                    answer.addProperty("is_pop", 0);
                }
            }
            return answer;
        });
        server.route("live/add-live-comment", request -> {
            JsonObject student = server.student(request);
            if (request.param("live_id").isEmpty() || request.param("com_id").isEmpty()) {
                throw new StandInServer.Failure(400, 400, "参数错误");
            }
            JsonObject comment = new JsonObject();
            for (String name : new String[]{"live_id", "content", "com_id", "comment_score"}) {
                comment.addProperty(name, request.param(name));
            }
            list(student, "live_comments").add(comment);
            return new JsonPrimitive(true);
        });
    }

    static JsonElement byParam(StandInServer server, StandInServer.Request request, String param)
            throws StandInServer.Failure {
        JsonElement answer = server.seed().getAsJsonObject("answers")
                .get(request.path + "?" + param + "=" + request.param(param));
        if (answer == null) {
            throw new StandInServer.Failure(404, 404, "内容不存在");
        }
        return answer;
    }

    private static JsonArray list(JsonObject student, String name) {
        if (!student.has(name)) {
            student.add(name, new JsonArray());
        }
        return student.getAsJsonArray(name);
    }
}
