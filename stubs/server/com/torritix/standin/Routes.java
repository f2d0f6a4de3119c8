// Stand-in for the school's API server: the routes whose answers depend on who asks or change what
// later answers return. Every other path answers the fixed data of standin-seed.json ("answers").
package com.torritix.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class Routes {

    static void register(StandInServer server) {
        server.route("v2/login/student-pwd", request -> {
            for (JsonElement element : server.seed().getAsJsonArray("students")) {
                JsonObject student = element.getAsJsonObject();
                if (student.get("phone").getAsString().equals(request.param("phone"))) {
                    if (!student.get("password").getAsString().equals(request.param("password"))) {
                        throw new StandInServer.Failure(400, 1001, "密码错误");
                    }
                    return loginAnswer(server, student);
                }
            }
            throw new StandInServer.Failure(400, 1002, "该手机号未注册");
        });
        server.route("personal/student-info-v2", request -> server.student(request).get("info"));
        server.route("personal/login-out", request -> {
            server.logout(request.token);
            return new JsonPrimitive(true);
        });
        RoutesAccount.register(server);
        RoutesHome.register(server);
        RoutesVideo.register(server);
        RoutesLive.register(server);
        RoutesLearning.register(server);
        RoutesPractice.register(server);
        RoutesAffairs.register(server);
        RoutesProfile.register(server);
    }

    /** The login answer: a new token and the student's account fields with the agreement number (not the password or other records). */
    static JsonObject loginAnswer(StandInServer server, JsonObject student) {
        JsonObject account = student.deepCopy();
        account.remove("password");
        account.add("agree_no", student.getAsJsonObject("info").get("agree_no"));
        account.remove("info");
        account.remove("my_courses");
        JsonObject data = new JsonObject();
        data.addProperty("token", server.login(student));
        data.add("student", account);
        return data;
    }
}
