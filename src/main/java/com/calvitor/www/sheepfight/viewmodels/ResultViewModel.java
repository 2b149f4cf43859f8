/*
 * Gives the result screen match details by match id. The view model gets the repository singleton
 * once, from the Application, and passes each getResult call straight to it, returning the
 * repository's LiveData as is.
 */
package com.calvitor.www.sheepfight.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calvitor.www.retrofit.sheepfight.MatchDetailsResponse;
import com.calvitor.www.sheepfight.repo.RepositorySheepFight;

public class ResultViewModel extends AndroidViewModel {

    private final RepositorySheepFight repository;

    public ResultViewModel(@NonNull Application application) {
        super(application);
        repository = RepositorySheepFight.getInstance(application);
    }

    public LiveData<MatchDetailsResponse> getResult(String matchId){
        return repository.getResult(matchId);
    }
}
