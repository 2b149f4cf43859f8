/*
 * Wraps one shared Speed Ludo socket and a chat socket behind a single repository. Outgoing
 * methods emit JSON events: join, reconnectUser, ppmc_msg and ppm_chat. Listener methods register
 * socket handlers that parse each JSON payload with Gson into JoinData or MatchStartData and pass
 * it to an OnTaskCompletionListener. getInstance creates the shared instance lazily.
 * DestroyInsatance detaches the socket's handlers and clears the instance, so the next getInstance
 * builds a new repository with fresh API clients.
 */
package com.calvitor.www.Ludo;

import android.content.Context;

import com.google.gson.Gson;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientSpeedLudo;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.LudoModel.JoinData;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.socket.SocketChat;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeedLudoRepo {

    /**
     * Holds the application context, not the caller's, so the long-lived shared instance keeps no
     * Activity alive.
     */
    Context context;
    private final ApiInterface api;
    private final ApiInterface speedLudoApi;

    private SpeedLudoRepo(Context context) {
        this.context = context.getApplicationContext();
        speedLudoApi = ApiClientSpeedLudo.getClient(this.context);
        api = ApiClient.getClient(this.context);
    }


    /**
     * Set lazily by getInstance and reset to null by DestroyInsatance.
     */
    private static SpeedLudoRepo instance = null;

    private static String userId = "";
    private static String token = "";
    private static String authKey ="";

    /**
     * Only the first caller's application context is kept. The user id, token and key are re-read from shared
     * prefs on every call, so each caller sees the latest stored values.
     */
    public static SpeedLudoRepo getInstance(Context context) {
        if (instance == null) {
            instance = new SpeedLudoRepo(context);
        }

        userId = Common.get().getSharedPrefData("userId");
        token = Common.get().getSharedPrefData("token");
        authKey = Common.get().getSharedPrefData("key");

        return instance;
    }

    /**
     * The isBuilt check means no socket is requested when none exists. Clearing instance makes the
     * next getInstance construct a new repository.
     */
    public void DestroyInsatance() {
        if (SocketSpeedLudo.isBuilt())
            SocketSpeedLudo.get(context).getSocket().off();
        instance = null;
    }
    public void connectSocket() {
        SocketSpeedLudo.get(context).connect();
    }

    /**
     * The chat socket is looked up by the mid and token pair the caller passes, so callers must
     * use the same pair they connected with.
     */
    public void disconnectChatSocket(String mid,String tokenss) {
        SocketChat.get(context,mid,tokenss).disconnect();
    }

    public void disconnectSocket() {
        SocketSpeedLudo.get(context).disconnect();
    }

    public void emitPpmChat(JSONObject data,String mindd,String sesson){
        SocketChat.get(context,mindd,sesson).getSocket().emit("ppm_chat", data);
    }

    public void getJoinReplay(OnTaskCompletionListener<JoinData> listener){
        // The handler stays on the socket until it is removed with off, for example by
        // removeLobbyFunctions.
        SocketSpeedLudo.get(context).getSocket().on("join_reply", args -> {
            // The first argument is cast to JSONObject, turned back into a string and parsed by
            // Gson. onTaskCompleted may throw JSONException, which is printed and dropped.
            JSONObject data = (JSONObject) args[0];
            JoinData joinData= new Gson().fromJson(data.toString(), JoinData.class);
            try {
                listener.onTaskCompleted(joinData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void getMatchEND(OnTaskCompletionListener<MatchStartData> listener){
        // match_end payloads use the same MatchStartData shape as ppms_msg and reconnect_reply.
        SocketSpeedLudo.get(context).getSocket().on("match_end", args -> {
            JSONObject data = (JSONObject) args[0];
            MatchStartData matchStartData= new Gson().fromJson(data.toString(), MatchStartData.class);
            try {
                listener.onTaskCompleted(matchStartData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void getPpMcMsg(OnTaskCompletionListener<MatchStartData> listener){
        // Incoming counterpart of the ppmc_msg event sent by sendPPMCMSG. removeLobbyFunctions
        // removes this handler.
        SocketSpeedLudo.get(context).getSocket().on("ppms_msg", args -> {
            JSONObject data = (JSONObject) args[0];
            MatchStartData matchStartData= new Gson().fromJson(data.toString(), MatchStartData.class);
            try {
                listener.onTaskCompleted(matchStartData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void getReconnect(OnTaskCompletionListener<MatchStartData> listener){
        // Delivers the answer to a reconnectUser emit from sendReconnect.
        SocketSpeedLudo.get(context).getSocket().on("reconnect_reply", args -> {
            JSONObject data = (JSONObject) args[0];
            MatchStartData matchStartData= new Gson().fromJson(data.toString(), MatchStartData.class);
            try {
                listener.onTaskCompleted(matchStartData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void getSocketDisconnect(OnTaskCompletionListener<String> listener){
        SocketSpeedLudo.get(context).getSocket().on("disconnect", args -> {
            try {
                // The first argument of the disconnect event is cast to String and passed through
                // as the reason.
                listener.onTaskCompleted((String) args[0]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void getsocketReconnect(OnTaskCompletionListener<String> listener){
        SocketSpeedLudo.get(context).getSocket().on("reconnect", args -> {
            try {
                // The reconnect event's arguments are ignored, and an empty string is passed as
                // the result.
                listener.onTaskCompleted("");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void joinLudo(JSONObject data){
        // The answer arrives as join_reply, so getJoinReplay should be registered before this
        // emit.
        SocketSpeedLudo.get(context).getSocket().emit("join", data);
    }

    /**
     * Removes only the two lobby handlers. The match_end, reconnect and disconnect handlers stay
     * attached. Returns early when no socket has been built.
     */
    public void removeLobbyFunctions() {
        if (!SocketSpeedLudo.isBuilt())
            return;
        SocketSpeedLudo.get(context).getSocket().off("join_reply");
        SocketSpeedLudo.get(context).getSocket().off("ppms_msg");
    }

    public void sendPPMCMSG(JSONObject data){
        SocketSpeedLudo.get(context).getSocket().emit("ppmc_msg",data);
    }

    public void sendReconnect(JSONObject data){
        // Its reply comes back on reconnect_reply, handled by getReconnect.
        SocketSpeedLudo.get(context).getSocket().emit("reconnectUser", data);
    }


}
