/*
 * Holds the student profile as flat strings plus three nested status objects: identity, contract
 * and punch-in. Codes such as agree_type and login_role arrive as text, so they are compared with
 * equals against string constants such as "10", not against numbers. Each nested bean is null when
 * its key is absent, so reading identity_info's is_show needs a null check on identity_info first.
 */
package com.torritix.upgraded.bean;

/**
 * The logged-in student's profile for the Mine page. agree_type "0" is a potential student, "1" and "10" enrolled, "20" under review; login_role "-2" is a postgraduate-course login.
 */
public class StudentInfoBean {

    private String name;
    private String tele;
    private String head;
    private String sex;
    /**
     * Compare as "-2".equals(login_role). A null value then fails the test instead of throwing.
     */
    private String login_role;
    /**
     * is_online is text, not a boolean.
     */
    private String is_online;
    /**
     * Both "1" and "10" mean enrolled, so a check for enrolled must accept either value. Comparing
     * the strings is enough and no int parse is needed.
     */
    private String agree_type;
    private String agree_no;
    /**
     * paper_grade is kept as text.
     */
    private String paper_grade;
    private String headMaster_phone;
    private String label;
    private String studentType;
    private String answer_question;
    /**
     * identity_info, contract_info and sign_in are each null if the server leaves them out.
     */
    private IdentityStatusBean identity_info;
    private ContractStatusBean contract_info;
    private SignInBean sign_in;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTele() {
        return tele;
    }

    public void setTele(String tele) {
        this.tele = tele;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLogin_role() {
        return login_role;
    }

    public void setLogin_role(String login_role) {
        this.login_role = login_role;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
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

    public String getPaper_grade() {
        return paper_grade;
    }

    public void setPaper_grade(String paper_grade) {
        this.paper_grade = paper_grade;
    }

    public String getHeadMaster_phone() {
        return headMaster_phone;
    }

    public void setHeadMaster_phone(String headMaster_phone) {
        this.headMaster_phone = headMaster_phone;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getStudentType() {
        return studentType;
    }

    public void setStudentType(String studentType) {
        this.studentType = studentType;
    }

    public String getAnswer_question() {
        return answer_question;
    }

    public void setAnswer_question(String answer_question) {
        this.answer_question = answer_question;
    }

    public IdentityStatusBean getIdentity_info() {
        return identity_info;
    }

    public void setIdentity_info(IdentityStatusBean identity_info) {
        this.identity_info = identity_info;
    }

    public ContractStatusBean getContract_info() {
        return contract_info;
    }

    public void setContract_info(ContractStatusBean contract_info) {
        this.contract_info = contract_info;
    }

    public SignInBean getSign_in() {
        return sign_in;
    }

    public void setSign_in(SignInBean sign_in) {
        this.sign_in = sign_in;
    }

    /**
     * Whether the identity row is shown, and its status text.
     */
    public static class IdentityStatusBean {

        /**
         * The getter isIs_show comes from applying the boolean is-prefix rule to the field name
         * is_show.
         */
        private boolean is_show;
        private String title;

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Whether the contract row is shown, and its status text.
     */
    public static class ContractStatusBean {

        /**
         * This has the same fields as IdentityStatusBean but is a separate type, so one cannot be
         * passed where the other is expected.
         */
        private boolean is_show;
        private String title;

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Punch-in activity. Callers read these fields directly, so they are public.
     */
    public static class SignInBean {

        /**
         * These fields are public and also have getters and setters. A direct write skips the
         * setter, but both paths see the same value.
         */
        public boolean button;
        /**
         * day reads 0 and button reads false when their keys are absent.
         */
        public int day;
        public String head;
        public String title;

        public boolean isButton() {
            return button;
        }

        public void setButton(boolean button) {
            this.button = button;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
