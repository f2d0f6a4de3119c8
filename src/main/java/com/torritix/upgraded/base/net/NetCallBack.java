/*
 * A callback base with an empty progress handler, so subclasses need only implement isSuccess and
 * isFail.
 */
package com.torritix.upgraded.base.net;

public abstract class NetCallBack implements BaseCallBack {

    @Override
    public void progress(double progress, long total, long current, boolean done) {

    }
}
