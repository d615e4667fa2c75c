package com.example.module_haq_jian_bi_hua.util;

import org.json.JSONArray;

public class Util {

    /**
     * The catalogue on the app's CDN, in the folder of HaqJianBiHuaXqActivity's PATH_HEAD.
     */
    public static String JSON_DATA_URL1 = "http://img-cdn.example/APP%E8%B5%84%E6%BA%90/%E7%94%BB%E7%94%BB/%E7%AE%80%E7%AC%94%E7%94%BB/%E7%AE%80%E7%AC%94%E7%94%BB.json";
    /**
     * The loaded catalogue; null until the main screen has fetched it.
     */
    public static JSONArray JSON_DATA;
}
