/*
 * An abstract RecyclerView adapter base that holds an activity and a list of pots, plus a
 * broadcast receiver that reacts to wallet results. When a broadcast reports success, the receiver
 * finds the pot whose id matches the globally selected pot id. If that pot was not joined and the
 * shared source flag is "fromSLL", it starts the join again through JoinSnakeLadder. Any exception
 * thrown while handling the broadcast is caught and dropped.
 */
package com.calvitor.www.snake.adapter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.JoinSnakeLadder;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.retrofit.ludo.LudoPot;

import java.util.List;

public abstract class AdapterFourMemebers extends RecyclerView.Adapter {
    private Activity activity;
    private List<LudoPot> pots;

    public class MyWalletRequestReceiver extends BroadcastReceiver {
        AdapterFourMemebers adapter;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean success = intent.getBooleanExtra("success", false);
                boolean successPotJoined = intent.getBooleanExtra("success_pot_joined", false);
                if (success) {
                    boolean check = false;
                    LudoPot curPot = null;
                    for (int i = 0; i < adapter.pots.size(); i++) {
                        // Ids are compared as strings, so a pot id of 42 matches only a selected
                        // id of "42"; the first matching pot wins.
                        if (Common.selectedSLLPotID.equals(String.valueOf(adapter.pots.get(i).getPotId()))) {
                            curPot = adapter.pots.get(i);
                            check = true;
                            break;
                        }
                    }
                    if (check) {
                        if (!successPotJoined) {
                            if (ActivityPot.sharedStringB.equals("fromSLL")) {
                                // Passes "2" as the fourth argument, where AdapterLudoPots passes
                                // "1" for the same retry.
                                new JoinSnakeLadder((AppCompatActivity) adapter.activity, curPot,"12","2",false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }


}
