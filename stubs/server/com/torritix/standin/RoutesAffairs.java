// Stand-in for the school's API server: the routes of the affairs jobs whose answers depend on who asks
// or change what later answers return.
package com.torritix.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

class RoutesAffairs {

    /**
     * Dress ids are the type, "0" and the position from 1: "101" to "103" for frames, "301" to
     * "303" for cards.
     */
    private static final String[] DRESS_TYPES = {"1", "3"};

    static void register(StandInServer server) {
        // Campus pass card: the student's own name and number, and the dorm bed of an enrolled student
        // (who lives in the dorm, see dorm/get-dorm-detail).
        server.route("dorm/pass", request -> {
            JsonObject student = server.student(request);
            JsonObject info = student.getAsJsonObject("info");
            boolean lives = "1".equals(student.get("agree_type").getAsString());
            JsonObject bed = dormBed(student);
            JsonObject pass = new JsonObject();
            pass.addProperty("name", info.get("name").getAsString());
            pass.addProperty("agree_no", info.get("agree_no").getAsString());
            pass.addProperty("campus", "北京校区");
            pass.addProperty("img", "");
            pass.addProperty("rest", 120);
            pass.addProperty("start", "2024-09-01");
            pass.addProperty("end", "2025-01-10");
            pass.addProperty("have_key", lives);
            pass.addProperty("build", lives ? bed.get("building").getAsString() : "");
            pass.addProperty("floor", lives ? bed.get("floor").getAsString() : "");
            pass.addProperty("dorm", lives ? bed.get("room").getAsString() : "");
            pass.addProperty("bed", lives ? bed.get("bed").getAsString() : "");
            return pass;
        });

        // Daily sign-in: today's record (id "") or a past one, the sign-in itself, and the statistics.
        server.route("personal/sign-detail", request -> {
            JsonObject affairs = affairs(server.student(request));
            String id = request.param("id");
            for (JsonElement element : affairs.getAsJsonArray("signs")) {
                JsonObject sign = element.getAsJsonObject();
                // An empty id finds today's record by date; any other id must match a record's id.
                if (id.isEmpty() ? today().equals(sign.get("date").getAsString()) : id.equals(sign.get("id").getAsString())) {
                    return sign;
                }
            }
            if (!id.isEmpty()) {
                throw new StandInServer.Failure(400, 400, "签到记录不存在");
            }
            JsonObject none = new JsonObject();
            none.addProperty("time", "");
            none.addProperty("content", "");
            none.addProperty("img", "");
            return none;
        });
        server.route("personal/sign-in", request -> {
            JsonObject student = server.student(request);
            JsonArray signs = affairs(student).getAsJsonArray("signs");
            JsonObject result = new JsonObject();
            for (JsonElement element : signs) {
                if (today().equals(element.getAsJsonObject().get("date").getAsString())) {
                    result.addProperty("result", false);
                    result.addProperty("msg", "今日已签到");
                    return result;
                }
            }
            if (request.param("img").isEmpty() || request.param("content").isEmpty()) {
                throw new StandInServer.Failure(400, 400, "请上传打卡图片并填写打卡内容");
            }
            // The new id is the count plus one: after the three seeded sign-ins it is "4".
            signs.add(sign(String.valueOf(signs.size() + 1), LocalDate.now(),
                    LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")),
                    request.param("content"), request.param("img")));
            // 我的 shows the sign-ins so far and the run of days up to today.
            JsonObject signIn = student.getAsJsonObject("info").getAsJsonObject("sign_in");
            signIn.addProperty("day", signs.size());
            signIn.addProperty("title", "已连续签到" + succession(signs) + "天");
            result.addProperty("result", true);
            result.addProperty("msg", "签到成功");
            return result;
        });
        server.route("personal/sign-profile", request -> {
            JsonArray signs = affairs(server.student(request)).getAsJsonArray("signs");
            int page = request.param("page").isEmpty() ? 1 : Integer.parseInt(request.param("page"));
            JsonArray list = new JsonArray();
            // Newest first, 10 a page. With 13 sign-ins page 1 takes indices 12 down to 3 and page
            // 2 takes 2 down to 0.
            for (int i = signs.size() - 1 - (page - 1) * 10; i >= 0 && list.size() < 10; i--) {
                JsonObject sign = signs.get(i).getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("id", sign.get("id"));
                row.add("time", sign.get("time"));
                list.add(row);
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("total", signs.size());
            profile.addProperty("succession", succession(signs));
            profile.add("list", list);
            return profile;
        });

        // Avatar frames (type "1") and attendance card covers (type "3"): the one applied is the one
        // later lists mark; an applied avatar frame is the pendant 我的 shows (sign_in.head), none for
        // the default frame. The frames' picture is a seed file served here.
        server.store("frame.png", StandInServer.seedFile("frame.png"));
        server.route("personal/sign-dress", request -> {
            JsonObject affairs = affairs(server.student(request));
            String type = request.param("type");
            JsonArray list = new JsonArray();
            int days = server.student(request).getAsJsonObject("info").getAsJsonObject("sign_in").get("day").getAsInt();
            String applied = affairs.getAsJsonObject("dress").get(type) == null ? "" : affairs.getAsJsonObject("dress").get(type).getAsString();
            // Items unlock at 0, 3 and 7 sign-in days. With 4 days the first two have status 1,
            // and the third shows day 3, the days still missing.
            int[] need = {0, 3, 7};
            for (int i = 0; i < need.length; i++) {
                String id = type + "0" + (i + 1);
                JsonObject dress = new JsonObject();
                dress.addProperty("id", id);
                dress.addProperty("url", frameUrl(server, type, i));
                dress.addProperty("status", days >= need[i] ? 1 : 0);
                // With nothing applied yet, the default first item is the one marked.
                dress.addProperty("apply", applied.isEmpty() ? (i == 0 ? 1 : 0) : (id.equals(applied) ? 1 : 0));
                dress.addProperty("day", Math.max(0, need[i] - days));
                dress.addProperty("default", i == 0 ? 1 : 0);
                list.add(dress);
            }
            return list;
        });
        server.route("personal/sign-apply", request -> {
            JsonObject student = server.student(request);
            String id = request.param("id");
            int days = student.getAsJsonObject("info").getAsJsonObject("sign_in").get("day").getAsInt();
            int[] need = {0, 3, 7};
            for (String type : DRESS_TYPES) {
                for (int i = 0; i < need.length; i++) {
                    if (id.equals(type + "0" + (i + 1))) {
                        if (days < need[i]) {
                            throw new StandInServer.Failure(400, 400, "签到天数不足,尚未解锁");
                        }
                        affairs(student).getAsJsonObject("dress").addProperty(type, id);
                        if ("1".equals(type)) {
                            student.getAsJsonObject("info").getAsJsonObject("sign_in").addProperty("head", frameUrl(server, type, i));
                        }
                        return new JsonPrimitive(true);
                    }
                }
            }
            throw new StandInServer.Failure(400, 400, "请选择装扮");
        });

        // Self-study rooms (seeded with their campus, building and floor) and their seats: a seat is
        // taken when seeded in use or booked by another student, the student's own is marked, and
        // a room's 剩余 counts the seats nobody uses or booked.
        server.route("study-center/my-seat", request -> {
            JsonObject affairs = affairs(server.student(request));
            JsonObject mySeat = new JsonObject();
            JsonElement seatId = affairs.get("study_seat");
            mySeat.addProperty("have_seat", seatId != null);
            if (seatId != null) {
                JsonObject room = seatRoom(server, seatId.getAsString());
                JsonObject campus = new JsonObject();
                for (JsonElement element : server.seed().getAsJsonObject("answers").getAsJsonArray("study-center/campus-list")) {
                    if (element.getAsJsonObject().get("campus_id").equals(room.get("campus_id"))) {
                        campus = element.getAsJsonObject();
                    }
                }
                JsonObject info = new JsonObject();
                info.add("campus_name", campus.get("campus_name"));
                info.addProperty("seat_name", room.get("building_name").getAsString() + "栋" + room.get("floor_name").getAsString()
                        + "层" + room.get("room_name").getAsString() + " " + seatName(seatId.getAsString()));
                info.add("start_end_date", campus.get("start_end_date"));
                info.add("start_end_time", campus.get("start_end_time"));
                info.addProperty("seat_id", seatId.getAsString());
                mySeat.add("seat_info", info);
            }
            return mySeat;
        });
        server.route("study-center/study-rooms", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : rooms(server)) {
                JsonObject room = element.getAsJsonObject();
                if (room.get("campus_id").getAsString().equals(request.param("campus_id"))
                        && (request.param("building_id").isEmpty() || room.get("building_id").getAsString().equals(request.param("building_id")))
                        && (request.param("floor_id").isEmpty() || room.get("floor_id").getAsString().equals(request.param("floor_id")))) {
                    int less = 0;
                    // Seats are read with no student, so every booked seat counts as used and is
                    // left out of less_num.
                    for (JsonElement seat : roomSeats(server, room, null)) {
                        JsonObject s = seat.getAsJsonObject();
                        less += "0".equals(s.get("is_use").getAsString()) && s.get("is_broken").getAsInt() == 0 ? 1 : 0;
                    }
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"room_id", "building_name", "floor_name", "room_name"}) {
                        row.add(key, room.get(key));
                    }
                    row.addProperty("less_num", String.valueOf(less));
                    list.add(row);
                }
            }
            return list;
        });
        server.route("study-center/study-room-seats", request -> {
            JsonObject room = null;
            for (JsonElement element : rooms(server)) {
                if (element.getAsJsonObject().get("room_id").getAsString().equals(request.param("room_id"))) {
                    room = element.getAsJsonObject();
                }
            }
            if (room == null) {
                throw new StandInServer.Failure(400, 400, "自习室不存在");
            }
            JsonObject roomInfo = new JsonObject();
            roomInfo.add("line_num", room.get("line_num"));
            JsonObject answer = new JsonObject();
            answer.add("room_info", roomInfo);
            answer.add("room_seats", roomSeats(server, room, server.student(request)));
            return answer;
        });
        server.route("study-center/submit-seat", request -> {
            JsonObject student = server.student(request);
            String id = request.param("seat_id");
            JsonObject room = seatRoom(server, id);
            if (room == null) {
                throw new StandInServer.Failure(400, 400, "座位不存在");
            }
            for (JsonElement seat : roomSeats(server, room, student)) {
                JsonObject s = seat.getAsJsonObject();
                if (s.get("seat_id").getAsString().equals(id) && ("1".equals(s.get("is_use").getAsString()) || s.get("is_broken").getAsInt() == 1)) {
                    throw new StandInServer.Failure(400, 400, "该座位不可选");
                }
            }
            affairs(student).addProperty("study_seat", id);
            return new JsonPrimitive(true);
        });

        // Term course selection: the classes committed go under review, and the review list shows them.
        server.route("course/commit", request -> {
            JsonObject affairs = affairs(server.student(request));
            String classIds = request.param("class_ids");
            if (classIds.isEmpty()) {
                throw new StandInServer.Failure(400, 400, "请选择课程");
            }
            JsonArray details = new JsonArray();
            JsonElement offered = server.seed().getAsJsonObject("answers").getAsJsonObject("course/classes")
                    .get(request.param("campus_id"));
            for (JsonElement group : offered == null ? new JsonArray() : offered.getAsJsonArray()) {
                for (JsonElement element : group.getAsJsonObject().getAsJsonArray("classes")) {
                    JsonObject course = element.getAsJsonObject();
                    // Wrapping both sides in commas stops partial ids from matching: "30,31"
                    // becomes ",30,31," and does not contain ",3,".
                    if (("," + classIds + ",").contains("," + course.get("id").getAsString() + ",")) {
                        JsonObject detail = new JsonObject();
                        detail.addProperty("time", course.get("time_range").getAsString());
                        detail.addProperty("course_name", course.get("course").getAsString());
                        detail.addProperty("state", 1);
                        detail.addProperty("class_id", course.get("id").getAsString());
                        detail.addProperty("date_range", course.get("date_range").getAsString());
                        details.add(detail);
                    }
                }
            }
            if (details.size() == 0) {
                throw new StandInServer.Failure(400, 400, "所选课程不存在");
            }
            String campusName = "";
            for (JsonElement element : server.seed().getAsJsonObject("answers").getAsJsonArray("course/campuses")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(request.param("campus_id"))) {
                    campusName = element.getAsJsonObject().get("title").getAsString();
                }
            }
            JsonObject campus = new JsonObject();
            campus.addProperty("cap_name", campusName);
            campus.add("detail", details);
            JsonArray campuses = new JsonArray();
            campuses.add(campus);
            String lessonName = "";
            for (JsonElement stage : server.seed().getAsJsonObject("answers").getAsJsonArray("course/sub-lesson-types")) {
                for (JsonElement lesson : stage.getAsJsonArray()) {
                    if (lesson.getAsJsonObject().get("id").getAsString().equals(request.param("lesson_type_id"))) {
                        lessonName = lesson.getAsJsonObject().get("name").getAsString();
                    }
                }
            }
            JsonObject check = new JsonObject();
            check.addProperty("sub_lesson_type_id", request.param("lesson_type_id").isEmpty() ? 0 : Integer.parseInt(request.param("lesson_type_id")));
            check.addProperty("sub_lesson_type_name", lessonName);
            check.add("campus", campuses);
            affairs.getAsJsonArray("check").add(check);
            JsonObject result = new JsonObject();
            result.add("lesson_type_id", check.get("sub_lesson_type_id"));
            result.addProperty("stage", 4);
            result.addProperty("book_berth_deadline", "");
            return result;
        });
        // The classes a campus offers (seeded by campus id).
        server.route("course/classes", request -> {
            JsonElement offered = server.seed().getAsJsonObject("answers").getAsJsonObject("course/classes")
                    .get(request.param("campus_id"));
            return offered == null ? new JsonArray() : offered;
        });
        // Self-study buildings of a campus, or the floors of one building (seeded by building id, "" the buildings).
        server.route("study-center/get-study-room-info", request -> RoutesHome.byId(server.seed().getAsJsonObject("answers"),
                "study-center/get-study-room-info", request.param("building_id"), "楼栋不存在"));
        // A course's timetable of one week (seeded by course, then the week's first day); no classes that week: [].
        server.route("study-center/get-timetable", request -> {
            JsonObject weeks = server.seed().getAsJsonObject("answers").getAsJsonObject("study-center/get-timetable")
                    .getAsJsonObject(request.param("lesson_type_id"));
            return weeks != null && weeks.has(request.param("start")) ? weeks.get(request.param("start")) : new JsonArray();
        });
        // The dorm campuses to book; is_order marks the one the student has ordered.
        server.route("v3/berth/get-berth-campus", request -> {
            JsonArray orders = affairs(server.student(request)).getAsJsonArray("orders");
            JsonArray campuses = server.seed().getAsJsonObject("answers").getAsJsonArray("v3/berth/get-berth-campus").deepCopy();
            for (JsonElement campus : campuses) {
                for (JsonElement order : orders) {
                    if (order.getAsJsonObject().get("berth_campus_id").equals(campus.getAsJsonObject().get("berth_campus_id"))) {
                        campus.getAsJsonObject().addProperty("is_order", true);
                    }
                }
            }
            return campuses;
        });
        server.route("course/personal", request -> {
            JsonObject affairs = affairs(server.student(request));
            JsonObject personal = new JsonObject();
            personal.addProperty("lesson_type_name", "专升本高等数学全程班");
            personal.add("check", affairs.getAsJsonArray("check"));
            personal.add("success", success(affairs));
            return personal;
        });

        // Classroom seat of a chosen class (class 300 meets in room 41): seats 1 and 2 are taken.
        server.route("course/chose-seat-info", request -> {
            JsonObject affairs = affairs(server.student(request));
            if (!"300".equals(request.param("class_id"))) {
                throw new StandInServer.Failure(400, 400, "班级不存在");
            }
            JsonObject room = new JsonObject();
            room.addProperty("room_id", "41");
            room.addProperty("building", "A栋");
            room.addProperty("floor", "3层");
            room.addProperty("room_title", "301教室");
            room.addProperty("has_chose", affairs.has("class_seat") ? 1 : 0);
            room.addProperty("seat_title", affairs.has("class_seat") ? classSeatName(affairs.get("class_seat").getAsString()) : "");
            JsonObject info = new JsonObject();
            info.add("room_first_info", room);
            return info;
        });
        server.route("course/get-classroom-seat", request -> {
            JsonObject affairs = affairs(server.student(request));
            if (!"300".equals(request.param("class_id")) || !"41".equals(request.param("room_id"))) {
                throw new StandInServer.Failure(400, 400, "教室不存在");
            }
            JsonArray seats = new JsonArray();
            for (int i = 1; i <= 6; i++) {
                String id = "41-" + i;
                JsonObject seat = new JsonObject();
                seat.addProperty("id", id);
                seat.addProperty("name", classSeatName(id));
                // Seats 1 and 2 are always taken (2); the student's own seat is 1 and the rest are
                // 0.
                seat.addProperty("state", i <= 2 ? 2 : id.equals(affairs.has("class_seat") ? affairs.get("class_seat").getAsString() : "") ? 1 : 0);
                seats.add(seat);
            }
            JsonObject answer = new JsonObject();
            answer.add("seat", seats);
            return answer;
        });
        server.route("course/set-classroom-seat", request -> {
            JsonObject affairs = affairs(server.student(request));
            String id = request.param("seat_id");
            if (!"300".equals(request.param("class_id")) || !id.matches("41-[1-6]")) {
                throw new StandInServer.Failure(400, 400, "座位不存在");
            }
            // A string compare, made safe by the regex above: "41-1" and "41-2" sort before "41-3"
            // and are refused.
            if (id.compareTo("41-3") < 0) {
                throw new StandInServer.Failure(400, 400, "该座位已被占用");
            }
            affairs.addProperty("class_seat", id);
            return new JsonPrimitive(true);
        });

        // Leave: a request is kept as waiting for the head teacher, newest first in the records.
        server.route("personal/add-leave", request -> {
            JsonObject affairs = affairs(server.student(request));
            String type = request.param("leave_id");
            if (!"0".equals(type) && !"1".equals(type)) {
                throw new StandInServer.Failure(400, 400, "请选择请假类型");
            }
            if (request.param("b_time").isEmpty() || request.param("e_time").isEmpty()
                    || request.param("days").isEmpty() || request.param("reason").isEmpty()) {
                throw new StandInServer.Failure(400, 400, "请填写完整的请假信息");
            }
            // Times are compared as strings, so they must share one sortable format for this check
            // to hold.
            if (request.param("e_time").compareTo(request.param("b_time")) < 0) {
                throw new StandInServer.Failure(400, 400, "结束时间不能早于开始时间");
            }
            JsonObject leave = new JsonObject();
            leave.addProperty("leave_type", "0".equals(type) ? "事假" : "病假");
            leave.addProperty("b_time", request.param("b_time"));
            leave.addProperty("e_time", request.param("e_time"));
            leave.addProperty("days", request.param("days"));
            leave.addProperty("reason", request.param("reason"));
            leave.addProperty("out_school", request.param("out_school"));
            leave.addProperty("ctime", LocalDate.now() + " " + LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
            leave.addProperty("status", 1);
            JsonArray leaves = new JsonArray();
            leaves.add(leave);
            // The new request goes first, then the earlier ones, keeping the newest first.
            leaves.addAll(affairs.getAsJsonArray("leaves"));
            affairs.add("leaves", leaves);
            return new JsonPrimitive(true);
        });
        server.route("personal/leave-record", request -> affairs(server.student(request)).getAsJsonArray("leaves"));

        // Dorm repairs: status 1 waiting, 4 repaired (the student confirms), 2 confirmed and waiting
        // for a rating, 5 rated.
        server.route("dorm/get-dorm-detail", request -> dormBed(server.student(request)));
        server.route("dorm/dorm-repair-commit", request -> {
            JsonObject student = server.student(request);
            if (request.param("detail").isEmpty()) {
                throw new StandInServer.Failure(400, 400, "请输入宿舍问题描述");
            }
            if (!request.param("dorm_id").equals(dormBed(student).get("dorm_id").getAsString())) {
                throw new StandInServer.Failure(400, 400, "宿舍信息有误");
            }
            JsonArray repairs = affairs(student).getAsJsonArray("repairs");
            JsonObject repair = repair(student, String.valueOf(repairs.size() + 1), request.param("detail"), 1);
            repairs.add(repair);
            return repair;
        });
        server.route("dorm/dorm-repair-record", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : affairs(server.student(request)).getAsJsonArray("repairs")) {
                if (element.getAsJsonObject().get("status").getAsString().equals(request.param("status"))) {
                    list.add(element);
                }
            }
            return list;
        });
        server.route("dorm/dorm-repair-comment-pop", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : affairs(server.student(request)).getAsJsonArray("repairs")) {
                if (element.getAsJsonObject().get("status").getAsInt() == 2) {
                    list.add(element);
                }
            }
            return list;
        });
        server.route("dorm/dorm-repair-finish", request -> {
            JsonObject repair = repairById(server.student(request), request.param("id"));
            // Only a repaired record (status 4, is_finish "1") can be confirmed; it then waits for
            // a rating (2), and a rating makes it 5.
            if (repair.get("status").getAsInt() != 4 || !"1".equals(repair.get("is_finish").getAsString())) {
                throw new StandInServer.Failure(400, 400, "该报修尚未处理完成");
            }
            repair.addProperty("status", 2);
            return new JsonPrimitive(true);
        });
        server.route("dorm/dorm-repair-comment", request -> {
            JsonObject repair = repairById(server.student(request), request.param("id"));
            if (repair.get("status").getAsInt() != 2) {
                throw new StandInServer.Failure(400, 400, "该报修无需评价");
            }
            if (request.param("comment").isEmpty()) {
                throw new StandInServer.Failure(400, 400, "请输入评价内容");
            }
            repair.addProperty("status", 5);
            repair.addProperty("comment", request.param("comment"));
            return new JsonPrimitive(true);
        });

        // Dorm bill of a course: the admitted class (200) has its bed paid and lived in, so its bill
        // shows and its deposit can be taken back once; any other course still has the fee to pay.
        server.route("dorm/detail", request -> {
            JsonObject student = server.student(request);
            JsonObject affairs = affairs(student);
            JsonObject detail = new JsonObject();
            detail.addProperty("dorm_berth_id", "61");
            detail.addProperty("name", student.getAsJsonObject("info").get("name").getAsString());
            detail.addProperty("agree_no", student.getAsJsonObject("info").get("agree_no").getAsString());
            detail.addProperty("start", "2024-09-01");
            detail.addProperty("end", "2025-01-10");
            detail.addProperty("days", "132");
            detail.addProperty("total", "400");
            JsonArray pay = new JsonArray();
            JsonArray refund = new JsonArray();
            if ("200".equals(request.param("lesson_type_id"))) {
                detail.addProperty("status", 2);
                detail.addProperty("state", 2);
                pay.add(bill("住宿预定金", "400", "2024-08-20 10:00"));
                if (affairs.has("deposit_back")) {
                    refund.add(bill("退预定金", "400", affairs.get("deposit_back").getAsString()));
                }
                detail.addProperty("is_dorm_back", affairs.has("deposit_back") ? "0" : "1");
            } else {
                detail.addProperty("status", 1);
                detail.addProperty("state", 1);
                pay.add(bill("住宿费", "400", ""));
                detail.addProperty("is_dorm_back", "0");
            }
            detail.add("pay", pay);
            detail.add("refund", refund);
            return detail;
        });
        server.route("order/refund-berth-money", request -> {
            JsonObject affairs = affairs(server.student(request));
            if (!"61".equals(request.param("berth_record_id"))) {
                throw new StandInServer.Failure(400, 400, "住宿记录不存在");
            }
            if (affairs.has("deposit_back")) {
                throw new StandInServer.Failure(400, 400, "预定金已退还");
            }
            affairs.addProperty("deposit_back", LocalDate.now() + " " + LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
            return new JsonPrimitive(true);
        });

        // Booking a dorm bed makes an unpaid order; payment happens in the WeChat mini program.
        server.route("order/create", request -> {
            JsonObject affairs = affairs(server.student(request));
            if (request.param("berth_group_id").isEmpty() || request.param("berth_campus_id").isEmpty()) {
                throw new StandInServer.Failure(400, 400, "请选择住宿校区");
            }
            JsonObject order = new JsonObject();
            // The number grows with the student's orders: the first is DM20240001.
            order.addProperty("order_no", "DM" + (20240001 + affairs.getAsJsonArray("orders").size()));
            order.addProperty("fee", request.param("berth_money"));
            order.addProperty("ori_app_id", "gh_standin");
            order.addProperty("berth_campus_id", request.param("berth_campus_id"));
            order.addProperty("paid", false);
            affairs.getAsJsonArray("orders").add(order);
            return order;
        });
    }

    /**
     * The student's affairs state, made on first use: three earlier sign-ins, two dorm repairs (one
     * waiting, one repaired), no seat, orders, courses or leave.
     */
    private static JsonObject affairs(JsonObject student) {
        JsonObject affairs = student.getAsJsonObject("affairs");
        if (affairs == null) {
            affairs = new JsonObject();
            JsonArray signs = new JsonArray();
            for (int i = 3; i >= 1; i--) {
                // i runs 3 to 1, giving ids "1" to "3" for 3, 2 and 1 days ago, at 08:13:00,
                // 08:12:00 and 08:11:00.
                signs.add(sign(String.valueOf(4 - i), LocalDate.now().minusDays(i), "08:1" + i + ":00",
                        "今天复习了高等数学第" + (4 - i) + "章", ""));
            }
            affairs.add("signs", signs);
            affairs.add("dress", new JsonObject());
            affairs.add("orders", new JsonArray());
            affairs.add("check", new JsonArray());
            affairs.add("leaves", new JsonArray());
            JsonArray repairs = new JsonArray();
            repairs.add(repair(student, "1", "卫生间水龙头漏水", 1));
            JsonObject repaired = repair(student, "2", "宿舍灯管不亮", 4);
            repaired.addProperty("is_finish", "1");
            repaired.addProperty("result", "已更换灯管");
            repairs.add(repaired);
            affairs.add("repairs", repairs);
            student.add("affairs", affairs);
        }
        return affairs;
    }

    /**
     * The classes the student sent for review (course/commit), one lesson of each commit, as the
     * study plan's check_list holds them: class_status "2" under review, "3" a withdrawal under review.
     */
    static JsonArray checkList(JsonObject student) {
        JsonArray list = new JsonArray();
        for (JsonElement element : affairs(student).getAsJsonArray("check")) {
            JsonObject check = element.getAsJsonObject();
            JsonObject campus = check.getAsJsonArray("campus").get(0).getAsJsonObject();
            JsonArray classes = new JsonArray();
            for (JsonElement d : campus.getAsJsonArray("detail")) {
                JsonObject detail = d.getAsJsonObject();
                JsonObject c = new JsonObject();
                c.add("id", detail.get("class_id"));
                c.addProperty("class_name", detail.get("time").getAsString() + " " + detail.get("course_name").getAsString());
                c.addProperty("class_status", detail.get("state").getAsInt() == 3 ? "3" : "2");
                classes.add(c);
            }
            JsonObject lesson = new JsonObject();
            lesson.add("lesson_type_id", check.get("sub_lesson_type_id"));
            lesson.add("title", check.get("sub_lesson_type_name"));
            lesson.addProperty("start_end", campus.getAsJsonArray("detail").get(0).getAsJsonObject()
                    .get("date_range").getAsString().replace("至", " - "));
            lesson.add("campus", campus.get("cap_name"));
            lesson.add("class_list", classes);
            list.add(lesson);
        }
        return list;
    }

    /** The bed the student lives in, as the repair report shows it. */
    private static JsonObject dormBed(JsonObject student) {
        JsonObject info = student.getAsJsonObject("info");
        JsonObject bed = new JsonObject();
        bed.addProperty("cbr_id", "51");
        bed.addProperty("name", info.get("name").getAsString());
        bed.addProperty("agree_no", info.get("agree_no").getAsString());
        bed.addProperty("lesson_type_id", "11");
        bed.addProperty("campus_id", "2");
        bed.addProperty("campus", "北京校区");
        bed.addProperty("building_id", "3");
        bed.addProperty("building", "学生公寓3号楼");
        bed.addProperty("floor_id", "32");
        bed.addProperty("floor", "2层");
        bed.addProperty("dorm_id", "203");
        bed.addProperty("room", "203室");
        bed.addProperty("bed_id", "2032");
        bed.addProperty("bed", "2号床");
        return bed;
    }

    private static JsonObject repair(JsonObject student, String id, String detail, int status) {
        JsonObject bed = dormBed(student);
        JsonObject repair = new JsonObject();
        repair.addProperty("id", id);
        for (String key : new String[]{"name", "agree_no", "campus", "building", "floor", "room", "bed"}) {
            repair.add(key, bed.get(key));
        }
        repair.addProperty("detail", detail);
        repair.addProperty("is_finish", "0");
        repair.addProperty("result", "");
        repair.add("result_images", new JsonArray());
        repair.addProperty("status", status);
        return repair;
    }

    private static JsonObject repairById(JsonObject student, String id) throws StandInServer.Failure {
        for (JsonElement element : affairs(student).getAsJsonArray("repairs")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new StandInServer.Failure(400, 400, "报修记录不存在");
    }

    /** The class the student was already admitted to, with the classroom seat chosen for it. */
    private static JsonArray success(JsonObject affairs) {
        JsonObject detail = new JsonObject();
        detail.addProperty("id", 1);
        detail.addProperty("isFold", 0);
        detail.addProperty("time", "周六09:00-11:30");
        detail.addProperty("course_name", "高数入门1班");
        detail.addProperty("seat", affairs.has("class_seat") ? classSeatName(affairs.get("class_seat").getAsString()) : "待选");
        detail.addProperty("show_seat", "1");
        detail.addProperty("show_learning_type", false);
        detail.addProperty("learning_type", "2");
        detail.addProperty("class_id", "300");
        detail.add("receive_books", new JsonArray());
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject campus = new JsonObject();
        campus.addProperty("cap_name", "北京校区");
        campus.add("detail", details);
        JsonArray campuses = new JsonArray();
        campuses.add(campus);
        JsonObject course = new JsonObject();
        course.addProperty("sub_lesson_type_id", 200);
        course.addProperty("sub_lesson_type_name", "高数入门班");
        course.addProperty("dorm_state", 2);
        course.addProperty("key_state", 0);
        course.add("campus", campuses);
        JsonArray success = new JsonArray();
        success.add(course);
        return success;
    }

    private static JsonObject bill(String title, String fee, String datetime) {
        JsonObject bill = new JsonObject();
        bill.addProperty("title", title);
        bill.addProperty("fee", fee);
        bill.addProperty("datetime", datetime);
        return bill;
    }

    private static String classSeatName(String seatId) {
        int n = seatId.charAt(seatId.length() - 1) - '0';
        // Three seats a row, from the id's last digit: "41-4" gives row 2, seat 1, and "41-6"
        // gives row 2, seat 3.
        return ((n + 2) / 3) + "排" + ((n - 1) % 3 + 1) + "座";
    }

    private static JsonObject sign(String id, LocalDate date, String time, String content, String img) {
        JsonObject sign = new JsonObject();
        sign.addProperty("id", id);
        sign.addProperty("date", date.toString());
        sign.addProperty("time", date + " " + time);
        sign.addProperty("content", content);
        sign.addProperty("img", img);
        return sign;
    }

    /** The days signed in a row up to today (today not yet signed breaks no run). */
    private static int succession(JsonArray signs) {
        int succession = 0;
        // Today is always checked, but counts only if signed. Signed yesterday and the day before
        // but not today gives 2; the loop ends at the first earlier day with no sign-in.
        for (LocalDate day = LocalDate.now(); signedOn(signs, day) || day.equals(LocalDate.now()); day = day.minusDays(1)) {
            if (signedOn(signs, day)) {
                succession++;
            }
        }
        return succession;
    }

    /** The picture of the i-th avatar frame of a type: none for the default one and for attendance cards. */
    private static String frameUrl(StandInServer server, String type, int i) {
        return "1".equals(type) && i > 0 ? server.fileUrl("frame.png") : "";
    }

    private static boolean signedOn(JsonArray signs, LocalDate day) {
        for (JsonElement element : signs) {
            if (day.toString().equals(element.getAsJsonObject().get("date").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String seatName(String seatId) {
        // The last two digits of the id give the number: "1207" gives 7号座.
        return Integer.parseInt(seatId.substring(seatId.length() - 2)) + "号座";
    }

    private static JsonArray rooms(StandInServer server) {
        return server.seed().getAsJsonObject("answers").getAsJsonArray("study-center/study-rooms");
    }

    /** A seat's id: its room's id and its number (from 1) in two digits. */
    private static String seatId(JsonObject room, int n) {
        // Room "12" with n 7 gives "1207"; with n 10 it gives "1210".
        return room.get("room_id").getAsString() + (n < 10 ? "0" : "") + n;
    }

    /** The room of a seat id, or null. */
    private static JsonObject seatRoom(StandInServer server, String seatId) {
        for (JsonElement room : rooms(server)) {
            for (int n = 1; n <= room.getAsJsonObject().get("seats").getAsInt(); n++) {
                if (seatId(room.getAsJsonObject(), n).equals(seatId)) {
                    return room.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The seats of a room as the student (null: nobody) sees them. */
    private static JsonArray roomSeats(StandInServer server, JsonObject room, JsonObject student) {
        JsonArray seats = new JsonArray();
        for (int n = 1; n <= room.get("seats").getAsInt(); n++) {
            String id = seatId(room, n);
            boolean inUse = room.getAsJsonArray("in_use").contains(new JsonPrimitive(n));
            boolean mine = false;
            for (JsonElement other : server.seed().getAsJsonArray("students")) {
                JsonObject affairs = other.getAsJsonObject().getAsJsonObject("affairs");
                if (affairs != null && affairs.has("study_seat") && affairs.get("study_seat").getAsString().equals(id)) {
                    // Records are compared by identity: the asking student's booking marks the
                    // seat as theirs, and anyone else's marks it as in use.
                    mine |= other == student;
                    inUse |= other != student;
                }
            }
            JsonObject seat = new JsonObject();
            seat.addProperty("seat_id", id);
            seat.addProperty("seat_name", seatName(id));
            seat.addProperty("is_use", inUse ? "1" : "0");
            seat.addProperty("is_broken", room.getAsJsonArray("broken").contains(new JsonPrimitive(n)) ? 1 : 0);
            seat.addProperty("is_mine", mine ? 1 : 0);
            seats.add(seat);
        }
        return seats;
    }
}
