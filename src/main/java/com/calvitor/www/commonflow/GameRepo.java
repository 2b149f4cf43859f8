/*
 * Gives screens one shared access point for the app's multiplayer games over two channels: REST
 * requests through per-game Retrofit clients, and real-time events through sockets obtained from
 * SocketGame and SocketChat. A numeric game id chooses the client, the path version and the
 * endpoint for each REST call. Each of those calls returns a LiveData at once and posts one result
 * to it when the request finishes. Socket methods either register event handlers that turn
 * payloads into JoinData, GameData, MatchStartData and similar types for OnTaskCompletionListener
 * callbacks, or emit JSONObjects. For socket ids "32", "33", "35", "37" and "39", payloads in both
 * directions are wrapped as a "data" string plus a "checkIndex" number and passed through
 * MainActivity2's encodeString and decodeString. getInstance must run before any request, because
 * it creates the singleton and loads the credentials those requests send.
 */
package com.calvitor.www.commonflow;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.nativecdemo.MainActivity2;
import com.google.gson.Gson;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.L;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientANT;
import com.calvitor.www.retrofit.ApiClientCANDY;
import com.calvitor.www.retrofit.ApiClientCarrom;
import com.calvitor.www.retrofit.ApiClientChainReaction;
import com.calvitor.www.retrofit.ApiClientChess;
import com.calvitor.www.retrofit.ApiClientDinoRun;
import com.calvitor.www.retrofit.ApiClientFruitSlice;
import com.calvitor.www.retrofit.ApiClientLudo;
import com.calvitor.www.retrofit.ApiClientSSL;
import com.calvitor.www.retrofit.ApiClientSoccers;
import com.calvitor.www.retrofit.ApiClientSpeedLudo;
import com.calvitor.www.retrofit.ApiClientStackyBirds;
import com.calvitor.www.retrofit.ApiClientStickCricket;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.LudoModel.ChatData;
import com.calvitor.www.retrofit.LudoModel.JoinData;
import com.calvitor.www.retrofit.LudoModel.LudoAuthResponse;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.commonflow.FruitLBData;
import com.calvitor.www.retrofit.commonflow.FruitLBHistoryData;
import com.calvitor.www.retrofit.commonflow.FruitLBPointsData;
import com.calvitor.www.retrofit.commonflow.FruitLBPriceData;
import com.calvitor.www.retrofit.commonflow.FruitSliceMultiplayerPotData;
import com.calvitor.www.retrofit.commonflow.SLLGameData;
import com.calvitor.www.retrofit.ludo.CodeValidateResponse;
import com.calvitor.www.retrofit.ludo.GameData;
import com.calvitor.www.retrofit.ludo.LudoPotData;
import com.calvitor.www.retrofit.stick_cricket.GameDataResponse;
import com.calvitor.www.retrofit.stick_cricket.GameHistoryResponse;
import com.calvitor.www.snake.repo.RepositoryLudo;
import com.calvitor.www.socket.SocketChat;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one Retrofit client per game in final fields built by the constructor, and selects among
 * them with switch statements on a game id. checkUserLudo is the exception: it gets its client
 * from getInterface, which creates one on demand.
 */
public class GameRepo {
    /**
     * The context from the first getInstance call. Contexts passed on later calls are ignored, so
     * every client created and every socket looked up afterwards uses this one.
     */
    Context context;
    /**
     * The singleton. getInstance fills it lazily, and only DestroyInsatance sets it back to null.
     */
    private static GameRepo gameRepo;
    /**
     * Each client is built once per instance from its ApiClient class. The switch-based methods
     * (gameStatus, getPotData, getReJoinData, userExit, validateLudoCode) choose among these
     * fields by game id.
     */
    private final ApiInterface apiInterfaceLudo;
    private final ApiInterface apiInterfaceStickCricket;
    private final ApiInterface apiInterfaceSLL;
    private final ApiInterface apiInterfaceChess;
    private final ApiInterface apiInterfaceFL;
    private final ApiInterface apiInterfaceAG;
    private final ApiInterface apiInterfaceCR;
    private final ApiInterface apiInterfaceSB;
    private final ApiInterface apiInterfaceCANDY;
    private final ApiInterface apiInterfaceDinoRUn;
    /**
     * The only client joinGames uses. None of the game-id switches select it.
     */
    private final ApiInterface apiInterfaceGeneral;
    /**
     * userId, userToken and userKey are static and are copied from shared preferences on every
     * getInstance call. Request methods read them while building a request, so a request sends the
     * values from the latest getInstance call, even when it is made through an older GameRepo
     * reference.
     */
    public static String userId;
    public static String userToken;
    public static String userKey;
    /**
     * Written by getPpMsMsg's handler: joinDetails from a message of type 301, matchDetails from
     * one of type 401. Both are static, so they keep the last such message after DestroyInsatance
     * drops the instance, until another message of that type overwrites them.
     */
    public static String joinDetails;
    public static String matchDetails;
    /**
     * Used only for encodeString and decodeString in the checkIndex wrapping of socket payloads
     * for the encoded ids.
     */
    MainActivity2 mainActivity2 = new MainActivity2();

    /**
     * Builds every per-game client up front from the context. Ids 20, 29 and 44 get no field here.
     * Only getInterface reaches their clients.
     */
    private GameRepo(Context context) {
        this.context = context;
        apiInterfaceLudo = ApiClientLudo.getClient(context);
        apiInterfaceStickCricket = ApiClientStickCricket.getClient(context);
        apiInterfaceSLL = ApiClientSSL.getClient(context);
        apiInterfaceChess = ApiClientChess.getClient(context);
        apiInterfaceFL = ApiClientFruitSlice.getClient(context);
        apiInterfaceAG = ApiClientANT.getClient(context);
        apiInterfaceCR = ApiClientChainReaction.getClient(context);
        apiInterfaceSB = ApiClientStackyBirds.getClient(context);
        apiInterfaceCANDY = ApiClientCANDY.getClient(context);
        apiInterfaceDinoRUn = ApiClientDinoRun.getClient(context);
        // A general client, not tied to a game id.
        apiInterfaceGeneral = ApiClient.getClient(context);
    }

    /**
     * Lazily creates the singleton on the first call. The context argument has no effect after
     * that. Every call reloads userId, token and key from Common's shared preferences into the
     * static fields, not just the first. Calling it again after the stored values change therefore
     * refreshes the credentials without building a new instance.
     */
    public static GameRepo getInstance(Context context) {
        if (gameRepo == null) {
            gameRepo = new GameRepo(context);
        }
        // The preference keys are "userId", "token" and "key". The later requests read "key" from
        // preferences directly, while the credential arguments come from these fields.
        userId = Common.get().getSharedPrefData("userId");
        userToken = Common.get().getSharedPrefData("token");
        userKey = Common.get().getSharedPrefData("key");
        return gameRepo;
    }

    /**
     * Maps a game id to the version string that checkUserLudo passes as authenticateUser's first
     * argument. For example, 33 gives "/v1", 24 and 44 give "/v2", and 20 gives "/v3". 12 gives
     * "v1.1" with no leading slash, and 18, 28 and 29 give the empty string. A null Integer throws
     * NullPointerException when the switch unboxes it.
     */
    private String getVersion(Integer gameId) {
        // The switch has no default, so any id that isn't listed keeps this initial value.
        String version = "";
        switch (gameId) {
            case 18:
            case 28:
            case 29:
                version = "";
                break;
            case 12:
                version = "v1.1";
                break;
            case 39:
            case 37:
            case 33:
            case 32:
            case 35:
            case 34:
                version = "/v1";
                break;
            case 24:
            case 44:
                version = "/v2";
                break;
            case 20:
                version = "/v3";
                break;
        }
        return version;
    }

    /**
     * Returns a client for the id by calling the matching ApiClient getClient each time, rather
     * than reading the fields. It covers the same thirteen ids as getVersion, so every id that
     * gets a client here also gets a version string there. Any other id returns null.
     */
    private ApiInterface getInterface(Integer gameId) {
        ApiInterface apiInterface = null;
        switch (gameId) {
            case 18:
                apiInterface = ApiClientChess.getClient(context);
                break;
            case 24:
                apiInterface = ApiClientLudo.getClient(context);
                break;
            case 29:
                apiInterface = ApiClientSoccers.getClient(context);
                break;
            case 12:
                apiInterface = ApiClientSSL.getClient(context);
                break;
            case 20:
                apiInterface = ApiClientCarrom.getClient(context);
                break;
            case 28:
                apiInterface = ApiClientStickCricket.getClient(context);
                break;
            case 32:
                apiInterface = ApiClientFruitSlice.getClient(context);
                break;
            case 33:
                apiInterface = ApiClientANT.getClient(context);
                break;
            case 34:
                apiInterface = ApiClientChainReaction.getClient(context);
                break;
            case 35:
                apiInterface = ApiClientStackyBirds.getClient(context);
                break;
            case 37:
                apiInterface = ApiClientCANDY.getClient(context);
                break;
            case 39:
                apiInterface = ApiClientDinoRun.getClient(context);
                break;
            case 44:
                apiInterface = ApiClientSpeedLudo.getClient(context);
                break;
        }
        return apiInterface;
    }

    /**
     * Calls off() with no event name on the socket for data, then clears the singleton so the next
     * getInstance builds a new instance with new clients. Callers that still hold the old GameRepo
     * can keep using it. The static credentials, joinDetails and matchDetails are left as they
     * were.
     */
    public void DestroyInsatance(String data) {
        Log.d("TAG_GAMEREPO: ", "DestroyInsatance" + data);
        SocketGame.get(context, data).getSocket().off();
        gameRepo = null;
    }

    /**
     * gameId must be one handled by getInterface. For any other id the interface is null and the
     * call throws NullPointerException before a request is made. Retrofit leaves body() null for a
     * non-2xx response, so observers can receive null. A network failure also posts null.
     */
    public LiveData<LudoAuthResponse> checkUserLudo(Integer gameId) {
        MutableLiveData<LudoAuthResponse> data = new MutableLiveData<>();
        // The version and the client come from the same id. For example, 12 sends "v1.1" through
        // ApiClientSSL's client, and 18 sends the empty version through ApiClientChess's client.
        String type = getVersion(gameId);
        ApiInterface apiInterface = getInterface(gameId);
        // The credentials come from the static fields loaded by the latest getInstance call, not
        // from preferences read at this point.
        apiInterface.authenticateUser(type, userId, userToken, userKey).enqueue(new Callback<LudoAuthResponse>() {
            @Override
            public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                LudoAuthResponse gamesResponse = response.body();
                data.postValue(gamesResponse);
            }

            @Override
            public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                HandleError(t);
                data.postValue(null);
            }
        });
        return data;
    }

    /**
     * Serializes GameData with Gson and parses the result into an org.json JSONObject, so the
     * socket emits a JSON object as "clickCoin". No checkIndex wrapping is applied, whatever the
     * joinedId. If parsing throws, the stack trace is printed and nothing is emitted.
     */
    public void clickedCoin(GameData gameData, String joinedId) {
        try {
            JSONObject object = new JSONObject(new Gson().toJson(gameData, GameData.class));
            SocketGame.get(context, joinedId).getSocket().emit("clickCoin", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like clickedCoin but emits under "clickDice". getReceivedDice registers the handler
     * for "receivedDice" on the same kind of socket.
     */
    public void clickedDice(GameData gameData, String joinedId) {
        Log.d("TAG_GAMEREPO: ", "clickedDice" + joinedId);
        try {
            JSONObject object = new JSONObject(new Gson().toJson(gameData, GameData.class));
            SocketGame.get(context, joinedId).getSocket().emit("clickDice", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chat sockets are looked up by a data and name pair. The other chat methods here
     * (disconnectChatSocket, emitPpmChat, getMessage, isSocketChatConnected) take the same pair
     * for their lookup.
     */
    public void connectChatSocket(String data, String name) {
        SocketChat.get(context, data, name).connect();
    }

    /**
     * Each game-socket method looks up its socket through SocketGame.get with the id string it
     * receives. The checkIndex encoding rules key on the same string. For example, "32" turns
     * wrapping on in joinLudo and decoding in getJoinReplay, and "34" turns on neither.
     */
    public void connectSocket(String joinedId) {
        Log.d("TAG_GAMEREPO: ", "connectSocket:" + joinedId);
        SocketGame.get(context, joinedId).connect();
    }

    public void disconnectChatSocket(String data, String name) {
        SocketChat.get(context, data, name).disconnect();
    }

    /**
     * Only disconnects. Handlers are not removed here; removeLobbyFunctions and DestroyInsatance
     * are the methods in this class that call off.
     */
    public void disconnectSocket(String joinedId) {
        Log.d("TAG_GAMEREPO: ", "disconnectSocket" + joinedId);
        SocketGame.get(context, joinedId).disconnect();
    }

    /**
     * Emits the object unchanged as "ppm_chat". Chat traffic never gets checkIndex wrapping.
     * getMessage handles "ppm_chat_server" on the same kind of chat socket.
     */
    public void emitPpmChat(JSONObject object, String data, String name) {
        SocketChat.get(context, data, name).getSocket().emit("ppm_chat", object);
    }

    /**
     * Picks the status endpoint by game id, and only 12 sends a version ("v1.1"). Any other id
     * outside the listed cases sends no request, and the returned LiveData never receives a value.
     * A network failure or a non-2xx response posts null.
     */
    public LiveData<LudoAuthResponse> gameStatus(String joinedId, Integer gameId) {
        MutableLiveData<LudoAuthResponse> data = new MutableLiveData<>();
        switch (gameId) {
            case 12:
                // The SLL client takes the version as its first argument. The other branches call
                // methods without one.
                apiInterfaceSLL.SLLGameStauts("v1.1", userId, userToken, userKey, joinedId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 18:
                apiInterfaceChess.ChessGameStauts(userId, userToken, userKey, joinedId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 24:
                apiInterfaceLudo.LudoGameStauts(userId, userToken, userKey, joinedId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 28:
                apiInterfaceStickCricket.stickCricketGameStatus(userId, userToken, userKey, joinedId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 32:
                // Ids 32, 33, 34, 35, 37 and 39 all call LudoGameStauts with the same arguments,
                // each on its own client, so the only difference between these branches is which
                // client sends the request.
                apiInterfaceFL.LudoGameStauts(userId, userToken, userKey, joinedId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 33:
                apiInterfaceAG.LudoGameStauts(userId, userToken, userKey, joinedId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 34:
                apiInterfaceCR.LudoGameStauts(userId, userToken, userKey, joinedId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 35:
                apiInterfaceSB.LudoGameStauts(userId, userToken, userKey, joinedId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 37:
                apiInterfaceCANDY.LudoGameStauts(userId, userToken, userKey, joinedId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 39:
                apiInterfaceDinoRUn.LudoGameStauts(userId, userToken, userKey, joinedId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
        }
        // Returned before any response arrives. LiveData hands its current value to an observer
        // that attaches after the post, so a late observer still receives the result.
        return data;
    }

    /**
     * Handles "connectStatus" by casting the first event argument to JSONObject and passing it on
     * unchanged. No checkIndex decoding happens here, even for the encoded ids. A payload that is
     * not a JSONObject throws ClassCastException inside the handler. The log line serializes the
     * listener object with Gson, not the event.
     */
    public void getConnectStatus(String data, OnTaskCompletionListener<JSONObject> listenerResult) {
        Log.d("TAG_GAMEREPO: ", "getConnectStatus" + new Gson().toJson(listenerResult));
        SocketGame.get(context, data).getSocket().on("connectStatus", args -> {
            JSONObject object = (JSONObject) args[0];
            try {
                listenerResult.onTaskCompleted(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Always uses apiInterfaceFL with "/v1" and "close", the caller's data and gameId, the stored
     * key, the fixed string "102" and the Android release string. gameType is not sent. A failure
     * posts a FruitSliceMultiplayerPotData built from the exception message rather than null. A
     * non-2xx response still posts a null body.
     */
    public LiveData<FruitSliceMultiplayerPotData> getFruitMultiplayerPots(String data, String gameId, Integer gameType) {
        MutableLiveData<FruitSliceMultiplayerPotData> Data = new MutableLiveData<>();
        // Build.VERSION.RELEASE is the device's Android release string, sent as a request
        // parameter.
        String androidVersion = Build.VERSION.RELEASE;
        apiInterfaceFL.getFruitMultiplayerPots("/v1", "close", data, gameId,
                Common.get().getSharedPrefData("key"), String.valueOf(102), androidVersion).enqueue(new Callback<FruitSliceMultiplayerPotData>() {
            @Override
            public void onResponse(@NonNull Call<FruitSliceMultiplayerPotData> call, @NonNull Response<FruitSliceMultiplayerPotData> response) {
                FruitSliceMultiplayerPotData gamesResponse = response.body();
                Data.postValue(gamesResponse);
            }

            @Override
            public void onFailure(@NonNull Call<FruitSliceMultiplayerPotData> call, @NonNull Throwable t) {
                HandleError(t);
                Data.postValue(new FruitSliceMultiplayerPotData(t.getMessage()));
            }
        });
        return Data;
    }

    /**
     * Only apiId 28 sends a request, through the stick cricket client, with userToken, data and
     * userId in that order. For 18, 29 and any other id the LiveData never receives a value. A
     * failure posts GameDataResponse built from the exception message.
     */
    public LiveData<GameDataResponse> getGameDetails(String data, int apiId) {
        MutableLiveData<GameDataResponse> Data = new MutableLiveData<>();
        String androidVersion = Build.VERSION.RELEASE;
        switch (apiId) {
            case 18:
            case 29:
                break;
            case 28:
                apiInterfaceStickCricket.getGameData(userToken, data, userId).enqueue(new Callback<GameDataResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GameDataResponse> call, @NonNull Response<GameDataResponse> response) {
                        GameDataResponse gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<GameDataResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new GameDataResponse(t.getMessage()));
                    }
                });
                break;
        }
        return Data;
    }

    /**
     * The switch is on gameType, while the string gameId is just a request parameter. Only 28
     * sends a request, with gameId, data, the stored key and page. Other types return a LiveData
     * that never receives a value.
     */
    public LiveData<GameHistoryResponse> getGameHistory(String data, String gameId, Integer gameType, String page) {
        MutableLiveData<GameHistoryResponse> Data = new MutableLiveData<>();
        String androidVersion = Build.VERSION.RELEASE;
        switch (gameType) {
            case 18:
            case 29:
                break;
            case 28:
                apiInterfaceStickCricket.getStickCricketGameHistory(gameId, data,
                        Common.get().getSharedPrefData("key"), page).enqueue(new Callback<GameHistoryResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GameHistoryResponse> call, @NonNull Response<GameHistoryResponse> response) {
                        GameHistoryResponse gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<GameHistoryResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new GameHistoryResponse(t.getMessage()));
                    }
                });
                break;
        }
        return Data;
    }

    /**
     * Handles "join_reply". For the five encoded ids, the payload's "data" string and "checkIndex"
     * number go to decodeString, and the decoded text replaces the object. In every case the
     * object is then mapped to JoinData with Gson and handed to the listener.
     */
    public void getJoinReplay(String joinId, OnTaskCompletionListener<JoinData> listenerResult) {
        SocketGame.get(context, joinId).getSocket().on("join_reply", args -> {
            Log.d("TAG_GAMEREPO: ", "getJoinReplay" + new Gson().toJson(args));
            JSONObject object = (JSONObject) args[0];
            // The check is on the id string itself, so "34" or any other id passes the payload
            // through as received.
            if (joinId.equals("32") || joinId.equals("33")
                    || joinId.equals("35") || joinId.equals("37")
                    || joinId.equals("39")) {
                try {
                    String data = object.getString("data");
                    long checkIndex = object.getLong("checkIndex");
                    String convert = mainActivity2.decodeString(data, checkIndex);
                    Log.w("TAGG", "getPpMcMsg " + convert);
                    // The catch means that if "data" or "checkIndex" is missing, or the decoded
                    // text is not valid JSON, object is never reassigned. The wrapper object
                    // itself then goes on to be mapped as JoinData.
                    object = new JSONObject(convert);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Gson maps only the fields JoinData declares and ignores the rest of the JSON.
            JoinData joinData = new Gson().fromJson(object.toString(), JoinData.class);
            try {
                listenerResult.onTaskCompleted(joinData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Follows the same request pattern as getFruitMultiplayerPots ("/v1", "close", data, gameId,
     * stored key, "102", release string) and adds page as the last argument. A failure posts
     * FruitLBHistoryData built from the message.
     */
    public LiveData<FruitLBHistoryData> getLBHistoryData(String data, String gameId, String page) {
        MutableLiveData<FruitLBHistoryData> Data = new MutableLiveData<>();
        String androidVersion = Build.VERSION.RELEASE;
        apiInterfaceFL.getFLBHistory("/v1", "close", data, gameId,
                Common.get().getSharedPrefData("key"), String.valueOf(102), androidVersion, page).enqueue(new Callback<FruitLBHistoryData>() {
            @Override
            public void onResponse(@NonNull Call<FruitLBHistoryData> call, @NonNull Response<FruitLBHistoryData> response) {
                FruitLBHistoryData gamesResponse = response.body();
                Data.postValue(gamesResponse);
            }

            @Override
            public void onFailure(@NonNull Call<FruitLBHistoryData> call, @NonNull Throwable t) {
                HandleError(t);
                Data.postValue(new FruitLBHistoryData(t.getMessage()));
            }
        });
        return Data;
    }

    /**
     * Sends the same leading arguments as getLBHistoryData, then page and categoryID. categoryID
     * becomes a string by concatenation, so 5 becomes "5" and a null Integer becomes "null".
     */
    public LiveData<FruitLBPointsData> getLBPointData(String data, String gameId, Integer categoryID, String page) {
        MutableLiveData<FruitLBPointsData> Data = new MutableLiveData<>();
        String androidVersion = Build.VERSION.RELEASE;
        apiInterfaceFL.getFruitLBPoints("/v1", "close", data, gameId,
                Common.get().getSharedPrefData("key"), String.valueOf(102), androidVersion, page, "" + categoryID).enqueue(new Callback<FruitLBPointsData>() {
            @Override
            public void onResponse(@NonNull Call<FruitLBPointsData> call, @NonNull Response<FruitLBPointsData> response) {
                FruitLBPointsData gamesResponse = response.body();
                Data.postValue(gamesResponse);
            }

            @Override
            public void onFailure(@NonNull Call<FruitLBPointsData> call, @NonNull Throwable t) {
                HandleError(t);
                Data.postValue(new FruitLBPointsData(t.getMessage()));
            }
        });
        return Data;
    }

    /**
     * Requests pots through getFLBPots with the shared FL argument list. gameType is not sent, so
     * every call with the same data and gameId sends the same request.
     */
    public LiveData<FruitLBData> getLBPotData(String data, String gameId, Integer gameType) {
        MutableLiveData<FruitLBData> Data = new MutableLiveData<>();
        String androidVersion = Build.VERSION.RELEASE;
        apiInterfaceFL.getFLBPots("/v1", "close", data, gameId,
                Common.get().getSharedPrefData("key"), String.valueOf(102), androidVersion).enqueue(new Callback<FruitLBData>() {
            @Override
            public void onResponse(@NonNull Call<FruitLBData> call, @NonNull Response<FruitLBData> response) {
                FruitLBData gamesResponse = response.body();
                Data.postValue(gamesResponse);
            }

            @Override
            public void onFailure(@NonNull Call<FruitLBData> call, @NonNull Throwable t) {
                HandleError(t);
                Data.postValue(new FruitLBData(t.getMessage()));
            }
        });
        return Data;
    }

    /**
     * Unlike the other FL calls, this sends "1" where they send "102" and adds another "1" after
     * the release string. number and token fill the places where the others pass data and gameId.
     * entryFees and potId become strings, so 50 and 7 become "50" and "7".
     */
    public LiveData<FruitLBPriceData> getLBPriceData(String number, String token, Integer entryFees, Integer potId) {
        MutableLiveData<FruitLBPriceData> Data = new MutableLiveData<>();
        String androidVersion = Build.VERSION.RELEASE;
        apiInterfaceFL.getFLBPrice("/v1", "close", number, token,
                Common.get().getSharedPrefData("key"), "1", androidVersion, "1",
                entryFees + "", potId + "").enqueue(new Callback<FruitLBPriceData>() {
            @Override
            public void onResponse(@NonNull Call<FruitLBPriceData> call, @NonNull Response<FruitLBPriceData> response) {
                FruitLBPriceData gamesResponse = response.body();
                Data.postValue(gamesResponse);
            }

            @Override
            public void onFailure(@NonNull Call<FruitLBPriceData> call, @NonNull Throwable t) {
                HandleError(t);
                Data.postValue(new FruitLBPriceData(t.getMessage()));
            }
        });
        return Data;
    }

    /**
     * Handles "match_end", decoding the wrapper for the five encoded ids as getJoinReplay does,
     * and passes the resulting JSONObject on. If decoding fails, the raw wrapper object is
     * delivered instead.
     */
    public void getMatchEND(String joinId, OnTaskCompletionListener<JSONObject> listenerResult) {
        Log.d("TAG_GAMEREPO: ", "getMatchEND" + new Gson().toJson(listenerResult));
        SocketGame.get(context, joinId).getSocket().on("match_end", args -> {
            JSONObject object = (JSONObject) args[0];
            if (joinId.equals("32") || joinId.equals("33")
                    || joinId.equals("35") || joinId.equals("37")
                    || joinId.equals("39")) {
                try {
                    String data = object.getString("data");
                    long checkIndex = object.getLong("checkIndex");
                    String convert = mainActivity2.decodeString(data, checkIndex);
                    Log.d("TAG_GAMEREPO: ", "getJoinReplay" + convert);
                    object = new JSONObject(convert);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                listenerResult.onTaskCompleted(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Handles the same "match_end" event as getMatchEND but never decodes, and maps the payload
     * directly to SLLGameData. For an encoded id this would map the wrapper fields, not the
     * decoded message.
     */
    public void getMatchEnd(String joinId, OnTaskCompletionListener<SLLGameData> listenerResult) {
        Log.d("TAG_GAMEREPO: ", "getMatchEnd" + new Gson().toJson(listenerResult));
        SocketGame.get(context, joinId).getSocket().on("match_end", args -> {
            JSONObject object = (JSONObject) args[0];
            SLLGameData joinData = new Gson().fromJson(object.toString(), SLLGameData.class);
            try {
                listenerResult.onTaskCompleted(joinData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Handles "ppm_chat_server" on the chat socket for the data and name pair. Each payload is
     * mapped to ChatData with Gson, with no checkIndex decoding.
     */
    public void getMessage(OnTaskCompletionListener<ChatData>
                                   listenerResult, String data, String name) {
        SocketChat.get(context, data, name).getSocket().on("ppm_chat_server", args -> {
            JSONObject object = (JSONObject) args[0];
            ChatData joinData = new Gson().fromJson(object.toString(), ChatData.class);
            try {
                Log.e("Ludo", new Gson().toJson(joinData));
                listenerResult.onTaskCompleted(joinData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * potId is the game selector, not a pot number. 12 calls getSLLPots with "v1.1". 18 and 28
     * call their own pot methods with no version. 32, 33, 34, 35, 37 and 39 all call getLudoPots
     * with "/v1" on their own clients. Any other id sends no request. A failure posts LudoPotData
     * built from the message.
     */
    public LiveData<LudoPotData> getPotData(String number, String token, Integer potId) {
        MutableLiveData<LudoPotData> Data = new MutableLiveData<>();
        String androidVersion = Build.VERSION.RELEASE;
        switch (potId) {
            case 12:
                apiInterfaceSLL.getSLLPots("v1.1", "close", number, token, Common.get().getSharedPrefData("key"),
                        String.valueOf(102), androidVersion).enqueue(new Callback<LudoPotData>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoPotData> call, @NonNull Response<LudoPotData> response) {
                        LudoPotData gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoPotData> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new LudoPotData(t.getMessage()));
                    }
                });
                break;
            case 18:
                apiInterfaceChess.getChessPots("close", number, token, Common.get().getSharedPrefData("key"),
                        String.valueOf(102), androidVersion).enqueue(new Callback<LudoPotData>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoPotData> call, @NonNull Response<LudoPotData> response) {
                        LudoPotData gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoPotData> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new LudoPotData(t.getMessage()));
                    }
                });
                break;
            case 28:
                apiInterfaceStickCricket.getStickCricketPots("close", number, token, Common.get().getSharedPrefData("key"),
                        String.valueOf(102), androidVersion).enqueue(new Callback<LudoPotData>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoPotData> call, @NonNull Response<LudoPotData> response) {
                        LudoPotData gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoPotData> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new LudoPotData(t.getMessage()));
                    }
                });
                break;
            case 32:
                apiInterfaceFL.getLudoPots("/v1", "close", number, token, Common.get().getSharedPrefData("key"),
                        String.valueOf(102), androidVersion).enqueue(new Callback<LudoPotData>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoPotData> call, @NonNull Response<LudoPotData> response) {
                        LudoPotData gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoPotData> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new LudoPotData(t.getMessage()));
                    }
                });
                break;
            case 33:
                apiInterfaceAG.getLudoPots("/v1", "close", number, token, Common.get().getSharedPrefData("key"),
                        String.valueOf(102), androidVersion).enqueue(new Callback<LudoPotData>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoPotData> call, @NonNull Response<LudoPotData> response) {
                        LudoPotData gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoPotData> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new LudoPotData(t.getMessage()));
                    }
                });
                break;
            case 34:
                apiInterfaceCR.getLudoPots("/v1", "close", number, token, Common.get().getSharedPrefData("key"),
                        String.valueOf(102), androidVersion).enqueue(new Callback<LudoPotData>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoPotData> call, @NonNull Response<LudoPotData> response) {
                        LudoPotData gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoPotData> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new LudoPotData(t.getMessage()));
                    }
                });
                break;
            case 35:
                apiInterfaceSB.getLudoPots("/v1", "close", number, token, Common.get().getSharedPrefData("key"),
                        String.valueOf(102), androidVersion).enqueue(new Callback<LudoPotData>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoPotData> call, @NonNull Response<LudoPotData> response) {
                        LudoPotData gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoPotData> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new LudoPotData(t.getMessage()));
                    }
                });
                break;
            case 37:
                apiInterfaceCANDY.getLudoPots("/v1", "close", number, token, Common.get().getSharedPrefData("key"),
                        String.valueOf(102), androidVersion).enqueue(new Callback<LudoPotData>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoPotData> call, @NonNull Response<LudoPotData> response) {
                        LudoPotData gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoPotData> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new LudoPotData(t.getMessage()));
                    }
                });
                break;
            case 39:
                apiInterfaceDinoRUn.getLudoPots("/v1", "close", number, token, Common.get().getSharedPrefData("key"),
                        String.valueOf(102), androidVersion).enqueue(new Callback<LudoPotData>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoPotData> call, @NonNull Response<LudoPotData> response) {
                        LudoPotData gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoPotData> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new LudoPotData(t.getMessage()));
                    }
                });
                break;
        }
        return Data;
    }

    /**
     * Handles "ppms_msg" and maps each payload straight to MatchStartData, with no checkIndex
     * decoding and nothing stored in the static fields. getPpMsMsg registers on the same event
     * name with decoding.
     */
    public void getPpMcMsgSLL(String data, OnTaskCompletionListener<MatchStartData>
            listener) {
        Log.d("TAG_GAMEREPO: ", "getPpMcMsgSLL" + new Gson().toJson(listener));
        SocketGame.get(context, data).getSocket().on("ppms_msg", args -> {
            JSONObject object = (JSONObject) args[0];
            Log.d("EVENT_DATA", "EVENT : " + object.toString());
            MatchStartData matchStartData = new Gson().fromJson(object.toString(), MatchStartData.class);
            try {
                listener.onTaskCompleted(matchStartData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Handles "ppms_msg". For the encoded ids it decodes first, using the same steps and failure
     * behaviour as getJoinReplay. It then maps the object to MatchStartData only to read its type,
     * and the listener receives the JSONObject, not the mapped object.
     */
    public void getPpMsMsg(String data, OnTaskCompletionListener<JSONObject>
            listener) {
        Log.d("TAG_GAMEREPO: ", "getPpMcMsg" + new Gson().toJson(listener));
        SocketGame.get(context, data).getSocket().on("ppms_msg", args -> {
            JSONObject object = (JSONObject) args[0];
            Log.d("TAG_DD", "getPpMcMsg: " + object);
            if (data.equals("32") || data.equals("33")
                    || data.equals("35") || data.equals("37")
                    || data.equals("39")) {
                try {
                    String data1 = object.getString("data");
                    long checkIndex = object.getLong("checkIndex");
                    String convert = mainActivity2.decodeString(data1, checkIndex);
                    Log.w("TAGG", "getPpMcMsg " + convert);
                    object = new JSONObject(convert);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            MatchStartData matchStartData = new Gson().fromJson(object.toString(), MatchStartData.class);
            try {
                // Type 301 stores the object's text in joinDetails and type 401 stores it in
                // matchDetails. Any other type stores nothing, but the listener is still called.
                // When decoding succeeded, the stored text is the decoded message, not the
                // wrapper.
                if (matchStartData.getType() == 301) {
                    joinDetails = object.toString();
                } else if (matchStartData.getType() == 401) {
                    matchDetails = object.toString();
                }
                listener.onTaskCompleted(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Every sending branch calls getChainRejoinData with "/v1", data and token on its game's
     * client, using a raw Callback. Gson turns whatever body type arrives into a JSONObject. 28
     * and any id that isn't listed send no request, so their LiveData never receives a value.
     */
    public LiveData<JSONObject> getReJoinData(String data, String token, Integer gameType) {
        MutableLiveData<JSONObject> Data = new MutableLiveData<>();
        switch (gameType) {
            case 28:
                break;
            case 32:
                apiInterfaceFL.getChainRejoinData("/v1", data, token)
                        .enqueue(new Callback() {
                            @Override
                            public void onResponse(@NonNull Call call, @NonNull Response response) {
                                try {
                                    // For a null body, as on a non-2xx response, Gson produces the
                                    // text "null". The JSONObject constructor throws on that, so
                                    // nothing is posted and observers get no value.
                                    String data = new Gson().toJson(response.body());
                                    Data.postValue(new JSONObject(data));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                                // A network failure posts null directly. HandleError is not called
                                // on this path.
                                Data.postValue(null);
                            }
                        });
                break;
            case 33:
                apiInterfaceAG.getChainRejoinData("/v1", data, token)
                        .enqueue(new Callback() {
                            @Override
                            public void onResponse(@NonNull Call call, @NonNull Response response) {
                                try {
                                    String data = new Gson().toJson(response.body());
                                    Data.postValue(new JSONObject(data));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                                Data.postValue(null);
                            }
                        });
                break;
            case 34:
                apiInterfaceCR.getChainRejoinData("/v1", data, token)
                        .enqueue(new Callback() {
                            @Override
                            public void onResponse(@NonNull Call call, @NonNull Response response) {
                                try {
                                    String data = new Gson().toJson(response.body());
                                    Data.postValue(new JSONObject(data));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                                Data.postValue(null);
                            }
                        });
                break;
            case 35:
                apiInterfaceSB.getChainRejoinData("/v1", data, token)
                        .enqueue(new Callback() {
                            @Override
                            public void onResponse(@NonNull Call call, @NonNull Response response) {
                                try {
                                    String data = new Gson().toJson(response.body());
                                    Data.postValue(new JSONObject(data));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                                Data.postValue(null);
                            }
                        });
                break;
            case 37:
                apiInterfaceCANDY.getChainRejoinData("/v1", data, token)
                        .enqueue(new Callback() {
                            @Override
                            public void onResponse(@NonNull Call call, @NonNull Response response) {
                                try {
                                    String data = new Gson().toJson(response.body());
                                    Data.postValue(new JSONObject(data));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                                Data.postValue(null);
                            }
                        });
                break;
            case 39:
                apiInterfaceDinoRUn.getChainRejoinData("/v1", data, token)
                        .enqueue(new Callback() {
                            @Override
                            public void onResponse(@NonNull Call call, @NonNull Response response) {
                                try {
                                    String data = new Gson().toJson(response.body());
                                    Data.postValue(new JSONObject(data));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                                Data.postValue(null);
                            }
                        });
                break;
        }
        return Data;
    }

    /**
     * Handles "receivedDice" and maps each payload to GameData with Gson, with no checkIndex
     * decoding. It is the receiving side of the GameData that clickedDice sends.
     */
    public void getReceivedDice(String joinId, OnTaskCompletionListener<GameData>
            listenerResult) {
        Log.d("TAG_GAMEREPO: ", "getReceivedDice" + new Gson().toJson(listenerResult));
        SocketGame.get(context, joinId).getSocket().on("receivedDice", args -> {
            JSONObject object = (JSONObject) args[0];
            GameData gameData = new Gson().fromJson(object.toString(), GameData.class);
            try {
                listenerResult.onTaskCompleted(gameData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Handles "reconnect_reply", decoding the wrapper for the five encoded ids before passing the
     * JSONObject on. If decoding fails, the raw wrapper object is delivered. sendReconnect emits
     * the matching "reconnectUser" request.
     */
    public void getReconnect(String data, OnTaskCompletionListener<JSONObject> listenerResult) {
        SocketGame.get(context, data).getSocket().on("reconnect_reply", args -> {
            JSONObject object = (JSONObject) args[0];
            Log.d("TAG_GAMEREPO: ", "getReconnect:" + object.toString());
            if (data.equals("32") || data.equals("33")
                    || data.equals("35") || data.equals("37")
                    || data.equals("39")) {
                try {
                    String data1 = object.getString("data");
                    long checkIndex = object.getLong("checkIndex");
                    String convert = mainActivity2.decodeString(data1, checkIndex);
                    Log.w("TAGG", "getPpMcMsg " + convert);
                    object = new JSONObject(convert);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                listenerResult.onTaskCompleted(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * On "disconnect" it ignores the event arguments and always passes true to the listener.
     */
    public void getSSLSocketDisconnect(String data, OnTaskCompletionListener<Boolean> listenerResult) {
        Log.d("TAG_GAMEREPO: ", "getSSLSocketDisconnect" + listenerResult);
        SocketGame.get(context, data).getSocket().on("disconnect", args -> {
            try {
                listenerResult.onTaskCompleted(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * On "disconnect" it casts the first event argument to String. An event with no arguments
     * throws ArrayIndexOutOfBoundsException, and a non-String argument throws ClassCastException,
     * inside the handler.
     */
    public void getSocketDisconnect(String data, OnTaskCompletionListener<String>
            listenerResult) {
        Log.d("TAG_GAMEREPO: ", "getSocketDisconnect" + listenerResult);
        SocketGame.get(context, data).getSocket().on("disconnect", args -> {
            try {
                listenerResult.onTaskCompleted((String) args[0]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Handles "reconnect_reply" like getReconnect but never decodes, so for an encoded id the
     * listener receives the wrapper with "data" and "checkIndex".
     */
    public void getUserReconnect(String data, OnTaskCompletionListener<JSONObject> listenerResult) {
        Log.d("TAG_GAMEREPO: ", "getUserReconnect:" + listenerResult);
        SocketGame.get(context, data).getSocket().on("reconnect_reply", args -> {
            final JSONObject object = (JSONObject) args[0];
            try {
                listenerResult.onTaskCompleted(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Takes the listener first, unlike the other handler methods. On "reconnect" it ignores the
     * event arguments and passes an empty string.
     */
    public void getsocketReconnect(OnTaskCompletionListener<String> listenerResult, String data) {
        Log.d("TAG_GAMEREPO: ", "getsocketReconnect" + listenerResult);
        SocketGame.get(context, data).getSocket().on("reconnect", args -> {
            try {
                listenerResult.onTaskCompleted("");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Reports the state of the chat socket found for the data and name pair.
     */
    public boolean isSocketChatConnected(String data, String name) {
        return SocketChat.get(context, data, name).isConnected();
    }

    /**
     * Reports the state of the socket found for joinId. It does not check whether any handlers are
     * registered.
     */
    public boolean isSocketConnected(String joinId) {
        Log.d("TAG_GAMEREPO: ", "isSocketConnected" + joinId);
        return SocketGame.get(context, joinId).isConnected();
    }

    /**
     * Sends the eleven caller strings to joinGames on the general client in the order received,
     * after ppmId, userToken and userKey. A failure posts GeneralResponse built from the message.
     * A non-2xx response posts null, and the log line then shows Gson's "null" text.
     */
    public LiveData<GeneralResponse> joinGames(String data, String name, String type, String password
            , String data2, String name2, String type2, String password2, String data3, String name3, String type3) {
        MutableLiveData<GeneralResponse> Data = new MutableLiveData<>();
        // ppmId is read from shared preferences on each call, while userToken and userKey come
        // from the static fields.
        String ppmcid = Common.get().getSharedPrefData("ppmId");
        apiInterfaceGeneral.joinGames(ppmcid, userToken, userKey,
                data, name, type, password, data2, name2,
                type2, password2, data3, name3, type3).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                GeneralResponse gamesResponse = response.body();
                String res = new Gson().toJson(gamesResponse, GeneralResponse.class);
                // Logs through L with RepositoryLudo.class as the source class.
                L.d(RepositoryLudo.class, "JoinGamesResponse: " + res);
                Data.postValue(gamesResponse);
            }

            @Override
            public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable t) {
                HandleError(t);
                Data.postValue(new GeneralResponse(t.getMessage()));
            }
        });
        return Data;
    }

    public void joinLudo(JSONObject object, String data) {
        Log.d("TAG_GAMEREPO: ", "joinLudo" + object);
        // These games send the payload encoded together with its checkIndex
        if (data.equals("32") || data.equals("33")
                || data.equals("35") || data.equals("37")
                || data.equals("39")) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The same number goes both into "checkIndex" and into encodeString. The receiving
                // handlers here pass the incoming "checkIndex" back to decodeString in the same
                // way.
                Long randomNumberSixDigit = Common.getRandomNumberSixDigit();
                jsonObject.put("checkIndex", randomNumberSixDigit);
                String s = mainActivity2.encodeString(object.toString(), randomNumberSixDigit);
                jsonObject.put("data", s);
                // object is replaced only after both puts succeed. On a JSONException the
                // original, unwrapped object is emitted.
                object = jsonObject;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The event name is "join". getJoinReplay registers the handler for "join_reply".
        SocketGame.get(context, data).getSocket().emit("join", object);
        Log.d("TAG_GAMEREPO: ", "joinLudo" + SocketGame.get(context, data));
    }

    /**
     * Calls off only for "join_reply" and "ppms_msg". Handlers for "match_end", "reconnect_reply",
     * "receivedDice", "connectStatus" and "disconnect" stay registered.
     */
    public void removeLobbyFunctions(String data) {
        SocketGame.get(context,data).getSocket().off("join_reply");
        SocketGame.get(context,data).getSocket().off("ppms_msg");
    }

    /**
     * Emits "gameExit" with no payload, so no wrapping applies. The REST-side exit is the separate
     * userExit.
     */
    public void sendExit(String data) {
        Log.d("TAG_GAMEREPO: ", data + " sendExit");
        SocketGame.get(context, data).getSocket().emit("gameExit");
    }

    /**
     * Wraps the payload for the five encoded ids in the same way as joinLudo, then emits it as
     * "ppmc_msg". Other ids send the object as given.
     */
    public void sendPPMCMSG(JSONObject object, String data) {
        Log.d("TAG_GAMEREPO: ", "sendPPMCMSG" + object);
        if (data.equals("32") || data.equals("33")
                || data.equals("35") || data.equals("37")
                || data.equals("39")) {
            JSONObject jsonObject = new JSONObject();
            try {
                Long randomNumberSixDigit = Common.getRandomNumberSixDigit();
                jsonObject.put("checkIndex", randomNumberSixDigit);
                String s = mainActivity2.encodeString(object.toString(), randomNumberSixDigit);
                jsonObject.put("data", s);
                object = jsonObject;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SocketGame.get(context, data).getSocket().emit("ppmc_msg", object);
    }

    /**
     * Wraps the payload for the encoded ids in the same way as joinLudo, then emits it as
     * "reconnectUser". getReconnect and getUserReconnect register the handlers for
     * "reconnect_reply".
     */
    public void sendReconnect(JSONObject object, String data) {
        Log.d("TAG_GAMEREPO: ", "sendReconnect" + object);
        if (data.equals("32") || data.equals("33")
                || data.equals("35") || data.equals("37")
                || data.equals("39")) {
            JSONObject jsonObject = new JSONObject();
            try {
                Long randomNumberSixDigit = Common.getRandomNumberSixDigit();
                jsonObject.put("checkIndex", randomNumberSixDigit);
                String s = mainActivity2.encodeString(object.toString(), randomNumberSixDigit);
                jsonObject.put("data", s);
                object = jsonObject;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SocketGame.get(context, data).getSocket().emit("reconnectUser", object);
    }

    /**
     * exitApiId selects the game. Id 32 uses fruitGameExit; the others use their own client's exit
     * call. A network failure posts null, and ids outside the cases send no request.
     */
    public LiveData<LudoAuthResponse> userExit(String joinId, Integer exitApiId) {
        MutableLiveData<LudoAuthResponse> data = new MutableLiveData<>();
        switch (exitApiId) {
            case 12:
                // Only the SLL exit takes a version, "v1.1". The other branches pass only the
                // credentials and joinId.
                apiInterfaceSLL.SLLGameExit("v1.1", userId, userToken, userKey, joinId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 18:
                apiInterfaceChess.ChessGameExit(userId, userToken, userKey, joinId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 24:
                apiInterfaceLudo.LudoGameExit(userId, userToken, userKey, joinId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 28:
                apiInterfaceStickCricket.stickCricketGameExit(userId, userToken, userKey, joinId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 32:
                apiInterfaceFL.fruitGameExit(userId, userToken, userKey, joinId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 33:
                apiInterfaceAG.LudoGameExit(userId, userToken, userKey, joinId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 34:
                apiInterfaceCR.LudoGameExit(userId, userToken, userKey, joinId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 35:
                apiInterfaceSB.LudoGameExit(userId, userToken, userKey, joinId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 37:
                apiInterfaceCANDY.LudoGameExit(userId, userToken, userKey, joinId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
            case 39:
                apiInterfaceDinoRUn.LudoGameExit(userId, userToken, userKey, joinId).enqueue(new Callback<LudoAuthResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LudoAuthResponse> call, @NonNull Response<LudoAuthResponse> response) {
                        LudoAuthResponse gamesResponse = response.body();
                        data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LudoAuthResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        data.postValue(null);
                    }
                });
                break;
        }
        // Returned at once. A non-2xx response posts null from response.body(), so observers get
        // null on both HTTP errors and network failures.
        return data;
    }

    /**
     * Every onFailure in the request methods calls this before posting, except getReJoinData's.
     * With an empty body it has no effect.
     */
    void HandleError(Throwable t) {

    }

    /**
     * The int token is the game id that the switch uses, and number is sent as the code to
     * validate. 12 sends "v1.1", and the other branches send no version. A failure posts
     * CodeValidateResponse built from the message, a non-2xx response posts null, and an id that
     * isn't listed sends no request.
     */
    public LiveData<CodeValidateResponse> validateLudoCode(String number, int token) {
        MutableLiveData<CodeValidateResponse> Data = new MutableLiveData<>();
        switch (token) {
            case 12:
                apiInterfaceSLL.validateSLLCode("v1.1", userId, userToken, userKey, number).enqueue(new Callback<CodeValidateResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CodeValidateResponse> call, @NonNull Response<CodeValidateResponse> response) {
                        CodeValidateResponse gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<CodeValidateResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new CodeValidateResponse(t.getMessage()));
                    }
                });
                break;
            case 18:
                apiInterfaceChess.validateChessCode(userId, userToken, userKey, number).enqueue(new Callback<CodeValidateResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CodeValidateResponse> call, @NonNull Response<CodeValidateResponse> response) {
                        CodeValidateResponse gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<CodeValidateResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new CodeValidateResponse(t.getMessage()));
                    }
                });
                break;
            case 24:
                apiInterfaceLudo.validateLudoCode(userId, userToken, userKey, number).enqueue(new Callback<CodeValidateResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CodeValidateResponse> call, @NonNull Response<CodeValidateResponse> response) {
                        CodeValidateResponse gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<CodeValidateResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new CodeValidateResponse(t.getMessage()));
                    }
                });
                break;
            case 28:
                apiInterfaceStickCricket.validateStickCricketCode(userId, userToken, userKey, number).enqueue(new Callback<CodeValidateResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CodeValidateResponse> call, @NonNull Response<CodeValidateResponse> response) {
                        CodeValidateResponse gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<CodeValidateResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new CodeValidateResponse(t.getMessage()));
                    }
                });
                break;
            case 32:
                // For 32 the fruit client uses its own validateFruitCode method. 33 and later call
                // validateLudoCode on their own clients.
                apiInterfaceFL.validateFruitCode(userId, userToken, userKey, number).enqueue(new Callback<CodeValidateResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CodeValidateResponse> call, @NonNull Response<CodeValidateResponse> response) {
                        CodeValidateResponse gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<CodeValidateResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new CodeValidateResponse(t.getMessage()));
                    }
                });
                break;
            case 33:
                apiInterfaceAG.validateLudoCode(userId, userToken, userKey, number).enqueue(new Callback<CodeValidateResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CodeValidateResponse> call, @NonNull Response<CodeValidateResponse> response) {
                        CodeValidateResponse gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<CodeValidateResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new CodeValidateResponse(t.getMessage()));
                    }
                });
                break;
            case 34:
                apiInterfaceCR.validateLudoCode(userId, userToken, userKey, number).enqueue(new Callback<CodeValidateResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CodeValidateResponse> call, @NonNull Response<CodeValidateResponse> response) {
                        CodeValidateResponse gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<CodeValidateResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new CodeValidateResponse(t.getMessage()));
                    }
                });
                break;
            case 35:
                apiInterfaceSB.validateLudoCode(userId, userToken, userKey, number).enqueue(new Callback<CodeValidateResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CodeValidateResponse> call, @NonNull Response<CodeValidateResponse> response) {
                        CodeValidateResponse gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<CodeValidateResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new CodeValidateResponse(t.getMessage()));
                    }
                });
                break;
            case 37:
                apiInterfaceCANDY.validateLudoCode(userId, userToken, userKey, number).enqueue(new Callback<CodeValidateResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CodeValidateResponse> call, @NonNull Response<CodeValidateResponse> response) {
                        CodeValidateResponse gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<CodeValidateResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new CodeValidateResponse(t.getMessage()));
                    }
                });
                break;
            case 39:
                apiInterfaceDinoRUn.validateLudoCode(userId, userToken, userKey, number).enqueue(new Callback<CodeValidateResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CodeValidateResponse> call, @NonNull Response<CodeValidateResponse> response) {
                        CodeValidateResponse gamesResponse = response.body();
                        Data.postValue(gamesResponse);
                    }

                    @Override
                    public void onFailure(@NonNull Call<CodeValidateResponse> call, @NonNull Throwable t) {
                        HandleError(t);
                        Data.postValue(new CodeValidateResponse(t.getMessage()));
                    }
                });
                break;
        }
        // Returned before any response arrives. The single postValue from the callback delivers
        // the result to observers.
        return Data;
    }
}
