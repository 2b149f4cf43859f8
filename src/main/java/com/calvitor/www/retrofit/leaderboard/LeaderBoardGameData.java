/*
 * Carries one leaderboard entry parsed from JSON, with Gson binding each annotated field to the
 * snake_case key beside it and plain getters and setters around them. Every scalar except
 * isDeleted is a String, including amounts, winner counts and dates, so callers parse and validate
 * those values themselves. The two lists hold the included game identifiers and the
 * WinningDistribution rows.
 */
package com.calvitor.www.retrofit.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderBoardGameData {

    /**
     * Kept as text, so any arithmetic on the base amount needs an explicit parse, and that parse
     * can fail on a blank or non-numeric value.
     */
    @SerializedName("base_amount")
    @Expose
    private String baseAmount;
    /**
     * Dates are stored as the raw text the server sent; no format is enforced here, so parsing
     * belongs to the caller.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("game_mode")
    @Expose
    private String gameMode;
    /**
     * Starts as null and stays null when the key is missing, so callers check for null before
     * iterating rather than assuming an empty list.
     */
    @SerializedName("games_included")
    @Expose
    private List<String> gamesIncluded = null;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * A String, while is_deleted below is an Integer, so the two flags are tested differently:
     * isActive against text and isDeleted against a number.
     */
    @SerializedName("is_active")
    @Expose
    private String isActive;
    /**
     * Boxed, so it is null when the key is absent, and unboxing it to int in that case throws a
     * NullPointerException.
     */
    @SerializedName("is_deleted")
    @Expose
    private Integer isDeleted;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Text rather than a number, so it must be parsed before it can size a loop or a list.
     */
    @SerializedName("no_of_winners")
    @Expose
    private String noOfWinners;
    @SerializedName("offer_link")
    @Expose
    private String offerLink;
    @SerializedName("start_date")
    @Expose
    private String startDate;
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
     * Same WinningDistribution type that LeaderBoardMasterData uses, so rows from either model can
     * be handled by the same code.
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

    public String getEndDate() {
        return endDate;
    }

    public String getGameMode() {
        return gameMode;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this object's list.
     */
    public List<String> getGamesIncluded() {
        return gamesIncluded;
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

    /**
     * Returns the boxed value as is, which may be null.
     */
    public Integer getIsDeleted() {
        return isDeleted;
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

    public String getStartDate() {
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

    public List<WinningDistribution> getWinningDistribution() {
        return winningDistribution;
    }

    public void setBaseAmount(String baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    public void setGamesIncluded(List<String> gamesIncluded) {
        this.gamesIncluded = gamesIncluded;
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

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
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

    public void setStartDate(String startDate) {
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
