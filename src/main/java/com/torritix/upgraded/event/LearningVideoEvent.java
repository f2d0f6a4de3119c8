/*
 * Pairs a list of items with a total count, both fixed at construction. Because the list is not
 * copied, sender and receiver share one list object, and a change made on either side is seen by
 * the other.
 */
package com.torritix.upgraded.event;

import com.torritix.upgraded.bean.MenuCommonBean;
import java.util.List;

/**
 * Carries one page of MenuCommonBean by reference; the total has no getter.
 */
public class LearningVideoEvent {
    private List<MenuCommonBean> menuCommonBeanList;
    private int total;

    public LearningVideoEvent(List<MenuCommonBean> menuCommonBeanList, int total) {
        this.menuCommonBeanList = menuCommonBeanList;
        this.total = total;
    }

    public List<MenuCommonBean> getMenuCommonBeanList() {
        return menuCommonBeanList;
    }
}
