/*
 * Holds one page of quiz standings as Gson decodes it from JSON. The outer object carries status
 * and paging values. Each Data entry is one player's row, and each scoreData entry is one answer
 * recorded for that player. The only constructor fills just errorMsg, so an instance built by hand
 * carries an error text and leaves every JSON-backed field null. @Expose only has an effect if the
 * Gson instance is set to skip fields without it.
 */
package com.calvitor.www.retrofit.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class quizStandingPlayerData {

    /**
     * This field has no annotation, so its JSON key would be its own name. It is set only through
     * the constructor and has no getter here.
     */
    String errorMsg;
    @Expose
    @SerializedName("error_code")
    Integer error_code;
    @Expose
    @SerializedName("message")
    String message;
    @Expose
    @SerializedName("next_page")
    String next_page;
    /**
     * next_page and total_record arrive as strings, so callers must parse them before paging or
     * counting.
     */
    @Expose
    @SerializedName("success")
    Boolean success;
    @Expose
    @SerializedName("total_record")
    String total_record;
    /**
     * This is null both for an instance built through the constructor and when the JSON has no
     * data key, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    ArrayList<Data> data;


    public quizStandingPlayerData(String errorMsg){
        this.errorMsg=errorMsg;
        // This matches the default value and makes plain that an error instance carries no rows.
        data=null;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public Integer getError_code() {
        return error_code;
    }

    public String getMessage() {
        return message;
    }

    public String getNext_page() {
        return next_page;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getTotal_record() {
        return total_record;
    }

    public class Data{

        @Expose
        @SerializedName("ans_lists")
        ArrayList<scoreData> ans_lists;
        @Expose
        @SerializedName("date")
        String date ;
        /**
         * pot_amount is a primitive float, so a missing key reads as 0.0. The boxed Integer fields
         * below read as null instead, so check is_winner, rank and total_count before unboxing
         * them.
         */
        @Expose
        @SerializedName("pot_amount")
        private float pot_amount;
        @Expose
        @SerializedName("is_winner")
        Integer is_winner;
        @Expose
        @SerializedName("rank")
        Integer rank;
        @Expose
        @SerializedName("total_count")
        Integer total_count;
        /**
         * total_points and winamount stay as text, and callers must convert them before any
         * arithmetic.
         */
        @Expose
        @SerializedName("total_points")
        String total_points;
        @Expose
        @SerializedName("user_id")
        String user_id ;
        @Expose
        @SerializedName("user_image")
        String user_image ;
        @Expose
        @SerializedName("user_name")
        String user_name;
        @Expose
        @SerializedName("winamount")
        String winamount;

        public ArrayList<scoreData> getAns_lists() {
            return ans_lists;
        }

        public String getDate() {
            return date;
        }

        public Integer getIs_winner() {
            return is_winner;
        }

        public float getPot_amount() {
            return pot_amount;
        }

        public Integer getRank() {
            return rank;
        }

        public Integer getTotal_count() {
            return total_count;
        }

        public String getTotal_points() {
            return total_points;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_image() {
            return user_image;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getWinamount() {
            return winamount;
        }
    }

    public class scoreData{

        @Expose
        @SerializedName("ansEn")
        String ansEn;
        @Expose
        @SerializedName("ansHi")
        String ansHi;
        @Expose
        @SerializedName("clientTime")
        String clientTime;
        /**
         * score is a primitive float, so an absent score and a real score of zero both read as
         * 0.0.
         */
        @Expose
        @SerializedName("score")
        float score;
        /**
         * serverTime and serverTimeStamp are passed through as text, and nothing here parses or
         * checks them.
         */
        @Expose
        @SerializedName("serverTime")
        String serverTime;
        @Expose
        @SerializedName("serverTimeStamp")
        String serverTimeStamp;

        public String getAnsEn() {
            return ansEn;
        }

        public String getAnsHi() {
            return ansHi;
        }

        public String getClientTime() {
            return clientTime;
        }

        public float getScore() {
            return score;
        }

        public String getServerTime() {
            return serverTime;
        }

        public String getServerTimeStamp() {
            return serverTimeStamp;
        }
    }
}
