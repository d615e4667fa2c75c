package com.example.module_haq_jian_bi_hua;

import android.app.Activity;

import com.example.cdn.CdnServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app in its host: `mvn test -Dtest=StartApp` (its name keeps it out of the default test
 * run). Starts the CDN stand-in, opens the launcher activity, waits for the catalogue and prints
 * what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w900dp-h900dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        CdnServer.start();
        Activity main = HaqJianBiHuaTest.startApp();
        System.out.println("Tabs: " + HaqJianBiHuaTest.texts(main.findViewById(R.id.haq_jian_bi_hua_tab), 0));
        System.out.println("Grid: " + HaqJianBiHuaTest.texts(HaqJianBiHuaTest.list(main), R.id.item_haq_jian_bi_hua_title));
    }
}
