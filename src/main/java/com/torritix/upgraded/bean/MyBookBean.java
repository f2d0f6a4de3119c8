/*
 * Splits a set of books into two lists, unreceived_book and received_book, whose elements each
 * hold a book id, a name and an image string. The outer class and both element classes implement
 * Serializable, because Java serialization writes the whole object graph and fails on any
 * referenced object whose class does not. No serialVersionUID is declared, so the runtime derives
 * one from each class's shape, and changing the fields alters it.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;
import java.util.List;

public class MyBookBean implements Serializable {
    /**
     * Either list stays null until its setter runs; getters hand back the stored list object
     * itself.
     */
    private List<UnreceivedBookBean> unreceived_book;
    private List<ReceivedBookBean> received_book;

    public List<ReceivedBookBean> getReceived_book() {
        return received_book;
    }

    public void setReceived_book(List<ReceivedBookBean> received_book) {
        this.received_book = received_book;
    }

    public List<UnreceivedBookBean> getUnreceived_book() {
        return unreceived_book;
    }

    public void setUnreceived_book(List<UnreceivedBookBean> unreceived_book) {
        this.unreceived_book = unreceived_book;
    }


    /**
     * Implements Serializable, so a MyBookBean whose unreceived_book list has elements can be
     * serialized.
     */
    public static class UnreceivedBookBean implements Serializable {
        /**
         * book_id : 5
         * tb_name : Excel2010基础入门与实例教程
         */

        private int book_id;
        /**
         * tb_name and img are plain strings with no checks, and either may be null.
         */
        private String tb_name;
        private String img;

        public int getBook_id() {
            return book_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public String getTb_name() {
            return tb_name;
        }

        public void setTb_name(String tb_name) {
            this.tb_name = tb_name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Same shape as UnreceivedBookBean and likewise Serializable; a non-empty received_book
     * list also serializes along with MyBookBean.
     */
    public static class ReceivedBookBean implements Serializable {
        /**
         * book_id : 5
         * tb_name : Excel2010基础入门与实例教程
         */

        private int book_id;
        private String tb_name;
        private String img;

        public int getBook_id() {
            return book_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public String getTb_name() {
            return tb_name;
        }

        public void setTb_name(String tb_name) {
            this.tb_name = tb_name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
