/*
 * Declares five callbacks; their parameters are a message string, a URL string and a JSONObject.
 */
package com.dorvatix.fisherocesapps.myads;

import org.json.JSONObject;

public interface getDataListner {

    void onUpdate(String msz);

    void onSuccess();

    void onRedirect(String url);

    void onReload();

    void onGetExtradata(JSONObject object);

}
