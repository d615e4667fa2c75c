package com.example.lib_ad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service, which is not rebuilt here: it loads no ad and leaves the banner
 * slot empty, so the screens run.
 */
public class AdUtils {
    private static final AdUtils INSTANCE = new AdUtils();

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    public void loadBannerAd(Activity activity, ViewGroup container) {
    }

    public void destroyBannerAd() {
    }
}
