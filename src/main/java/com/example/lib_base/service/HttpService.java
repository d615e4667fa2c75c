package com.example.lib_base.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Fetches a url on its own thread and hands the body to the handler as message 1, under the
 * bundle key "msg". A failed fetch sends nothing.
 */
public class HttpService extends Thread {
    private final String url;
    private final Handler handler;

    public HttpService(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        try (InputStream in = new URL(url).openStream()) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            Message message = handler.obtainMessage(1);
            message.setData(bundle);
            handler.sendMessage(message);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
