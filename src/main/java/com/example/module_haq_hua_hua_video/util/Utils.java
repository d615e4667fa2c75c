/*
 * Static base URL, the JSON list URL built from it, and a slot for that list once parsed.
 */
package com.example.module_haq_hua_hua_video.util;

import org.json.JSONArray;

public class Utils {

    public static String PATH_URL = "http://cdn.example/APP%E8%B5%84%E6%BA%90/%E7%94%BB%E7%94%BB/%E7%BB%98%E7%94%BB%E8%A7%86%E9%A2%91/";
    public static String VIDEO_URL = PATH_URL+"%E7%BB%98%E7%94%BB%E8%A7%86%E9%A2%91.json";
    public static JSONArray VIDEO_DATA;
}
