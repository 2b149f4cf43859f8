/*
 * Lets a dialog's owner react to a positive or negative button tap.
 */
package com.calvitor.www.chess.custom;

public interface ICustomDialogCallback {
    void onPositiveButtonClickListener();
    void onNegativeButtonClickListener();
}
