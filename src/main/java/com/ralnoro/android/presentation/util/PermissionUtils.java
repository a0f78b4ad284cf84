package com.ralnoro.android.presentation.util;

import android.content.pm.PackageManager;

/**
 * Runtime permission helpers.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * True when at least one result came back and every requested permission was granted; an
     * empty array means the request was cancelled.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // A null array is treated the same as a cancelled request.
        if (grantResults == null || grantResults.length < 1) {
            return false;
        }
        // A single denial among several results makes the whole request count as refused.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
