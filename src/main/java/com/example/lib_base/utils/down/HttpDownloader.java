package com.example.lib_base.utils.down;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class HttpDownloader {

    /**
     * Saves the url's body as dir + fileName under external storage.
     * Returns 0 when saved, 1 when that file is there already, -1 when the download fails.
     */
    public int downFile(String url, String dir, String fileName) {
        File file = new File(Environment.getExternalStorageDirectory(), dir + fileName);
        if (file.exists()) {
            return 1;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
