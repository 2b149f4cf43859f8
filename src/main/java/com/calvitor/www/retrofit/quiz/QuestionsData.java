/*
 * Holds one quiz question with its text and options in two languages, plus its id and number; with
 * no setters, only deserialization fills it.
 */
package com.calvitor.www.retrofit.quiz;

import com.google.gson.annotations.SerializedName;

public class QuestionsData {
    String queEn;
    String queHi;
    String[] optHi;
    String[] optEn;
    int qnId, qnNo;

    /**
     * Returns the array itself, so any change a caller makes shows up in this object.
     */
    @SerializedName("optEn")
    public String[] getOptEn() {
        return optEn;
    }

    @SerializedName("optHi")
    public String[] getOptHi() {
        return optHi;
    }

    @SerializedName("qnId")
    public int getQnId() {
        return qnId;
    }

    @SerializedName("qnNo")
    public int getQnNo() {
        return qnNo;
    }

    @SerializedName("queEn")
    public String getQueEn() {
        return queEn;
    }

    @SerializedName("queHi")
    public String getQueHi() {
        return queHi;
    }
}
