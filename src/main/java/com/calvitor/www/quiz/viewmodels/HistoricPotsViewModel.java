/*
 * Requests the pots of a historical match using the userId and token from shared preferences. Each
 * call returns a new LiveData that receives one value when the call ends, and the class inherits
 * the rest of QuizMainPageViewModel.
 */
package com.calvitor.www.quiz.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.quiz.MatchPotsData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The pots of one historical match, after the same user check as the lobby. */
public class HistoricPotsViewModel extends QuizMainPageViewModel {

    public HistoricPotsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<MatchPotsData> getHistoricPots(String quizType, String matchId) {
        MutableLiveData<MatchPotsData> data = new MutableLiveData<>();
        ApiClient.getClient(getApplication()).getHistoricalMatchPots(Common.get().getSharedPrefData("userId"),
                Common.get().getSharedPrefData("token"), quizType, matchId).enqueue(new Callback<MatchPotsData>() {
            @Override
            public void onResponse(Call<MatchPotsData> call, Response<MatchPotsData> response) {
                // postValue is used because the value is set from a Retrofit callback. A
                // non-success response delivers a null body to observers.
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<MatchPotsData> call, Throwable t) {
                // A failure is turned into a MatchPotsData built from the error text.
                // String.valueOf turns a missing message into the text "null".
                data.postValue(new MatchPotsData(String.valueOf(t.getMessage())));
            }
        });
        return data;
    }
}
