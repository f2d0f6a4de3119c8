/*
 * Resolves the app's own files folder, falling back to internal storage, and creates it when
 * missing.
 */
package com.torritix.upgraded.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders of the app's own files.
 */
public class FileUtils {

    /**
     * The app's own files folder on external storage (the internal one when there is no external
     * storage), ending with a separator so a sub path can be appended.
     */
    public static String getDir(Context context) {
        // getExternalFilesDir returns null when shared storage is not available.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
