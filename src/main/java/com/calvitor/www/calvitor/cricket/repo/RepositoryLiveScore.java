/*
 * Fetches live fantasy match status from the API and publishes it through a LiveData supplied by
 * the caller. The credentials are read from shared preferences once in the constructor, so later
 * changes there are not seen by this instance.
 */
package com.calvitor.www.calvitor.cricket.repo;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.LiveFantasyResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepositoryLiveScore {

    private final ApiInterface apiService;
    private final String ppmId, token, key, userId;
    Application application;

    public RepositoryLiveScore(Application application) {
        apiService = ApiClient.getClient(application);
        this.application = application;
        ppmId = Common.get().getSharedPrefData("ppmId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");
        userId = Common.get().getSharedPrefData("userId");
    }

    public MutableLiveData<LiveFantasyResponse> getLiveScore(String matchId, MutableLiveData<LiveFantasyResponse> liveScoreMutableLiveData) {

        // The call is asynchronous: the same LiveData is returned at once and only gets its value
        // when the callback runs, and for an unsuccessful HTTP response Retrofit's body is null,
        // so null is posted.
        apiService.getLiveFantasyMatchStatus(ppmId, token, key, Common.get().getSelectedSportMode(), matchId).enqueue(new Callback<LiveFantasyResponse>() {
            @Override
            public void onResponse(Call<LiveFantasyResponse> call, Response<LiveFantasyResponse> response) {
                LiveFantasyResponse data = response.body();
                liveScoreMutableLiveData.setValue(data);
            }

            @Override
            public void onFailure(Call<LiveFantasyResponse> call, Throwable t) {
                liveScoreMutableLiveData.setValue(new LiveFantasyResponse(t.getMessage()));
            }
        });
        return liveScoreMutableLiveData;
    }
}
