/*
 * Holds one course card: a numeric id, image path text, a base number, a title, a subtitle and a
 * sale flag.
 */
package com.torritix.upgraded.bean;

/**
 * One postgraduate (market) course; is_sale 1 means on sale, 0 locked.
 */
public class ResearchClassBean {
    private int id;
    private String img_path_str;
    /**
     * base_num is an int and defaults to 0 when unset.
     */
    private int base_num;
    private String title;
    private String sub_title;
    /**
     * As an int, is_sale reads 0 when never set, so a card built without it shows as locked rather
     * than on sale.
     */
    private int is_sale;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg_path_str() {
        return img_path_str;
    }

    public void setImg_path_str(String img_path_str) {
        this.img_path_str = img_path_str;
    }

    public int getBase_num() {
        return base_num;
    }

    public void setBase_num(int base_num) {
        this.base_num = base_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public int getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(int is_sale) {
        this.is_sale = is_sale;
    }
}
