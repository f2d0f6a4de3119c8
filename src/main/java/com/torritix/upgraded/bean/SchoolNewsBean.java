/*
 * Holds one page of news: the total item count, the category list and the page's items. The
 * per-item counts praise_num and comment_num are ints, while total and browsing_history are
 * strings, so only some numbers can be used without parsing.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * One page of school news with the news categories. total is a string holding the item count.
 */
public class SchoolNewsBean {

    /**
     * total must be parsed before use: Integer.parseInt("25") gives 25, and a null or non-numeric
     * value throws NumberFormatException.
     */
    private String total;
    /**
     * The categories arrive with each page, and the list is null until set.
     */
    private List<CategoryBean> category;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A category is just an id and a display name, both strings.
     */
    public static class CategoryBean {

        private String id;
        private String name;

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
    }

    /**
     * is_praise 1 means the user liked the item.
     */
    public static class ListBean {

        private String id;
        private String title;
        /**
         * Both counts are plain ints and read as 0 when unset.
         */
        private int praise_num;
        private int comment_num;
        /**
         * This counter is kept as text, unlike praise_num and comment_num, and needs parsing
         * before any arithmetic.
         */
        private String browsing_history;
        private String ctime;
        /**
         * img is a list of url strings that may be null or hold any number of entries, so check
         * its size before indexing.
         */
        private List<String> img;
        /**
         * When unset, is_praise reads 0 and the item shows as not liked.
         */
        private int is_praise;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public String getBrowsing_history() {
            return browsing_history;
        }

        public void setBrowsing_history(String browsing_history) {
            this.browsing_history = browsing_history;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }
    }
}
