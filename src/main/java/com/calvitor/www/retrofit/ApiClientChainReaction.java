package com.calvitor.www.retrofit;

import android.content.Context;

/** The API client of one service; every service is reached through the one server setting. */
public class ApiClientChainReaction {
    public static ApiInterface getClient(Context context) {
        return ApiClient.getClient(context);
    }
}
