/*
 * Callback run when a dialog's confirming button is tapped.
 */
package com.calvitor.www.commonflow.dialog;

public interface PositiveBtnClickListener {
    void onPositiveBtnClick();
}
