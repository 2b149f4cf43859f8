/*
 * Wraps one page of transaction history. It carries the success flag and message, the available
 * filters and the filter now applied, the transactions themselves, two counts and the next page
 * number. Gson fills each field by its own name.
 */
package com.calvitor.www.retrofit.wallet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransactionResponse {
    boolean success;
    String error_type;
    String filter_text;
    String message;

    /**
     * Both lists start empty, so a reply without these keys gives zero items rather than null.
     */
    ArrayList<TransactionFilters> transaction_filters = new ArrayList<>();
    ArrayList<UserTransaction> user_transaction = new ArrayList<>();
    /**
     * This count is numeric while total_transaction_count is text, and a missing key leaves it at
     * 0.
     */
    int user_transaction_count;
    String total_transaction_count;
    /**
     * Stays null when the reply has no filter_data key.
     */
    TransactionFilters filter_data;
    /**
     * Left at 0 when the key is absent.
     */
    int next_page;

    public TransactionResponse() {

    }

    @SerializedName("error_type")
    public String getError_type() {
        return error_type;
    }

    @SerializedName("filter_data")
    public TransactionFilters getFilter_data() {
        return filter_data;
    }

    @SerializedName("filter_text")
    public String getFilter_text() {
        return filter_text;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("next_page")
    public int getNext_page() {
        return next_page;
    }

    @SerializedName("total_transaction_count")
    public String getTotal_transaction_count() {
        return total_transaction_count;
    }

    @SerializedName("transaction_filters")
    public ArrayList<TransactionFilters> getTransaction_filters() {
        return transaction_filters;
    }

    @SerializedName("user_transaction")
    public ArrayList<UserTransaction> getUser_transaction() {
        return user_transaction;
    }

    @SerializedName("user_transaction_count")
    public int getUser_transaction_count() {
        return user_transaction_count;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
