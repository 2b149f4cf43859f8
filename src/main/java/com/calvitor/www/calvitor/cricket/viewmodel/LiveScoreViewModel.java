/*
 * Keeps a match's live score for the screen: getLiveScore asks RepositoryLiveScore to load it into
 * the held MutableLiveData, and getScore hands that holder out as read-only LiveData.
 */
package com.calvitor.www.calvitor.cricket.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitor.www.calvitor.cricket.repo.RepositoryLiveScore;
import com.calvitor.www.retrofit.LiveFantasyResponse;

public class LiveScoreViewModel extends AndroidViewModel {

    RepositoryLiveScore repository;
    MutableLiveData<LiveFantasyResponse> scoreData = new MutableLiveData<>();

    public LiveScoreViewModel(Application application) {
        super(application);
        repository = new RepositoryLiveScore(application);
    }

    public void getLiveScore(String matchId){
        // The repository's return value replaces the field, so getScore returns whichever object
        // the field holds when getScore is called.
        scoreData = repository.getLiveScore(matchId,scoreData);
    }

    public LiveData<LiveFantasyResponse> getScore(){
        return scoreData;
    }
}
