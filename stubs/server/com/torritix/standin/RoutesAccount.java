// Stand-in for the school's API server: the routes of the account jobs whose answers depend on who asks
// or change what later answers return.
package com.torritix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class RoutesAccount {

    /** The characters the captcha picture of seed-account.json ("validate/captcha") shows. */
    static final String CAPTCHA = "8264";

    /**
     * The SMS code the server "sends" to a phone: no SMS leaves this machine, so the code is always
     * the last 6 digits of the number (13800000001 -> 000001).
     */
    static String smsCode(String phone) {
        // A phone shorter than 6 characters is its own code: "12345" expects sms_code "12345".
        return phone.length() < 6 ? phone : phone.substring(phone.length() - 6);
    }

    static void register(StandInServer server) {
        JsonArray students = server.seed().getAsJsonArray("students");
        // An enrolled student whom the server asks for a face check at every login.
        JsonObject face = find(server, "13800000001").deepCopy();
        face.addProperty("id", "1003");
        face.addProperty("phone", "13800000002");
        face.addProperty("name", "赵强");
        face.addProperty("is_face", "1");
        face.getAsJsonObject("info").addProperty("name", "赵强");
        face.getAsJsonObject("info").addProperty("tele", "13800000002");
        face.getAsJsonObject("info").addProperty("agree_no", "JY2024002");
        students.add(face);

        // phone -> the ticket check-sms-code handed out, which modify-pwd takes once
        Map<String, String> tickets = new HashMap<>();

        server.route("validate/sms-code", request -> {
            String phone = request.param("phone");
            if (phone.length() != 11) {
                throw new StandInServer.Failure(400, 1004, "请输入正确手机号");
            }
            // The captcha is checked only when captcha_token is sent, and case does not matter.
            if (request.params.has("captcha_token") && !CAPTCHA.equalsIgnoreCase(request.param("captcha_token"))) {
                throw new StandInServer.Failure(400, 1005, "图形验证码错误");
            }
            return new JsonPrimitive(true);
        });
        server.route("v2/login/stu-quick", request -> {
            checkCode(request);
            return Routes.loginAnswer(server, registered(server, request.param("phone")));
        });
        server.route("v2/login/check-sms-code", request -> {
            checkCode(request);
            registered(server, request.param("phone"));
            String ticket = UUID.randomUUID().toString();
            tickets.put(request.param("phone"), ticket);
            JsonObject data = new JsonObject();
            data.addProperty("sms_ticket", ticket);
            return data;
        });
        server.route("v2/login/modify-pwd", request -> {
            String phone = request.param("phone");
            if (!request.param("sms_ticket").equals(tickets.get(phone))) {
                throw new StandInServer.Failure(400, 1006, "验证已失效,请重新获取验证码");
            }
            String password = newPassword(request.param("password"), request.param("sure_password"));
            registered(server, phone).addProperty("password", password);
            tickets.remove(phone);
            return new JsonPrimitive(true);
        });
        server.route("register/student", request -> {
            checkCode(request);
            String phone = request.param("phone");
            if (find(server, phone) != null) {
                throw new StandInServer.Failure(400, 1007, "该手机号已注册");
            }
            String password = newPassword(request.param("password"), request.param("sure_password"));
            // A new account is a potential student ("0"), shaped like the seeded one.
            JsonObject student = null;
            for (JsonElement element : students) {
                if ("0".equals(element.getAsJsonObject().get("agree_type").getAsString())) {
                    student = element.getAsJsonObject().deepCopy();
                    break;
                }
            }
            String name = "学员" + phone.substring(7);
            // The id counts the records before this one is added: with 3 students the new one is
            // "1004".
            student.addProperty("id", String.valueOf(1001 + students.size()));
            student.addProperty("phone", phone);
            student.addProperty("password", password);
            student.addProperty("name", name);
            student.addProperty("ctime", "2026-12-14");
            student.getAsJsonObject("info").addProperty("name", name);
            student.getAsJsonObject("info").addProperty("tele", phone);
            students.add(student);
            return new JsonPrimitive(true);
        });
        server.route("personal/change-pass", request -> {
            JsonObject student = server.student(request);
            if (!student.get("password").getAsString().equals(request.param("old_pass"))) {
                throw new StandInServer.Failure(400, 1008, "原密码错误");
            }
            student.addProperty("password", newPassword(request.param("new_pass"), request.param("sure_pass")));
            return new JsonPrimitive(true);
        });
        // Deleting the account: the record goes, and with it the session.
        server.route("personal/log-out", request -> {
            students.remove(server.student(request));
            server.logout(request.token);
            return new JsonPrimitive(true);
        });
        // Face checks: a certifyId is issued for the face SDK; describe-face-verify answers its result,
        // which only the face service knows: with none here, no check is passed. A lesson video asks
        // for a check (isVerify 1) until three have failed (2: no more tries).
        Map<String, JsonObject> certified = new HashMap<>();
        server.route("face-verify/init-complete-face", request -> certify(server, request, certified, request.param("stuId")));
        server.route("face-verify/init-face-verify", request ->
                certify(server, request, certified, server.student(request).get("id").getAsString()));
        server.route("face-verify/describe-face-verify", request -> {
            JsonObject student = certified.remove(request.param("certifyId"));
            if (student == null) {
                throw new StandInServer.Failure(400, 400, "认证记录不存在");
            }
            student.addProperty("face_failures", student.has("face_failures") ? student.get("face_failures").getAsInt() + 1 : 1);
            JsonObject data = new JsonObject();
            data.addProperty("passed", "F");
            data.addProperty("imgUrl", "");
            return data;
        });
        server.route("face-verify/get-face-verify", request -> {
            JsonObject student = server.student(request);
            JsonObject data = new JsonObject();
            // Failures 0 to 2 give isVerify 1 (ask for a check); 3 or more give 2.
            data.addProperty("isVerify", student.has("face_failures") && student.get("face_failures").getAsInt() >= 3 ? 2 : 1);
            return data;
        });
        // WeChat: a phone is bound to the WeChat openid; a bound openid then logs in by itself.
        server.route("v2/login/check-wechat", request -> {
            for (JsonElement element : students) {
                JsonElement openid = element.getAsJsonObject().get("openid");
                if (openid != null && openid.getAsString().equals(request.param("openid"))) {
                    return Routes.loginAnswer(server, element.getAsJsonObject());
                }
            }
            throw new StandInServer.Failure(400, 1009, "该微信未绑定手机号");
        });
        server.route("v2/login/wechat", request -> {
            checkCode(request);
            JsonObject student = registered(server, request.param("phone"));
            student.addProperty("openid", request.param("openid"));
            return Routes.loginAnswer(server, student);
        });

        // Courses: the catalogue is "course/course-view" of seed-account.json; a student's chosen
        // course ids are kept on the record as "my_courses".
        server.route("course/stu-course-v1", request -> {
            JsonArray mine = myCourses(server.student(request));
            JsonArray list = new JsonArray();
            for (JsonElement cate : catalogue(server)) {
                JsonArray son = new JsonArray();
                for (JsonElement course : cate.getAsJsonObject().getAsJsonArray("son")) {
                    if (mine.contains(course.getAsJsonObject().get("id"))) {
                        son.add(course.deepCopy());
                    }
                }
                if (son.size() > 0) {
                    JsonObject group = new JsonObject();
                    group.add("name", cate.getAsJsonObject().get("name"));
                    group.add("son", son);
                    list.add(group);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        server.route("course/add-course", request -> {
            JsonArray mine = myCourses(server.student(request));
            for (String id : request.param("course_ids").split(",")) {
                if (course(server, id) == null) {
                    throw new StandInServer.Failure(400, 1010, "课程不存在");
                }
                if (!mine.contains(new JsonPrimitive(id))) {
                    mine.add(id);
                }
            }
            return new JsonPrimitive(true);
        });
        server.route("course/course-subject", request -> {
            JsonArray mine = myCourses(server.student(request));
            JsonArray all = new JsonArray();
            JsonArray selected = new JsonArray();
            for (JsonElement cate : catalogue(server)) {
                for (JsonElement element : cate.getAsJsonObject().getAsJsonArray("son")) {
                    JsonObject course = element.getAsJsonObject().deepCopy();
                    boolean chosen = mine.contains(course.get("id"));
                    course.addProperty("status", chosen ? 1 : 0);
                    if (chosen) {
                        selected.add(course);
                    }
                    // Only page "1" lists matching courses, so any other page answers an empty
                    // "all".
                    if (course.get("name").getAsString().contains(request.param("search"))
                            && "1".equals(request.param("page"))) {
                        all.add(course);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("course_limit", 3);
            data.add("all", all);
            data.add("selected", selected);
            return data;
        });
    }

    /** A new certifyId for the student (the logged-in one, or the one of that id at login). */
    private static JsonObject certify(StandInServer server, StandInServer.Request request, Map<String, JsonObject> certified,
                                      String studentId) throws StandInServer.Failure {
        JsonObject student = null;
        for (JsonElement element : server.seed().getAsJsonArray("students")) {
            // There is no break, so if two records share the id the last one wins; with no match
            // the logged-in student is used.
            if (element.getAsJsonObject().get("id").getAsString().equals(studentId)) {
                student = element.getAsJsonObject();
            }
        }
        if (student == null) {
            student = server.student(request);
        }
        String certifyId = "cert-" + student.get("id").getAsString() + "-" + UUID.randomUUID();
        certified.put(certifyId, student);
        JsonObject data = new JsonObject();
        data.addProperty("certifyId", certifyId);
        return data;
    }

    private static JsonObject find(StandInServer server, String phone) {
        for (JsonElement element : server.seed().getAsJsonArray("students")) {
            if (element.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject registered(StandInServer server, String phone) throws StandInServer.Failure {
        JsonObject student = find(server, phone);
        if (student == null) {
            throw new StandInServer.Failure(400, 1002, "该手机号未注册");
        }
        return student;
    }

    private static void checkCode(StandInServer.Request request) throws StandInServer.Failure {
        if (!smsCode(request.param("phone")).equals(request.param("sms_code"))) {
            throw new StandInServer.Failure(400, 1003, "验证码错误");
        }
    }

    private static String newPassword(String password, String again) throws StandInServer.Failure {
        if (password.length() < 6) {
            throw new StandInServer.Failure(400, 1011, "密码不能少于6位");
        }
        if (!password.equals(again)) {
            throw new StandInServer.Failure(400, 1012, "两次输入的密码不一致");
        }
        return password;
    }

    private static JsonArray catalogue(StandInServer server) {
        return server.seed().getAsJsonObject("answers").getAsJsonObject("course/course-view").getAsJsonArray("cate_info");
    }

    private static JsonObject course(StandInServer server, String id) {
        for (JsonElement cate : catalogue(server)) {
            for (JsonElement course : cate.getAsJsonObject().getAsJsonArray("son")) {
                if (course.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return course.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The student's chosen course ids; an enrolled student starts with 高等数学 and 大学英语. */
    private static JsonArray myCourses(JsonObject student) {
        if (!student.has("my_courses")) {
            JsonArray courses = new JsonArray();
            if ("1".equals(student.get("agree_type").getAsString())) {
                courses.add("101");
                courses.add("201");
            }
            student.add("my_courses", courses);
        }
        return student.getAsJsonArray("my_courses");
    }
}
