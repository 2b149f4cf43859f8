/*
 * One ranked entry with name, image, points, win amount and ids. winAmt is a BigDecimal, so
 * amounts avoid binary floating-point rounding.
 */
package com.calvitor.www.retrofit.feed;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class OneTwoThree {
    String image;
    String name;
    String points;
    BigDecimal winAmt;
    String squadId;
    String userId;

    @SerializedName("image")
    public String getImage() {
        return image;
    }

    @SerializedName("name")
    public String getName() {
        return name;
    }

    /**
     * Rounds points half up and writes the result back into the field before returning it, so
     * "12.5" becomes "13.0". A null or non-numeric value throws.
     */
    @SerializedName("points")
    public String getPoints() {
        double points1 = Double.parseDouble(points);
        points1 = Math.round(points1);
        points = Double.toString(points1);
        return points;
    }

    @SerializedName("squadId")
    public String getSquadId() {
        return squadId;
    }

    @SerializedName("userId")
    public String getUserId() {
        return userId;
    }

    @SerializedName("winAmt")
    public BigDecimal getWinAmt() {
        return winAmt;
    }
}
