/*
 * A group of pots under one heading and type, holding its own PotData list. It is Serializable,
 * and its setters let the heading, type and list be changed after parsing.
 */
package com.calvitor.www.retrofit.pot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SpecialPot implements Serializable {

    /**
     * no_of_private_pot and pot_sub_heading default to empty strings, which remain when the JSON
     * omits them. The other three fields stay null in that case.
     */
    String special_type, pot_type, pot_heading, no_of_private_pot= "", pot_sub_heading = "";
    ArrayList<PotData> pot_dataa = new ArrayList<>();

    public void setPot_type(String pot_type) {
        this.pot_type = pot_type;
    }

    public void setPot_heading(String pot_heading) {
        this.pot_heading = pot_heading;
    }

    @SerializedName("no_of_private_pot")
    public String getNo_of_private_pot() {
        return no_of_private_pot;
    }

    @SerializedName("pot_sub_heading")
    public String getPot_sub_heading() {
        return pot_sub_heading;
    }

    @SerializedName("pot_type")
    public String getPot_type() {
        return pot_type;
    }


    @SerializedName("special_type")
    public String getSpecial_type() {
        return special_type;
    }

    @SerializedName("pot_heading")
    public String getPot_heading() {
        return pot_heading;
    }

    @SerializedName("pot_dataa")
    public ArrayList<PotData> getPot_dataa() {
        return pot_dataa;
    }

    /**
     * Replaces the list reference outright; the previous list is neither copied nor merged.
     */
    public void setPot_dataa(ArrayList<PotData> pot_dataa) {
        this.pot_dataa = pot_dataa;
    }
}
