package com.dorvatix.fisherocesapps.model;

import java.util.Map;

/**
 * The records API's answer to adslist: the ad ids held for the posted package, or status false
 * and no data when it holds none.
 */
public class DataObjectModel {

    public boolean status;
    public String message;
    public Map<String, String> data;

}
