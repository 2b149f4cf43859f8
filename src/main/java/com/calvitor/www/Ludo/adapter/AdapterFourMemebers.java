/*
 * Abstract adapter holding a pot list and an activity. Its inner receiver reacts to wallet
 * broadcasts. On a successful response, it finds the pot whose id matches Common.selectedSLLPotID.
 * If the pot is not yet joined and ActivityPot.sharedStringB is "fromLudo", it opens JoinLudoPot
 * with "12" and "2". Every exception inside onReceive is caught and ignored, so any failure leaves
 * the broadcast without effect.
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

public abstract class AdapterFourMemebers extends RecyclerView.Adapter {

    private List<LudoPot> items;
    private Activity activity;

    public class MyWalletRequestReceiver extends BroadcastReceiver {
        /**
         * The receiver reads items and activity through this field, so it must point at an adapter
         * before a broadcast arrives.
         */
        AdapterFourMemebers adapter;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean res = intent.getBooleanExtra("success", false);
                boolean val = intent.getBooleanExtra("success_pot_joined", false);
                boolean selected = false;
                LudoPot selectedPot = null;

                // Broadcasts without a true "success" extra are ignored.
                if (res) {
                    // Ids are compared as strings, and the first matching pot wins.
                    for (int i = 0; i < adapter.items.size(); i++) {
                        if (Common.selectedSLLPotID.equals(String.valueOf(adapter.items.get(i).getPotId()))) {
                            selected = true;
                            selectedPot = adapter.items.get(i);
                            break;
                        }
                    }

                    if (selected) {
                        // A true "success_pot_joined" means the pot is already joined, so no join
                        // dialog opens.
                        if (!val) {
                            if (ActivityPot.sharedStringB.equals("fromLudo")) {
                                new JoinLudoPot((AppCompatActivity) adapter.activity, selectedPot, "12", "2",false);

                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
