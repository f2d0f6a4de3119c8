/*
 * Pairs a page number with an isPaper int, both set by the constructor in that order and each
 * replaceable by its setter. Neither value is range-checked.
 */
package com.torritix.upgraded.event;

public class PaperListPageEvent {
    private int page;
    private int isPaper;

    public PaperListPageEvent(int page, int isPaper) {
        this.page = page;
        this.isPaper = isPaper;
    }

    public int getIsPaper() {
        return isPaper;
    }

    public void setIsPaper(int isPaper) {
        this.isPaper = isPaper;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
