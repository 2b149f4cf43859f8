/*
 * Looks up the user behind an invite code and returns the result as LiveData. getInstance keeps
 * one shared repository and, each time it is called, reloads the token and key from shared
 * preferences into static fields. getReferredUser reads those fields together with a ppmId that it
 * fetches itself. The request runs asynchronously, and its callback posts either the response body
 * or a failure response carrying the exception message.
 */
package com.calvitor.www.calvitor.main.repo;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.ReferredResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepositoryReferEarn {

    private static RepositoryReferEarn instance;

    private static String userId;
    private static String token;
    private static String key;

    private final ApiInterface apiInterface;
    Application application;

    private RepositoryReferEarn(Application application) {
        apiInterface = ApiClient.getClient(application);
        this.application = application;
    }

    public static RepositoryReferEarn getInstance(Application application) {
        if (instance == null) {
            instance = new RepositoryReferEarn(application);
        }
        userId = Common.get().getSharedPrefData("userId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");
        return instance;
    }

    public LiveData<ReferredResponse> getReferredUser(String inviteCode) {
        final MutableLiveData<ReferredResponse> liveData = new MutableLiveData<>();
        // ppmId is read on every call, not in getInstance, so it always reflects the latest stored
        // value.
        String ppmId = Common.get().getSharedPrefData("ppmId");
        apiInterface.getReferredUser(ppmId, token, key, inviteCode)
                .enqueue(new Callback<ReferredResponse>() {
                    @Override
                    public void onResponse(Call<ReferredResponse> call, Response<ReferredResponse> response) {

                        ReferredResponse responses = response.body();
                        // This can post null when the server answers with a non-2xx status,
                        // because body() is then null.
                        liveData.postValue(responses);

                    }

                    @Override
                    public void onFailure(Call<ReferredResponse> call, Throwable t) {
                        // A failure still posts a value, so the observer hears back once per
                        // request.
                        liveData.postValue(new ReferredResponse(t.getMessage()));
                    }
                });

        return liveData;
    }
}
