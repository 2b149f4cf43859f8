/*
 * Carries the list found under the JSON key "pot_dataa", each entry a PotDataa holding a pot id
 * and its user count.
 */
package com.calvitor.www.retrofit.potUsers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    /**
     * Kept fixed so that Java-serialized Data objects still load after the class changes.
     */
    private final static long serialVersionUID = 4114039587490463365L;

    @SerializedName("pot_dataa")
    @Expose
    private List<PotDataa> potDataa = null;

    public List<PotDataa> getPotDataa() {
        return potDataa;
    }

    public void setPotDataa(List<PotDataa> potDataa) {
        this.potDataa = potDataa;
    }

}
