/*
 * Requests, in one batch, only those of the given runtime permissions that PermissionChecker
 * reports as denied; when none are, no request is made and no result callback follows, so the
 * caller must handle both cases.
 */
package com.torritix.upgraded.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class PermissionPhoneUtils {

        public static void checkAndRequestPermissions(Activity activity, int requestCode, String... permissions) {
            List<String> requestPermissions = new ArrayList<>(permissions.length);
            for (String permission : permissions) {
                int permissionState = PermissionChecker.checkSelfPermission(activity, permission);
                if (permissionState == PackageManager.PERMISSION_DENIED) {
                    requestPermissions.add(permission);
                }
            }
            if (!requestPermissions.isEmpty()) {
                // The user's answer arrives in the activity's onRequestPermissionsResult with this
                // requestCode.
                activity.requestPermissions(requestPermissions.toArray(new String[requestPermissions.size()]), requestCode);
            }
        }


}
