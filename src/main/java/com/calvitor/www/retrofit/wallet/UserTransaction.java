/*
 * Holds one wallet transaction row as strings plus a boxed addition flag, and Gson fills it
 * through the field names. It implements Serializable so a whole row can be written with Java
 * serialization, and every field is a String or Boolean, both of which are serializable.
 */
package com.calvitor.www.retrofit.wallet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding or
 * removing a field therefore makes rows serialized earlier fail to deserialize.
 */
public class UserTransaction implements Serializable {

    String id;
    String user_id;
    String transaction_id;
    String transaction_type;
    String sports_type;
    String match_id;
    /**
     * The money fields entry_amt, winning, bonus, deposit, amount and after_balance stay as text,
     * so callers must parse them before arithmetic and cope with null or non-numeric values.
     */
    String entry_amt;
    String winning;
    String bonus;
    String deposit;
    String transaction_method;
    String status;
    String created_date;
    String updated_date;
    String pg_type;
    String status_code;
    String amount;
    String txn_sub_type;
    String transaction_text;
    String custom_id;
    String p_transaction_summary;
    String after_balance;
    /**
     * Declared as String, so Gson accepts only a JSON string or null under this key, and an object
     * here fails the parse.
     */
    String json_data;
    /**
     * Boxed, so it is null when the key is absent, and callers must check before unboxing it.
     */
    Boolean addition;
    String date;

    public UserTransaction() {

    }

    @SerializedName("addition")
    public Boolean getAddition() {
        return addition;
    }

    /**
     * Like every getter in this class it only returns the field, and the JSON mapping comes from
     * the field name after_balance.
     */
    public String getAfter_balance() {
        return after_balance;
    }

    @SerializedName("amount")
    public String getAmount() {
        return amount;
    }

    @SerializedName("bonus")
    public String getBonus() {
        return bonus;
    }

    @SerializedName("created_date")
    public String getCreated_date() {
        return created_date;
    }

    @SerializedName("custom_id")
    public String getCustom_id() {
        return custom_id;
    }

    @SerializedName("date")
    public String getDate() {
        return date;
    }

    @SerializedName("deposit")
    public String getDeposit() {
        return deposit;
    }

    @SerializedName("entry_amt")
    public String getEntry_amt() {
        return entry_amt;
    }

    @SerializedName("id")
    public String getId() {
        return id;
    }

    @SerializedName("json_data")
    public String getJson_data() {
        return json_data;
    }

    @SerializedName("match_id")
    public String getMatch_id() {
        return match_id;
    }

    @SerializedName("p_transaction_summary")
    public String getP_transaction_summary() {
        return p_transaction_summary;
    }

    @SerializedName("pg_type")
    public String getPg_type() {
        return pg_type;
    }

    @SerializedName("sports_type")
    public String getSports_type() {
        return sports_type;
    }

    @SerializedName("status")
    public String getStatus() {
        return status;
    }

    @SerializedName("status_code")
    public String getStatus_code() {
        return status_code;
    }

    @SerializedName("transaction_id")
    public String getTransaction_id() {
        return transaction_id;
    }

    @SerializedName("transaction_method")
    public String getTransaction_method() {
        return transaction_method;
    }

    @SerializedName("transaction_text")
    public String getTransaction_text() {
        return transaction_text;
    }

    @SerializedName("transaction_type")
    public String getTransaction_type() {
        return transaction_type;
    }

    @SerializedName("txn_sub_type")
    public String getTxn_sub_type() {
        return txn_sub_type;
    }

    @SerializedName("updated_date")
    public String getUpdated_date() {
        return updated_date;
    }

    @SerializedName("user_id")
    public String getUser_id() {
        return user_id;
    }


    @SerializedName("winning")
    public String getWinning() {
        return winning;
    }
}
