/*
 * Immutable wrapper of one content string; empty or null text is stored without any check.
 */
package com.torritix.upgraded.event;

/**
 * Holds the barrage text, stored and returned as given.
 */
public class SeedBarrageEvent {
    private String content;

    public SeedBarrageEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
