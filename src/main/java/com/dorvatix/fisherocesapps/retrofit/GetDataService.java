/*
 * Declares the two Retrofit endpoints: a GET that returns a MoreApp list, and a form-encoded POST
 * that sends a package name and returns a DataObjectModel.
 */
package com.dorvatix.fisherocesapps.retrofit;

import com.dorvatix.fisherocesapps.model.DataObjectModel;
import com.dorvatix.fisherocesapps.model.MoreApp;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GetDataService {

    @GET("app_data_list")
    Call<MoreApp> moreapp();

    @FormUrlEncoded
    @POST("adslist")
    Call<DataObjectModel> AdsList(@Field("packagename") String name);

}
