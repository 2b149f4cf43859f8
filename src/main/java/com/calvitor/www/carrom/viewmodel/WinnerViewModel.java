/*
 * Supplies winner details for a contest by forwarding the contest id to the RepositoryCarrom from
 * getInstance and returning its LiveData unchanged.
 */
package com.calvitor.www.carrom.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calvitor.www.carrom.model.CarromWinData;
import com.calvitor.www.carrom.repo.RepositoryCarrom;

public class WinnerViewModel extends AndroidViewModel {

    RepositoryCarrom repository;

    public WinnerViewModel(@NonNull Application application) {
        super(application);
        repository = RepositoryCarrom.getInstance(application);
    }

    public LiveData<CarromWinData> getWinnerData(String contestId) {
        return repository.getWinnerData(contestId);
    }
}
