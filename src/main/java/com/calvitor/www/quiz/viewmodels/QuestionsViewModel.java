/*
 * Binds the socket events of the quiz in play to callbacks, with at most one listener per event
 * name. listen replaces any earlier listener for that event. JSONObject payloads are passed
 * through as they are, and other payloads are parsed by Gson from their string form into the
 * requested class. onCleared removes every listener recorded by listen. Answers and reconnect
 * requests are emitted directly. The socket is looked up on every call from the quiz type saved in
 * shared preferences.
 */
package com.calvitor.www.quiz.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.quiz.AnswerData;
import com.calvitor.www.retrofit.quiz.LeaderBoardData;
import com.calvitor.www.retrofit.quiz.QuestionsData;
import com.calvitor.www.socket.SocketSingleton;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * The quiz's socket messages while it is played: questions, answers and their checks, the running
 * leaderboard and the end. Listeners are called on the socket's thread.
 */
public class QuestionsViewModel extends AndroidViewModel {

    public QuestionsViewModel(@NonNull Application application) {
        super(application);
    }

    private Socket socket() {
        return SocketSingleton.get(getApplication(), Common.get().getSharedPrefData("quiz_type_selected")).getSocket();
    }

    /**
     * Listeners keyed by event name, kept so that a repeated registration and onCleared can remove
     * them.
     */
    private final Map<String, Emitter.Listener> listeners = new HashMap<>();

    private <T> void listen(String event, Class<T> type, OnTaskCompletionListener<T> listener) {
        // Removing the earlier listener first makes a repeated call replace it rather than add a
        // second one.
        Emitter.Listener previous = listeners.remove(event);
        if (previous != null) {
            socket().off(event, previous);
        }
        Emitter.Listener emitterListener = args -> {
            try {
                Object arg = args[0];
                // Assumes at least one argument. For example, a question payload goes through its
                // JSON text into QuestionsData, while a JSONObject request receives the original
                // object.
                listener.onTaskCompleted(type == JSONObject.class ? type.cast(arg) : new Gson().fromJson(arg.toString(), type));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        };
        // Recorded before subscribing, so onCleared can always find the listener.
        listeners.put(event, emitterListener);
        socket().on(event, emitterListener);
    }

    @Override
    protected void onCleared() {
        for (Map.Entry<String, Emitter.Listener> entry : listeners.entrySet()) {
            socket().off(entry.getKey(), entry.getValue());
        }
        listeners.clear();
        super.onCleared();
    }

    public void sendAnswer(JSONObject answer) {
        socket().emit("sendAnswer", answer);
    }

    public void reconnectUser() {
        JSONObject reconnect = new JSONObject();
        try {
            // The stored room and user ids tell the server which room to restore this user to.
            reconnect.put("roomId", Common.get().getSharedPrefData("quiz_room_id"));
            reconnect.put("userId", Common.get().getSharedPrefData("userId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        socket().emit("reconnectUser", reconnect);
    }

    public LiveData<Object> socketDisconnect() {
        MutableLiveData<Object> data = new MutableLiveData<>();
        // postValue is needed because the socket's thread delivers the disconnect; a disconnect
        // without arguments delivers an empty string.
        socket().on(Socket.EVENT_DISCONNECT, args -> data.postValue(args.length > 0 ? args[0] : ""));
        return data;
    }

    public void getQuizEndObservable(OnTaskCompletionListener<JSONObject> listener) {
        listen("quizEnd", JSONObject.class, listener);
    }

    public void getUserStatusData(OnTaskCompletionListener<JSONObject> listener) {
        listen("userStatus", JSONObject.class, listener);
    }

    public void connectListener(OnTaskCompletionListener<JSONObject> listener) {
        listen("connectStatus", JSONObject.class, listener);
    }

    public void reconnectListener(OnTaskCompletionListener<JSONObject> listener) {
        listen("reconnectStatus", JSONObject.class, listener);
    }

    /**
     * Each question payload is parsed into QuestionsData through Gson before the callback runs.
     */
    public void getQuestionsList(OnTaskCompletionListener<QuestionsData> listener) {
        listen("question", QuestionsData.class, listener);
    }

    public void checkAnswer(OnTaskCompletionListener<AnswerData> listener) {
        listen("answerStatus", AnswerData.class, listener);
    }

    /**
     * Each leaderboard update is parsed into LeaderBoardData and delivered on the socket's thread.
     */
    public void getLeaderBoard(OnTaskCompletionListener<LeaderBoardData> listener) {
        listen("leaderBoard", LeaderBoardData.class, listener);
    }
}
