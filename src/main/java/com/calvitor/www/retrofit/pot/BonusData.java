/*
 * Holds one bonus row as three strings (entry, amount and percentage), each read and written
 * through plain getters and setters with no parsing or checks.
 */
package com.calvitor.www.retrofit.pot;

public class BonusData {
    String entry;
    String amount;
    String percentage;

    public String getAmount() {
        return amount;
    }

    public String getEntry() {
        return entry;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
