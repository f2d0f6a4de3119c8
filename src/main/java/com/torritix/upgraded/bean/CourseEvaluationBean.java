/*
 * Holds an int is_pop flag and a nested DataBean with an int id and options text, all with plain
 * getters and setters.
 */
package com.torritix.upgraded.bean;

/**
 * Whether to ask for a lesson evaluation (is_pop, 0 means no) and the evaluation to submit.
 */
public class CourseEvaluationBean {

    /**
     * A primitive int, so a reply without it reads as 0 and no evaluation is asked for.
     */
    private int is_pop;
    /**
     * Can be null if never set, even when is_pop is nonzero; check it before reading id or
     * options.
     */
    private DataBean data;

    public int getIs_pop() {
        return is_pop;
    }

    public void setIs_pop(int is_pop) {
        this.is_pop = is_pop;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The evaluation: its int id, sent as the score id, and its options text, sent as the title.
     */
    public static class DataBean {

        private int id;
        private String options;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
        }
    }
}
