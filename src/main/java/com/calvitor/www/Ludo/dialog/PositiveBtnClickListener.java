/*
 * Callback run when the user taps the confirming button of a DialogUtils dialog.
 */
package com.calvitor.www.Ludo.dialog;

public interface PositiveBtnClickListener
{
    public void onPositiveBtnClick();
}
