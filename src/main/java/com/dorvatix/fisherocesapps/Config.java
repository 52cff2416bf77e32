package com.dorvatix.fisherocesapps;

import com.dorvatix.fisherocesapps.model.FirebaseData;

/**
 * The ad config in force: GetOfflineData and GetOutData replace it, StartActivity and the ad
 * classes read it.
 */
public class Config {

    public static FirebaseData firebaseData;

}
