/*
 * Carries one leaderboard definition parsed from JSON, with Gson binding each annotated field to
 * the key beside it and plain getters and setters around them. Every field except the two dates
 * and the winning distribution list is a String, including flags and amounts, so callers parse
 * them. start_date and end_date are typed Object, so whatever JSON value arrives is kept in Gson's
 * default form for that value.
 */
package com.calvitor.www.retrofit.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderBoardMasterData {

    @SerializedName("base_amount")
    @Expose
    private String baseAmount;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * With an Object type, Gson keeps a JSON string as a String, a number as a Double, null as
     * null and a nested object as a map; for example, a JSON 5 arrives as the Double 5.0, so
     * callers check the runtime type before casting.
     */
    @SerializedName("end_date")
    @Expose
    private Object endDate;
    /**
     * Only text is accepted here; if the server sent a nested object under this key, Gson would
     * fail to read it as a String.
     */
    @SerializedName("extra_data")
    @Expose
    private String extraData;
    @SerializedName("game_mode")
    @Expose
    private String gameMode;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("is_active")
    @Expose
    private String isActive;
    /**
     * A String here, while LeaderBoardGameData holds is_deleted as an Integer, so the same key is
     * compared as text in this model.
     */
    @SerializedName("is_deleted")
    @Expose
    private String isDeleted;
    /**
     * Kept as text like id, so equality checks compare strings, and "07" and "7" count as
     * different values.
     */
    @SerializedName("match_id")
    @Expose
    private String matchId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("no_of_winners")
    @Expose
    private String noOfWinners;
    @SerializedName("offer_link")
    @Expose
    private String offerLink;
    @SerializedName("series_id")
    @Expose
    private String seriesId;
    /**
     * Same Object typing as end_date, so start and end may arrive as different runtime types, and
     * comparing them needs both converted first.
     */
    @SerializedName("start_date")
    @Expose
    private Object startDate;
    @SerializedName("sub_name")
    @Expose
    private String subName;
    @SerializedName("terms")
    @Expose
    private String terms;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;
    /**
     * Null when the key is missing, not an empty list.
     */
    @SerializedName("winning_distribution")
    @Expose
    private List<WinningDistribution> winningDistribution = null;

    public String getBaseAmount() {
        return baseAmount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Returns the untyped value as Gson left it; cast it only after an instanceof check.
     */
    public Object getEndDate() {
        return endDate;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getGameMode() {
        return gameMode;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getName() {
        return name;
    }

    public String getNoOfWinners() {
        return noOfWinners;
    }

    public String getOfferLink() {
        return offerLink;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public Object getStartDate() {
        return startDate;
    }

    public String getSubName() {
        return subName;
    }

    public String getTerms() {
        return terms;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Hands back the stored list itself, so edits made through it change this object.
     */
    public List<WinningDistribution> getWinningDistribution() {
        return winningDistribution;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoOfWinners(String noOfWinners) {
        this.noOfWinners = noOfWinners;
    }

    public void setOfferLink(String offerLink) {
        this.offerLink = offerLink;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setWinningDistribution(List<WinningDistribution> winningDistribution) {
        this.winningDistribution = winningDistribution;
    }

}
