/*
 * Deletes a file or a whole folder tree, emptying each folder by recursion before deleting it,
 * because a folder with files in it is not removed.
 */
package com.torritix.upgraded.utils;

import java.io.File;

/**
 * Removes the local image copies made for an upload once they are no longer needed.
 */
public class FileSaveUtils {

    /**
     * Deletes the file, or a folder with everything in it. A missing file is ignored.
     */
    public void deleteLocal(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            // listFiles can return null, for example when the folder cannot be read; the folder is
            // then only attempted itself.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteLocal(child);
                }
            }
        }
        file.delete();
    }
}
