/*
 * Wraps the carrom game's network traffic: REST calls through two Retrofit interfaces, and
 * realtime events over the socket that SocketCarrom supplies. Each REST method returns a fresh
 * LiveData at once and posts either the response body or an error-message object when the
 * asynchronous call finishes. Most listener methods clear an event's handlers and then attach one
 * that casts the first argument to JSONObject, sometimes parses it with Gson, and hands it to the
 * given OnTaskCompletionListener. Send methods emit events, most of them only while the socket
 * reports connected. One instance is kept in a static field, and each getInstance call reloads the
 * user id, token and key from shared preferences into static fields that the REST calls read. The
 * socket is looked up again on every use, keyed by the carrom type saved in shared preferences
 * under carrom_type_selected.
 */
package com.calvitor.www.carrom.repo;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.calvitor.www.carrom.model.CarromMatchEnd;
import com.calvitor.www.carrom.model.CarromWinData;
import com.calvitor.www.carrom.ui.ActivityCarromLobby;
import com.calvitor.www.carrom.ui.CarromGameActivity;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.L;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientCarrom;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.carrom.CarromAuthResponse;
import com.calvitor.www.retrofit.carrom.CarromPotResponse;
import com.calvitor.www.retrofit.carrom.JoinStatusCarrom;
import com.calvitor.www.retrofit.carrom.StartDataCarrom;
import com.calvitor.www.retrofit.carrom.UserDataCarrom;
import com.calvitor.www.socket.SocketCarrom;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton with a private constructor: getInstance builds it on first use, and DestroyInsatance
 * clears it so the next getInstance builds new API clients.
 */
public class RepositoryCarrom {

    /**
     * Client for the carrom endpoints (user check, pots, winner data); the api field below serves
     * only joinGames.
     */
    private ApiInterface carromApi;
    private ApiInterface api;
    private static RepositoryCarrom instance = null;
    /**
     * Set only when the instance is constructed; later getInstance calls that pass a different
     * Application don't replace it, and every socket lookup passes this one.
     */
    Application application;
    /**
     * Static, so they outlive the instance and are shared by all code using this class; REST
     * methods read whatever the latest getInstance call loaded.
     */
    private static String userId, key, token;

    private RepositoryCarrom(Application application) {
        // Both clients are built once per instance, so replacing them requires DestroyInsatance
        // followed by getInstance.
        carromApi = ApiClientCarrom.getClient(application);
        api = ApiClient.getClient(application);
        this.application = application;
    }


    public static RepositoryCarrom getInstance(Application application) {

        // Only the first call, or the first after DestroyInsatance, constructs; otherwise the
        // application argument is ignored.
        if (instance == null)
            instance = new RepositoryCarrom(application);

        // Runs on every call, even when the instance already exists, so credentials saved to
        // shared preferences after startup reach the requests made after the next getInstance.
        userId = Common.get().getSharedPrefData("userId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");

        return instance;
    }


    /**
     * off() with no event name removes every handler on the socket, so listeners registered
     * through this class must be added again afterwards. The socket is not disconnected here;
     * disconnectSocket does that. Nulling instance forces new API clients on the next getInstance,
     * while the static credentials stay until that call reloads them.
     */
    public void DestroyInsatance() {
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off();
        instance = null;
    }

    public LiveData<CarromAuthResponse> checkCarromUser() {

        // Returned before the request completes; observers see nothing until onResponse or
        // onFailure posts a value.
        MutableLiveData<CarromAuthResponse> data = new MutableLiveData<>();
        Call<CarromAuthResponse> modelCall = carromApi.checkCarromUser(userId, token, key);
        modelCall.enqueue(new Callback<CarromAuthResponse>() {

            @Override
            public void onResponse(Call<CarromAuthResponse> call, Response<CarromAuthResponse> response) {

                // body() is null for a non-success HTTP status, so observers can receive null as
                // well as a parsed response.
                CarromAuthResponse res = response.body();
                data.postValue(res);

            }

            @Override
            public void onFailure(Call<CarromAuthResponse> call, Throwable e1) {

                // handleError is empty, so the only error signal is the message-carrying response
                // posted next.
                handleError(e1);
                data.postValue(new CarromAuthResponse(e1.getMessage()));
            }
        });

        return data;
    }

    /**
     * Leaves the singleton in place, unlike DestroyInsatance.
     */
    public void disconnectSocket() {
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).disconnect();
    }

    /**
     * The three arguments are passed through unchanged; results follow checkCarromUser's rules: a
     * null body on an HTTP error, and an object holding the error message on failure.
     */
    public LiveData<CarromPotResponse> getCarromPots(String ppmId, String gameType, String carromType) {

        MutableLiveData<CarromPotResponse> data = new MutableLiveData<>();
        Call<CarromPotResponse> modelCall = carromApi.getCarromPots(ppmId, gameType, carromType);
        modelCall.enqueue(new Callback<CarromPotResponse>() {

            @Override
            public void onResponse(Call<CarromPotResponse> call, Response<CarromPotResponse> response) {

                CarromPotResponse res = response.body();
                data.postValue(res);

            }

            @Override
            public void onFailure(Call<CarromPotResponse> call, Throwable e1) {

                handleError(e1);
                data.postValue(new CarromPotResponse(e1.getMessage()));
            }
        });

        return data;
    }

    /**
     * Calls off() first, so only the most recently registered listener receives connectStatus
     * events.
     */
    public void getConnectStatus(OnTaskCompletionListener<JSONObject> completionListener) {

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off("connectStatus");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("connectStatus", args -> {

                    // The event must carry a JSONObject as its first argument; any other payload
                    // throws at this cast, outside the try block.
                    JSONObject resArray = (JSONObject) args[0];

                    // Only a JSONException thrown by the listener is caught and printed; other
                    // exceptions propagate out of the handler.
                    try {
                        completionListener.onTaskCompleted(resArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Replaces earlier globalFinalPositionOfStrikerNPieces handlers and passes the raw JSONObject
     * on, so callers read its fields themselves; sendFinalPositionsPieces emits
     * finalPositionOfStrikerNPieces.
     */
    public void getFinalPositionListener(OnTaskCompletionListener<JSONObject> completionListener) {


        L.d(RepositoryCarrom.class, "StartglobalFinalPositionOfStrikerNPieces");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off("globalFinalPositionOfStrikerNPieces");

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("globalFinalPositionOfStrikerNPieces", args -> {

                    JSONObject res = (JSONObject) args[0];

                    try {
                        completionListener.onTaskCompleted(res);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Registers for globalStrikerClick after clearing older handlers; the payload reaches the
     * listener unparsed. sendClickDice emits clickStriker.
     */
    public void getGlobalDiceClick(OnTaskCompletionListener<JSONObject> completionListener) {


        L.d(RepositoryCarrom.class, "StartglobalStrikerClick");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off("globalStrikerClick");

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("globalStrikerClick", args -> {

                    JSONObject res = (JSONObject) args[0];

                    try {
                        completionListener.onTaskCompleted(res);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Handles the globalDisconnect event sent over the socket; getSocketDisconnect instead listens
     * for the socket's own disconnect event.
     */
    public void getGlobalDisconnect(OnTaskCompletionListener<JSONObject> completionListener) {

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off("globalDisconnect");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("globalDisconnect", args -> {

                    JSONObject res = (JSONObject) args[0];

                    try {
                        completionListener.onTaskCompleted(res);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Calls off() first, like connectStatus, so only one handler remains across calls.
     */
    public void getJoinCarromStatus(OnTaskCompletionListener<JoinStatusCarrom> joinStatus) {

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off("joinCarromStatus");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("joinCarromStatus", args -> {

                    JSONObject res = (JSONObject) args[0];

                    // Logged under ActivityCarromLobby's tag rather than this class's.
                    L.d(ActivityCarromLobby.class, "joinCarromStatus" + res.toString());
                    // Gson maps payload fields onto JoinStatusCarrom by name, and fields missing
                    // from the payload keep their Java defaults.
                    JoinStatusCarrom data = new Gson().fromJson(res.toString(), JoinStatusCarrom.class);
                    try {
                        joinStatus.onTaskCompleted(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Unlike most listeners here, it doesn't call off first, so each call adds another joinOthers
     * handler and one event then reaches every registered listener.
     */
    public void getJoinOthersStatus(OnTaskCompletionListener<UserDataCarrom> joinOthers) {

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("joinOthers", args -> {

                    JSONObject res = (JSONObject) args[0];
                    L.d(ActivityCarromLobby.class, "joinOthers" + res.toString());
                    UserDataCarrom data = new Gson().fromJson(res.toString(), UserDataCarrom.class);
                    try {
                        joinOthers.onTaskCompleted(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * The whole payload is parsed into CarromMatchEnd before the listener sees it; earlier
     * matchEnd handlers are cleared first.
     */
    public void getMatchEnd(OnTaskCompletionListener<CarromMatchEnd> matchEnd) {

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off("matchEnd");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("matchEnd", args -> {

                    JSONObject res = (JSONObject) args[0];
                    CarromMatchEnd data = new Gson().fromJson(res.toString(), CarromMatchEnd.class);
                    try {
                        matchEnd.onTaskCompleted(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });

    }

    /**
     * Listens for readyToStartStatus, which is a different event name from readyToStart, the one
     * sendReady emits; the payload is passed on unparsed.
     */
    public void getMatchStartCounter(OnTaskCompletionListener<JSONObject> onTaskCompletionListener) {

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off("readyToStartStatus");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("readyToStartStatus", args -> {

                    JSONObject resArray = (JSONObject) args[0];


                    try {
                        onTaskCompletionListener.onTaskCompleted(resArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Replaces earlier NextTurnUserData handlers; the log line marks each registration, not each
     * event.
     */
    public void getNextTurnUserData(OnTaskCompletionListener<JSONObject> completionListener) {

        L.d(RepositoryCarrom.class, "StartNextTurnUserData");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off("NextTurnUserData");

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("NextTurnUserData", args -> {

                    JSONObject res = (JSONObject) args[0];
                    try {
                        completionListener.onTaskCompleted(res);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Handles globalSetPositionOnStrikerRelease; sendPiecePositions emits
     * setPositionOnStrikerRelease.
     */
    public void getPiecePositions(OnTaskCompletionListener<JSONObject> completionListener) {

        L.d(RepositoryCarrom.class, "StartglobalSetPositionOnStrikerRelease");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off("globalSetPositionOnStrikerRelease");

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("globalSetPositionOnStrikerRelease", args -> {

                    JSONObject res = (JSONObject) args[0];
                    try {
                        completionListener.onTaskCompleted(res);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });

    }

    /**
     * Clearing "reconnectStatus" also removes any handler added by getUserReconnect, which listens
     * for the same event and clears it the same way, so only the later of the two stays.
     */
    public void getReconnectListener(OnTaskCompletionListener<JSONObject> completionListener) {

        L.d(RepositoryCarrom.class, "Start reconnect_status_called");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off("reconnectStatus");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("reconnectStatus", args -> {

                    JSONObject res = (JSONObject) args[0];
                    try {
                        completionListener.onTaskCompleted(res);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Registers on the socket's disconnect event without clearing it first, so repeated calls
     * stack handlers. The event's arguments are ignored, and the listener always receives true.
     */
    public void getSocketDisconnect(OnTaskCompletionListener<Boolean> completionListener) {

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("disconnect", args -> {

                    try {
                        completionListener.onTaskCompleted(true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Parses startMatch into StartDataCarrom, the same type getUserReconnect builds from
     * reconnectStatus.
     */
    public void getStartMatchStatus(OnTaskCompletionListener<StartDataCarrom> startMatchListener) {
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off("startMatch");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().on("startMatch"
                , args -> {

                    JSONObject res = (JSONObject) args[0];
                    L.d(ActivityCarromLobby.class, "startMatch" + res.toString());
                    StartDataCarrom data = new Gson().fromJson(res.toString(), StartDataCarrom.class);
                    try {
                        startMatchListener.onTaskCompleted(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Handles globalReleaseStriker; sendReleaseStriker emits releaseStriker.
     */
    public void getStrikerReleaseListener(OnTaskCompletionListener<JSONObject> completionListener) {

        L.d(RepositoryCarrom.class, "StartglobalReleaseStriker");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off("globalReleaseStriker");

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("globalReleaseStriker", args -> {

                    JSONObject res = (JSONObject) args[0];
                    try {
                        completionListener.onTaskCompleted(res);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Shares the "reconnectStatus" event with getReconnectListener but parses it into
     * StartDataCarrom. Like it, it clears the event first, so only the latest handler remains.
     */
    public void getUserReconnect(OnTaskCompletionListener<StartDataCarrom> completionListener) {
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off("reconnectStatus");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("reconnectStatus", args -> {

                    JSONObject res = (JSONObject) args[0];
                    StartDataCarrom data = new Gson().fromJson(res.toString(), StartDataCarrom.class);
                    try {
                        completionListener.onTaskCompleted(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Handles globalWasteAttempt, passing its payload on unparsed; sendWasteAttempt emits
     * wasteAttempt.
     */
    public void getWasteAttemptListener(OnTaskCompletionListener<JSONObject> completionListener) {

        L.d(RepositoryCarrom.class, "Start global_waste_attempt_called");
        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().off("globalWasteAttempt");

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket()
                .on("globalWasteAttempt", args -> {

                    JSONObject res = (JSONObject) args[0];
                    try {
                        completionListener.onTaskCompleted(res);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Sends the static userId and token with the carrom type from shared preferences. onFailure
     * here skips handleError, which is empty, so the posted result matches the other REST methods.
     */
    public LiveData<CarromWinData> getWinnerData(String match_id) {
        MutableLiveData<CarromWinData> data = new MutableLiveData<>();
        Call<CarromWinData> modelCall = carromApi.getWinnerData(userId, token, match_id, Common.get().getSharedPrefData("carrom_type_selected"));
        modelCall.enqueue(new Callback<CarromWinData>() {

            @Override
            public void onResponse(Call<CarromWinData> call, Response<CarromWinData> response) {

                // Null for a non-success HTTP status, as in the other REST methods.
                CarromWinData res = response.body();
                data.postValue(res);

            }

            @Override
            public void onFailure(Call<CarromWinData> call, Throwable e1) {
                data.postValue(new CarromWinData(e1.getMessage()));
            }
        });

        return data;
    }

    /**
     * Emits without checking isConnected, unlike most send methods here.
     */
    public void joinCarrom(JSONObject obj) {

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected"))
                .getSocket().emit("joinCarrom", obj);

    }

    /**
     * Forwards the eleven caller values in order together with ppmId and the static token and key,
     * through the general api client rather than carromApi.
     */
    public LiveData<GeneralResponse> joinGames(String mobile, String strike, String cue, String direction, String atmosphere, String air, String token, String damage, String magnet, String uri, String amount) {

        MutableLiveData<GeneralResponse> res = new MutableLiveData<>();

        // Read from shared preferences at call time instead of being cached in a static field like
        // userId.
        String ppmId = Common.get().getSharedPrefData("ppmId");

        // The token parameter shadows the static field: RepositoryCarrom.token and key
        // authenticate the request, while the parameter token is sent as its own field.
        Call<GeneralResponse> modelCall = api.joinGames(ppmId, RepositoryCarrom.token, RepositoryCarrom.key, mobile, strike, cue, direction, atmosphere, air, token, damage, magnet, uri, amount);
        modelCall.enqueue(new Callback<GeneralResponse>() {

            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {

                GeneralResponse data = response.body();
                // Serialized only for the log line; with a null body Gson writes the text null.
                String json = new Gson().toJson(data, GeneralResponse.class);
                L.d(RepositoryCarrom.class, "JoinGamesResponse: " + json);
                res.postValue(data);
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable e) {

                handleError(e);
                res.postValue(new GeneralResponse(e.getMessage()));

            }
        });
        return res;
    }

    public void sendClickDice(JSONObject obj) {

        // Emits only while connected; otherwise the click is dropped and the caller isn't told.
        if (SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).isConnected()) {

            L.d(CarromGameActivity.class, "clickStriker" + obj.toString());
            SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().emit("clickStriker", obj);
        }

    }

    public void sendFinalPositionsPieces(JSONObject obj) {

        // Same guard as sendClickDice, so positions produced while disconnected are not sent.
        if (SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).isConnected()) {
            L.d(CarromGameActivity.class, "Final Position Sent ");
            SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().emit("finalPositionOfStrikerNPieces", obj);
        }
    }

    /**
     * Emits setPiecesAfterDisconnect, a different event from the one sendFinalPositionsPieces
     * uses, and only while connected.
     */
    public void sendFinalPositionsPiecesAfterPieceRespawn(JSONObject obj) {

        if (SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).isConnected()) {
            SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected"))
                    .getSocket().emit("setPiecesAfterDisconnect", obj);
        }
    }

    public void sendPiecePositions(JSONObject obj) {

        // Payload is the caller's JSONObject unchanged; nothing is sent while disconnected.
        if (SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).isConnected()) {
            SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected"))
                    .getSocket()
                    .emit("setPositionOnStrikerRelease", obj);
        }
    }

    /**
     * Sends readyToStart with no payload and no connection check.
     */
    public void sendReady() {

        SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().emit("readyToStart");

    }

    public void sendReconnect(JSONObject reconnect) {

        // Any exception from the socket lookup or the emit is caught and printed, so the caller
        // never learns that a reconnect attempt failed.
        try {
            SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected"))
                    .getSocket().emit("reconnectUser", reconnect);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void sendReleaseStriker(JSONObject releaseStriker) {

        // Connection-guarded like the other gameplay emits; a disconnected socket drops the
        // release.
        if (SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).isConnected()) {
            SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).getSocket().emit("releaseStriker", releaseStriker);
        }
    }

    public void sendWasteAttempt() {

        // Sends wasteAttempt with no payload, and only while connected.
        if (SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected")).isConnected()) {
            SocketCarrom.get(application, Common.get().getSharedPrefData("carrom_type_selected"))
                    .getSocket().emit("wasteAttempt");
        }
    }

    // Hook for request failures; currently does nothing.
    void handleError(Throwable e1) {

    }
}
