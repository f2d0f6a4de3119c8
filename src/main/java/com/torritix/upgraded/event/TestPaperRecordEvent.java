/*
 * Pairs a MenuCommonBean with an isPaper int, both given to the constructor and each replaceable
 * by its setter. The bean is stored by reference, and isPaper is not range-checked.
 */
package com.torritix.upgraded.event;

import com.torritix.upgraded.bean.MenuCommonBean;

public class TestPaperRecordEvent {
    private MenuCommonBean menuCommonBean;
    private int isPaper;

    public TestPaperRecordEvent(MenuCommonBean menuCommonBean, int isPaper) {
        this.menuCommonBean = menuCommonBean;
        this.isPaper = isPaper;
    }

    public int getIsPaper() {
        return isPaper;
    }

    public void setIsPaper(int isPaper) {
        this.isPaper = isPaper;
    }

    public MenuCommonBean getMenuCommonBean() {
        return menuCommonBean;
    }

    public void setMenuCommonBean(MenuCommonBean menuCommonBean) {
        this.menuCommonBean = menuCommonBean;
    }
}
