/*
 * A lazily created singleton keeps the application context and a main-thread Handler. Each
 * copyAssetsToSD call starts its own thread, which walks the asset tree recursively. The result is
 * posted back to the main thread, and the callback field is read only when the result is
 * delivered, not when the copy starts. So a callback set right after the call still receives the
 * result. onDestroy clears both the callback and any posted results that have not run yet.
 */
package com.torritix.upgraded.ui.aliyun.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a folder of the app's assets to storage on a background thread and reports the result on
 * the main thread through the FileOperateCallback set at that time.
 */
public class Common {

    /**
     * Result of a copy.
     */
    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }

    /**
     * Made on the first getInstance call; later calls ignore their context and return this first
     * instance.
     */
    private static Common instance;

    private final Context context;
    /**
     * Bound to the main looper, so onSuccess and onFailed always run on the UI thread, whichever
     * thread does the copy.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by all copies that are running; whichever callback is set when a result arrives gets
     * it.
     */
    private FileOperateCallback callback;

    private Common(Context context) {
        // Holding the application context rather than the caller's context keeps the long-lived
        // singleton from holding an activity.
        this.context = context.getApplicationContext();
    }

    public static Common getInstance(Context context) {
        if (instance == null) {
            instance = new Common(context);
        }
        return instance;
    }

    /**
     * Starts copying the asset folder srcPath into the folder sdPath (created if needed), keeping
     * its sub-folders.
     */
    public Common copyAssetsToSD(final String srcPath, final String sdPath) {
        // Each call starts a new thread. Two calls made together run in parallel, and both report
        // to the same callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    copyAssets(context.getAssets(), srcPath, new File(sdPath));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The callback may have been cleared by onDestroy or never set; in
                            // either case the result is dropped.
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                    });
                } catch (final IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFailed(e.getMessage());
                            }
                        }
                    });
                }
            }
        }).start();
        // Returned for chaining. When called on the main thread, a setFileOperateCallback call in
        // the same chain always runs before the posted result, because the result can only run
        // after the current main-thread work returns.
        return this;
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        this.callback = callback;
    }

    /**
     * Drops the callback and any result not yet delivered.
     */
    public void onDestroy() {
        callback = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private static void copyAssets(AssetManager assets, String assetPath, File dest) throws IOException {
        // On Android, listing a plain asset file returns an empty array, which is how files are
        // told apart from folders. An empty folder also ends up on the file branch, where open()
        // throws and the copy ends in onFailed.
        String[] children = assets.list(assetPath);
        if (children == null || children.length == 0) {
            // No children: assetPath is a file.
            File parent = dest.getParentFile();
            // Creates any missing folders above the target file; it fails only if they are absent
            // and cannot be made.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            InputStream in = assets.open(assetPath);
            try {
                OutputStream out = new FileOutputStream(dest);
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    // read() returns -1 at end of stream. Only the count actually read is written,
                    // so a last partial buffer is not padded.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    // Nested finally blocks close the output and then the input, even when the
                    // copy throws part way.
                    out.close();
                }
            } finally {
                in.close();
            }
            return;
        }
        // A folder source needs its target folder before its children are copied into it.
        if (!dest.exists() && !dest.mkdirs()) {
            throw new IOException("cannot create " + dest);
        }
        for (String child : children) {
            // Keeps the relative layout: for a source "encrypt" with child "a.dat", the asset
            // "encrypt/a.dat" is copied to the file a.dat inside sdPath.
            copyAssets(assets, assetPath + "/" + child, new File(dest, child));
        }
    }
}
