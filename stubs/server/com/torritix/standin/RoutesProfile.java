// Stand-in for the school's API server: the routes of the profile jobs whose answers depend on who asks
// or change what later answers return.
package com.torritix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class RoutesProfile {

    static void register(StandInServer server) {
        JsonObject answers = server.seed().getAsJsonObject("answers");

        // Avatar and nickname: later reads of personal/student-info-v2 show the change.
        server.route("personal/edit-info", request -> {
            JsonObject info = server.student(request).getAsJsonObject("info");
            if (request.params.has("head_url")) {
                info.addProperty("head", request.param("head_url"));
            }
            if (request.params.has("nick_name")) {
                info.addProperty("name", request.param("nick_name"));
            }
            return new JsonPrimitive(true);
        });

        // The registration form: the student's own copy, made from the seed on first read.
        server.route("personal/get-registration", request -> registration(server, request, answers));
        server.route("personal/complete-registration", request -> {
            JsonObject registration = registration(server, request, answers);
            for (String key : new String[]{"qq", "dorm_no", "r_major"}) {
                if (request.params.has(key)) {
                    registration.addProperty(key, request.param(key));
                }
            }
            if (request.params.has("arts_science") && !request.param("arts_science").isEmpty()) {
                registration.addProperty("arts_science", Integer.parseInt(request.param("arts_science")));
            }
            if (request.params.has("r_college")) {
                for (JsonElement college : registration.getAsJsonArray("r_college_list")) {
                    JsonObject c = college.getAsJsonObject();
                    if (c.get("id").getAsString().equals(request.param("r_college"))) {
                        registration.addProperty("r_college", request.param("r_college"));
                        registration.addProperty("r_college_name", c.get("title").getAsString());
                        for (JsonElement other : registration.getAsJsonArray("r_college_list")) {
                            other.getAsJsonObject().addProperty("status", other == college ? 1 : 0);
                        }
                    }
                }
            }
            return new JsonPrimitive(true);
        });

        // Feedback: kept on the student record; an empty text is refused.
        server.route("personal/suggestion", request -> {
            JsonObject student = server.student(request);
            if (request.param("content").trim().isEmpty()) {
                throw new StandInServer.Failure(400, 1003, "请输入反馈内容");
            }
            if (!student.has("suggestions")) {
                student.add("suggestions", new JsonArray());
            }
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("content", request.param("content"));
            suggestion.add("img_urls", request.params.get("img_urls"));
            student.getAsJsonArray("suggestions").add(suggestion);
            return new JsonPrimitive(true);
        });

        // Enrolment contracts: the student's own copy of the list; signing one sends it for review.
        // A contract's document (contract_addr, a seed file) is served at this server.
        for (JsonElement contract : answers.getAsJsonArray("personal/student-contract")) {
            String addr = contract.getAsJsonObject().get("contract_addr").getAsString();
            if (!addr.isEmpty()) {
                server.store(addr, StandInServer.seedFile(addr));
            }
        }
        server.route("personal/student-contract", request -> contracts(server, request, answers));
        server.route("personal/contract-sign", request -> {
            if (request.param("contract_sign").isEmpty()) {
                throw new StandInServer.Failure(400, 1005, "请您先签名");
            }
            for (JsonElement element : contracts(server, request, answers)) {
                JsonObject contract = element.getAsJsonObject();
                if (contract.get("contract_id").getAsString().equals(request.param("contract_id"))) {
                    contract.addProperty("contract_sign", request.param("contract_sign"));
                    contract.addProperty("contract_audit_status", 0);
                    contract.addProperty("contract_audit_status_title", "待审核");
                    contract.addProperty("sign_button", false);
                    return new JsonPrimitive(true);
                }
            }
            throw new StandInServer.Failure(400, 1006, "合同不存在");
        });

        // Value-added and postgraduate courses: type 1 all courses, type 2 the ones the student has.
        server.route("market/list", request -> courses(answers.getAsJsonArray("market/list"), request.param("type")));
        server.route("market/graduate-list", request -> courses(answers.getAsJsonArray("market/graduate-list"),
                request.param("type")));

        // Identity photos (ID card front and back, student card): kept on the record and read back.
        server.route("personal/get-identity-info", request -> identity(server, request, answers));
        server.route("personal/complete-identity-info", request -> {
            JsonObject identity = identity(server, request, answers);
            for (String key : new String[]{"card_front", "card_back", "stu_card"}) {
                if (request.param(key).isEmpty()) {
                    throw new StandInServer.Failure(400, 400, "请上传完整的证件照片");
                }
                identity.addProperty(key, request.param(key));
            }
            return new JsonPrimitive(true);
        });

        // The course evaluation prompt: an enrolled student is asked until they have sent an evaluation.
        server.route("course/course-notice", request -> {
            JsonObject student = server.student(request);
            JsonObject notice = new JsonObject();
            notice.addProperty("is_pop", "1".equals(student.get("agree_type").getAsString()) && !student.has("comments"));
            return notice;
        });
        // Course evaluations: kept on the student record; a missing total score is refused.
        server.route("course/add-comment", request -> {
            JsonObject student = server.student(request);
            if (request.param("total").trim().isEmpty()) {
                throw new StandInServer.Failure(400, 1004, "请输入评价总分");
            }
            if (!student.has("comments")) {
                student.add("comments", new JsonArray());
            }
            student.getAsJsonArray("comments").add(request.params.deepCopy());
            return new JsonPrimitive(true);
        });
        // The evaluations asked for, and the courses of one: only those the student has not evaluated yet.
        server.route("course/notice-course-list", request -> {
            JsonObject student = server.student(request);
            JsonArray list = new JsonArray();
            for (JsonElement element : answers.getAsJsonArray("course/notice-course-list")) {
                JsonObject notice = element.getAsJsonObject();
                if (unevaluated(answers, student, notice.get("term_ids").getAsString(), notice.get("type_id").getAsString()).size() > 0) {
                    list.add(notice);
                }
            }
            return list;
        });
        server.route("course/notice-detail", request ->
                unevaluated(answers, server.student(request), request.param("term_ids"), request.param("type_id")));
    }

    /** The courses of the term's evaluation (seeded per term) that the student has not evaluated under that type. */
    private static JsonArray unevaluated(JsonObject answers, JsonObject student, String term, String type)
            throws StandInServer.Failure {
        JsonElement courses = answers.get("course/notice-detail?term_ids=" + term);
        if (courses == null) {
            throw new StandInServer.Failure(404, 404, "内容不存在");
        }
        JsonArray left = new JsonArray();
        for (JsonElement course : courses.getAsJsonArray()) {
            boolean evaluated = false;
            for (JsonElement element : student.has("comments") ? student.getAsJsonArray("comments") : new JsonArray()) {
                JsonObject comment = element.getAsJsonObject();
                evaluated |= comment.has("class_id") && comment.get("class_id").getAsString().equals(course.getAsJsonObject().get("id").getAsString())
                        && comment.has("type_id") && comment.get("type_id").getAsString().equals(type);
            }
            if (!evaluated) {
                left.add(course);
            }
        }
        return left;
    }

    /** One page of courses in the server's {"data": [...]} shape. */
    private static JsonObject courses(JsonArray all, String type) {
        JsonArray list = new JsonArray();
        for (JsonElement course : all) {
            if (!"2".equals(type) || course.getAsJsonObject().get("is_sale").getAsInt() == 1) {
                list.add(course);
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return data;
    }

    private static JsonArray contracts(StandInServer server, StandInServer.Request request, JsonObject answers)
            throws StandInServer.Failure {
        JsonObject student = server.student(request);
        if (!student.has("contracts")) {
            student.add("contracts", answers.getAsJsonArray("personal/student-contract").deepCopy());
            for (JsonElement contract : student.getAsJsonArray("contracts")) {
                String addr = contract.getAsJsonObject().get("contract_addr").getAsString();
                if (!addr.isEmpty()) {
                    contract.getAsJsonObject().addProperty("contract_addr", server.fileUrl(addr));
                }
            }
        }
        return student.getAsJsonArray("contracts");
    }

    private static JsonObject identity(StandInServer server, StandInServer.Request request, JsonObject answers)
            throws StandInServer.Failure {
        JsonObject student = server.student(request);
        if (!student.has("identity")) {
            student.add("identity", answers.getAsJsonObject("personal/get-identity-info").deepCopy());
        }
        return student.getAsJsonObject("identity");
    }

    private static JsonObject registration(StandInServer server, StandInServer.Request request, JsonObject answers)
            throws StandInServer.Failure {
        JsonObject student = server.student(request);
        if (!student.has("registration")) {
            JsonObject registration = answers.getAsJsonObject("personal/get-registration").deepCopy();
            JsonObject info = student.getAsJsonObject("info");
            registration.addProperty("name", info.get("name").getAsString());
            registration.addProperty("tele", info.get("tele").getAsString());
            registration.addProperty("agree_no", info.get("agree_no").getAsString());
            student.add("registration", registration);
        }
        return student.getAsJsonObject("registration");
    }
}
