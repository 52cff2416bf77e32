/*
 * Keeps the Context passed in at construction and does nothing else.
 */
package com.dorvatix.fisherocesapps.utils;

import android.content.Context;

public class GetFirebaseData {

    Context context;

    public GetFirebaseData(Context context) {
        this.context = context;
    }


}
