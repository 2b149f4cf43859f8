/*
 * Callback contract that reports one updated position as an int.
 */
package com.calvitor.www.retrofit.Model;

public interface OnUpdateRecyclerView {
    void onUpdate(int position);
}
