/*
 * Exposes game-related server data to the UI as LiveData by passing every request's arguments
 * unchanged to a single GameRepo instance fetched in the constructor with the application. The
 * view model adds no transformation or caching of its own for those calls, so whatever the
 * repository emits is what observers see. The only state it keeps itself is a list of LudoPot
 * items that callers store and read back through a setter and getter. That list lives as long as
 * the view model does, and so across configuration changes, but is not saved anywhere else.
 */
package com.calvitor.www.commonflow.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calvitor.www.commonflow.GameRepo;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.LudoModel.LudoAuthResponse;
import com.calvitor.www.retrofit.commonflow.FruitLBData;
import com.calvitor.www.retrofit.commonflow.FruitLBHistoryData;
import com.calvitor.www.retrofit.commonflow.FruitLBPointsData;
import com.calvitor.www.retrofit.commonflow.FruitLBPriceData;
import com.calvitor.www.retrofit.commonflow.FruitSliceMultiplayerPotData;
import com.calvitor.www.retrofit.ludo.CodeValidateResponse;
import com.calvitor.www.retrofit.ludo.LudoPot;
import com.calvitor.www.retrofit.ludo.LudoPotData;
import com.calvitor.www.retrofit.stick_cricket.GameDataResponse;
import com.calvitor.www.retrofit.stick_cricket.GameHistoryResponse;

import java.util.List;

import org.json.JSONObject;

public class GameViewModel extends AndroidViewModel {

    /**
     * Every query method delegates to this repository; it is set once in the constructor and is
     * final, so all calls go through the same instance.
     */
    private final GameRepo repository;
    /**
     * Null until setLudoPotList is called; the reference passed in is stored as is, so later
     * changes the caller makes to that list show up here too.
     */
    private List<LudoPot> ludoPotList;


    /**
     * Uses the application rather than an activity context, so the repository lookup is not tied
     * to a screen that may be destroyed while the view model lives on.
     */
    public GameViewModel(Application application) {
        super(application);
        repository = GameRepo.getInstance(application);
    }

    public LiveData<GameHistoryResponse> getGameHistory(String token,
                                                        String platform_id,
                                                        int game_id,
                                                        String version) {
        return repository.getGameHistory(token, platform_id, game_id, version);
    }

    public LiveData<GameDataResponse> getGameDetails(String key, int gameId) {
        return repository.getGameDetails(key, gameId);
    }

    /**
     * gameId is a boxed Integer and is passed through without a null check, so null reaches the
     * repository as is.
     */
    public LiveData<LudoPotData> getPots(String key, String version, Integer gameId) {
        return repository.getPotData(key, version, gameId);
    }

    public void setLudoPotList(List<LudoPot> ludoPots) {
        this.ludoPotList = ludoPots;
    }

    public List<LudoPot> getLudoPotList() {
        return this.ludoPotList;
    }


    public LiveData<FruitSliceMultiplayerPotData> getFruitMultiplayerPots(String key, String version, Integer gameId) {
        return repository.getFruitMultiplayerPots(key, version, gameId);
    }

    /**
     * Returns raw JSON rather than a typed response, so callers must read fields by name.
     */
    public LiveData<JSONObject> getRejoinGameData(String key, String version, Integer gameId) {
        return repository.getReJoinData(key, version, gameId);
    }

    /**
     * All eleven values are forwarded positionally in the same order, and every one is a String,
     * so swapping two arguments here or in the repository signature would still compile.
     */
    public LiveData<GeneralResponse> joinGames(String key,
                                               String version,
                                               String gameId,
                                               String potId,
                                               String name,
                                               String phone,
                                               String email,
                                               String potType,
                                               String codeApplied,
                                               String code,
                                               String latlong) {
        return repository.joinGames(key, version, gameId, potId, name, phone, email, potType, codeApplied, code, latlong);
    }

    public LiveData<LudoAuthResponse> checkUserLudo(Integer playerId) {
        return repository.checkUserLudo(playerId);
    }

    public LiveData<CodeValidateResponse> verifyLudoCode(String key, int playerId) {
        return repository.validateLudoCode(key, playerId);
    }

    public LiveData<FruitLBData> getLBPots(String key, String version, Integer gameId) {
        return repository.getLBPotData(key, version, gameId);
    }

    public LiveData<FruitLBPriceData> getLBPrice(String key, String version, Integer gameId, Integer potId) {
        return repository.getLBPriceData(key, version, gameId, potId);
    }

    public LiveData<FruitLBPointsData> getLBPoints(String key, String version, Integer gameId, String start) {
        return repository.getLBPointData(key, version, gameId, start);
    }

    public LiveData<FruitLBHistoryData> getLBHistory(String key, String version, String type) {
        return repository.getLBHistoryData(key, version, type);
    }

}
