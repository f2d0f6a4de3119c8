/*
 * Receives progress updates, the response as a string, or the error for one request.
 */
package com.torritix.upgraded.base.net;

public interface BaseCallBack {
    void progress(double progress, long total, long current, boolean done);

    void isSuccess(String result);

    void isFail(Throwable throwable);
}
