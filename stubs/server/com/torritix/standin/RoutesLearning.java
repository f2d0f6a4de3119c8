// Stand-in for the school's API server: the routes of the learning jobs whose answers depend on who asks
// or change what later answers return.
package com.torritix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;

class RoutesLearning {

    /** The seed's handout lists (by class and menu 4 of the study plan); "path" names the seed file. */
    private static final String[] HANDOUTS = {"study-center/get-resource-list", "course/menu-jump-v1?menu_id=4"};

    static void register(StandInServer server) {
        // Each handout's file, served at this server as handout-<id>.pdf.
        for (String list : HANDOUTS) {
            for (JsonElement handout : server.seed().getAsJsonObject("answers").getAsJsonArray(list)) {
                server.store("handout-" + handout.getAsJsonObject().get("id").getAsString() + ".pdf",
                        StandInServer.seedFile(handout.getAsJsonObject().get("path").getAsString()));
            }
        }
        server.route(HANDOUTS[0], request -> handouts(server, request, HANDOUTS[0]));
        // Today's early-reading clock-in is open while the seed holds today's task
        // (study-center/get-clock-info) and the student has not clocked in today.
        server.route("study-center/check-today-clock", request -> {
            boolean clocked = false;
            for (JsonElement clock : clocks(server, server.student(request))) {
                clocked |= LocalDate.now().toString().equals(clock.getAsJsonObject().get("clock_date").getAsString());
            }
            JsonObject data = new JsonObject();
            data.addProperty("clock", server.seed().getAsJsonObject("answers").has("study-center/get-clock-info") && !clocked);
            return data;
        });
        // A clock-in of today's task with its photo (img_url, the uploaded file's path), kept with the
        // student's clock-ins.
        server.route("study-center/submit-clock", request -> {
            JsonObject student = server.student(request);
            JsonObject task = server.seed().getAsJsonObject("answers").getAsJsonObject("study-center/get-clock-info");
            if (request.param("img_url").isEmpty()) {
                throw new StandInServer.Failure(400, 400, "请先拍照");
            }
            if (task == null || !task.get("group_id").getAsString().equals(request.param("group_id"))) {
                throw new StandInServer.Failure(400, 400, "今日暂无早读打卡任务");
            }
            String datetime = request.param("datetime");
            if (!datetime.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}.*")) {
                throw new StandInServer.Failure(400, 400, "打卡时间有误");
            }
            JsonArray clocks = clocks(server, student);
            JsonObject clock = new JsonObject();
            clock.addProperty("id", String.valueOf(clocks.size() + 1));
            clock.addProperty("clock_date", datetime.substring(0, 10));
            clock.add("group_id", task.get("group_id"));
            clock.add("group_title", task.get("group_title"));
            clock.addProperty("clock_time", datetime.substring(11, 16));
            clock.addProperty("clock_address", "");
            clock.addProperty("clock_image", server.fileUrl(request.param("img_url")));
            clock.add("gesture_id", task.get("gesture_id"));
            clock.add("gesture_image", task.get("gesture_image"));
            clocks.add(clock);
            return new JsonPrimitive(true);
        });
        // The student's clock-ins of a month ("yyyy-MM"), one group per day, and the days clocked in.
        server.route("study-center/clock-records", request -> {
            JsonArray days = new JsonArray();
            for (JsonElement clock : clocks(server, server.student(request))) {
                String date = clock.getAsJsonObject().get("clock_date").getAsString();
                if (date.startsWith(request.param("month") + "-")) {
                    JsonArray last = days.size() == 0 ? null : days.get(days.size() - 1).getAsJsonArray();
                    if (last == null || !date.equals(last.get(0).getAsJsonObject().get("clock_date").getAsString())) {
                        last = new JsonArray();
                        days.add(last);
                    }
                    last.add(clock);
                }
            }
            JsonObject records = new JsonObject();
            records.addProperty("total_days", days.size());
            records.add("records", days);
            return records;
        });
        // What a course of the learning centre holds (seeded by course id).
        server.route("study-center/get-study-course-detail", request -> RoutesHome.byId(server.seed().getAsJsonObject("answers"),
                "study-center/get-study-course-detail", request.param("id"), "课程不存在"));
        // A lesson of the study plan (id = lesson_type_id) with its classes in the learning type the
        // student chose for it (the seed's type until then).
        server.route("course/study-detail", request -> {
            JsonObject student = server.student(request);
            JsonObject detail = server.seed().getAsJsonObject("answers").getAsJsonObject("course/study-detail").deepCopy();
            if (!detail.get("lesson_type_id").getAsString().equals(request.param("id"))) {
                throw new StandInServer.Failure(400, 400, "课程不存在");
            }
            JsonElement chosen = student.has("learning_types") ? student.getAsJsonObject("learning_types").get(request.param("id")) : null;
            for (JsonElement element : detail.getAsJsonArray("list")) {
                if (chosen != null) {
                    element.getAsJsonObject().addProperty("learning_type", chosen.getAsInt());
                }
            }
            return detail;
        });
        // The ranking of a week (start = the week's start_time of personal/rank-list; none: the latest week).
        server.route("personal/rank-detail", request -> {
            server.student(request);
            JsonObject answers = server.seed().getAsJsonObject("answers");
            String start = request.param("start").isEmpty()
                    ? answers.getAsJsonArray("personal/rank-list").get(0).getAsJsonObject().get("start_time").getAsString()
                    : request.param("start");
            return RoutesHome.byId(answers, "personal/rank-detail", start, "该周暂无排名");
        });
        // The study plan, with the learning type (1 online, 2 offline) the student chose per lesson type,
        // and under review the classes the student sent (the sub lesson types offered are the same
        // for every course of the plan). The plan runs from a month before the server started to five
        // months after, so it is in progress.
        LocalDate planStart = LocalDate.now().minusMonths(1);
        server.route("course/study", request -> {
            JsonObject student = server.student(request);
            JsonArray plan = server.seed().getAsJsonObject("answers").getAsJsonArray("course/study").deepCopy();
            JsonObject chosen = student.has("learning_types") ? student.getAsJsonObject("learning_types") : new JsonObject();
            for (JsonElement course : plan) {
                course.getAsJsonObject().addProperty("start", planStart.toString());
                course.getAsJsonObject().addProperty("end", planStart.plusMonths(6).toString());
                course.getAsJsonObject().addProperty("start_end", planStart + " - " + planStart.plusMonths(6));
                course.getAsJsonObject().add("check_list", RoutesAffairs.checkList(student));
                for (JsonElement lesson : course.getAsJsonObject().getAsJsonArray("normal_list")) {
                    JsonObject l = lesson.getAsJsonObject();
                    JsonElement type = chosen.get(l.get("lesson_type_id").getAsString());
                    if (type != null) {
                        l.addProperty("is_online", "1".equals(type.getAsString()));
                    }
                }
            }
            return plan;
        });
        server.route("course/chose-learning-type", request -> {
            JsonObject student = server.student(request);
            if (!student.has("learning_types")) {
                student.add("learning_types", new JsonObject());
            }
            student.getAsJsonObject("learning_types").addProperty(request.param("id"), request.param("type"));
            return new JsonPrimitive(true);
        });
        // Upload of a photo (multipart "img", its "path" part names the folder): the file is kept and
        // served back at the url answered.
        server.route("file/upload", request -> {
            server.student(request);
            byte[] file = request.files.get("img");
            if (file == null) {
                throw new StandInServer.Failure(400, 400, "请选择图片");
            }
            String name = request.param("img");
            String folder = request.param("path").isEmpty() ? "upload" : request.param("path");
            String path = folder + "/" + System.nanoTime() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
            server.store(path, file);
            JsonObject img = new JsonObject();
            img.addProperty("url", server.fileUrl(path));
            img.addProperty("path", path);
            img.addProperty("host", server.fileUrl(""));
            return img;
        });
        // Learning questions: status 1 waiting for an answer, 2 answered and not rated, 3 rated and not
        // solved, 4 solved. The seed's answer holds each student's first questions.
        server.route("question-answer/commit", request -> {
            JsonObject student = server.student(request);
            JsonObject info = student.getAsJsonObject("info");
            JsonObject q = new JsonObject();
            q.addProperty("id", String.valueOf(900 + questions(server, student).size()));
            q.addProperty("name", info.get("name").getAsString());
            q.addProperty("agree_no", info.get("agree_no").getAsString());
            q.addProperty("par_name", "专升本高等数学全程班");
            q.addProperty("lesson_type_name", "高数基础班");
            q.addProperty("course_name", "函数与极限");
            q.addProperty("lesson_type_id", request.param("lesson_type_id"));
            q.addProperty("class_id", request.param("class_id"));
            q.addProperty("question", request.param("question"));
            q.addProperty("is_finish", "0");
            q.addProperty("status", "1");
            q.addProperty("teacher_name", "");
            q.addProperty("answer", "");
            JsonArray images = request.params.has("question_images") && request.params.get("question_images").isJsonArray()
                    ? request.params.getAsJsonArray("question_images") : new JsonArray();
            q.add("question_images", images);
            q.add("answer_images", new JsonArray());
            q.add("comment_images", new JsonArray());
            q.addProperty("created_at", "2024-10-10 20:00");
            q.addProperty("result_at", "");
            q.addProperty("comment_at", "");
            questions(server, student).add(q);
            return new JsonObject();
        });
        server.route("question-answer/get-my-question", request -> {
            JsonArray list = new JsonArray();
            if (!"1".equals(request.param("page"))) {
                return list;
            }
            for (JsonElement q : questions(server, server.student(request))) {
                if (q.getAsJsonObject().get("status").getAsString().equals(request.param("status"))) {
                    list.add(q);
                }
            }
            return list;
        });
        server.route("question-answer/question-detail", request -> question(server, request));
        server.route("question-answer/count", request -> {
            int[] counts = new int[5];
            for (JsonElement q : questions(server, server.student(request))) {
                counts[q.getAsJsonObject().get("status").getAsInt()]++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("wait_handle", counts[1]);
            data.addProperty("wait_comment", counts[2]);
            data.addProperty("not_finish", counts[3]);
            data.addProperty("is_finished", counts[4]);
            return data;
        });
        server.route("question-answer/get-question-pop", request -> {
            server.student(request);
            return new JsonArray();
        });
        // Rating an answer: is_finish 2 solved, 1 not solved.
        server.route("question-answer/comment", request -> {
            JsonObject q = question(server, request);
            if (!"2".equals(q.get("status").getAsString())) {
                throw new StandInServer.Failure(400, 400, "该疑问已评价");
            }
            String finish = request.param("is_finish");
            q.addProperty("is_finish", finish);
            q.addProperty("status", "2".equals(finish) ? "4" : "3");
            q.addProperty("comment", request.param("comment"));
            q.addProperty("comment_at", "2024-10-10 21:00");
            return new JsonPrimitive(true);
        });
        server.route("question-answer/comment-finish", request -> {
            JsonObject q = question(server, request);
            q.addProperty("is_finish", "2");
            q.addProperty("status", "4");
            return new JsonPrimitive(true);
        });
    }

    /** A handout list (of the class asked, if any) with each file's url at this server; record "1" marks those the student saved. */
    static JsonArray handouts(StandInServer server, StandInServer.Request request, String list) throws StandInServer.Failure {
        JsonArray saved = RoutesVideo.downloads(server.student(request), server.seed().getAsJsonObject("answers"));
        String classId = request.param("class_id");
        JsonArray handouts = new JsonArray();
        for (JsonElement element : server.seed().getAsJsonObject("answers").getAsJsonArray(list)) {
            if (!classId.isEmpty() && !classId.equals(element.getAsJsonObject().get("class_id").getAsString())) {
                continue;
            }
            JsonObject handout = element.getAsJsonObject().deepCopy();
            handouts.add(handout);
            handout.addProperty("path", server.fileUrl("handout-" + handout.get("id").getAsString() + ".pdf"));
            handout.addProperty("record", "0");
            for (JsonElement file : saved) {
                if (file.getAsJsonObject().get("id").equals(handout.get("id"))) {
                    handout.addProperty("record", "1");
                }
            }
        }
        return handouts;
    }

    /** The handout of that id, as the lists answer it. */
    static JsonObject handout(StandInServer server, StandInServer.Request request, String id) throws StandInServer.Failure {
        for (String list : HANDOUTS) {
            for (JsonElement handout : handouts(server, request, list)) {
                if (handout.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return handout.getAsJsonObject();
                }
            }
        }
        throw new StandInServer.Failure(400, 400, "讲义不存在");
    }

    /** The student's early-reading clock-ins, the seed's earlier ones at first. */
    private static JsonArray clocks(StandInServer server, JsonObject student) {
        if (!student.has("clocks")) {
            student.add("clocks", server.seed().getAsJsonObject("answers").getAsJsonArray("study-center/clock-records").deepCopy());
        }
        return student.getAsJsonArray("clocks");
    }

    private static JsonArray questions(StandInServer server, JsonObject student) {
        if (!student.has("learning_questions")) {
            student.add("learning_questions",
                    server.seed().getAsJsonObject("answers").getAsJsonArray("question-answer/get-my-question").deepCopy());
        }
        return student.getAsJsonArray("learning_questions");
    }

    private static JsonObject question(StandInServer server, StandInServer.Request request) throws StandInServer.Failure {
        for (JsonElement q : questions(server, server.student(request))) {
            if (q.getAsJsonObject().get("id").getAsString().equals(request.param("id"))) {
                return q.getAsJsonObject();
            }
        }
        throw new StandInServer.Failure(400, 400, "疑问不存在");
    }
}
