/*
 * Wraps a single String passed to the constructor. The setter can replace it later, and null is
 * stored as given.
 */
package com.torritix.upgraded.event;

public class AllAnalysisEvent {
    private String allAnalysis;

    public AllAnalysisEvent(String allAnalysis) {
        this.allAnalysis = allAnalysis;
    }

    public String getAllAnalysis() {
        return allAnalysis;
    }

    public void setAllAnalysis(String allAnalysis) {
        this.allAnalysis = allAnalysis;
    }
}
