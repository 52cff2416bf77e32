/*
 * Reads a whole asset file into a String decoded as UTF-8.
 */
package com.dorvatix.fisherocesapps.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    /**
     * Returns the asset's text, or "" when it can't be read, which the JSON parser then rejects.
     */
    public static String readJsonFromAssets(Context context, String fileName) {
        // try-with-resources closes the stream on both the return path and the exception path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Bytes are collected whole and decoded once at the end, so a multi-byte UTF-8
            // character split across two 4096-byte reads still decodes correctly.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e("Utils", "readJsonFromAssets: " + e.getMessage());
            return "";
        }
    }

}
