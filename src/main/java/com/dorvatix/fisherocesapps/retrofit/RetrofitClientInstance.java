/*
 * Builds a Retrofit client that logs full request and response bodies, parses JSON leniently with
 * Gson, and resolves each relative endpoint path against a base URL read once from a system
 * property when the class loads.
 */
package com.dorvatix.fisherocesapps.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientInstance {


    // The system property "fisherocesapps.records_url" points a run or a test elsewhere.
    private static final String BASE_URL = System.getProperty("fisherocesapps.records_url", "https://records-backend.example/apprecords/api/");
    private static Retrofit retrofit;

    /**
     * Each call builds a new OkHttp client and Retrofit instance and overwrites the static field,
     * so callers share no instance through this method.
     */
    public static  Retrofit ApiClient(){

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder();
        httpClient.addInterceptor(interceptor);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        // Connecting may wait up to five minutes, while each read waits only sixty seconds.
        httpClient.connectTimeout(5, TimeUnit.MINUTES);

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        OkHttpClient client = httpClient.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit;
    }

}
