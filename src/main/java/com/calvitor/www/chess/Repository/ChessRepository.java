/*
 * Connects the chess screens to a socket and an HTTP API through LiveData, with one instance
 * shared per process. Each event method registers a listener for one named socket event on the
 * socket from ChessSocketSingleton and returns a new MutableLiveData that the listener fills with
 * postValue, which may be called off the main thread. The emit methods send a caller-built
 * JSONObject under a fixed event name, and getPotData fetches pot lists over Retrofit. Each call
 * adds another listener and nothing here removes one, so calling an event method twice makes both
 * returned LiveData objects receive every later event.
 */
package com.calvitor.www.chess.Repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitor.www.chess.ChessSocketSingleton;
import com.calvitor.www.chess.Model.chessPotData;
import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientChess;
import com.calvitor.www.retrofit.ApiInterface;

import io.socket.emitter.Emitter;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChessRepository {
    ApiInterface api;
    /**
     * getPotData calls this chess client.
     */
    ApiInterface chessApi;

    Application application;
    private static ChessRepository instance;

    /**
     * Read once from shared preferences in the constructor; later changes to those preferences are
     * not seen by the shared instance.
     */
    private final String key, userId, token;

    private ChessRepository(Application application)
    {
        this.application=application;

        chessApi= ApiClientChess.getClient(application);
        api=ApiClient.getClient(application);
        userId=Common.get().getSharedPrefData("userId");
        token=Common.get().getSharedPrefData("token");
        key=Common.get().getSharedPrefData("key");

    }

    public static ChessRepository getInstance(Application application)
    {
        // Created lazily on the first call; the Application passed then is kept, and later
        // arguments are ignored.
        if(instance==null)
        {
            instance=new ChessRepository(application);

        }
        return instance;
    }

    public LiveData<JSONObject> gameCancelled()
    {
        MutableLiveData<JSONObject> liveData=new MutableLiveData<>();
        // Registration happens on every call, even before the socket connects; events arriving
        // before an observer attaches still update the LiveData, which keeps only the latest
        // value.
        ChessSocketSingleton.get(application).getSocket().on("gameCancelled",(Emitter.Listener) args -> {

            // The event's first argument must be a JSONObject; any other payload makes this cast
            // throw inside the listener.
            JSONObject object= (JSONObject) args[0];
            liveData.postValue(object);
        });
        return liveData;
    }

    public LiveData<JSONObject> gameOver()
    {
        MutableLiveData<JSONObject> liveData=new MutableLiveData<>();
        ChessSocketSingleton.get(application).getSocket().on("gameOver",(Emitter.Listener) args -> {

            JSONObject object= (JSONObject) args[0];
            liveData.postValue(object);
        });
        return liveData;
    }

    public LiveData<JSONObject> getChessJoin()
    {
        MutableLiveData<JSONObject> liveData=new MutableLiveData<>();

        ChessSocketSingleton.get(application).getSocket().on("joinRoomStatus", new Emitter.Listener() {
            @Override
            public void call(Object... args) {

                JSONObject object= (JSONObject) args[0];
                liveData.postValue(object);
            }
        });

        return liveData;
    }

    public LiveData<JSONObject> getGameJoin()
    {
        MutableLiveData<JSONObject> liveData=new MutableLiveData<>();

        ChessSocketSingleton.get(application).getSocket().on("connectStatus", new Emitter.Listener() {
            @Override
            public void call(Object... args) {

                JSONObject object= (JSONObject) args[0];
                liveData.postValue(object);
            }
        });

        return liveData;
    }

    public LiveData<JSONObject> getOtherUserJoin()
    {
        MutableLiveData<JSONObject> liveData=new MutableLiveData<>();

        ChessSocketSingleton.get(application).getSocket().on("otherPlayerJoined", new Emitter.Listener() {
            @Override
            public void call(Object... args) {

                JSONObject object= (JSONObject) args[0];
                liveData.postValue(object);
            }
        });

        return liveData;
    }

    public LiveData<ArrayList<chessPotData>> getPotData(Boolean active)
    {
        MutableLiveData<ArrayList<chessPotData>> liveData=new MutableLiveData<>();
        // Balances are read from preferences on each call, unlike userId and token, and are
        // formatted before being sent with the request.
        String winning_amount = Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("winnigamount"));
        String deposit_amount = Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("depositAmount"));
        String bonus_amount = Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("bonusAmount"));

        Log.e("Chess","getiing pot data "+userId+"  "+token);

        // The first argument is the constant "close"; active is passed through unchanged, and the
        // request goes through ApiClientChess's interface, not ApiClient's.
        chessApi.getChessPotList("close",userId,token,active,bonus_amount,deposit_amount,winning_amount).enqueue(new Callback<ArrayList<chessPotData>>() {
            @Override
            public void onResponse(Call<ArrayList<chessPotData>> call, Response<ArrayList<chessPotData>> response) {

                // Retrofit's body() is null for a non-2xx response, so observers get null on an
                // HTTP error but an empty list on a network failure.
                ArrayList<chessPotData> potDataResponse=response.body();
                liveData.postValue(potDataResponse);

            }

            @Override
            public void onFailure(Call<ArrayList<chessPotData>> call, Throwable t) {

                ArrayList<chessPotData> potDataResponse=new ArrayList<>();
                liveData.postValue(potDataResponse);
            }
        });

        return liveData;
    }

    public LiveData<JSONObject> getglobalMove()
    {
        MutableLiveData<JSONObject> liveData=new MutableLiveData<>();
        ChessSocketSingleton.get(application).getSocket().on("broadcastMove",(Emitter.Listener) args -> {

            JSONObject object= (JSONObject) args[0];
            liveData.postValue(object);
        });
        return liveData;
    }

    public void joinChess(JSONObject object)
    {
        ChessSocketSingleton.get(application).getSocket().emit("joinChess",object);
    }

    public void joinGame(JSONObject object)
    {
        ChessSocketSingleton.get(application).getSocket().emit("joinGame",object);
    }

    public LiveData<JSONObject> reconnectSocket()
    {
        MutableLiveData<JSONObject> liveData=new MutableLiveData<>();

        ChessSocketSingleton.get(application).getSocket().on("reconnect", (Emitter.Listener) args -> {

            // The event's arguments are not used; an empty JSONObject only signals that a
            // reconnect happened.
            liveData.postValue(new JSONObject());
        });

        return liveData;
    }

    public void sendReconnectRequest(JSONObject object)
    {
        ChessSocketSingleton.get(application).getSocket().emit("reconnectUser",object);
    }

    public LiveData<JSONObject> socketDisconnect()
    {
        MutableLiveData<JSONObject> liveData=new MutableLiveData<>();

        ChessSocketSingleton.get(application).getSocket().on("disconnect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {

                // Same signal-only pattern as reconnectSocket: the posted value is an empty
                // JSONObject.
                liveData.postValue(new JSONObject());
            }
        });

        return liveData;
    }

    public LiveData<JSONObject> socketconnect()
    {
        MutableLiveData<JSONObject> liveData=new MutableLiveData<>();

        ChessSocketSingleton.get(application).getSocket().on("connect", new Emitter.Listener() {
            @Override
            public void call(Object... args)
            {
                Log.e("chess","socket connected");

                liveData.postValue(new JSONObject());
            }
        });

        return liveData;
    }

    public LiveData<JSONObject> startMatch()
    {
        MutableLiveData<JSONObject> liveData=new MutableLiveData<>();

        ChessSocketSingleton.get(application).getSocket().on("startMatch", (Emitter.Listener) args -> {

            JSONObject object= (JSONObject) args[0];
            liveData.postValue(object);

        });

        return liveData;
    }

    public LiveData<JSONObject> successReconnection()
    {
        MutableLiveData<JSONObject> liveData=new MutableLiveData<>();

        ChessSocketSingleton.get(application).getSocket().on("reconnectStatus", (Emitter.Listener) args -> {

            JSONObject object= (JSONObject) args[0];
            liveData.postValue(object);
        });

        return liveData;
    }

}
