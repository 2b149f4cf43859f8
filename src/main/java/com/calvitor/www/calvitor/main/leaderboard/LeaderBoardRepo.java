/*
 * Fetches leaderboard rankings through two Retrofit clients and returns each result to callers as
 * LiveData. getInstance keeps one shared repository. On every call it also reloads the user id,
 * token and key from shared preferences into static fields, which both fetch methods read. Each
 * fetch method returns a new MutableLiveData at once, and the network callback later posts either
 * the parsed body or, on failure, a response built from the exception message. Callers must
 * observe the returned LiveData, because it holds no value until the call completes.
 */
package com.calvitor.www.calvitor.main.leaderboard;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientLeaderBoard;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardGameRankResponse;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardRankResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaderBoardRepo {

    /**
     * One shared instance, created lazily on the first getInstance call and reused after that.
     */
    public static LeaderBoardRepo instance;

    Context context;
    /**
     * These credentials are static and are overwritten on each getInstance call, so both fetch
     * methods send whatever getInstance read last.
     */
    private static String userId;
    private static String token;
    private static String key;

    private final ApiInterface apiInterface;
    /**
     * A separate client from apiInterface; only the per-game ranking call goes through it.
     */
    private final ApiInterface leaderBoardApiInterface;

    private LeaderBoardRepo(Context context) {
        this.context = context;
        apiInterface = ApiClient.getClient(context);
        leaderBoardApiInterface = ApiClientLeaderBoard.getClient(context);
    }

    /**
     * The context is used only when the first instance is built. Later calls ignore it but still
     * refresh the three credentials.
     */
    public static LeaderBoardRepo getInstance(Context context) {
        if (instance == null) {
            instance = new LeaderBoardRepo(context);
        }
        userId = Common.get().getSharedPrefData("userId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");
        return instance;
    }

    public LiveData<LeaderBoardGameRankResponse> getGameLeaderBoardRank(String gameID, String week) {
        final MutableLiveData<LeaderBoardGameRankResponse> liveData = new MutableLiveData<>();

        // userId fills two parameters of this call, and the stored team name and image URL are
        // sent with it. The argument order must match the ApiInterface method.
        leaderBoardApiInterface.getGameLeaderBoardRank(userId, token, key, userId, gameID, week, Common.get().getSharedPrefStringData("team_name"), Common.get().getImageUrl())
                .enqueue(new Callback<LeaderBoardGameRankResponse>() {
                    @Override
                    public void onResponse(Call<LeaderBoardGameRankResponse> call, Response<LeaderBoardGameRankResponse> response) {
                        // Retrofit's body() is null for a non-2xx response, so observers can
                        // receive null here instead of an error object.
                        LeaderBoardGameRankResponse responses = response.body();
                        // postValue is used because the callback may not run on the main thread;
                        // observers still receive the value on the main thread.
                        liveData.postValue(responses);
                    }

                    @Override
                    public void onFailure(Call<LeaderBoardGameRankResponse> call, Throwable t) {
                        // A network or parsing failure becomes a response that carries only the
                        // exception message, so observers get a value in either case.
                        liveData.postValue(new LeaderBoardGameRankResponse(t.getMessage()));
                    }
                });
        return liveData;
    }

    public LiveData<LeaderBoardRankResponse> getLeaderBoardRank(String offset, String limit) {
        final MutableLiveData<LeaderBoardRankResponse> liveData = new MutableLiveData<>();

        // The overall ranking goes through the main client. offset and limit are sent as strings
        // to page through the list.
        apiInterface.getLeaderBoardRank(userId, token, key, offset, limit)
                .enqueue(new Callback<LeaderBoardRankResponse>() {
                    @Override
                    public void onResponse(Call<LeaderBoardRankResponse> call, Response<LeaderBoardRankResponse> response) {
                        LeaderBoardRankResponse responses = response.body();
                        liveData.postValue(responses);
                    }

                    @Override
                    public void onFailure(Call<LeaderBoardRankResponse> call, Throwable t) {
                        liveData.postValue(new LeaderBoardRankResponse(t.getMessage()));
                    }
                });
        return liveData;
    }
}
