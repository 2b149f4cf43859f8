/*
 * Builds, on first use, one Retrofit proxy for SubmitResource and returns that same proxy to every
 * later caller of getResult. The first call to getResult makes its OkHttp client with
 * createHttpClient. It then pairs that client with the base URL returned by ServerHosts.api, a
 * main-thread callback executor and a Gson converter, and keeps the proxy in a static field.
 */
package com.calvitor.www.housie.apis;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.ServerHosts;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Client {

    /**
     * Null until the first getResult call; after that it holds the one proxy and is never reset.
     */
    private static SubmitResource api;

    private static OkHttpClient createHttpClient() {

        Context mContext = ApplicationMain.getInstance().getApplicationContext();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // 10 * 1024 * 1024 = 10,485,760 bytes, the most the disk cache in the app cache directory
        // may hold.
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        Cache cache = new Cache(mContext.getCacheDir(), cacheSize);

        // All three timeouts are 80 seconds. The first interceptor passes each request on
        // unchanged, and the logging interceptor at level NONE writes nothing.
        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(80, TimeUnit.SECONDS)
                .writeTimeout(80, TimeUnit.SECONDS)
                .readTimeout(80, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(chain.request());
                    }
                })
                .addInterceptor(logging)
                .build();
    }


    public static SubmitResource getResult() {

        // Later calls reuse the stored proxy, so a different host or client setting takes effect
        // only once the process restarts.
        if (api == null) {
            OkHttpClient okHttpClient = createHttpClient();

            Retrofit.Builder retrofit = new Retrofit.Builder()
                    .baseUrl(ServerHosts.api(ApplicationMain.getInstance(), "https://hq.gameserver.example/"))
                    .client(okHttpClient)
                    // replies on the main thread, as Retrofit hands them on a device
                    .callbackExecutor(reply -> new Handler(Looper.getMainLooper()).post(reply))
                    .addConverterFactory(GsonConverterFactory.create());
            Retrofit retro = retrofit.build();
            api = retro.create(SubmitResource.class);
        }
        return api;
    }
}
