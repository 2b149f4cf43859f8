/*
 * One bonus entry. squad_name starts as an empty string, so a reply lacking that key yields ""
 * rather than null, while bonus stays null.
 */
package com.calvitor.www.retrofit.bonus;

import com.google.gson.annotations.SerializedName;

public class Bonus {
    String bonus;
    String squad_name="";

    @SerializedName("squad_name")
    public String getSquad_name() {
        return squad_name;
    }

    @SerializedName("bonus")
    public String getBonus() {
        return bonus;
    }
}
