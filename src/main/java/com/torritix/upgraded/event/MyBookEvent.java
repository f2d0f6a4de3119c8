/*
 * Wraps one MyBookBean reference, set at construction and replaceable through the setter. The
 * getter returns it as stored.
 */
package com.torritix.upgraded.event;

import com.torritix.upgraded.bean.MyBookBean;

public class MyBookEvent {

    private MyBookBean myBookBean;

    public MyBookEvent(MyBookBean myBookBean) {
        this.myBookBean = myBookBean;
    }

    public MyBookBean getMyBookBean() {
        return myBookBean;
    }

    public void setMyBookBean(MyBookBean myBookBean) {
        this.myBookBean = myBookBean;
    }
}
