/*
 * Stands in for Environment with a static isExternalStorageManager() that answers from the
 * application's permission state. It returns true only after a test grants MANAGE_EXTERNAL_STORAGE
 * to the application.
 */
package com.torritix.upgraded.console;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The phone's shared storage (robolectric.properties). Robolectric's Environment lists no external
 * storage volume, so isExternalStorageManager() stops on an empty array; a phone answers whether the
 * user granted the app all-files access, which no one has until a test grants it.
 */
@Implements(Environment.class)
public class ShadowStorage extends ShadowEnvironment {

    @Implementation
    protected static boolean isExternalStorageManager() {
        // Uses the application from RuntimeEnvironment, since this static method has no context of
        // its own.
        return RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
