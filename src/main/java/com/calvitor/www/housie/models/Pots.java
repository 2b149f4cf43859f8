/*
 * Describes one pot as Gson reads it from a pot list. It holds amounts, user and ticket limits,
 * start time, id, winner and incremental flags, block flags, a deduction list and pot code
 * entries. Every field has a public getter and setter, except the two block flags, so instances
 * can also be built or changed in code. isBonusApplicable is the only method that computes
 * something: it derives its result from the first deduction value.
 */
package com.calvitor.www.housie.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.pot.PotCodeData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Pots implements Serializable {

    @SerializedName("winningAmount")
    @Expose
    private Double winningAmount;

    @SerializedName("baseAmount")
    @Expose
    private Integer baseAmount;

    @SerializedName("noOfUsers")
    @Expose
    private Integer noOfUsers;

    @SerializedName("maxUsers")
    @Expose
    private Integer maxUsers;

    @SerializedName("startTime")
    @Expose
    private String startTime;

    /**
     * Mapped from the "id" key, unlike the pot classes that read "potId". getmId and setmId access
     * it.
     */
    @SerializedName("id")
    @Expose
    private Integer potId;

    @SerializedName("maxTickets")
    @Expose
    private Integer maxTickets;

    /**
     * Parsed as a nested list of Pots objects, so each element must be a JSON object with the same
     * keys.
     */
    @SerializedName("purchasedTickets")
    @Expose
    private ArrayList<Pots> purchasedTickets;

    @SerializedName("noOfWinners")
    @Expose
    private Integer noOfWinners;

    /**
     * A primitive double, so it is 0.0 when "winAmount" is missing. winningAmount is boxed and
     * stays null instead.
     */
    @SerializedName("winAmount")
    @Expose
    private double winAmount;

    @SerializedName("winner")
    @Expose
    private boolean winner;

    @SerializedName("incremental")
    @Expose
    private boolean incremental;

    /**
     * Primitive ints from "is_kyc_block" and "is_email_block". They default to 0 when absent.
     */
    @SerializedName("is_kyc_block")
    @Expose
    int isKycBlock;

    @SerializedName("is_email_block")
    @Expose
    int isEmailBlock;

    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * Initialised to null so a reply without "deduct_json" leaves it null. isBonusApplicable
     * checks for that case.
     */
    @SerializedName("deduct_json")
    @Expose
    private List<Integer> deductJson = null;

    @SerializedName("potCodeData")
    @Expose
    private List<PotCodeData> potCodeData = null;

    public double getWinAmount() {
        return winAmount;
    }

    public Integer getBaseAmount() {
        return baseAmount;
    }

    public Integer getNoOfUsers() {
        return noOfUsers;
    }

    public Integer getMaxUsers() {
        return maxUsers;
    }

    public String getmDate() {
        return startTime;
    }

    public Integer getmId() {
        return potId;
    }

    public boolean ismWinner() {
        return winner;
    }

    public Double getWinningAmount() {
        return winningAmount;
    }

    public Integer getMaxTickets() {
        return maxTickets;
    }

    public ArrayList<Pots> getPurchaseTicket() {
        return purchasedTickets;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }

    public boolean ismIncremental() {
        return incremental;
    }

    public List<Integer> getDeductJson() {
        return deductJson;
    }

    public String getAmount() {
        return amount;
    }

    public List<PotCodeData> getPotCodeData() {
        return potCodeData;
    }

    /**
     * True only when the deduction list exists, has an element, and its first element is positive.
     * Examples: [5, 0] gives true; [0, 3] gives false; [] and null give false. A null first
     * element becomes the string "null", and parseInt throws NumberFormatException on it.
     */
    public boolean isBonusApplicable(){
        // The checks short-circuit left to right, so size is only read on a non-null list and
        // get(0) only on a non-empty one.
        if (
                deductJson != null &&
                deductJson.size() > 0 &&
                Integer.parseInt(String.valueOf(deductJson.get(0))) > 0){
            return true;
        }else{
            return false;
        }
    }

    public void setWinAmount(double winAmount) {
        this.winAmount = winAmount;
    }

    public void setBaseAmount(Integer baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setNoOfUsers(Integer noOfUsers) {
        this.noOfUsers = noOfUsers;
    }

    public void setMaxUsers(Integer maxUsers) {
        this.maxUsers = maxUsers;
    }

    public void setmDate(String startTime) {
        this.startTime = startTime;
    }

    public void setmId(Integer potId) {
        this.potId = potId;
    }

    public void setmWinner(boolean winner) {
        this.winner = winner;
    }

    public void setWinningAmount(Double winningAmount) {
        this.winningAmount = winningAmount;
    }

    public void setMaxTickets(Integer maxTickets) {
        this.maxTickets = maxTickets;
    }

    public void setPurchaseTicket(ArrayList<Pots> purchasedTickets) {
        this.purchasedTickets = purchasedTickets;
    }

    public void setNoOfWinners(Integer noOfWinners) {
        this.noOfWinners = noOfWinners;
    }

    public void setmIncremental(boolean incremental) {
        this.incremental = incremental;
    }

    public void setDeductJson(List<Integer> deductJson) {
        this.deductJson = deductJson;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPotCodeData(List<PotCodeData> potCodeData) {
        this.potCodeData = potCodeData;
    }
}
