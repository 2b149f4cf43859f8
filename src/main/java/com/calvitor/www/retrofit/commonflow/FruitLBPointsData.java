/*
 * Models a leaderboard points reply. The top-level data object holds a ranked list of players, a
 * separate userData entry in the same Rankings shape, and a pagination value kept as a String. The
 * String constructor instead yields an instance with only a message and no data, and
 * getErrorHandler returns that message.
 */
package com.calvitor.www.retrofit.commonflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calvitor.www.retrofit.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class FruitLBPointsData extends BaseResponse {

    String errorMsg = "";

    /**
     * Null for message-only instances and when the reply has no data object.
     */
    @SerializedName("data")
    @Expose
    private Data data = null;

    public FruitLBPointsData(String errorMsg) {
        this.errorMsg = errorMsg;
        this.data = null;
    }

    public Data getData() {
        return data;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public void setData(Data data) {
        this.data = data;
    }


    public class Data implements Serializable {

        /**
         * Neither rankings nor userData has a setter, so only deserialization fills them; both
         * stay null when their keys are missing.
         */
        @SerializedName("rankings")
        @Expose
        private final List<Rankings> rankings = null;

        @SerializedName("userData")
        @Expose
        private final Rankings userData = null;

        /**
         * Kept as a raw String; this class does not parse it.
         */
        @SerializedName("pagination")
        @Expose
        private String pagination;

        public String getPagination() {
            return pagination;
        }

        public List<Rankings> getRankings() {
            return rankings;
        }

        public Rankings getUserData() {
            return userData;
        }


        /**
         * One row of the points table. Unlike the history Data class, win_amount is a String here
         * and needs parsing before any arithmetic. points, rank and won are boxed Integers that
         * are null when absent.
         */
        public class Rankings {

            @SerializedName("id")
            @Expose
            private Integer id;

            @SerializedName("user_id")
            @Expose
            private String user_id;

            @SerializedName("user_image")
            @Expose
            private String user_image;

            @SerializedName("user_name")
            @Expose
            private String user_name;

            @SerializedName("points")
            @Expose
            private Integer points;

            @SerializedName("rank")
            @Expose
            private Integer rank;

            @SerializedName("win_amount")
            @Expose
            private String win_amount;

            @SerializedName("leader_board_schedule_id")
            @Expose
            private Integer leader_board_schedule_id;

            @SerializedName("won")
            @Expose
            private Integer won;

            /**
             * Dates stay as the server's strings; no parsing or time zone handling happens here.
             */
            @SerializedName("created_date")
            @Expose
            private String created_date;

            @SerializedName("modified_date")
            @Expose
            private String modified_date;

            public String getCreated_date() {
                return created_date;
            }

            public Integer getId() {
                return id;
            }

            public Integer getLeader_board_schedule_id() {
                return leader_board_schedule_id;
            }

            public String getModified_date() {
                return modified_date;
            }

            public Integer getPoints() {
                return points;
            }

            public Integer getRank() {
                return rank;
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

            public String getWin_amount() {
                return win_amount;
            }

            public Integer getWon() {
                return won;
            }
        }


    }
}
