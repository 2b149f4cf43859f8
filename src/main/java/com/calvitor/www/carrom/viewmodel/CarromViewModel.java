/*
 * Gives carrom screens lifecycle-aware access to the carrom repository for checking the user,
 * listing pots for a game type and joining a game. Each method forwards its arguments unchanged to
 * the RepositoryCarrom obtained from getInstance with the application and returns that LiveData,
 * so any network or caching work stays in the repository.
 */
package com.calvitor.www.carrom.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calvitor.www.carrom.repo.RepositoryCarrom;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.carrom.CarromAuthResponse;
import com.calvitor.www.retrofit.carrom.CarromPotResponse;

public class CarromViewModel extends AndroidViewModel {


    RepositoryCarrom repository;

    public CarromViewModel(@NonNull Application application) {
        super(application);
        // Passing the Application rather than an activity gives the repository a context that
        // lives as long as the app.
        repository = RepositoryCarrom.getInstance(application);
    }

    public LiveData<CarromAuthResponse> authUser() {
        return repository.checkCarromUser();
    }

    public LiveData<CarromPotResponse> getCarromPots(String userId, String token, String gameType) {
        return repository.getCarromPots(userId, token, gameType);
    }

    /**
     * All eleven values are strings passed positionally in the repository's own order, so adjacent
     * arguments such as startDate and startTime can be swapped without a compile error.
     */
    public LiveData<GeneralResponse> joinGames(
            String gameType,
            String userId,
            String walletType,
            String mobile,
            String winningAmount,
            String length,
            String startDate,
            String startTime,
            String token,
            String contestType,
            String deviceType
    ) {
        return repository.joinGames(
                gameType,
                userId,
                walletType,
                mobile,
                winningAmount,
                length,
                startDate,
                startTime,
                token,
                contestType,
                deviceType
        );
    }

}
