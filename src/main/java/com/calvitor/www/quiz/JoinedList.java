/*
 * Gson model for one joined quiz match inside a standings group. It carries the match id, dates,
 * name, series, type, label, team names and flags, status fields, a joined id, venue and end time.
 * Formatted date, label, flags, venue and end time are filled in during parsing but have no getter
 * here.
 */
package com.calvitor.www.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JoinedList {

    /**
     * Integer fields stay null when their key is absent, so unboxing them to int can throw
     * NullPointerException.
     */
    @SerializedName("match_id")
    @Expose
    private Integer matchId;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("formatted_date")
    @Expose
    private String formattedDate;
    @SerializedName("match_name")
    @Expose
    private String matchName;
    @SerializedName("series")
    @Expose
    private String series;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("match_label")
    @Expose
    private String matchLabel;
    @SerializedName("team1_name")
    @Expose
    private String team1Name;
    @SerializedName("team2_name")
    @Expose
    private String team2Name;
    @SerializedName("team1_flag")
    @Expose
    private String team1Flag;
    @SerializedName("team2_flag")
    @Expose
    private String team2Flag;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("match_status")
    @Expose
    private Integer matchStatus;
    /**
     * Arrives as a string, unlike the numeric match_id.
     */
    @SerializedName("total_joined_id")
    @Expose
    private String totalJoinedId;
    /**
     * The JSON key "venu" is matched by this annotation, so the field can be renamed but the key
     * must stay as the server sends it.
     */
    @SerializedName("venu")
    @Expose
    private String venue;
    @SerializedName("match_end_time")
    @Expose
    private String matchEndTime;

    public String getDate() {
        return date;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public Integer getMatchStatus() {
        return matchStatus;
    }

    public String getSeries() {
        return series;
    }

    public String getStatus() {
        return status;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getTotalJoinedId() {
        return totalJoinedId;
    }

    public Integer getType() {
        return type;
    }
}
