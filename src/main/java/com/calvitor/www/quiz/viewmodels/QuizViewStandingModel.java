/*
 * Loads the standings data of finished quizzes. Each method reads the stored user id and token,
 * appends the caller's arguments and enqueues one request on the shared ApiClient service. It then
 * returns a LiveData that the callback fills once. Paging is driven by the caller through nextPage
 * and totalRecord, since nothing is stored here between calls.
 */
package com.calvitor.www.quiz.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitor.www.common.Common;
import com.calvitor.www.quiz.CompletedMatchDetailsData;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.quiz.quizStandingPlayerData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The standings of completed quizzes: the pots of a match, then the players of one pot, a page at a time. */
public class QuizViewStandingModel extends AndroidViewModel {

    public QuizViewStandingModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The four arguments are passed on unchanged, in this order, after the stored user id and
     * token.
     */
    public LiveData<CompletedMatchDetailsData> getQuizHistoryDetails(String matchId, String date, String quizType, String matchStatus) {
        MutableLiveData<CompletedMatchDetailsData> data = new MutableLiveData<>();
        ApiClient.getClient(getApplication()).getCompletedMatchDetails(Common.get().getSharedPrefData("userId"),
                Common.get().getSharedPrefData("token"), matchId, date, quizType, matchStatus).enqueue(new Callback<CompletedMatchDetailsData>() {
            @Override
            public void onResponse(Call<CompletedMatchDetailsData> call, Response<CompletedMatchDetailsData> response) {
                // A non-2xx reply gives a null body, which observers receive as null.
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<CompletedMatchDetailsData> call, Throwable t) {
                // Retrofit calls onFailure when the request could not be made or its reply could
                // not be read. The throwable's message becomes the error text, or "null" when it
                // has none.
                data.postValue(new CompletedMatchDetailsData(String.valueOf(t.getMessage())));
            }
        });
        return data;
    }

    /**
     * Each page is a separate request, so loading more means calling again with the next page and
     * observing the LiveData that call returns.
     */
    public LiveData<quizStandingPlayerData> getQuizJoinedTeamsObsevable(String joinedId, String totalRecord, String nextPage, String quizType) {
        MutableLiveData<quizStandingPlayerData> data = new MutableLiveData<>();
        ApiClient.getClient(getApplication()).getQuizJoinedTeams(Common.get().getSharedPrefData("userId"),
                Common.get().getSharedPrefData("token"), joinedId, totalRecord, nextPage, quizType).enqueue(new Callback<quizStandingPlayerData>() {
            @Override
            public void onResponse(Call<quizStandingPlayerData> call, Response<quizStandingPlayerData> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<quizStandingPlayerData> call, Throwable t) {
                data.postValue(new quizStandingPlayerData(String.valueOf(t.getMessage())));
            }
        });
        return data;
    }
}
