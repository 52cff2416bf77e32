package com.dorvatix.fisherocesapps.model;

import java.util.List;

/**
 * The records API's answer to app_data_list.
 */
public class MoreApp {

    public boolean status;
    public List<App> data;

    public static class App {
        public String app_name;
        public String package_name;
    }

}
