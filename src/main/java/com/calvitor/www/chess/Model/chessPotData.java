/*
 * Gson model of one pot entry from the chess pot list request; @SerializedName maps each JSON key
 * to a field, and the getters expose some of those fields read-only.
 */
package com.calvitor.www.chess.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class chessPotData implements Serializable {


    @Expose
    @SerializedName("id")
    String potId;
    @Expose
    @SerializedName("single_player_time")
    String singlePlayerTime;
    @Expose
    @SerializedName("winning_amount")
    String winningAmount;
    @Expose
    @SerializedName("commission")
    String commission;
    @Expose
    @SerializedName("is_active")
    Boolean isActive;
    @Expose
    @SerializedName("is_deleted")
    Boolean isDeleted;
    @Expose
    @SerializedName("base_amount")
    Integer baseAmount;
    String placeholder ="";
    @Expose
    @SerializedName("name")
    String name;
   /**
    * Starts as an empty list, so it stays non-null when the JSON lacks deduct_json.
    */
   @Expose
   @SerializedName("deduct_json")
    public List<Integer> deductJson=new ArrayList<>();

   public Integer getBase_amount() { return baseAmount; }

    public List<Integer> getDeductJson(){ return deductJson;}

    public String getId() { return potId; }

    public Boolean getIs_active() { return isActive; }

    public String getSingle_player_time() { return singlePlayerTime; }

    public String getWinning_amount() { return winningAmount; }
}
