/*
 * Stores a growing list of strings in the default SharedPreferences under the keys Status_0,
 * Status_1 and so on, with the count kept under Status_size.
 */
package com.dorvatix.fisherocesapps.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class PrefIsShow {
    /**
     * Appends at index size and raises the count by one. For example, with Status_size 2 the value
     * goes to Status_2 and the count becomes 3. commit writes synchronously and returns whether
     * the write succeeded.
     */
    public static boolean saveArray(Context context, String array) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        int size = prefs.getInt("Status_size", 0);
        editor.putInt("Status_size", size + 1);
        editor.remove("Status_" + size);
        editor.putString("Status_" + size, array);
        return editor.commit();
    }


    public static List<String> loadArray(Context mContext) {


        List<String> list = new ArrayList<String>();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        list.clear();

        int size = prefs.getInt("Status_size", 0);

        for (int i = 0; i < size; i++) {
            // Any index whose key is missing from preferences is added to the list as null.
            list.add(prefs.getString("Status_" + i, null));
        }
        return list;
    }

}
