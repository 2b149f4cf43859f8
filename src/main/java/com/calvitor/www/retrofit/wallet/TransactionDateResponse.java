/*
 * Holds a date with won, loss and referral strings. The annotations sit on the private fields, and
 * setters let code change any value after parsing or construction.
 */
package com.calvitor.www.retrofit.wallet;

import com.google.gson.annotations.SerializedName;

public class TransactionDateResponse {

    /**
     * Gson takes the JSON key from this field annotation, so renaming the field alone keeps the
     * mapping.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("won")
    private String won;
    @SerializedName("loss")
    private String loss;
    @SerializedName("referral")
    private String referral;

    public TransactionDateResponse() {

    }

    public String getDate() {
        return date;
    }

    public String getLoss() {
        return loss;
    }

    public String getReferral() {
        return referral;
    }

    public String getWon() {
        return won;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public void setWon(String won) {
        this.won = won;
    }

    @Override
    public String toString() {
        return "TransactionDateResponse{" +
                "date='" + date + '\'' +
                ", won='" + won + '\'' +
                ", loss='" + loss + '\'' +
                ", referral='" + referral + '\'' +
                '}';
    }

    /**
     * Sets only the date, so won, loss and referral stay null until their setters run.
     */
    public TransactionDateResponse(String date) {
        this.date = date;
    }

    /**
     * The arguments come in the order date, won, loss, referral, and all four are strings.
     */
    public TransactionDateResponse(String date, String won, String loss, String referral) {
        this.date = date;
        this.won = won;
        this.loss = loss;
        this.referral = referral;
    }
}
