/*
 * Fetches the quiz lobby data for one screen. checkUser takes its credentials from shared
 * preferences, while getQuizPotsList takes them from the caller. Each method enqueues one request
 * on the shared ApiClient service, and its callback fills the LiveData it returned. Nothing is
 * kept between calls, so every call sends a fresh request.
 */
package com.calvitor.www.quiz.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.quiz.QuizAuthResponseData;
import com.calvitor.www.retrofit.quiz.QuizDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The quiz lobby's calls: the user check and the pot groups. Each call returns a new LiveData that
 * receives one value: the reply, or on a failed call an object carrying the error message.
 */
public class QuizMainPageViewModel extends AndroidViewModel {

    /**
     * The Application is what getApplication() later hands to ApiClient as its context.
     */
    public QuizMainPageViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<QuizAuthResponseData> checkUser() {
        MutableLiveData<QuizAuthResponseData> data = new MutableLiveData<>();
        // The three values are read when the call is made, so stored credentials that change take
        // effect on the next call. enqueue returns at once, and the LiveData stays empty until a
        // callback runs.
        ApiClient.getClient(getApplication()).checkUser(Common.get().getSharedPrefData("userId"),
                Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key")).enqueue(new Callback<QuizAuthResponseData>() {
            @Override
            public void onResponse(Call<QuizAuthResponseData> call, Response<QuizAuthResponseData> response) {
                // For a reply with a non-2xx status, Retrofit leaves body() null, so observers
                // then get null and must check for it.
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<QuizAuthResponseData> call, Throwable t) {
                // String.valueOf turns a null message into the text "null", so the error object
                // gets a non-null message.
                data.postValue(new QuizAuthResponseData(String.valueOf(t.getMessage())));
            }
        });
        return data;
    }

    /**
     * Unlike checkUser, the caller supplies the user id and token, and no key is sent.
     */
    public LiveData<QuizDataResponse> getQuizPotsList(String userId, String token) {
        MutableLiveData<QuizDataResponse> data = new MutableLiveData<>();
        ApiClient.getClient(getApplication()).getQuizTypesList(userId, token).enqueue(new Callback<QuizDataResponse>() {
            @Override
            public void onResponse(Call<QuizDataResponse> call, Response<QuizDataResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(Call<QuizDataResponse> call, Throwable t) {
                data.postValue(new QuizDataResponse(String.valueOf(t.getMessage())));
            }
        });
        return data;
    }
}
