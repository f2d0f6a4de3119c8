// Stand-in for Luban 1.1.x (top.zibin.luban, not served by Maven Central): only the members this app calls.
package top.zibin.luban;

import java.io.File;

/**
 * Compression progress; all calls arrive on the main thread.
 */
public interface OnCompressListener {

    void onStart();

    /** The compressed file, or the original one when it was not compressed. */
    void onSuccess(File file);

    void onError(Throwable e);
}
