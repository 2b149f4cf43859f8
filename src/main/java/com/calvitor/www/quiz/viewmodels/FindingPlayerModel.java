/*
 * Exposes the waiting room's socket events as LiveData. Each getter adds a new listener to the
 * socket looked up at that moment and records a matching undo action. onCleared runs every undo,
 * so each listener is removed from the same socket it was added to, even after the screen has
 * opened a newer connection. Incoming messages are posted to the main looper before setValue. The
 * emit methods send at once and return LiveData that already holds the sent message. Calling a
 * getter twice adds a second listener with its own LiveData.
 */
package com.calvitor.www.quiz.viewmodels;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitor.www.common.Common;
import com.calvitor.www.socket.SocketSingleton;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * The waiting room's socket messages, on the quiz socket of the selected quiz type. Each event is
 * handed to its LiveData on the main thread, one value per message, in the order they came.
 */
public class FindingPlayerModel extends AndroidViewModel {
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Holds one undo per registration, each capturing its own socket and listener.
     */
    private final List<Runnable> offs = new ArrayList<>();

    public FindingPlayerModel(@NonNull Application application) {
        super(application);
    }

    /** Looked up on every call: the screen drops the connection and opens a new one. */
    Socket socket() {
        return SocketSingleton.get(getApplication(), Common.get().getSharedPrefData("quiz_type_selected")).getSocket();
    }

    private void on(String event, Emitter.Listener listener) {
        Socket socket = socket();
        socket.on(event, listener);
        // The socket is captured so that off targets the instance on which the listener was added,
        // not whichever socket exists later.
        offs.add(() -> socket.off(event, listener));
    }

    @Override
    protected void onCleared() {
        for (Runnable off : offs) {
            off.run();
        }
        offs.clear();
        super.onCleared();
    }

    /**
     * An event with no arguments delivers an empty JSONObject. The cast to T is unchecked, so a
     * payload of another type only fails where an observer uses it.
     */
    private <T> MutableLiveData<T> listen(String event) {
        MutableLiveData<T> data = new MutableLiveData<>();
        on(event, args -> {
            @SuppressWarnings("unchecked") T value = (T) (args.length > 0 ? args[0] : new JSONObject());
            // Posting through one main-looper Handler keeps values in arrival order while moving
            // them off the socket's thread.
            main.post(() -> data.setValue(value));
        });
        return data;
    }

    private LiveData<JSONObject> emit(String event, JSONObject message) {
        MutableLiveData<JSONObject> data = new MutableLiveData<>();
        socket().emit(event, message);
        // setValue runs on the caller's thread, so the emit methods must be called from the main
        // thread.
        data.setValue(message);
        return data;
    }

    public LiveData<JSONObject> getSocketConectStatusObservable() {
        return listen("connectStatus");
    }

    public LiveData<JSONObject> joinQuizWithTeamObservable(JSONObject join) {
        return emit("joinQuiz", join);
    }

    public LiveData<JSONObject> getQuizJoinObservable() {
        return listen("joinQuizStatus");
    }

    public LiveData<JSONObject> getOtherJoinPlayersObservable() {
        return listen("joinOthers");
    }

    public LiveData<JSONObject> getUserStatusOnLeftObservable() {
        return listen("userStatus");
    }

    /** The start also fixes when the first question is due, on the phone's clock, for the questions screen. */
    public LiveData<JSONObject> getQuizStartObservable() {
        MutableLiveData<JSONObject> data = new MutableLiveData<>();
        on("quizStart", args -> {
            // Assumes the first argument is present and is a JSONObject.
            JSONObject start = (JSONObject) args[0];
            long now = System.currentTimeMillis();
            // Shifts the server's start time onto the phone's clock. Example: server time
            // 1,000,000, start 1,030,000 and phone time 1,005,000 give 1,035,000. If both keys are
            // missing, the result is the current time.
            long startTime = start.optLong("startTimeInMillis", now) - start.optLong("serverTimeInMillis", now) + now;
            // Stored as a string in shared preferences for the questions screen to read.
            Common.get().saveSharedPrefData("quiz_start_time", Long.toString(startTime));
            main.post(() -> data.setValue(start));
        });
        return data;
    }

    public LiveData<JSONObject> socketReconnectStatusObservable() {
        return listen("reconnectStatus");
    }

    public LiveData<Object> socketDisconnectObservable() {
        return listen(Socket.EVENT_DISCONNECT);
    }

    public LiveData<JSONObject> reconnectUSerListenObservable(JSONObject reconnect) {
        return emit("reconnectUser", reconnect);
    }
}
