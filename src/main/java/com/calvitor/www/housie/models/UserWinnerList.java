/*
 * Groups the per-prize outcomes of a ticket. There is one object each for quick five, the three
 * lines and full house, and each is null when its key is missing.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserWinnerList {
    @SerializedName("quickFive")
    @Expose
    private QuickFive quickFive;
    @SerializedName("firstLine")
    @Expose
    private FirstLine firstLine;
    @SerializedName("secondLine")
    @Expose
    private SecondLine secondLine;
    @SerializedName("thirdLine")
    @Expose
    private ThirdLine thirdLine;
    @SerializedName("fullHousie")
    @Expose
    private FullHousie fullHousie;

    public FirstLine getFirstLine() {
        return firstLine;
    }

    public FullHousie getFullHousie() {
        return fullHousie;
    }

    public QuickFive getQuickFive() {
        return quickFive;
    }

    public SecondLine getSecondLine() {
        return secondLine;
    }

    public ThirdLine getThirdLine() {
        return thirdLine;
    }


}
