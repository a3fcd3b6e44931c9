package com.caldebex.smartcontrolpro.model.api;

import com.caldebex.smartcontrolpro.model.constant.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService: Retrofit on OkHttp, answers as RxJava2 Observables, JSON through Gson.
 */
public class RetrofitTool {

    private static final int TIMEOUT_SECONDS = 15;

    /**
     * type 1 calls the server at baseUrl (e.g. "http://<ip>:6001/"); any other type calls the
     * public host of hostType (Constants.getHost, HostType.MAIN_URL or TWO_URL).
     */
    public static ApiService getDefault(int type, int hostType, String baseUrl) {
        String host = type == 1 ? baseUrl : Constants.getHost(hostType);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(host)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Value of the Cache-Control header: type 0 asks for a fresh answer, any other type accepts
     * one cached for up to an hour.
     */
    public static String getCacheControl(int type) {
        return type == 0 ? "no-cache" : "max-age=3600";
    }
}
