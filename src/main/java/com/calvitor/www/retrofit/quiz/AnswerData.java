/*
 * Holds the server's verdict on one quiz answer: the correct answer in two languages, a message, a
 * status flag and the scores. It has no setters, so only deserialization fills it.
 */
package com.calvitor.www.retrofit.quiz;

import com.google.gson.annotations.SerializedName;

public class AnswerData {
    /**
     * Strings start empty, so a reply that lacks these keys leaves "" rather than null.
     */
    String correctAnsEn="";
    String correctAnsHi="";
    String msg="";
    boolean status;
    int qnId;
    float score;
    float totalScore;

    @SerializedName("correctAnsEn")
    public String getCorrectAnsEn() {
        return correctAnsEn;
    }

    @SerializedName("correctAnsHi")
    public String getCorrectAnsHi() {
        return correctAnsHi;
    }

    @SerializedName("msg")
    public String getMsg() {
        return msg;
    }

    @SerializedName("qnId")
    public int getQnId() {
        return qnId;
    }

    @SerializedName("score")
    public float getScore() {
        return score;
    }

    @SerializedName("totalScore")
    public float getTotalScore() {
        return totalScore;
    }
    @SerializedName("status")
    public boolean isStatus() {
        return status;
    }
}
