// Stand-in for the school's API server: the routes of the practice jobs whose answers depend on who asks
// or change what later answers return.
package com.torritix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

class RoutesPractice {

    /** The question bank of seed-practice.json: questions (with their keys), papers and the daily set. */
    private static JsonObject bank() {
        return JsonParser.parseReader(new InputStreamReader(
                RoutesPractice.class.getResourceAsStream("/seed-practice.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void register(StandInServer server) {
        JsonObject bank = bank();
        JsonObject questions = bank.getAsJsonObject("questions");
        JsonObject papers = bank.getAsJsonObject("papers");

        // The questions of a section (par_id "0", node = section id) or of a paper (par_id = paper id).
        server.route("question/paper-card", request -> {
            server.student(request);
            JsonObject paper = paper(papers, request.param("paper_id"), request.param("node"));
            JsonObject card = new JsonObject();
            card.addProperty("id", paper.get("id").getAsString());
            card.addProperty("paper", paper.get("paper").getAsString());
            card.addProperty("hours", paper.has("hours") ? paper.get("hours").getAsString() : "0");
            card.addProperty("type", 1);
            JsonArray ids = new JsonArray();
            int position = 1;
            for (JsonElement item : paper.getAsJsonArray("items")) {
                JsonObject id = new JsonObject();
                id.addProperty("item_id", item.getAsString());
                id.addProperty("type", String.valueOf(questions.getAsJsonObject(item.getAsString()).get("type").getAsInt()));
                id.addProperty("position", String.valueOf(position++));
                id.addProperty("is_object", 1);
                id.addProperty("resource_id", "0");
                ids.add(id);
            }
            card.add("paper_ids", ids);
            return card;
        });

        // One question, with the student's favourite flag and, for a record, the answer given in it.
        server.route("question/question-detail", request -> {
            JsonObject student = server.student(request);
            JsonObject question = question(student, questions, request.param("question_id"));
            JsonObject record = state(student).getAsJsonObject("records").getAsJsonObject(request.param("record_id"));
            JsonArray mine = new JsonArray();
            if (record != null && record.getAsJsonObject("answers").has(question.get("id").getAsString())) {
                mine.add(record.getAsJsonObject("answers").get(question.get("id").getAsString()).getAsString());
            }
            question.add("my_answer", mine);
            return question;
        });

        // Favourite on / off: each call flips the question's place in the student's favourites, kept
        // with the paper it was starred in (way: the paper's id).
        server.route("question/question-collect", request -> {
            JsonObject student = server.student(request);
            String id = request.param("question_id");
            if (!questions.has(id)) {
                throw new StandInServer.Failure(200, 400, "题目不存在");
            }
            JsonObject favourites = state(student).getAsJsonObject("favourites");
            if (favourites.has(id)) {
                favourites.remove(id);
            } else {
                favourites.addProperty(id, request.param("way"));
            }
            return null;
        });

        // Daily (1) / wrong-question (2) / smart (3) / after-video (4) practice: a new record of the set;
        // after-video practice is the lesson's own set (seeded per video id as "class").
        for (String path : new String[]{"question/daily-practice", "question/error-practice",
                "question/intel-practice", "question/class-practice"}) {
            server.route(path, request -> {
                JsonObject student = server.student(request);
                boolean lesson = path.equals("question/class-practice");
                JsonArray items = path.equals("question/error-practice") ? wrongIds(student)
                        : lesson ? bank.getAsJsonObject("class").getAsJsonArray(request.param("video_id")) : bank.getAsJsonArray("daily");
                if (items == null) {
                    throw new StandInServer.Failure(200, 400, "该视频暂无练习");
                }
                JsonObject practice = new JsonObject();
                practice.addProperty("record_id", newRecord(student, lesson ? "课后练习" : "每日一练", items).get("id").getAsInt());
                JsonArray info = new JsonArray();
                for (JsonElement item : items) {
                    JsonObject question = question(student, questions, item.getAsString());
                    question.addProperty("type", String.valueOf(question.get("type").getAsInt()));
                    info.add(question);
                }
                practice.add("info", info);
                return practice;
            });
        }

        // The graded practice: obj = {question id: chosen signs}.
        server.route("question/modular-post", request -> {
            JsonObject student = server.student(request);
            JsonObject record = record(student, request.param("record_id"));
            JsonObject graded = grade(student, questions, record, request.params.getAsJsonObject("obj"));
            graded.addProperty("title", record.get("name").getAsString());
            graded.addProperty("record_id", record.get("id").getAsInt());
            return graded;
        });

        // A submitted section: graded at once, wrong answers go to the student's wrong questions.
        server.route("question/chapter-post", request -> {
            JsonObject student = server.student(request);
            JsonObject paper = paper(papers, request.param("paper_id"), "");
            JsonObject record = newRecord(student, paper.get("paper").getAsString(), paper.getAsJsonArray("items"));
            record.addProperty("paper_id", paper.get("id").getAsString());
            JsonObject graded = grade(student, questions, record, request.params.getAsJsonObject("obj"));
            graded.addProperty("title", paper.get("paper").getAsString());
            return graded;
        });

        // A submitted test paper: stored and scored; the exam records then list it.
        server.route("question/paper-post", request -> {
            JsonObject student = server.student(request);
            JsonObject paper = paper(papers, request.param("paper_id"), "");
            JsonObject record = newRecord(student, paper.get("paper").getAsString(), paper.getAsJsonArray("items"));
            record.addProperty("paper_id", paper.get("id").getAsString());
            JsonObject graded = grade(student, questions, record, request.params.getAsJsonObject("obj"));
            int items = paper.getAsJsonArray("items").size();
            record.addProperty("score", String.valueOf(graded.get("correct").getAsInt() * 100 / items));
            // cost_time comes in seconds; the records show whole minutes.
            int seconds = request.param("cost_time").isEmpty() ? 0 : (int) Double.parseDouble(request.param("cost_time"));
            record.addProperty("hours", String.valueOf(Math.max(1, (seconds + 59) / 60)));
            record.addProperty("is_mark", 1);
            state(student).getAsJsonArray("exams").add(record.get("id"));
            return new JsonObject();
        });

        // The preview of a paper: time, full marks and the number of questions of each type.
        server.route("question/paper-view", request -> {
            server.student(request);
            JsonObject paper = paper(papers, request.param("paper_id"), "");
            JsonArray items = paper.getAsJsonArray("items");
            JsonArray types = new JsonArray();
            for (int type = 1; type <= 3; type++) {
                int num = 0;
                for (JsonElement item : items) {
                    num += questions.getAsJsonObject(item.getAsString()).get("type").getAsInt() == type ? 1 : 0;
                }
                if (num > 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("type", type);
                    row.addProperty("num", String.valueOf(num));
                    row.addProperty("score", String.valueOf(num * 100 / items.size()));
                    types.add(row);
                }
            }
            JsonObject preview = new JsonObject();
            preview.addProperty("hours", paper.has("hours") ? paper.get("hours").getAsString() : "0");
            preview.addProperty("total", "100");
            preview.addProperty("paper", paper.get("paper").getAsString());
            preview.add("type_list", types);
            return preview;
        });

        // The student's test papers of a type: "2" stage tests and mock exams, "3" full mock papers.
        server.route("question/paper-list", request -> {
            JsonObject list = new JsonObject();
            list.add("list", paperList(papers, server.student(request), request.param("type")));
            return list;
        });

        // The menus of a class: videos (menu 1, the lessons of the category, course and class asked
        // for, each with where the student got to), chapter exercises (menu 2, the sections), full
        // mock papers (menu 3) or handouts (menu 4); other menus answer what the other areas seed as
        // "course/menu-jump-v1?menu_id=<id>".
        server.route("course/menu-jump-v1", request -> {
            if ("1".equals(request.param("menu_id"))) {
                JsonArray lessons = new JsonArray();
                JsonObject answers = server.seed().getAsJsonObject("answers");
                JsonObject student = server.student(request);
                for (JsonElement element : answers.getAsJsonArray(request.path + "?menu_id=1")) {
                    JsonObject lesson = RoutesVideo.withPosition(answers, student, element.getAsJsonObject());
                    if ((request.param("cate_id").isEmpty() || lesson.getAsJsonArray("cate_ids").contains(new JsonPrimitive(request.param("cate_id"))))
                            && (request.param("course_id").isEmpty() || lesson.get("course_id").getAsString().equals(request.param("course_id")))
                            && (request.param("class_id").isEmpty() || lesson.get("class_id").getAsString().equals(request.param("class_id")))) {
                        lessons.add(lesson);
                    }
                }
                return RoutesHome.page(lessons, request.param("page"));
            }
            if ("2".equals(request.param("menu_id"))) {
                return server.seed().getAsJsonObject("answers").getAsJsonObject("question/section-node").get("data");
            }
            if ("4".equals(request.param("menu_id"))) {
                return RoutesLearning.handouts(server, request, request.path + "?menu_id=4");
            }
            if (!"3".equals(request.param("menu_id"))) {
                JsonElement other = server.seed().getAsJsonObject("answers").get(request.path + "?menu_id=" + request.param("menu_id"));
                if (other == null) {
                    throw new StandInServer.Failure(404, 404, "内容不存在");
                }
                return other;
            }
            JsonObject student = server.student(request);
            JsonObject menu = new JsonObject();
            JsonArray list = paperList(papers, student, "3");
            menu.addProperty("total", String.valueOf(list.size()));
            menu.add("list", list);
            JsonArray records = examRecords(student, papers, "3");
            menu.addProperty("recordTotal", String.valueOf(records.size()));
            menu.add("recordList", records);
            return menu;
        });

        // The student's submitted papers of a type ("2" / "3", as paper-list), newest first.
        server.route("question/paper-record", request -> {
            JsonObject student = server.student(request);
            JsonObject list = new JsonObject();
            list.add("list", "1".equals(request.param("page")) ? examRecords(student, papers, request.param("type")) : new JsonArray());
            return list;
        });

        // The scored answer card of a submitted paper.
        server.route("mark-papers/get-card", request -> {
            JsonObject student = server.student(request);
            JsonObject record = record(student, request.param("record_id"));
            JsonObject card = new JsonObject();
            card.addProperty("name", record.get("name").getAsString());
            card.addProperty("score", record.has("score") ? record.get("score").getAsString() : "0");
            card.addProperty("paper_id", record.has("paper_id") ? record.get("paper_id").getAsString() : "");
            JsonArray list = new JsonArray();
            int order = 1;
            for (JsonElement item : record.getAsJsonArray("items")) {
                JsonObject question = questions.getAsJsonObject(item.getAsString());
                String given = record.getAsJsonObject("answers").has(item.getAsString())
                        ? record.getAsJsonObject("answers").get(item.getAsString()).getAsString() : "";
                boolean right = isRight(question, given);
                JsonObject cell = new JsonObject();
                cell.addProperty("order", order++);
                cell.addProperty("type", question.get("type").getAsInt());
                cell.addProperty("correct", right ? 1 : 0);
                JsonArray mine = new JsonArray();
                JsonObject answer = new JsonObject();
                answer.addProperty("value", given);
                answer.addProperty("is_correct", right ? 1 : 0);
                mine.add(answer);
                cell.add("my_answer", mine);
                list.add(cell);
            }
            card.add("list", list);
            return card;
        });

        // Wrong questions (type 1) or favourites (type 2) of the student: all of them, and the sections
        // (by chapter) and the test papers they were answered wrong or starred in.
        server.route("error-collect/error-collect", request -> {
            JsonObject student = server.student(request);
            String type = request.param("type");
            Map<String, Set<String>> marked = marked(student, type);
            // The answer each question was given last (in the newest record that holds it).
            JsonObject given = new JsonObject();
            for (Map.Entry<String, JsonElement> record : state(student).getAsJsonObject("records").entrySet()) {
                for (Map.Entry<String, JsonElement> answer : record.getValue().getAsJsonObject().getAsJsonObject("answers").entrySet()) {
                    given.add(answer.getKey(), answer.getValue());
                }
            }
            JsonArray list = new JsonArray();
            for (String id : marked.keySet()) {
                list.add(collected(question(student, questions, id), given));
            }
            JsonObject all = new JsonObject();
            all.addProperty("count", String.valueOf(list.size()));
            all.add("list", list);
            JsonObject collect = new JsonObject();
            collect.addProperty("type", type);
            collect.add("all", all);
            Set<String> from = new HashSet<>();
            for (Set<String> paperIds : marked.values()) {
                from.addAll(paperIds);
            }
            Set<String> sections = new HashSet<>();
            JsonArray paperRows = new JsonArray();
            for (Map.Entry<String, JsonElement> e : papers.entrySet()) {
                JsonObject paper = e.getValue().getAsJsonObject();
                if (from.contains(e.getKey()) && paper.get("node").getAsString().isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", e.getKey());
                    row.add("title", paper.get("paper"));
                    paperRows.add(row);
                } else if (from.contains(e.getKey())) {
                    sections.add(paper.get("node").getAsString());
                }
            }
            JsonArray chapters = new JsonArray();
            for (JsonElement element : server.seed().getAsJsonObject("answers").getAsJsonObject("question/section-node").getAsJsonArray("data")) {
                JsonObject chapter = element.getAsJsonObject();
                JsonArray son = new JsonArray();
                for (JsonElement section : chapter.getAsJsonArray("son")) {
                    if (sections.contains(section.getAsJsonObject().get("id").getAsString())) {
                        son.add(section);
                    }
                }
                if (son.size() > 0) {
                    JsonObject row = new JsonObject();
                    row.add("id", chapter.get("id"));
                    row.add("name", chapter.get("name"));
                    row.add("son", son);
                    chapters.add(row);
                }
            }
            collect.add("node", chapters);
            collect.add("paper", paperRows);
            return collect;
        });

        // The wrong (type 1) or favourite (type 2) questions of a section (node_id, paper_id "0") or a
        // test paper (paper_id), a page at a time, with the answers given in the paper's last record.
        server.route("error-collect/section-detail", request -> {
            JsonObject student = server.student(request);
            String from = paper(papers, request.param("paper_id"), request.param("node_id")).get("id").getAsString();
            JsonObject answers = new JsonObject();
            for (Map.Entry<String, JsonElement> e : state(student).getAsJsonObject("records").entrySet()) {
                JsonObject record = e.getValue().getAsJsonObject();
                if (record.has("paper_id") && from.equals(record.get("paper_id").getAsString())) {
                    answers = record.getAsJsonObject("answers");
                }
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Set<String>> e : marked(student, request.param("type")).entrySet()) {
                if (e.getValue().contains(from)) {
                    list.add(collected(question(student, questions, e.getKey()), answers));
                }
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("count", String.valueOf(list.size()));
            detail.add("list", RoutesHome.page(list, request.param("page")));
            return detail;
        });
    }

    /** The practice state kept on the student record: records, favourites, wrong questions, exams. */
    private static JsonObject state(JsonObject student) {
        if (!student.has("practice")) {
            JsonObject state = new JsonObject();
            state.add("records", new JsonObject());
            state.add("favourites", new JsonObject());
            state.add("wrong", new JsonObject());
            state.add("exams", new JsonArray());
            state.addProperty("next", 9001);
            student.add("practice", state);
        }
        return student.getAsJsonObject("practice");
    }

    private static JsonObject newRecord(JsonObject student, String name, JsonArray items) {
        JsonObject state = state(student);
        int id = state.get("next").getAsInt();
        state.addProperty("next", id + 1);
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(id));
        record.addProperty("name", name);
        record.add("items", items.deepCopy());
        record.add("answers", new JsonObject());
        state.getAsJsonObject("records").add(String.valueOf(id), record);
        return record;
    }

    private static JsonObject record(JsonObject student, String id) throws StandInServer.Failure {
        JsonObject record = state(student).getAsJsonObject("records").getAsJsonObject(id);
        if (record == null) {
            throw new StandInServer.Failure(200, 400, "记录不存在");
        }
        return record;
    }

    private static JsonObject paper(JsonObject papers, String paperId, String node) throws StandInServer.Failure {
        if (papers.has(paperId)) {
            return papers.getAsJsonObject(paperId);
        }
        for (Map.Entry<String, JsonElement> e : papers.entrySet()) {
            if (!node.isEmpty() && node.equals(e.getValue().getAsJsonObject().get("node").getAsString())) {
                return e.getValue().getAsJsonObject();
            }
        }
        throw new StandInServer.Failure(200, 400, "试卷不存在");
    }

    /** A copy of the question with the student's favourite flag. */
    private static JsonObject question(JsonObject student, JsonObject questions, String id) throws StandInServer.Failure {
        if (!questions.has(id)) {
            throw new StandInServer.Failure(200, 400, "题目不存在");
        }
        JsonObject question = questions.getAsJsonObject(id).deepCopy();
        question.addProperty("collect", state(student).getAsJsonObject("favourites").has(id) ? 1 : 0);
        return question;
    }

    /** The student's wrong (type "1") or favourite questions, each with the papers it came from. */
    private static Map<String, Set<String>> marked(JsonObject student, String type) {
        Map<String, Set<String>> marked = new LinkedHashMap<>();
        JsonObject kept = state(student).getAsJsonObject("1".equals(type) ? "wrong" : "favourites");
        for (Map.Entry<String, JsonElement> e : kept.entrySet()) {
            marked.put(e.getKey(), "1".equals(type) ? e.getValue().getAsJsonObject().keySet()
                    : Collections.singleton(e.getValue().getAsString()));
        }
        return marked;
    }

    /** A question as the mistake book lists it, with the answer the student gave (answers: question id -> signs). */
    private static JsonObject collected(JsonObject question, JsonObject answers) {
        JsonArray mine = new JsonArray();
        String id = question.get("id").getAsString();
        if (answers.has(id) && !answers.get(id).getAsString().isEmpty()) {
            mine.add(answers.get(id));
        }
        question.add("my_answer", mine);
        question.addProperty("resource_id", 0);
        question.addProperty("way", "");
        question.addProperty("next", "");
        return question;
    }

    private static JsonArray wrongIds(JsonObject student) {
        JsonArray ids = new JsonArray();
        for (String id : state(student).getAsJsonObject("wrong").keySet()) {
            ids.add(id);
        }
        return ids;
    }

    /** The chosen signs ("AC", "A,C") against the key, in any order. */
    private static boolean isRight(JsonObject question, String given) {
        StringBuilder key = new StringBuilder();
        for (JsonElement sign : question.getAsJsonArray("answer")) {
            key.append(sign.getAsString());
        }
        char[] a = key.toString().toCharArray();
        char[] b = given.replaceAll("[^A-Za-z]", "").toUpperCase().toCharArray();
        java.util.Arrays.sort(a);
        java.util.Arrays.sort(b);
        return a.length > 0 && java.util.Arrays.equals(a, b);
    }

    /** Stores the answers on the record, notes wrong questions, and answers title/correct/total/list. */
    private static JsonObject grade(JsonObject student, JsonObject questions, JsonObject record, JsonObject obj) {
        JsonObject wrong = state(student).getAsJsonObject("wrong");
        JsonArray list = new JsonArray();
        int correct = 0;
        for (JsonElement item : record.getAsJsonArray("items")) {
            String id = item.getAsString();
            String given = obj != null && obj.has(id) && !obj.get(id).isJsonNull() ? obj.get(id).getAsString() : "";
            record.getAsJsonObject("answers").addProperty(id, given);
            boolean right = isRight(questions.getAsJsonObject(id), given);
            if (right) {
                correct++;
                wrong.remove(id);
            } else {
                // Kept with the papers it was answered wrong in (none for the daily sets).
                if (!wrong.has(id)) {
                    wrong.add(id, new JsonObject());
                }
                wrong.getAsJsonObject(id).addProperty(record.has("paper_id") ? record.get("paper_id").getAsString() : "", true);
            }
            JsonObject cell = new JsonObject();
            cell.addProperty("id", Integer.parseInt(id));
            cell.addProperty("type", questions.getAsJsonObject(id).get("type").getAsInt());
            cell.addProperty("correct", right ? 1 : 0);
            list.add(cell);
        }
        JsonObject graded = new JsonObject();
        graded.addProperty("correct", correct);
        graded.addProperty("total", list.size());
        graded.add("list", list);
        return graded;
    }

    /** The papers of a type, each with its status for the student: 已考试 once submitted, else 未考试. */
    private static JsonArray paperList(JsonObject papers, JsonObject student, String type) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : papers.entrySet()) {
            JsonObject paper = e.getValue().getAsJsonObject();
            if (!paper.get("node").getAsString().isEmpty() || !paper.get("type").getAsString().equals(type)) {
                continue;
            }
            boolean sat = false;
            for (JsonElement exam : state(student).getAsJsonArray("exams")) {
                JsonObject record = state(student).getAsJsonObject("records").getAsJsonObject(exam.getAsString());
                sat |= paper.get("id").equals(record.get("paper_id"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", paper.get("id").getAsString());
            row.addProperty("name", paper.get("paper").getAsString());
            row.addProperty("score", "100");
            row.addProperty("hours", paper.get("hours").getAsString());
            row.addProperty("status", sat ? "已考试" : "未考试");
            row.addProperty("error", "");
            list.add(row);
        }
        return list;
    }

    /** The student's submitted papers, newest first: those of one paper type, or all for type "". */
    private static JsonArray examRecords(JsonObject student, JsonObject papers, String type) {
        JsonArray list = new JsonArray();
        JsonArray exams = state(student).getAsJsonArray("exams");
        for (int i = exams.size() - 1; i >= 0; i--) {
            JsonObject record = state(student).getAsJsonObject("records").getAsJsonObject(exams.get(i).getAsString());
            if (!type.isEmpty() && !type.equals(papers.getAsJsonObject(record.get("paper_id").getAsString()).get("type").getAsString())) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", record.get("id").getAsString());
            row.addProperty("name", record.get("name").getAsString());
            row.addProperty("score", record.get("score").getAsString());
            row.addProperty("hours", record.get("hours").getAsString());
            row.addProperty("is_mark", record.get("is_mark").getAsInt());
            list.add(row);
        }
        return list;
    }
}
