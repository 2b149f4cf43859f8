/*
 * Holds the bonus and refer_and_earn lists that Gson reads from JSON; both start empty, so a
 * missing key leaves an empty list rather than null.
 */
package com.calvitor.www.calvitor.main;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.wallet.BonusExpiryData;

import java.util.ArrayList;

public class WalletDataPojo {
    @SerializedName("bonus")
    ArrayList<BonusExpiryData> bonus  = new ArrayList<>();

    @SerializedName("refer_and_earn")
    ArrayList<BonusExpiryData> referAndEarn  = new ArrayList<>();

    public ArrayList<BonusExpiryData> getBonus() {
        return bonus;
    }

    public ArrayList<BonusExpiryData> getRefer_and_earn() {
        return referAndEarn;
    }
}
