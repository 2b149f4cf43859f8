package com.calvitor.www.retrofit;

import android.content.Context;

import com.calvitor.www.calvitor.R;

import io.socket.client.IO;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Where the servers are: one setting for the API (R.string.server_url) and one for the game
 * sockets (R.string.socket_url). Addresses written into the code with a host of their own are
 * sent to the setting's host, keeping their path.
 */
public final class ServerHosts {
    private ServerHosts() {
    }

    /** url with the scheme, host and port of the API setting. */
    public static String api(Context context, String url) {
        return onHost(HttpUrl.get(url), HttpUrl.get(context.getString(R.string.server_url))).toString();
    }

    /** Sends every request of a client to the API setting's host (absolute paths included). */
    public static Interceptor toApi(Context context) {
        return toHost(HttpUrl.get(context.getString(R.string.server_url)));
    }

    /**
     * Every socket.io connection goes to the socket setting's host, whatever host it names, and to
     * its socket.io path (the Ludo sockets name "/v2/socket.io").
     */
    public static void applyToSockets(Context context) {
        HttpUrl target = HttpUrl.get(context.getString(R.string.socket_url));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl url = onHost(chain.request().url(), target);
            if (url.encodedPath().endsWith("/socket.io/")) url = url.newBuilder().encodedPath("/socket.io/").build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        IO.setDefaultOkHttpCallFactory(client);
        IO.setDefaultOkHttpWebSocketFactory(client);
    }

    private static Interceptor toHost(HttpUrl target) {
        return chain -> chain.proceed(chain.request().newBuilder().url(onHost(chain.request().url(), target)).build());
    }

    private static HttpUrl onHost(HttpUrl url, HttpUrl target) {
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}
