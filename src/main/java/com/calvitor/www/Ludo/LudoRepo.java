/*
 * Provides the Ludo screens with REST lookups and socket traffic through a single shared
 * repository. Each REST method sends one Retrofit request and returns a new LiveData that receives
 * exactly one value: the response body, or an error model built from the failure message. The
 * socket methods send events or register listeners on the singleton socket holders. `SocketLudo`
 * handles the game events and `SocketChat` handles chat, keyed by the id and name passed in.
 * Listeners turn each JSON payload into a model with Gson and hand it to an
 * `OnTaskCompletionListener`.
 */
package com.calvitor.www.Ludo;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientLudo;
import com.calvitor.www.retrofit.ApiClientSpeedLudo;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.LudoModel.ChatData;
import com.calvitor.www.retrofit.LudoModel.JoinData;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.ludo.CodeValidateResponse;
import com.calvitor.www.retrofit.ludo.LudoInfoData;
import com.calvitor.www.retrofit.ludo.LudoPotData;
import com.calvitor.www.socket.SocketChat;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LudoRepo {
    Context context;
    private final ApiInterface ludoApi;
    private final ApiInterface speedLudoApi;
    private final ApiInterface mainApi;
    private static LudoRepo instance;
    /**
     * Cached credentials are static, so they are shared by every caller. `getInstance` rereads
     * them on each call, and only `validateLudoCode` uses them.
     */
    private static String userId;
    private static String token;
    private static String key;


    /**
     * Builds the three Retrofit clients once. The context from the first `getInstance` call is
     * kept until `DestroyInsatance` clears the instance.
     */
    private LudoRepo(Context context) {
        this.context = context;
        this.ludoApi = ApiClientLudo.getClient(context);
        this.speedLudoApi = ApiClientSpeedLudo.getClient(context);
        this.mainApi = ApiClient.getClient(context);
    }

    /**
     * Creates the instance lazily, without synchronization. Later calls return the same object and
     * ignore their context, but they still refresh the cached credentials from shared preferences.
     */
    public static LudoRepo getInstance(Context context){
        if (instance == null){
            instance = new LudoRepo(context);
        }

        userId = Common.get().getSharedPrefData("userId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");

        return instance;
    }

    /**
     * `off()` with no argument removes every listener on the game socket, including the connect
     * logging that `SocketLudo` registered, but it leaves the connection open. The `isBuilt` check
     * stops this from creating a socket and wake lock just to clear them. The next `getInstance`
     * builds a new repository from its own context.
     */
    public void DestroyInsatance(){
        if (SocketLudo.isBuilt())
            SocketLudo.get(context).getSocket().off();
        instance = null;
        return;
    }

    public LiveData<CodeValidateResponse> validateLudoCode(String gameCode){
        MutableLiveData <CodeValidateResponse> validResult = new MutableLiveData<>();

        ludoApi.validateLudoCode(userId, token, key, gameCode).enqueue(new Callback<CodeValidateResponse>() {
            @Override
            public void onResponse(Call<CodeValidateResponse> call, Response<CodeValidateResponse> response) {
                // Retrofit gives a null body for a non-2xx status, so observers can receive null
                // here.
                CodeValidateResponse data = response.body();
                validResult.postValue(data);
            }

            @Override
            public void onFailure(Call<CodeValidateResponse> call, Throwable t) {
                handleError(t);
                // Observers still get one value when the request fails: a response model built
                // from the exception message.
                validResult.postValue(new CodeValidateResponse(t.getMessage()));
            }
        });

        return validResult;
    }

    public LiveData<LudoInfoData> getInfoData(String status, String joinedId){
        MutableLiveData <LudoInfoData> infoData = new MutableLiveData<>();
        String androidVersion = Build.VERSION.RELEASE;

        // Always goes through the speed client. Unlike `validateLudoCode`, this reads the key
        // fresh from shared preferences, and it sends the fixed values `"close"` and `"102"` plus
        // the device's Android release string.
        speedLudoApi.getLudoInfo("close", status, joinedId,  Common.get().getSharedPrefData("key"), String.valueOf(102), androidVersion).enqueue(new Callback<LudoInfoData>() {
            @Override
            public void onResponse(Call<LudoInfoData> call, Response<LudoInfoData> response) {
                LudoInfoData data = response.body();
                infoData.postValue(data);
            }

            @Override
            public void onFailure(Call<LudoInfoData> call, Throwable t) {
                handleError(t);
                infoData.postValue(new LudoInfoData(t.getMessage()));
            }
        });

        return infoData;
    }

    public LiveData<LudoPotData> getPotData(String status, String joinedId, boolean isSpeed){
        MutableLiveData <LudoPotData> ludoPotData = new MutableLiveData<>();
        String androidVersion = Build.VERSION.RELEASE;
        ApiInterface api;
        // Picks the backend by `isSpeed` and asks for a client on each call instead of using the
        // cached fields. The same flag is also sent in the request.
        if (isSpeed) {
            api = ApiClientSpeedLudo.getClient(context);
        } else {
            api = ApiClientLudo.getClient(context);
        }
        api.getLudoPotsData("close", status, joinedId, Common.get().getSharedPrefData("key"), String.valueOf(102), androidVersion, isSpeed).enqueue(new Callback<LudoPotData>() {
            @Override
            public void onResponse(Call<LudoPotData> call, Response<LudoPotData> response) {

                LudoPotData data = response.body();
                ludoPotData.postValue(data);
            }

            @Override
            public void onFailure(Call<LudoPotData> call, Throwable t) {
                handleError(t);
                ludoPotData.postValue(new LudoPotData(t.getMessage()));

            }
        });
        return ludoPotData;

    }

    /**
     * `SocketLudo.get` builds the socket on first use, so this call can also create it and acquire
     * its wake lock.
     */
    public void connectSocket(){
        SocketLudo.get(context).connect();
    }

    public void disconnectSocket(){
        SocketLudo.get(context).disconnect();
    }

    /**
     * The chat socket is looked up by the same id and name pair that the connect, check and emit
     * methods pass.
     */
    public void disconnectChatSocket(String ludoId, String name){
        SocketChat.get(context, ludoId, name).disconnect();
    }

    public void connectChatSocket(String joinedId, String name){
        SocketChat.get(context, joinedId, name).connect();
    }

    public boolean isSocketChatConnected(String ludoId, String name){
        return SocketChat.get(context, ludoId, name).isConnected();
    }

    public void joinLudo(JSONObject jsonObject){
        // Emits on the current game socket whether or not it is connected yet.
        SocketLudo.get(context).getSocket().emit("join", jsonObject);
        return;
    }

    public void sendReconnect(JSONObject jsonObject){
        SocketLudo.get(context).getSocket().emit("reconnectUser", jsonObject);
        return;
    }


    public void emitPpmChat(JSONObject jsonObject, String joined, String name){
        SocketChat.get(context, joined, name).getSocket().emit("ppm_chat", jsonObject);
        return;
    }


    public void sendPPMCMSG(JSONObject jsonObject){
        SocketLudo.get(context).getSocket().emit("ppmc_msg", jsonObject);
        return;
    }

    /**
     * Each call adds another listener, so calling twice delivers each reply to both callbacks.
     * `args[0]` must be a `JSONObject`, and its text is parsed by Gson into `MatchStartData`.
     * Callbacks run on the socket client's event thread, not the Android main thread.
     */
    public void getReconnect(OnTaskCompletionListener<MatchStartData> onTaskCompletionListener){
        SocketLudo.get(context).getSocket().on("reconnect_reply", args -> {
            JSONObject obj = (JSONObject)args[0];

            MatchStartData replyData;

            replyData = new Gson().fromJson(obj.toString(), MatchStartData.class);

            try {
                onTaskCompletionListener.onTaskCompleted(replyData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void getPpMcMsg(OnTaskCompletionListener<MatchStartData> onTaskCompletionListener){
        // Listens for `"ppms_msg"`, while `sendPPMCMSG` emits `"ppmc_msg"`. `removeLobbyFunctions`
        // removes this listener together with `"join_reply"`.
        SocketLudo.get(context).getSocket().on("ppms_msg", args -> {

            JSONObject obj = (JSONObject)args[0];

            MatchStartData ppmsMsg;

            ppmsMsg = new Gson().fromJson(obj.toString(), MatchStartData.class);

            try {
                onTaskCompletionListener.onTaskCompleted(ppmsMsg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void getJoinReplay(OnTaskCompletionListener<JoinData> onTaskCompletionListener){
        SocketLudo.get(context).getSocket().on("join_reply", args -> {

            JSONObject obj = (JSONObject)args[0];
            JoinData joinData;
            joinData= new Gson().fromJson(obj.toString(), JoinData.class);

            try {
                onTaskCompletionListener.onTaskCompleted(joinData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Registers on the chat socket for this id and name. Each payload is serialized back to JSON
     * and logged at error level before the callback gets it.
     */
    public void getMessage(OnTaskCompletionListener<ChatData> onTaskCompletionListener, String joined, String name){
        SocketChat.get(context, joined, name).getSocket().on("ppm_chat_server", args -> {
            JSONObject obj = (JSONObject)args[0];
            ChatData chatData = new Gson().fromJson(obj.toString(), ChatData.class);

            try {
                Log.e("Ludo", new Gson().toJson(chatData));
                onTaskCompletionListener.onTaskCompleted(chatData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Removes only the lobby listeners. The reconnect, match end and disconnect listeners stay
     * registered, and nothing happens if no game socket has been built.
     */
    public void removeLobbyFunctions(){
        if (!SocketLudo.isBuilt())
            return;
        SocketLudo.get(context).getSocket().off("join_reply");
        SocketLudo.get(context).getSocket().off("ppms_msg");
    }

    /**
     * A `"match_end"` payload is parsed into the same `MatchStartData` model as the reconnect and
     * lobby messages.
     */
    public void getMatchEND(OnTaskCompletionListener<MatchStartData> onTaskCompletionListener){
        SocketLudo.get(context).getSocket().on("match_end", args -> {
            JSONObject obj = (JSONObject)args[0];
            MatchStartData matchEnd;
            matchEnd = new Gson().fromJson(obj.toString(), MatchStartData.class);

            try {
                onTaskCompletionListener.onTaskCompleted(matchEnd);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void getSocketDisconnect(OnTaskCompletionListener<String> onTaskCompletionListener){
        SocketLudo.get(context).getSocket().on("disconnect", args -> {
            // The disconnect event's first argument is read as the reason string.
            String arg = (String)args[0];
            try {
                onTaskCompletionListener.onTaskCompleted(arg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void getsocketReconnect(OnTaskCompletionListener<String> onTaskCompletionListener){
        // The listener ignores any event arguments and always hands the callback an empty string.
        SocketLudo.get(context).getSocket().on("reconnect", args -> {
            try {
                onTaskCompletionListener.onTaskCompleted("");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Every REST failure callback calls this before posting its error model.
     */
    void handleError(Throwable t) {
    }
}
