/*
 * Base for one-shot Retrofit requests whose work starts inside the constructor. Each constructor
 * builds the ApiInterface from ApiClient, loads ppmId, token, key and userId from shared
 * preferences through initVariables, and then calls the startCall overload that matches its
 * arguments. Subclasses override one overload to enqueue the request and return the Call, which is
 * kept in callMain so cancel() can stop it. The base overloads return the Call unchanged, so
 * nothing starts unless an override does. Results reach callers through onTaskCompletionListener,
 * which can be passed in or set right after construction, before the asynchronous callback runs.
 */
package com.calvitor.www.common.Calls;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;

import java.io.IOException;

import retrofit2.Call;

public abstract class ApiCalls {
    public final static int SPORT_CRICKET = 100;
    public final static int SPORT_FOOTBALL = 101;
    public final static int SPORT_KABADDI = 102;

    protected String ppmId;
    protected String token;
    protected String key;
    protected String userId;
    protected OnTaskCompletionListener onTaskCompletionListener;
    boolean showProgressBar = true;
    private final ApiInterface apiInterface;
    private AppCompatActivity activity;
    private Call callMain;
    /**
     * Only this constructor stores showProgressBar; the other constructors keep its default of
     * true.
     */
    public ApiCalls(AppCompatActivity activity, int sport, boolean showProgressBar) {
        this.activity = activity;
        this.showProgressBar = showProgressBar;
        apiInterface = ApiClient.getClient(activity);

        // initVariables runs before startCall so an override can already read the credential
        // fields.
        initVariables();

        // The subclasses shown throw IOException from startCall when offline; catching it here
        // leaves callMain null, so cancel() then does nothing.
        try {
            callMain = startCall(this.activity, apiInterface, callMain);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The activity field stays null on this path, so startCall receives null and any override must
     * allow for having no activity.
     */
    public ApiCalls(Context context) {
        apiInterface = ApiClient.getClient(context);

        initVariables();
        try {
            callMain = startCall(activity, apiInterface, callMain);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public ApiCalls(AppCompatActivity activity) {
        apiInterface = ApiClient.getClient(activity);

        this.activity = activity;
        initVariables();
        try {
            callMain = startCall(this.activity, apiInterface, callMain);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public ApiCalls(AppCompatActivity activity, String arg) {
        apiInterface = ApiClient.getClient(activity);

        this.activity = activity;
        initVariables();
        try {
            callMain = startCall(this.activity, apiInterface, callMain, arg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public ApiCalls(AppCompatActivity activity, OnTaskCompletionListener onTaskCompletionListener, String... params) {
        // The listener is stored before startCall, so it is already in place when the override
        // enqueues the request.
        this.onTaskCompletionListener = onTaskCompletionListener;
        this.activity = activity;
        apiInterface = ApiClient.getClient(activity);
        initVariables();
        try {
            callMain = startCall(this.activity, apiInterface, callMain, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public ApiCalls(AppCompatActivity activity, String... params) {
        this.activity = activity;
        apiInterface = ApiClient.getClient(activity);

        initVariables();

        try {
            callMain = startCall(this.activity, apiInterface, callMain, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Routes to the startCall overload that takes a showProgress flag and passes the Boolean
     * through unchanged.
     */
    public ApiCalls(AppCompatActivity activity, Boolean showProgress, String... params) {
        this.activity = activity;
        apiInterface = ApiClient.getClient(activity);

        initVariables();

        try {
            callMain = startCall(this.activity, apiInterface, callMain, showProgress, params);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    protected Call startCall(AppCompatActivity activity, ApiInterface apiInterface, Call callMain, String... params) throws IOException {
        return callMain;
    }
    protected Call startCall(AppCompatActivity activity, ApiInterface apiInterface, Call callMain, Boolean showProgress, String... params) throws IOException {
        return callMain;
    }
    protected Call startCall(AppCompatActivity activity, ApiInterface apiInterface, Call callMain) throws IOException {
        return callMain;
    }
    /**
     * Only the Call returned from startCall during construction can be cancelled here.
     */
    public void cancel() {
        if (callMain != null)
            callMain.cancel();
    }
    /**
     * Shared failure path for subclasses: it dismisses the shared progress dialog, then shows the
     * generic error toast.
     */
    void hideProgressAndShowError(AppCompatActivity activity) {
        Common.get().hideProgressDialog();
        CustomToast.show_toast(activity,"Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
    }
    /**
     * Reads the four values from shared preferences again on each construction, so a changed login
     * is picked up by the next request object.
     */
    void initVariables() {
        ppmId = Common.get().getSharedPrefData("ppmId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");
        userId = Common.get().getSharedPrefData("userId");

    }

    public void setOnTaskCompletionListener(OnTaskCompletionListener onTaskCompletionListener) {
        this.onTaskCompletionListener = onTaskCompletionListener;
    }
}
