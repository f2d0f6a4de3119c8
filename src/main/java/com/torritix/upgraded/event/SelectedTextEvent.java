/*
 * Wraps one LearnStatusBean, storing the reference given to the constructor or setter. The getter
 * returns that same reference, and null is kept as given.
 */
package com.torritix.upgraded.event;

import com.torritix.upgraded.bean.LearnStatusBean;

public class SelectedTextEvent {
    private LearnStatusBean learnStatusBean;


    public SelectedTextEvent(LearnStatusBean learnStatusBean) {
        this.learnStatusBean = learnStatusBean;

    }

    public LearnStatusBean getLearnStatusBean() {
        return learnStatusBean;
    }

    public void setLearnStatusBean(LearnStatusBean learnStatusBean) {
        this.learnStatusBean = learnStatusBean;
    }
}
