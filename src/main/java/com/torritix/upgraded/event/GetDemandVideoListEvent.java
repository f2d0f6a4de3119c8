/*
 * Immutable carrier of a page number, fixed at construction and read back only through getPage().
 */
package com.torritix.upgraded.event;

/**
 * The page number to load, a plain int with no range check.
 */
public class GetDemandVideoListEvent {
    private int page;

    public GetDemandVideoListEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
