/*
 * Callback contract for pushing an updated winner count and total amount.
 */
package com.calvitor.www.retrofit.Model;

public interface OnDataChangedListener {
    void setNumberOfWinners(long totalWinners);

    void setTotalAmount(long totalAmount);
}
