/*
 * Passes the sheep fight screen's data needs to the shared repository singleton: the pot list,
 * room requests, the user check and match results. Each method is a one-line delegation that
 * returns the repository's LiveData, so any observing, threading or caching happens in the
 * repository or the observer.
 */
package com.calvitor.www.sheepfight.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calvitor.www.retrofit.sheepfight.MatchDetailsResponse;
import com.calvitor.www.retrofit.sheepfight.RequestRoomResponse;
import com.calvitor.www.retrofit.sheepfight.SfAuthResponse;
import com.calvitor.www.retrofit.sheepfight.SheepPotData;
import com.calvitor.www.sheepfight.repo.RepositorySheepFight;

public class SheepViewModel extends AndroidViewModel {

    /**
     * Package-private and set once in the constructor, from the getInstance call that takes the
     * Application.
     */
    RepositorySheepFight repository;

    public SheepViewModel(@NonNull Application application) {
        super(application);

        repository = RepositorySheepFight.getInstance(application);
    }

    public LiveData<SheepPotData> getSfPots(){
        return repository.getSfPots();
    }

    /**
     * All nine arguments pass through in the same order; none of them is checked or defaulted
     * here.
     */
    public LiveData<RequestRoomResponse> requestRoom(String matchId, String potId, int teamSize, String matchType,
                                                     String matchStyle, String grid, int riskLimit, String password,
                                                     String opponent_match_id){
        return repository.requestRoom(matchId, potId, teamSize, matchType, matchStyle, grid, riskLimit, password, opponent_match_id);
    }

    public LiveData<SfAuthResponse> checkUser(){
        return repository.checkUser();
    }

    public LiveData<MatchDetailsResponse> getResult(String matchId){
        return repository.getResult(matchId);
    }
}
