// Stand-in for the school's API server: the routes of the home jobs whose answers depend on who asks
// or change what later answers return.
package com.torritix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

class RoutesHome {

    private static final int PAGE_SIZE = 10;

    static void register(StandInServer server) {
        JsonObject answers = server.seed().getAsJsonObject("answers");
        // The news of seed-home.json, with this server's likes ("likers": student ids) and comments.
        JsonObject schoolNews = answers.getAsJsonObject("home/school-news");
        Map<String, JsonObject> news = new HashMap<>();
        for (JsonElement element : schoolNews.getAsJsonArray("news")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.add("likers", new JsonArray());
            item.add("comments", new JsonArray());
            news.put(item.get("id").getAsString(), item);
        }
        Map<String, JsonObject> comments = new HashMap<>();

        // News of one category (type = category id), with the asker's like; the categories always.
        server.route("home/school-news", request -> {
            String asker = askerId(server, request);
            JsonArray list = new JsonArray();
            for (JsonElement element : schoolNews.getAsJsonArray("news")) {
                JsonObject item = news.get(element.getAsJsonObject().get("id").getAsString());
                if (item.get("cate_id").getAsString().equals(request.param("type"))) {
                    list.add(newsItem(item, asker));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", String.valueOf(list.size()));
            data.add("category", schoolNews.get("category"));
            data.add("list", page(list, request.param("page")));
            return data;
        });

        // Like or unlike (type "3": school news) for the logged-in student.
        server.route("video/praise", request -> {
            JsonObject student = server.student(request);
            JsonObject item = news.get(request.param("id"));
            if (!"3".equals(request.param("type")) || item == null) {
                throw new StandInServer.Failure(400, 400, "资讯不存在");
            }
            JsonArray likers = item.getAsJsonArray("likers");
            JsonPrimitive id = student.getAsJsonPrimitive("id");
            boolean liked = !likers.remove(id);
            if (liked) {
                likers.add(id);
            }
            item.addProperty("praise_num", item.get("praise_num").getAsInt() + (liked ? 1 : -1));
            JsonObject data = new JsonObject();
            data.addProperty("count", item.get("praise_num").getAsString());
            data.addProperty("is_praise", liked ? 1 : 0);
            return data;
        });

        // An article with one page of its comments; the courses of "精英课程" answer with their text.
        server.route("home/new-detail", request -> {
            JsonObject item = news.get(request.param("id"));
            if (item == null) {
                for (JsonElement element : answers.getAsJsonObject("home/navigation").getAsJsonArray("5")) {
                    JsonObject course = element.getAsJsonObject();
                    if (course.get("id").getAsString().equals(request.param("id"))) {
                        item = new JsonObject();
                        item.add("id", course.get("id"));
                        item.add("title", course.get("title"));
                        item.addProperty("pusher", "");
                        item.add("ctime", course.get("date"));
                        item.add("content", course.get("content_wap"));
                        item.add("comments", new JsonArray());
                    }
                }
            }
            if (item == null) {
                throw new StandInServer.Failure(400, 400, "资讯不存在");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"id", "title", "pusher", "ctime", "content"}) {
                data.add(key, item.get(key));
            }
            JsonObject commentList = new JsonObject();
            commentList.addProperty("count", String.valueOf(item.getAsJsonArray("comments").size()));
            commentList.add("data", page(item.getAsJsonArray("comments"), request.param("page")));
            data.add("comment_list", commentList);
            return data;
        });

        // A comment on an article (type "3", id = article) or a reply to a comment (type "4", id = comment).
        server.route("video/add-comment", request -> {
            JsonObject student = server.student(request);
            String content = request.param("content");
            if (content.trim().isEmpty()) {
                throw new StandInServer.Failure(400, 400, "评论不能为空");
            }
            if ("3".equals(request.param("type")) && news.containsKey(request.param("id"))) {
                JsonObject author = new JsonObject();
                author.addProperty("head", "");
                author.add("name", student.get("name"));
                author.add("class_type", student.getAsJsonObject("info").get("label"));
                JsonObject comment = new JsonObject();
                comment.addProperty("id", "c" + (comments.size() + 1));
                comment.add("student", author);
                comment.addProperty("content", content);
                comment.addProperty("hour", "刚刚");
                comment.add("son", new JsonArray());
                comments.put(comment.get("id").getAsString(), comment);
                news.get(request.param("id")).getAsJsonArray("comments").add(comment);
                return new JsonPrimitive(true);
            } else if ("4".equals(request.param("type")) && comments.containsKey(request.param("id"))) {
                JsonObject author = new JsonObject();
                author.add("name", student.get("name"));
                JsonObject reply = new JsonObject();
                reply.add("student", author);
                reply.addProperty("content", content);
                comments.get(request.param("id")).getAsJsonArray("son").add(reply);
                return new JsonPrimitive(true);
            }
            throw new StandInServer.Failure(400, 400, "评论对象不存在");
        });

        // The home pages' fixed lists, by "way" (with "page" the answer is {"list": ...}; "8" with "id"
        // is a school's majors, "7" with "course_type" the public (0) or professional (1) teachers).
        server.route("home/navigation", request -> {
            JsonObject navigation = answers.getAsJsonObject("home/navigation");
            String way = request.param("way");
            String key = !request.param("id").isEmpty() ? way + "." + request.param("id")
                    : !request.param("course_type").isEmpty() ? way + "/" + request.param("course_type") : way;
            JsonArray list = navigation.has(key) ? navigation.getAsJsonArray(key) : new JsonArray();
            if (request.param("page").isEmpty()) {
                return list;
            }
            JsonObject data = new JsonObject();
            data.add("list", page(list, request.param("page")));
            return data;
        });

        // The home page: each feed item's image (a seed file) served at this server.
        for (JsonElement module : answers.getAsJsonObject("home/index-set").getAsJsonArray("list")) {
            for (JsonElement item : module.getAsJsonObject().getAsJsonArray("list")) {
                String image = item.getAsJsonObject().get("img_path").getAsString();
                server.store(image, StandInServer.seedFile(image));
            }
        }
        server.route("home/index-set", request -> {
            JsonObject home = answers.getAsJsonObject("home/index-set").deepCopy();
            for (JsonElement module : home.getAsJsonArray("list")) {
                for (JsonElement item : module.getAsJsonObject().getAsJsonArray("list")) {
                    item.getAsJsonObject().addProperty("img_path", server.fileUrl(item.getAsJsonObject().get("img_path").getAsString()));
                }
            }
            return home;
        });

        // The notices shown at entry, less those the student confirmed ("不再提醒").
        server.route("personal/get-notice-all", request -> {
            JsonArray confirmed = confirmedNotices(server.student(request));
            JsonArray list = new JsonArray();
            for (JsonElement notice : answers.getAsJsonArray("personal/get-notice-all")) {
                if (!confirmed.contains(new JsonPrimitive(notice.getAsJsonObject().get("id").getAsString()))) {
                    list.add(notice);
                }
            }
            return list;
        });
        server.route("personal/confirm-notice", request -> {
            JsonArray confirmed = confirmedNotices(server.student(request));
            for (JsonElement notice : answers.getAsJsonArray("personal/get-notice-all")) {
                if (notice.getAsJsonObject().get("id").getAsString().equals(request.param("id"))) {
                    confirmed.add(request.param("id"));
                    return new JsonPrimitive(true);
                }
            }
            throw new StandInServer.Failure(400, 400, "通知不存在");
        });

        server.route("home/college-major-detail", request -> byId(answers, "home/college-major-detail", request.param("id"), "专业不存在"));
        server.route("market/detail", request -> byId(answers, "market/detail", request.param("id"), "课程不存在"));
        server.route("market/junior-ratio", request -> {
            JsonObject ratios = answers.getAsJsonObject("market/junior-ratio");
            String code = request.param("major_code");
            return ratios.has(code) ? ratios.get(code) : new JsonArray();
        });
    }

    private static JsonArray confirmedNotices(JsonObject student) {
        if (!student.has("confirmed_notices")) {
            student.add("confirmed_notices", new JsonArray());
        }
        return student.getAsJsonArray("confirmed_notices");
    }

    /** The logged-in asker's student id, or "" for a visitor. */
    private static String askerId(StandInServer server, StandInServer.Request request) {
        try {
            return server.student(request).get("id").getAsString();
        } catch (StandInServer.Failure visitor) {
            return "";
        }
    }

    private static JsonObject newsItem(JsonObject item, String asker) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "title", "praise_num", "browsing_history", "ctime"}) {
            out.add(key, item.get(key));
        }
        out.addProperty("comment_num", item.getAsJsonArray("comments").size());
        out.add("img", new JsonArray());
        out.addProperty("is_praise", item.getAsJsonArray("likers").contains(new JsonPrimitive(asker)) ? 1 : 0);
        return out;
    }

    /** Page "page" (from 1) of ten items. */
    static JsonArray page(JsonArray all, String page) {
        int from = (Math.max(1, page.isEmpty() ? 1 : Integer.parseInt(page)) - 1) * PAGE_SIZE;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static JsonElement byId(JsonObject answers, String path, String id, String missing) throws StandInServer.Failure {
        JsonObject byId = answers.getAsJsonObject(path);
        if (!byId.has(id)) {
            throw new StandInServer.Failure(400, 400, missing);
        }
        return byId.get(id);
    }
}
