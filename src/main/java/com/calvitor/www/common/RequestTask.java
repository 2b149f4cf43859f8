/*
 * Fires a background GET to a tracking URL when the stored UTM source matches that URL's network,
 * and returns a summary of the response or null.
 */
package com.calvitor.www.common;

import android.os.AsyncTask;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestTask extends AsyncTask<String, String, String> {

    @Override
    protected String doInBackground(String... uri) {
        // Because && binds tighter than ||, an "affle" source sends the request for any URL, while
        // an "adzurite" source needs a vertoz.g2afse URL.
        if (Common.get().getUtmSource().toLowerCase().contains("affle") || Common.get().getUtmSource().toLowerCase().contains("adzurite") && uri[0].contains("vertoz.g2afse")) {
            OkHttpClient httpClient = new OkHttpClient.Builder().build();
            Request request = new Request.Builder().url(uri[0]).build();
            try {
                Response response = httpClient.newCall(request).execute();
                response.close();
                // The response is closed first and its toString summary, not its body, is
                // returned; an IOException falls through to null.
                return response.toString();
            } catch (IOException e) {
            }
        } else if (Common.get().getUtmSource().toLowerCase().contains("adcanopus") && uri[0].contains("adcanopus.offerstrack")) {
            OkHttpClient httpClient = new OkHttpClient.Builder().build();
            Request request = new Request.Builder().url(uri[0]).build();
            try {
                Response response = httpClient.newCall(request).execute();
                response.close();
                return response.toString();
            } catch (IOException e) {
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
    }
}
