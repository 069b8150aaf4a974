/*
 * Sends error text to the Android log under the fixed tag LogUtil.
 */
package com.pelmevan.sdk.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("LogUtil", msg);
    }
}
