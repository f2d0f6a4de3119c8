/*
 * A Serializable holder for a count kept as text and an int named is_praise, with plain accessors
 * and no logic.
 */
package com.torritix.upgraded.bean;

import java.io.Serializable;

public class PraiseResultBean implements Serializable {
    /**
     * count : 赞2
     * is_praise : 1
     */

    private String count;
    /**
     * An int, so it reads 0 if it is never set.
     */
    private int is_praise;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }
}
