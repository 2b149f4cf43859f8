/*
 * Wraps the two ticket network calls (fetching ticket topics and submitting a ticket) behind one
 * process-wide instance. Callers must go through getInstance before each use, because it reloads
 * the static credentials from shared preferences and both request methods read those statics. Each
 * request method returns a new LiveData that gets one posted value when the asynchronous Retrofit
 * call finishes: either the response body or an error object built from the failure message.
 */
package com.calvitor.www.calvitor.ticket.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.ticket.model.TopicsResponse;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.BasicResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RaiseTicketRepo {

    Context context;

    private final ApiInterface apiInterface;

    private static RaiseTicketRepo instance;

    /**
     * Static, so every caller shares them; each getInstance call overwrites them, so they always
     * hold whatever preferences held at the last call.
     */
    private static String userId,token,ppmId,key;

    private RaiseTicketRepo(Context context) {
        this.context = context;
        apiInterface = ApiClient.getClient(context);
    }

    /**
     * Only the first caller's context is kept for the instance and its ApiInterface; later
     * contexts are ignored, but each call still refreshes the credentials.
     */
    public static RaiseTicketRepo getInstance(Context context) {
        if (instance == null) {
            instance = new RaiseTicketRepo(context);
        }

        userId = Common.get().getSharedPrefData("userId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");
        ppmId = Common.get().getSharedPrefData("ppmId");
        return instance;
    }

    public LiveData<TopicsResponse> getTicketTopics() {

        MutableLiveData<TopicsResponse> topicsResponseMutableLiveData = new MutableLiveData<>();

        apiInterface.getTicketTopics(userId, token, key).enqueue(new Callback<TopicsResponse>() {
            @Override
            public void onFailure(Call<TopicsResponse> call, Throwable t) {
                // Turns a transport failure into a TopicsResponse carrying the throwable's
                // message, so observers receive a value instead of waiting forever.
                topicsResponseMutableLiveData.postValue(new TopicsResponse(t.getMessage()));
            }

            @Override
            public void onResponse(Call<TopicsResponse> call, Response<TopicsResponse> response) {
                TopicsResponse topicsResponse = response.body();
                // Retrofit's body() is null for a non-2xx response, and that null is posted
                // unchanged.
                topicsResponseMutableLiveData.postValue(topicsResponse);
            }
        });

        return topicsResponseMutableLiveData;
    }

    public LiveData<BasicResponse> uploadTicket(String topicId, String e_mail_id, String subtopic_id, String p_remark, String imgName, String p_image_base64, String topicName, String subTopicName) {

        MutableLiveData<BasicResponse> uploadTicketResponseMutableLiveData = new MutableLiveData<>();

        apiInterface.uploadTicket(userId, token, key, topicId, e_mail_id, subtopic_id, p_remark, imgName, p_image_base64, topicName, subTopicName).enqueue(new Callback<BasicResponse>() {
            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                BasicResponse basicResponse = new BasicResponse();
                // Error code 1 with success false lets the activity's check (success and errorCode
                // 0) treat a transport failure like a server-side rejection.
                basicResponse.setErrorCode(1);
                basicResponse.setMessage(t.getMessage());
                basicResponse.setSuccess(false);
                uploadTicketResponseMutableLiveData.postValue(basicResponse);
            }

            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                BasicResponse basicResponse = response.body();
                // May post null for a non-2xx response; handleUploadResponse shows a generic
                // failure toast for that case.
                uploadTicketResponseMutableLiveData.postValue(basicResponse);
            }
        });

        return uploadTicketResponseMutableLiveData;
    }

}
