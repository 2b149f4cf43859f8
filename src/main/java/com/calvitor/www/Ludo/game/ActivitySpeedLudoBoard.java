package com.calvitor.www.Ludo.game;

import com.calvitor.www.Ludo.SpeedLudoRepo;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.retrofit.LudoModel.JoinData;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;

import org.json.JSONObject;

/**
 * The board the lobbies open for a Speed Ludo match (the match data's speed mode). It plays as
 * ActivityLudoBoard does, on the Speed Ludo game socket (SpeedLudoRepo); the server keeps the
 * speed scores and ends the match when its time is up.
 */
public class ActivitySpeedLudoBoard extends ActivityLudoBoard {

    @Override
    void emit(JSONObject msg) {
        SpeedLudoRepo.getInstance(getApplication()).sendPPMCMSG(msg);
    }

    @Override
    void emitReconnect(JSONObject msg) {
        SpeedLudoRepo.getInstance(getApplication()).sendReconnect(msg);
    }

    @Override
    void disconnectGame() {
        SpeedLudoRepo.getInstance(getApplication()).disconnectSocket();
    }

    @Override
    void listen(OnTaskCompletionListener<MatchStartData> game, OnTaskCompletionListener<MatchStartData> end,
                OnTaskCompletionListener<String> disconnect, OnTaskCompletionListener<MatchStartData> reconnect,
                OnTaskCompletionListener<JoinData> joinReply) {
        SpeedLudoRepo repo = SpeedLudoRepo.getInstance(getApplication());
        repo.getPpMcMsg(game);
        repo.getMatchEND(end);
        repo.getSocketDisconnect(disconnect);
        repo.getReconnect(reconnect);
        repo.getJoinReplay(joinReply);
    }
}
