/*
 * Exposes the Ludo REST lookups to screens as LiveData by passing each call straight to
 * `LudoRepo`. User authentication is the exception: it goes to `GameRepo`. The ViewModel holds no
 * state of its own beyond the two repository singletons.
 */
package com.calvitor.www.Ludo;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calvitor.www.commonflow.GameRepo;
import com.calvitor.www.retrofit.LudoModel.LudoAuthResponse;
import com.calvitor.www.retrofit.ludo.CodeValidateResponse;
import com.calvitor.www.retrofit.ludo.LudoInfoData;
import com.calvitor.www.retrofit.ludo.LudoPotData;

public class OgLudoViewModel extends AndroidViewModel
{

    private final LudoRepo ludoRepo;
    private final GameRepo gameRepo;

    public OgLudoViewModel(Application application) {
        super(application);
        // Getting the repository here also refreshes its cached user id, token and key from shared
        // preferences each time a ViewModel is built.
        this.ludoRepo = LudoRepo.getInstance(application);
        this.gameRepo = GameRepo.getInstance(application);
    }

    public LiveData<LudoPotData> getLudoPots(String status, String joinedId, boolean isSpeed){
        return this.ludoRepo.getPotData(status, joinedId, isSpeed);
    }
    public LiveData<LudoInfoData> getLudoInfo(String status, String joinedId){
        return this.ludoRepo.getInfoData(status, joinedId);
    }
    public LiveData<LudoAuthResponse> authenticateUser(Integer gdsId){
        return this.gameRepo.checkUserLudo(gdsId);
    }
    public LiveData<CodeValidateResponse> verifyLudoCode(String ludoCode){
        return this.ludoRepo.validateLudoCode(ludoCode);
    }

}
