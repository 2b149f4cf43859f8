/*
 * Represents one match in a live-score feed: identifiers and display strings, two team summaries,
 * the toss, and match details that hold the innings. Gson builds the whole tree from JSON whose
 * keys equal the field names.
 */
package com.calvitor.www.retrofit.match.LiveScore;

import com.google.gson.annotations.SerializedName;

public class LiveScore {

    /**
     * String fields start as empty strings, so a missing key leaves "" rather than null. This
     * works because Gson keeps field initializers when it can call the implicit no-arg
     * constructor.
     */
    String match_id = "";
    String title = "";
    String subtitle = "";
    String format_str = "";
    String status_str = "";
    /**
     * The nested objects have no default value, so teama, teamb, toss and match_details are null
     * whenever their keys are absent.
     */
    TeamA teama;
    TeamB teamb;
    Toss toss;
    MatchDetails match_details;
    /**
     * status is a boxed Integer: an absent key gives null, and unboxing that to int throws
     * NullPointerException.
     */
    Integer status;

    @SerializedName("format_str")
    public String getFormat_str() {
        return format_str;
    }

    @SerializedName("match_details")
    public MatchDetails getMatch_details() {
        return match_details;
    }

    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    @SerializedName("status")
    public Integer getStatus() {
        return status;
    }

    @SerializedName("status_str")
    public String getStatus_str() {
        return status_str;
    }

    @SerializedName("subtitle")
    public String getSubtitle() {
        return subtitle;
    }

    @SerializedName("teama")
    public TeamA getTeama() {
        return teama;
    }

    @SerializedName("teamb")
    public TeamB getTeamb() {
        return teamb;
    }

    @SerializedName("title")
    public String getTitle() {
        return title;
    }

    @SerializedName("toss")
    public Toss getToss() {
        return toss;
    }
}
