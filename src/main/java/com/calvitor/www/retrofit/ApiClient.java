package com.calvitor.www.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calvitor.www.calvitor.R;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API client: one Retrofit service on ApiInterface, at the server named by the setting
 * R.string.server_url. Every request, also one whose path names another host, goes there; replies
 * are handled on the main thread (as Retrofit does on a device).
 */
public class ApiClient {
    private static ApiInterface api;

    public static synchronized ApiInterface getClient(Context context) {
        if (api == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            OkHttpClient http = new OkHttpClient.Builder()
                    .addInterceptor(ServerHosts.toApi(app))
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(app.getString(R.string.server_url))
                    .client(http)
                    .callbackExecutor(reply -> new Handler(Looper.getMainLooper()).post(reply))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .build()
                    .create(ApiInterface.class);
        }
        return api;
    }
}
