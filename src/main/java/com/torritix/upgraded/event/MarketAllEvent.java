/*
 * Wraps one MarketDetailBean, storing the reference given to the constructor or setter and
 * returning it unchanged from the getter. Null is accepted and kept.
 */
package com.torritix.upgraded.event;

import com.torritix.upgraded.bean.MarketDetailBean;

public class MarketAllEvent {

    private MarketDetailBean marketDetailBean;

    public MarketAllEvent(MarketDetailBean marketDetailBean) {
        this.marketDetailBean = marketDetailBean;
    }

    public MarketDetailBean getMarketDetailBean() {
        return marketDetailBean;
    }

    public void setMarketDetailBean(MarketDetailBean marketDetailBean) {
        this.marketDetailBean = marketDetailBean;
    }
}
