/*
 * Describes one paper card: id, paper and hours held as Strings, an int type, and a list of
 * PaperIdsBean entries. Each entry records its own ids and links to neighbouring entries through
 * its up_ and next_ values. Both classes hold only fields with getters and setters. Neither
 * declares serialVersionUID, so the JVM derives one from the class shape. Adding, removing or
 * retyping a field therefore makes copies serialized before the change fail to deserialize.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable. PaperIdsBean also implements Serializable, so a non-empty paper_ids list can be
 * serialized with the card.
 */
public class QuestionPaperCardBean implements Serializable {
    /**
     * id : 111
     * paper : 2
     * hours : 1
     * type : 1
     */

    private String id;
    private String paper;
    private String hours;
    /**
     * The card's type is an int, while PaperIdsBean.type is a separate String field.
     */
    private int type;
    /**
     * Java serialization of the card also serializes this list, so the List implementation stored
     * here must itself be Serializable.
     */
    private List<PaperIdsBean> paper_ids;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaper() {
        return paper;
    }

    public void setPaper(String paper) {
        this.paper = paper;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    /**
     * Returns the stored list itself; no copy is made, so edits by the caller change this card.
     */
    public List<PaperIdsBean> getPaper_ids() {
        return paper_ids;
    }

    public void setPaper_ids(List<PaperIdsBean> paper_ids) {
        this.paper_ids = paper_ids;
    }

    /**
     * The neighbour links are typed unevenly. up_id and up_resource_id are ints that read 0 when
     * unset, while next_id and next_resource_id are Strings that read null when unset. A test for
     * "no previous entry" therefore compares with 0, and a test for "no next entry" must handle
     * null as well as whatever text is stored.
     */
    public static class PaperIdsBean implements Serializable {
        /**
         * item_id : 5
         * type : 60_63_64
         * position : 1
         * is_object : 0
         * resource_id : 12
         * up_id : 54
         * up_resource_id : 12
         * next_id : 0
         * next_resource_id : 0
         * isSelectedSubject : 0
         */

        private int resource_count;
        private String item_id;
        private String type;
        private String position;
        /**
         * An int, so an unset value reads 0.
         */
        private int is_object;
        private String resource_id;
        private int up_id;
        private int up_resource_id;
        private String next_id;
        private String next_resource_id;
        /**
         * The only field with an initializer, so a newly constructed entry reports "0" instead of
         * null.
         */
        private String isSelectedSubject = "0";

        public int getResource_count() {
            return resource_count;
        }

        public void setResource_count(int resource_count) {
            this.resource_count = resource_count;
        }

        public String getIsSelectedSubject() {
            return isSelectedSubject;
        }

        /**
         * Accepts any String, including null, which then replaces the "0" default.
         */
        public void setIsSelectedSubject(String isSelectedSubject) {
            this.isSelectedSubject = isSelectedSubject;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getResource_id() {
            return resource_id;
        }

        public void setResource_id(String resource_id) {
            this.resource_id = resource_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIs_object() {
            return is_object;
        }

        public void setIs_object(int is_object) {
            this.is_object = is_object;
        }

        public int getUp_id() {
            return up_id;
        }

        public void setUp_id(int up_id) {
            this.up_id = up_id;
        }

        public int getUp_resource_id() {
            return up_resource_id;
        }

        public void setUp_resource_id(int up_resource_id) {
            this.up_resource_id = up_resource_id;
        }

        public String getNext_id() {
            return next_id;
        }

        public void setNext_id(String next_id) {
            this.next_id = next_id;
        }

        public String getNext_resource_id() {
            return next_resource_id;
        }

        public void setNext_resource_id(String next_resource_id) {
            this.next_resource_id = next_resource_id;
        }
    }
}
