/*
 * Abstract RecyclerView adapter that holds a list of LudoPot entries with the hosting context and
 * activity; its shown behavior lives in the inner broadcast receiver. The receiver reads two
 * boolean extras from a wallet-request broadcast. It then looks up the pot whose id matches
 * Common.selectedSLLPotID in the pot list of the adapter held in its adapter field. When that pot
 * is found, the team has not joined yet, and ActivityPot.sharedStringB equals "fromLudo", it
 * starts a JoinLudoPot for that pot on the adapter's activity.
 */
package com.calvitor.www.Ludo.adapter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.JoinLudoPot;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.retrofit.ludo.LudoPot;

import java.util.List;

public abstract class AdapterPacchisiPots extends RecyclerView.Adapter {
    private final Context mContext;
    private final List<LudoPot> pots;
    private final Activity activity;

    public AdapterPacchisiPots(Context context, List<LudoPot> pots, AppCompatActivity activity) {
        this.mContext = context;
        this.pots = pots;
        this.activity = activity;
    }

    public class MyWalletRequestReceiver extends BroadcastReceiver {

        /**
         * Both the pot lookup and the join call read the pot list and activity through this field.
         */
        AdapterPacchisiPots adapter=null;
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Missing extras read as false, so a broadcast without "success" does nothing.
                boolean joinPotWalletRequestStatus = intent.getBooleanExtra("success", false);
                boolean isTeamJoined = intent.getBooleanExtra("success_pot_joined", false);

                if (joinPotWalletRequestStatus) {
                    LudoPot selectedQuiz = null;
                    boolean isPotFound = false;

                    // Pot ids are compared as strings against the selected id, and the first match
                    // wins.
                    for (int i = 0; i < this.adapter.pots.size(); i++) {
                        if (Common.selectedSLLPotID.equals(String.valueOf(this.adapter.pots.get(i).getPotId()))) {
                            selectedQuiz = this.adapter.pots.get(i);
                            isPotFound = true;
                            break;
                        }
                    }

                    if (isPotFound) {
                        if (!isTeamJoined) {
                            if(ActivityPot.sharedStringB.equals("fromLudo")) {
                                new JoinLudoPot((AppCompatActivity) this.adapter.activity,
                                        selectedQuiz, "12", "3",  false);
                            }
                        }

                    }
                }

            } catch (Exception ex) {

            }
        }
    }
}
