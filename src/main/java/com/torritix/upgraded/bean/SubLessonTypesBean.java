/*
 * The reply nests its list: data is a list of groups, each group a list of entries, so reaching
 * one entry takes two indices. For example, data.get(1).get(0) is the first entry of the second
 * group.
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * Whole reply of the sub lesson type list; data holds the sub lesson types in groups.
 */
public class SubLessonTypesBean {

    /**
     * Null if the reply lacks it, and an inner group may also be empty, so check both levels
     * before indexing.
     */
    private List<List<DataBean>> data;

    public List<List<DataBean>> getData() {
        return data;
    }

    public void setData(List<List<DataBean>> data) {
        this.data = data;
    }

    /**
     * stage is the selection state of the sub lesson type; interval the time left, shown as a number.
     */
    public static class DataBean {

        private int id;
        private String name;
        private int stage;
        /**
         * Defaults to 0 when the key is missing.
         */
        private int interval;
        /**
         * A boolean from the reply; false when the key is absent.
         */
        private boolean show_chose_type;
        /**
         * Set on the client for ids the student already chose; not in the JSON.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStage() {
            return stage;
        }

        public void setStage(int stage) {
            this.stage = stage;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public boolean isShow_chose_type() {
            return show_chose_type;
        }

        public void setShow_chose_type(boolean show_chose_type) {
            this.show_chose_type = show_chose_type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
