/*
 * Holds a login reply as a token plus a nested student record, all stored as strings with plain
 * getters and setters. The token and the student are set independently, so either can be null if
 * the reply lacked it.
 */
package com.torritix.upgraded.bean;

/**
 * Result of a login: the token and the logged-in student. is_face "1" asks for a face check
 * before the login is kept.
 */
public class LoginSuccessBean {

    /**
     * Null until setToken is called; nothing here checks that it is non-empty.
     */
    private String token;
    private StudentBean student;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public StudentBean getStudent() {
        return student;
    }

    public void setStudent(StudentBean student) {
        this.student = student;
    }

    /**
     * The student fields the app stores after login.
     */
    public static class StudentBean {

        /**
         * Every field is a String, including id and ctime, so numeric use means parsing, and an
         * absent field is null rather than "" or 0.
         */
        private String id;
        private String name;
        private String phone;
        private String agree_type;
        private String agree_no;
        /**
         * Compare as text, as in "1".equals(getIs_face()), which is false for "0" and for null
         * without throwing.
         */
        private String is_face;
        private String flag;
        /**
         * device_id is only stored as given; nothing in this class compares it with the current
         * device.
         */
        private String device_id;
        private String ctime;
        /**
         * file_name and file_create_time are two independent strings; setting one never updates
         * the other.
         */
        private String file_name;
        private String file_create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAgree_type() {
            return agree_type;
        }

        public void setAgree_type(String agree_type) {
            this.agree_type = agree_type;
        }

        public String getAgree_no() {
            return agree_no;
        }

        public void setAgree_no(String agree_no) {
            this.agree_no = agree_no;
        }

        public String getIs_face() {
            return is_face;
        }

        public void setIs_face(String is_face) {
            this.is_face = is_face;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_create_time() {
            return file_create_time;
        }

        public void setFile_create_time(String file_create_time) {
            this.file_create_time = file_create_time;
        }
    }
}
