package com.torritix.upgraded.event;

import com.torritix.upgraded.bean.MenuCommonBean;

/**
 * Despite the name menuCommonBeanList, the field holds a single MenuCommonBean.
 */
public class TestPaperRecordEvent {
    private MenuCommonBean menuCommonBeanList;
    /**
     * An int, so callers may pass any number, not only 0 or 1.
     */
    private int isPaper;

    public TestPaperRecordEvent(MenuCommonBean menuCommonBeanList, int isPaper) {
        this.menuCommonBeanList = menuCommonBeanList;
        this.isPaper = isPaper;
    }

    public int getIsPaper() {
        return isPaper;
    }

    public void setIsPaper(int isPaper) {
        this.isPaper = isPaper;
    }

    public MenuCommonBean getMenuCommonBeanList() {
        return menuCommonBeanList;
    }

    public void setMenuCommonBeanList(MenuCommonBean menuCommonBeanList) {
        this.menuCommonBeanList = menuCommonBeanList;
    }
}
