/*
 * Colors an activity's status bar through its window (API 21 and up).
 */
package com.example.lib_base.utils;

import android.app.Activity;

public class BaseUtils {

    public static void setStatusBar(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
