/*
 * Gives screens the chess socket events and actions by forwarding every call to the shared
 * ChessRepository; it holds no state besides that reference. Each getter call here adds another
 * socket listener in the repository and returns a new LiveData, so a screen should call each
 * getter once and keep the result.
 */
package com.calvitor.www.chess.ViewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calvitor.www.chess.Model.chessPotData;
import com.calvitor.www.chess.Repository.ChessRepository;

import java.util.ArrayList;

import org.json.JSONObject;

public class ChessViewModel extends AndroidViewModel {

    ChessRepository repository;
    public ChessViewModel(Application application) {
        super(application);

        // getInstance ignores this application if an instance already exists, so the first one
        // created is the one used.
        repository=ChessRepository.getInstance(application);
    }

    public LiveData<JSONObject> gameCancelled()
    {
        return repository.gameCancelled();

    }

    public LiveData<JSONObject> gameOver()
    {
        return repository.gameOver();

    }

    public LiveData<JSONObject> getChessJoin()
    {
        return repository.getChessJoin();

    }

    public LiveData<JSONObject> getGameJoin()
    {
        return repository.getGameJoin();

    }

    public LiveData<JSONObject> getOtherUserJoin()
    {
        return repository.getOtherUserJoin();

    }


    /**
     * Each call sends a new HTTP request and returns a new LiveData that receives its result.
     */
    public LiveData<ArrayList<chessPotData>> getSLLudoPots(Boolean active)
    {
        return repository.getPotData(active);
    }

    public LiveData<JSONObject> getglobalMove()
    {
        return repository.getglobalMove();
    }

    public void joinChessObservable(JSONObject object)
    {
        repository.joinChess(object);
    }

    public void joinGameObservable(JSONObject object){ repository.joinGame(object); }

    public LiveData<JSONObject> reconnectSocket(){ return repository.reconnectSocket(); }

    public void sendReconnectRequest(JSONObject object)
    {
        repository.sendReconnectRequest(object);
    }

    public LiveData<JSONObject> socketDisconnect()
    {
        return repository.socketDisconnect();
    }

    public LiveData<JSONObject> socketconnectObservable()
    {
        return repository.socketconnect();
    }

    public LiveData<JSONObject> startMatch(){ return repository.startMatch(); }

    public LiveData<JSONObject> successReconnection(){ return repository.successReconnection(); }
}
