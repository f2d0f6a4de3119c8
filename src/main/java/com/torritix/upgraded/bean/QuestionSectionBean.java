/*
 * Models a two-level tree in which each chapter holds its id, name, parent id, top flag and a list
 * of SonBean rows. isOpen and isLast are camelCase and hold view state next to the
 * underscore-named data fields. Both are strings compared with "0" or "1".
 */
package com.torritix.upgraded.bean;

import java.util.List;

/**
 * One chapter of the question bank; isOpen "0" means collapsed.
 */
public class QuestionSectionBean {
    private String id;
    private String name;
    /**
     * A null isOpen, meaning never set, is not "0". "0".equals(isOpen) therefore treats an
     * untouched chapter as open, while "1".equals(isOpen) treats it as collapsed. Use one form
     * everywhere so chapters do not flip state.
     */
    private String isOpen;
    private String is_top;
    private String par_id;
    /**
     * son is null until set, and a chapter with no sub-sections may hold null or an empty list.
     * Both cases need handling before the last row is marked.
     */
    private List<SonBean> son;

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

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getPar_id() {
        return par_id;
    }

    public void setPar_id(String par_id) {
        this.par_id = par_id;
    }

    public List<SonBean> getSon() {
        return son;
    }

    public void setSon(List<SonBean> son) {
        this.son = son;
    }

    /**
     * A sub-section; isLast "1" marks the last row of its chapter (set locally).
     */
    public static class SonBean {
        private String id;
        private String par_id;
        private String name;
        /**
         * count is an int and reads as 0 when absent.
         */
        private int count;
        private String is_top;
        /**
         * sort, start and start_sort are strings, so ordering by them as text puts "10" before
         * "2". Numeric order needs parsing.
         */
        private String sort;
        private String start;
        private String start_sort;
        private String is_latent;
        /**
         * isLast is derived from the row's position, so it must be reset whenever the son list
         * changes. Otherwise an earlier row keeps "1" after rows are appended behind it.
         */
        private String isLast;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPar_id() {
            return par_id;
        }

        public void setPar_id(String par_id) {
            this.par_id = par_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getIs_top() {
            return is_top;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getStart_sort() {
            return start_sort;
        }

        public void setStart_sort(String start_sort) {
            this.start_sort = start_sort;
        }

        public String getIs_latent() {
            return is_latent;
        }

        public void setIs_latent(String is_latent) {
            this.is_latent = is_latent;
        }

        public String getIsLast() {
            return isLast;
        }

        public void setIsLast(String isLast) {
            this.isLast = isLast;
        }
    }
}
