/*
 * Wraps two kinds of server access for the game screens: HTTPS Retrofit calls that hand back a
 * LiveData filled in once the call finishes, and socket events sent or listened for through
 * SocketConnection. One instance is held in a static field, and getInstance rereads the cached
 * userId, token and key from shared preferences on every call; those values feed the Retrofit
 * requests. Outgoing game actions are GameData objects serialised by Gson into JSONObject
 * payloads. Incoming events are parsed from their first argument into typed objects and handed to
 * an OnTaskCompletionListener. DestroyInsatance detaches socket handlers and drops the instance,
 * so the next getInstance builds a new one.
 */
package com.calvitor.www.snake.repo;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.L;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientSSL;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.ludo.CodeValidateResponse;
import com.calvitor.www.retrofit.ludo.GameData;
import com.calvitor.www.retrofit.ludo.JoinStatusData;
import com.calvitor.www.retrofit.ludo.StartData;
import com.calvitor.www.retrofit.ludo.UserData;
import com.calvitor.www.retrofit.quiz.QuizAuthResponseData;
import com.calvitor.www.retrofit.sll.LeaderBoardResponse;
import com.calvitor.www.retrofit.sll.SLLPotData;
import com.calvitor.www.snake.ActivitySnakeLobby;
import com.calvitor.www.socket.SocketConnection;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepositoryLudo {

    /**
     * Client from ApiClientSSL; every HTTP request made in this class goes through it.
     */
    private final ApiInterface sslApi;
    private final ApiInterface api;
    private static RepositoryLudo instance = null;
    /**
     * Static so that getInstance can overwrite them even when it returns an existing instance;
     * checkUserLudo and validateCode read them at the moment each request is built.
     */
    private static String userId, token, key;
    Application application;

    private RepositoryLudo(Application application) {
        this.sslApi = ApiClientSSL.getClient(application);
        this.api = ApiClient.getClient(application);
        this.application = application;
    }

    /**
     * The Application argument only matters on first creation; later calls reuse the existing
     * clients but still reload the three preference values.
     */
    public static RepositoryLudo getInstance(Application application) {
        if (instance == null) {
            instance = new RepositoryLudo(application);
        }
        userId = Common.get().getSharedPrefData("userId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");
        return instance;
    }

    /**
     * Calls off() on the socket and clears the static instance, so handlers set by the get*
     * methods must be registered again on the repository that getInstance creates next.
     */
    public void DestroyInsatance()
    {
        SocketConnection.get(application).getSocket().off();
        instance = null;
    }

    /**
     * Returns an empty LiveData at once and posts a value when the request completes. For a
     * non-2xx status Retrofit's body() is null, so observers can receive null; on a network
     * failure they receive a QuizAuthResponseData built from the exception message instead.
     */
    public LiveData<QuizAuthResponseData> checkUserLudo() {
        MutableLiveData<QuizAuthResponseData> data = new MutableLiveData<>();
        Call<QuizAuthResponseData> call = sslApi.checkUserLudo(userId, token, key);
        call.enqueue(new Callback<QuizAuthResponseData>() {
            @Override
            public void onResponse(Call<QuizAuthResponseData> call, Response<QuizAuthResponseData> response) {
                QuizAuthResponseData ludoAuth = response.body();
                data.postValue(ludoAuth);
            }

            @Override
            public void onFailure(Call<QuizAuthResponseData> call, Throwable t) {
                onError(t);
                data.postValue(new QuizAuthResponseData(t.getMessage()));
            }

        });
        return data;
    }

    void onError(Throwable throwable) {
    }

    /**
     * Round-trips GameData through Gson text into an org.json JSONObject so the socket emits a
     * JSON object. If gameData is null, Gson writes "null", the JSONObject constructor throws
     * JSONException, and the exception is logged with nothing sent.
     */
    public void clickedCoin(GameData gameData) {
        try {
            String json = new Gson().toJson(gameData, GameData.class);
            JSONObject jsonObject = new JSONObject(json);
            SocketConnection.get(application).getSocket().emit("clickCoin", jsonObject);
        } catch (JSONException j) {
            j.printStackTrace();
        }
    }

    /**
     * Same serialisation path as clickedCoin, sent on the clickDice event.
     */
    public void clickedDice(GameData gameData) {
        try {
            String json = new Gson().toJson(gameData, GameData.class);
            JSONObject jsonObject = new JSONObject(json);
            SocketConnection.get(application).getSocket().emit("clickDice", jsonObject);
        } catch (JSONException j) {
            j.printStackTrace();
        }
    }

    public void connectSocket() {
        SocketConnection.get(application).connect();
    }

    public void disconnectSocket() {
        SocketConnection.get(application).disconnect();
    }

    /**
     * Registers a handler for globalClickCoin; the first event argument is cast to JSONObject and
     * parsed into GameData before the listener sees it. The catch exists because onTaskCompleted
     * declares the checked JSONException.
     */
    public void getCoinMovedGlobal(final OnTaskCompletionListener<GameData> response) {
        SocketConnection.get(application).getSocket().on("globalClickCoin", os -> {
            JSONObject obj = (JSONObject) os[0];
            GameData coinClickGlobalResponse = new Gson().fromJson(obj.toString(), GameData.class);
            try {
                response.onTaskCompleted(coinClickGlobalResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The connectStatus payload reaches the listener unparsed as the raw JSONObject.
     */
    public void getConnectStatus(final OnTaskCompletionListener<JSONObject> response) {
        SocketConnection.get(application).getSocket().on("connectStatus", os -> {
            JSONObject data = (JSONObject) os[0];
            try {
                response.onTaskCompleted(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Emits getGameStatus with no payload; the answer comes back on the gameStatus event, which
     * only reaches a caller that has registered through getGameStatus.
     */
    public void getCurrentStatus() {
        SocketConnection.get(application).getSocket().emit("getGameStatus");
    }

    public void getGameStatus(final OnTaskCompletionListener<StartData> response) {
        SocketConnection.get(application).getSocket().on("gameStatus", os -> {
            JSONObject data = (JSONObject) os[0];
            StartData gameStatusResponse = new Gson().fromJson(data.toString(), StartData.class);
            try {
                response.onTaskCompleted(gameStatusResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * globalDiceClick payloads are parsed as GameData, the same type used for coin clicks.
     */
    public void getGlobalDiceClick(final OnTaskCompletionListener<GameData> response) {
        SocketConnection.get(application).getSocket().on("globalDiceClick", os -> {
            JSONObject obj = (JSONObject) os[0];
            GameData coinClickGlobalResponse = new Gson().fromJson(obj.toString(), GameData.class);
            try {
                response.onTaskCompleted(coinClickGlobalResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Logs the raw payload under the ActivitySnakeLobby tag before parsing it into UserData.
     */
    public void getJoinOthersStatus(final OnTaskCompletionListener<UserData> response) {
        SocketConnection.get(application).getSocket().on("joinOthers", os -> {
            JSONObject data = (JSONObject) os[0];
            L.d(ActivitySnakeLobby.class, "joinOthers" + data.toString());
            UserData joinStatus = new Gson().fromJson(data.toString(), UserData.class);
            try {
                response.onTaskCompleted(joinStatus);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Answer to joinSll; the payload is logged, then parsed into JoinStatusData.
     */
    public void getJoinSllStatus(final OnTaskCompletionListener<JoinStatusData> response) {
        SocketConnection.get(application).getSocket().on("joinSllStatus", os -> {
            JSONObject data = (JSONObject) os[0];
            L.d(ActivitySnakeLobby.class, "joinSllStatus" + data.toString());
            JoinStatusData joinStatus = new Gson().fromJson(data.toString(), JoinStatusData.class);
            try {
                response.onTaskCompleted(joinStatus);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Unlike checkUserLudo and validateCode, this reads userId from preferences at call time
     * rather than from the cached static field.
     */
    public LiveData<LeaderBoardResponse> getLeaderBoardDurations() {
        MutableLiveData<LeaderBoardResponse> data = new MutableLiveData<>();
        Call<LeaderBoardResponse> call = sslApi.getLeaderBoardDurations(Common.get().getSharedPrefData("userId"));
        call.enqueue(new Callback<LeaderBoardResponse>() {
            @Override
            public void onResponse(Call<LeaderBoardResponse> call, Response<LeaderBoardResponse> response) {
                LeaderBoardResponse durations = response.body();
                data.postValue(durations);
            }

            @Override
            public void onFailure(Call<LeaderBoardResponse> call, Throwable t) {
                onError(t);
                data.postValue(new LeaderBoardResponse(t.getMessage()));
            }

        });
        return data;
    }

    /**
     * matchEnd payloads share the StartData type with startMatch, gameStatus and reconnectStatus.
     */
    public void getMatchEnd(final OnTaskCompletionListener<StartData> response) {
        SocketConnection.get(application).getSocket().on("matchEnd", os -> {
            JSONObject data = (JSONObject) os[0];
            StartData turnCompleteResponse = new Gson().fromJson(data.toString(), StartData.class);
            try {
                response.onTaskCompleted(turnCompleteResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Listens on readyToStartStatus, the event paired with what sendReady emits, and passes the
     * payload through unparsed.
     */
    public void getMatchStartCounter(final OnTaskCompletionListener<JSONObject> response) {
        SocketConnection.get(application).getSocket().on("readyToStartStatus", os -> {
            JSONObject data = (JSONObject) os[0];
            try {
                response.onTaskCompleted(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * matchType, timer and board are forwarded as given; the first and last request arguments are
     * fixed literals.
     */
    public LiveData<SLLPotData> getPotData(String matchType, String timer, String board) {
        MutableLiveData<SLLPotData> data = new MutableLiveData<>();
        Call<SLLPotData> call = sslApi.getLudoPotData("close", matchType, timer, board, "102");
        call.enqueue(new Callback<SLLPotData>() {
            @Override
            public void onResponse(Call<SLLPotData> call, retrofit2.Response<SLLPotData> response) {
                SLLPotData ludoPots = response.body();
                data.postValue(ludoPots);
            }

            @Override
            public void onFailure(Call<SLLPotData> call, Throwable t) {
                onError(t);
                data.postValue(new SLLPotData(t.getMessage()));
            }

        });
        return data;
    }

    public void getReceivedDice(final OnTaskCompletionListener<GameData> response) {
        SocketConnection.get(application).getSocket().on("receivedDice", os -> {
            JSONObject data = (JSONObject) os[0];
            GameData diceResponse = new Gson().fromJson(data.toString(), GameData.class);
            try {
                response.onTaskCompleted(diceResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Ignores the event arguments and always reports true, so the listener learns only that a
     * disconnect happened.
     */
    public void getSocketDisconnect(final OnTaskCompletionListener<Boolean> response) {
        SocketConnection.get(application).getSocket().on("disconnect", os -> {
            try {
                response.onTaskCompleted(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public void getStartMatchStatus(final OnTaskCompletionListener<StartData> response) {
        SocketConnection.get(application).getSocket().on("startMatch", os -> {
            JSONObject data = (JSONObject) os[0];
            L.d(ActivitySnakeLobby.class, "startMatch" + data.toString());
            StartData startMatchData = new Gson().fromJson(data.toString(), StartData.class);
            try {
                response.onTaskCompleted(startMatchData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Handler for reconnectStatus, the event paired with the reconnectUser emit in sendReconnect.
     */
    public void getUserReconnect(final OnTaskCompletionListener<StartData> response) {
        SocketConnection.get(application).getSocket().on("reconnectStatus", os -> {
            JSONObject data = (JSONObject) os[0];
            StartData reconnectResponse = new Gson().fromJson(data.toString(), StartData.class);
            try {
                response.onTaskCompleted(reconnectResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public boolean isSocketConnected() {
        return SocketConnection.get(application).isConnected();
    }

    public void joinSll(JSONObject object) {
        SocketConnection.get(application).getSocket().emit("joinSll", object);
    }

    public void sendExit() {
        SocketConnection.get(application).getSocket().emit("gameExit");
    }

    public void sendReady() {
        SocketConnection.get(application).getSocket().emit("readyToStart");
    }

    /**
     * Catches any Exception around the emit, so a failure is logged rather than thrown to the
     * caller.
     */
    public void sendReconnect(JSONObject obj) {
        try {
            SocketConnection.get(application).getSocket().emit("reconnectUser", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same serialisation as clickedCoin, but any Exception is caught, not just JSONException.
     */
    public void turnCompleted(GameData gameData) {
        try {
            String json = new Gson().toJson(gameData, GameData.class);
            JSONObject jsonObject = new JSONObject(json);
            SocketConnection.get(application).getSocket().emit("turnComplete", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the cached userId and token along with the code; on failure observers get a
     * CodeValidateResponse carrying the exception message.
     */
    public LiveData<CodeValidateResponse> validateCode(String code) {
        MutableLiveData<CodeValidateResponse> data = new MutableLiveData<>();
        Call<CodeValidateResponse> call = sslApi.validateCode(userId, token, code);
        call.enqueue(new Callback<CodeValidateResponse>() {
            @Override
            public void onResponse(Call<CodeValidateResponse> call, Response<CodeValidateResponse> response) {
                CodeValidateResponse codeValidate = response.body();
                data.postValue(codeValidate);
            }

            @Override
            public void onFailure(Call<CodeValidateResponse> call, Throwable t) {
                onError(t);
                data.postValue(new CodeValidateResponse(t.getMessage()));
            }
        });
        return data;
    }


}
