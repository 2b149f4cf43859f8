/*
 * Describes one transaction filter: its id and display text, the filter types it offers, and three
 * lists of FantasyResponse entries. It serves GenericPair through getName, which returns the
 * display text. getId and getTransaction_id both return the same id.
 */
package com.calvitor.www.retrofit.wallet;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.custom.GenericPair;

import java.util.ArrayList;

public class TransactionFilters implements GenericPair {
    String transaction_id;
    String transaction_text;
    /**
     * The lists start empty, so callers can iterate them when a key is absent, though an explicit
     * JSON null still replaces a list with null.
     */
    ArrayList<FilterTypeResponse> filter_type= new ArrayList<>();
    /**
     * These field names are capitalised to match the JSON keys exactly, because Gson matches by
     * field name and is case sensitive.
     */
    ArrayList<FantasyResponse> Fantasy = new ArrayList<>();
    ArrayList<FantasyResponse> Games = new ArrayList<>();
    ArrayList<FantasyResponse> Rummy = new ArrayList<>();
    public TransactionFilters() {

    }

    @SerializedName("Fantasy")
    public ArrayList<FantasyResponse> getFantasy() {
        return Fantasy;
    }

    @SerializedName("filter_type")
    public ArrayList<FilterTypeResponse> getFilter_type() {
        return filter_type;
    }

    @SerializedName("Games")
    public ArrayList<FantasyResponse> getGames() {
        return Games;
    }

    public String getId() {
        return transaction_id;
    }

    @Override
    public String getName() {
        return transaction_text;
    }

    @SerializedName("Rummy")
    public ArrayList<FantasyResponse> getRummy() {
        return Rummy;
    }

    @SerializedName("transaction_id")
    public String getTransaction_id() {
        return transaction_id;
    }

    @SerializedName("transaction_text")
    public String getTransaction_text() {
        return transaction_text;
    }
}
