/*
 * Holds one berth entry's ids, title, price, image, student type, lesson type and money title as
 * plain fields with getters and setters. The field names match the keys in the sample below.
 */
package com.torritix.upgraded.bean;

public class BerthCampusBean {


    /**
     * berth_campus_id : 3
     * group_id : 5
     * berth_group_id : 39
     * title : 泊位A
     * berth_money : 400
     */

    private String berth_campus_id;
    /**
     * Every id here is a String, so sample ids such as 3 or 39 compare as text, not as numbers.
     */
    private String group_id;
    private String berth_group_id;
    private String title;
    /**
     * The price is kept as text: the sample value 400 comes back as "400", so callers must parse
     * it before doing arithmetic.
     */
    private String berth_money;
    private String img;
    private String student_type;
    private String lesson_type_id;
    private String lesson_type_name;
    private String money_title;
    /**
     * This is a primitive boolean, so it reads false when never assigned.
     */
    private boolean is_order;

    /**
     * The getter name follows the field name. A field-based mapper such as Gson matches the field
     * is_order, not this getter.
     */
    public boolean isIs_order() {
        return is_order;
    }

    public void setIs_order(boolean is_order) {
        this.is_order = is_order;
    }

    public String getStudent_type() {
        return student_type;
    }

    public void setStudent_type(String student_type) {
        this.student_type = student_type;
    }

    public String getBerth_group_id() {
        return berth_group_id;
    }

    public void setBerth_group_id(String berth_group_id) {
        this.berth_group_id = berth_group_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getBerth_money() {
        return berth_money;
    }

    public void setBerth_money(String berth_money) {
        this.berth_money = berth_money;
    }

    public String getBerth_campus_id() {
        return berth_campus_id;
    }

    public void setBerth_campus_id(String berth_campus_id) {
        this.berth_campus_id = berth_campus_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLesson_type_id() {
        return lesson_type_id;
    }

    public void setLesson_type_id(String lesson_type_id) {
        this.lesson_type_id = lesson_type_id;
    }

    public String getLesson_type_name() {
        return lesson_type_name;
    }

    public void setLesson_type_name(String lesson_type_name) {
        this.lesson_type_name = lesson_type_name;
    }

    public String getMoney_title() {
        return money_title;
    }

    public void setMoney_title(String money_title) {
        this.money_title = money_title;
    }

}
