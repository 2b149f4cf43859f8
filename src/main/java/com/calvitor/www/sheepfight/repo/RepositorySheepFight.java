/*
 * Wraps the sheep fight server calls (user check, result, pots, room request) and returns each
 * outcome as LiveData. getInstance creates one shared instance on first use and, on every call,
 * refreshes the static userId, token and key from shared preferences, so each request sends the
 * values read by the latest getInstance call. Every request method makes a new MutableLiveData,
 * enqueues its Retrofit call and posts either the response body or, on failure, a response object
 * built from the error message.
 */
package com.calvitor.www.sheepfight.repo;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitor.www.common.Common;
import com.calvitor.www.custom.L;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientSheep;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.sheepfight.MatchDetailsResponse;
import com.calvitor.www.retrofit.sheepfight.RequestRoomResponse;
import com.calvitor.www.retrofit.sheepfight.SfAuthResponse;
import com.calvitor.www.retrofit.sheepfight.SheepPotData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepositorySheepFight {

    private static RepositorySheepFight instance;
    private final ApiInterface sheepApi;
    private final ApiInterface mainApi;

    private static String userId;
    private static String token;
    private static String userKey;

    Application application;

    private RepositorySheepFight(Application applicationContext)
    {
        sheepApi =  ApiClientSheep.getClient(applicationContext);
        mainApi = ApiClient.getClient(applicationContext);
        application = applicationContext;
    }

    public static RepositorySheepFight getInstance(Application applicationContext)
    {
        // After the first call, later Application arguments only refresh the credentials; the API
        // clients stay as first built.
        if(instance ==null)
        {
            instance = new RepositorySheepFight(applicationContext);
        }
        String userId = Common.get().getSharedPrefData("userId");
        Log.d("userId",userId);
        RepositorySheepFight.userId = userId;

        String token = Common.get().getSharedPrefData("token");
        RepositorySheepFight.token=token;

        String key = Common.get().getSharedPrefData("key");
        RepositorySheepFight.userKey = key;

        return instance;
    }

    public LiveData<SfAuthResponse> checkUser() {
        MutableLiveData<SfAuthResponse> mutableLiveData = new MutableLiveData<>();
        // A new LiveData per call means an observer sees only this request's outcome.
        Call<SfAuthResponse> call = sheepApi.checkSFUser(userId, token, userKey);
        call.enqueue(new Callback<SfAuthResponse>() {
            @Override
            public void onResponse(Call<SfAuthResponse> call, Response<SfAuthResponse> response) {
                // Retrofit gives a null body for non-2xx replies, so observers can receive null
                // here.
                SfAuthResponse sfAuthResponse = response.body();
                mutableLiveData.postValue(sfAuthResponse);
            }
            @Override
            public void onFailure(Call<SfAuthResponse> call, Throwable t) {
                String url=String.valueOf(call.request().url());
                L.d(RepositorySheepFight.class,""+url);

                // Failures still post a value, carrying the throwable's message, so an observer
                // always gets exactly one update.
                mutableLiveData.postValue(new SfAuthResponse(t.getMessage()));
            }
        });
        return mutableLiveData;
    }

    public LiveData<MatchDetailsResponse> getResult(String roomCode) {
        MutableLiveData<MatchDetailsResponse> mutableLiveData = new MutableLiveData<>();
        // Sends id, token and room code but not the stored key, unlike checkUser and requestRoom.
        Call<MatchDetailsResponse> call = sheepApi.getResult(userId, token, roomCode);
        call.enqueue(new Callback<MatchDetailsResponse>() {
            @Override
            public void onResponse(Call<MatchDetailsResponse> call, Response<MatchDetailsResponse> response) {
                String url=String.valueOf(call.request().url());
                Log.d("url_sheep",""+url);
                MatchDetailsResponse matchDetailsResponse = response.body();
                mutableLiveData.postValue(matchDetailsResponse);
            }

            @Override
            public void onFailure(Call<MatchDetailsResponse> call, Throwable t) {

                String url=String.valueOf(call.request().url());
                Log.d("url_sheep",""+url);
                Log.d("Exception",""+t.getMessage());

                mutableLiveData.postValue(new MatchDetailsResponse(t.getMessage()));
            }
        });

        return mutableLiveData;
    }

    public LiveData<SheepPotData> getSfPots() {
        MutableLiveData<SheepPotData> mutableLiveData = new MutableLiveData<>();
        // Like getResult, authenticates with id and token only.
        Call<SheepPotData> call = sheepApi.getSfPotData(userId, token);
        call.enqueue(new Callback<SheepPotData>() {
            @Override
            public void onResponse(Call<SheepPotData> call, Response<SheepPotData> response) {
                Log.d("url_pot",""+call.request().url());
                SheepPotData sheepPotData = response.body();
                mutableLiveData.postValue(sheepPotData);
            }

            @Override
            public void onFailure(Call<SheepPotData> call, Throwable t) {
                Log.d("url_pot",""+call.request().url());
                mutableLiveData.postValue(new SheepPotData(t.getMessage()));
            }
        });
        return mutableLiveData;
    }

    public LiveData<RequestRoomResponse> requestRoom(String potId, String potType, int maxUsers, String entryFee,
                                                     String winningAmount,String noOfWinners,int isMultipleWinner,
                                                     String losingAmount, String transactionId) {

        MutableLiveData<RequestRoomResponse> mutableLiveData = new MutableLiveData<>();

        // Read at call time, so a changed team name applies to the next request without calling
        // getInstance.
        String teamName = Common.get().getSharedPrefData("team_name");

        // userId goes out twice, as the auth id and again with the team name and image URL as the
        // joining player.
        Call<RequestRoomResponse> call = sheepApi.requestRoom(userId,token,userKey,potId, userId,teamName,Common.get().getImageUrl(),
         potType, maxUsers,entryFee,winningAmount,noOfWinners,isMultipleWinner,losingAmount,transactionId);
        call.enqueue(new Callback<RequestRoomResponse>() {
            @Override
            public void onResponse(Call<RequestRoomResponse> call, Response<RequestRoomResponse> response) {
                RequestRoomResponse responseRoom = response.body();
                mutableLiveData.postValue(responseRoom);
            }
            @Override
            public void onFailure(Call<RequestRoomResponse> call, Throwable t) {
                // As in the other calls, a failure posts an object holding the error message
                // instead of leaving the LiveData empty.
                mutableLiveData.postValue(new RequestRoomResponse(t.getMessage()));
            }
        });
        return mutableLiveData;
    }

}
