// Stand-in for the school's API server: the routes of the video jobs whose answers depend on who asks
// or change what later answers return.
package com.torritix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class RoutesVideo {

    static void register(StandInServer server) {
        JsonObject answers = server.seed().getAsJsonObject("answers");

        // A course's lessons, seeded per course as "video/cate-detail?cate_id=<id>".
        server.route("video/cate-detail", request -> RoutesLive.byParam(server, request, "cate_id"));

        // A lesson's play details: a student watches on one device at a time (code 6000 asks to clear
        // the other one), and the record carries where the student left off and who is watching.
        server.route("video/video-detail", request -> {
            JsonObject student = server.student(request);
            String device = request.param("device_id");
            if (student.has("video_device") && !student.get("video_device").getAsString().equals(device)) {
                throw new StandInServer.Failure(400, 6000, "您的账号已在其他设备上观看视频，是否清除其他设备后在本机观看？");
            }
            student.addProperty("video_device", device);
            return playDetails(answers, "video/video-detail", student, request.param("video_id"));
        });
        server.route("video/video-index", request ->
                playDetails(answers, "video/video-index", server.student(request), request.param("video_id")));
        server.route("video/clear-device", request -> {
            server.student(request).remove("video_device");
            return new JsonPrimitive(true);
        });

        // Watching time reported by the player: the position is where the lesson resumes next time.
        // A lesson (type 1) also moves to the top of the watch history with how far it was watched.
        server.route("video/add-record", request -> {
            JsonObject student = server.student(request);
            records(student, answers).addProperty(request.param("video_id"), request.param("record_time"));
            JsonObject lesson = lesson(answers, request.param("video_id"));
            if ("1".equals(request.param("type")) && lesson != null) {
                JsonArray newest = new JsonArray();
                newest.add(watched(answers, lesson, request.param("record_time")));
                for (JsonElement item : history(student, answers)) {
                    if (!item.getAsJsonObject().get("media_id").equals(lesson.get("id"))) {
                        newest.add(item);
                    }
                }
                student.add("video_history", newest);
            }
            return new JsonPrimitive(true);
        });

        // Before another lesson plays, a lesson the student has watched and not rated yet asks for a rating.
        server.route("video/video-pop", request -> {
            JsonObject student = server.student(request);
            String video = request.param("video_id");
            JsonObject pop = new JsonObject();
            pop.addProperty("is_pop", records(student, answers).has(video) && !ratings(student).has(video));
            return pop;
        });
        server.route("video/add-video-comment", request -> {
            JsonObject student = server.student(request);
            if (request.param("video_id").isEmpty() || request.param("total").isEmpty()) {
                throw new StandInServer.Failure(400, 400, "参数错误");
            }
            JsonObject rating = new JsonObject();
            rating.addProperty("comment_score", request.param("comment_score"));
            rating.addProperty("total", request.param("total"));
            rating.addProperty("content", request.param("content"));
            rating.addProperty("type_id", request.param("type_id"));
            ratings(student).add(request.param("video_id"), rating);
            return new JsonPrimitive(true);
        });

        // The student's saved files; deleting removes them from later answers.
        server.route("personal/download-record", request -> downloads(server.student(request), answers));
        // Saving a handout: it joins the student's files, once.
        server.route("personal/save-download", request -> {
            JsonObject handout = RoutesLearning.handout(server, request, request.param("source_id"));
            if (!"1".equals(handout.get("record").getAsString())) {
                JsonObject file = new JsonObject();
                file.add("title", handout.get("title"));
                file.addProperty("status", 1);
                file.add("id", handout.get("id"));
                file.add("path", handout.get("path"));
                downloads(server.student(request), answers).add(file);
            }
            return new JsonPrimitive(true);
        });
        server.route("personal/del-download", request -> {
            JsonArray files = downloads(server.student(request), answers);
            Set<String> ids = new HashSet<>(Arrays.asList(request.param("source_ids").split(",")));
            int before = files.size();
            for (int i = files.size() - 1; i >= 0; i--) {
                if (ids.contains(files.get(i).getAsJsonObject().get("id").getAsString())) {
                    files.remove(i);
                }
            }
            if (files.size() == before) {
                throw new StandInServer.Failure(400, 400, "文件不存在");
            }
            return new JsonPrimitive(true);
        });

        // Watch history: the lessons the student watched, newest first (at first the seed's), of one
        // course (id) or of all; and the latest of them.
        server.route("study-center/study-history", request -> {
            JsonArray watched = new JsonArray();
            for (JsonElement item : history(server.student(request), answers)) {
                JsonObject lesson = lesson(answers, item.getAsJsonObject().get("media_id").getAsString());
                if (lesson.get("course_id").getAsString().equals(request.param("id"))) {
                    watched.add(item);
                }
            }
            return RoutesHome.page(watched, request.param("page"));
        });
        server.route("course/get-watch-history", request ->
                RoutesHome.page(history(server.student(request), answers), request.param("page")));
        server.route("study-center/last-study-history", request -> {
            JsonArray history = history(server.student(request), answers);
            return history.size() == 0 ? null : history.get(0);
        });
    }

    /**
     * What the player needs: the lesson's VOD id (seeded per video as "vids") with a play auth issued
     * for this student, where the student left off, and who is watching.
     */
    private static JsonObject playDetails(JsonObject answers, String path, JsonObject student, String video)
            throws StandInServer.Failure {
        JsonObject data = answers.getAsJsonObject(path).deepCopy();
        JsonElement vid = answers.getAsJsonObject("video/video-detail").getAsJsonObject("vids").get(video);
        if (vid == null) {
            throw new StandInServer.Failure(400, 400, "视频不存在");
        }
        data.remove("vids");
        JsonObject record = data.getAsJsonObject("record");
        record.add("ali_video_id", vid);
        record.addProperty("play_auth", "auth-" + vid.getAsString() + "-" + student.get("id").getAsString() + "-" + System.nanoTime());
        JsonElement position = records(student, answers).get(video);
        record.addProperty("record_time", position == null ? "" : position.getAsString());
        record.getAsJsonObject("student").add("name", student.get("name"));
        record.getAsJsonObject("student").add("agree_no", student.getAsJsonObject("info").get("agree_no"));
        return data;
    }

    /** video id -> the second the student got to; at first the positions of the seed's history. */
    static JsonObject records(JsonObject student, JsonObject answers) {
        if (!student.has("video_records")) {
            JsonObject records = new JsonObject();
            for (JsonElement item : answers.getAsJsonArray("study-center/study-history")) {
                records.add(item.getAsJsonObject().get("media_id").getAsString(), item.getAsJsonObject().get("record_time"));
            }
            student.add("video_records", records);
        }
        return student.getAsJsonObject("video_records");
    }

    /** A lesson of the video menu, showing the position the student got to (as its duration reads) once watched. */
    static JsonObject withPosition(JsonObject answers, JsonObject student, JsonObject lesson) {
        JsonElement position = records(student, answers).get(lesson.get("id").getAsString());
        if (position == null) {
            return lesson;
        }
        JsonObject watched = lesson.deepCopy();
        watched.addProperty("record_time", LocalTime.ofSecondOfDay(position.getAsLong()).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        return watched;
    }

    /** The student's watch history, newest first; at first the seed's. */
    private static JsonArray history(JsonObject student, JsonObject answers) {
        if (!student.has("video_history")) {
            student.add("video_history", answers.getAsJsonArray("study-center/study-history").deepCopy());
        }
        return student.getAsJsonArray("video_history");
    }

    /**
     * A watch-history entry for a lesson watched up to recordTime seconds now, with the chapter's and
     * subject's names of the course's catalogue.
     */
    private static JsonObject watched(JsonObject answers, JsonObject lesson, String recordTime) {
        JsonObject watched = new JsonObject();
        watched.add("class_id", lesson.get("class_id"));
        watched.add("media_id", lesson.get("id"));
        watched.add("cate_id", lesson.getAsJsonArray("cate_ids").get(0));
        watched.add("video_title", lesson.get("title"));
        for (JsonElement group : answers.getAsJsonObject("study-center/get-study-course-detail")
                .getAsJsonArray(lesson.get("course_id").getAsString())) {
            for (JsonElement cate : group.getAsJsonObject().getAsJsonArray("list")) {
                if (cate.getAsJsonObject().get("id").equals(watched.get("cate_id"))) {
                    watched.add("cate_name", cate.getAsJsonObject().get("cate_name"));
                    watched.add("subject_name", group.getAsJsonObject().get("par_name"));
                }
            }
        }
        watched.add("app_img_path", lesson.get("app_img_path"));
        watched.addProperty("created_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        int seconds = LocalTime.parse(lesson.get("duration").getAsString()).toSecondOfDay();
        watched.addProperty("percent", String.valueOf(Math.min(100, Integer.parseInt(recordTime) * 100 / seconds)));
        watched.addProperty("record_time", recordTime);
        return watched;
    }

    /** A class lesson of the video menu by its id, or null. */
    private static JsonObject lesson(JsonObject answers, String id) {
        for (JsonElement item : answers.getAsJsonArray("course/menu-jump-v1?menu_id=1")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject ratings(JsonObject student) {
        if (!student.has("video_ratings")) {
            student.add("video_ratings", new JsonObject());
        }
        return student.getAsJsonObject("video_ratings");
    }

    static JsonArray downloads(JsonObject student, JsonObject answers) {
        if (!student.has("downloads")) {
            student.add("downloads", answers.getAsJsonArray("personal/download-record").deepCopy());
        }
        return student.getAsJsonArray("downloads");
    }
}
