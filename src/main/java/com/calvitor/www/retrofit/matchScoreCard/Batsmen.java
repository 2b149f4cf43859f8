/*
 * Holds one batting row of a scorecard as strings: name, boundaries, strike rate, dismissal, runs,
 * balls, id, batting flag, position and did-not-bat marker. Every field defaults to "", so getters
 * return "" rather than null for keys missing from the JSON. Only batting and position can be
 * changed after parsing, through their setters.
 */
package com.calvitor.www.retrofit.matchScoreCard;

import com.google.gson.annotations.SerializedName;

public class Batsmen {
    /**
     * A caller converting runs, balls or fours to a number must handle "", which Integer.parseInt
     * rejects with NumberFormatException.
     */
    String name="",fours="",sixes="", strike_rate="", how_out="",runs="", balls="", balls_faced = "",
            batsman_id="", batting="", position="", did_not_bat="";

    public Batsmen() {}

    @SerializedName("name")
    public String getName() {
        return name;
    }

    @SerializedName("fours")
    public String getFours() {
        return fours;
    }

    @SerializedName("sixes")
    public String getSixes() {
        return sixes;
    }

    @SerializedName("strike_rate")
    public String getStrike_rate() {
        return strike_rate;
    }

    @SerializedName("how_out")
    public String getHow_out() {
        return how_out;
    }

    @SerializedName("runs")
    public String getRuns() {
        return runs;
    }

    @SerializedName("balls")
    public String getBalls() {
        return balls;
    }

    @SerializedName("balls_faced")
    public String getBalls_faced() {
        return balls_faced;
    }

    @SerializedName("batsman_id")
    public String getBatsman_id() {
        return batsman_id;
    }

    @SerializedName("batting")
    public String getBatting() {
        return batting;
    }

    @SerializedName("position")
    public String getPosition() {
        return position;
    }

    @SerializedName("did_not_bat")
    public String getDid_not_bat() {
        return did_not_bat;
    }

    /**
     * Replaces whatever value parsing stored; no check is made on the new value.
     */
    public void setBatting(String batting) {
        this.batting = batting;
    }

    /**
     * Like setBatting, this overwrites the parsed position without validation.
     */
    public void setPosition(String position) {
        this.position = position;
    }
}
