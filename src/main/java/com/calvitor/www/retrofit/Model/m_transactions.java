/*
 * Plain data holder for one transaction record with amount, date, status and id, each read and
 * written through an unchecked getter and setter.
 */
package com.calvitor.www.retrofit.Model;

public class m_transactions {
    /**
     * Amount, date and status are kept as raw Strings, so any numeric or date parsing is left to
     * callers.
     */
    String trans_amount;
    String trans_date;
    String trans_status;
    Integer trnas_id;

    public String getTrans_amount() {
        return trans_amount;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public String getTrans_status() {
        return trans_status;
    }

    public Integer getTrnas_id() {
        return trnas_id;
    }

    public void setTrans_amount(String trans_amount) {
        this.trans_amount = trans_amount;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public void setTrans_status(String trans_status) {
        this.trans_status = trans_status;
    }

    public void setTrnas_id(Integer trnas_id) {
        this.trnas_id = trnas_id;
    }
}
