/*
 * Sets up the toast library when the app process starts, before any screen calls ToastUtils.show.
 */
package com.example.lib_base;

import android.app.Application;

import com.hjq.toast.ToastUtils;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
    }
}
