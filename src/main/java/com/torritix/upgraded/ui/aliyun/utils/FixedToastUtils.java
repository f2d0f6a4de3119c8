/*
 * Shows a short toast from any thread. Calls made off the main thread are posted to the main
 * looper and run again there. The one shared Toast is cancelled before a new one is made, so only
 * the newest message is on screen.
 */
package com.torritix.upgraded.ui.aliyun.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts that reuse one Toast, so repeated messages replace each other instead of queueing,
 * and that may be called from any thread.
 */
public class FixedToastUtils {

    private static Toast toast;

    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    public static void show(final Context context, final String message) {
        // A call from a worker thread returns at once; the posted runnable calls show again, this
        // time on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(context, message);
                }
            });
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        // The application context is used because the static field may outlive the screen that
        // asked for the toast.
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
