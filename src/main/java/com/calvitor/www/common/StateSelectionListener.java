/*
 * Callback for picking a state: the name and code on success, or an error.
 */
package com.calvitor.www.common;

public interface StateSelectionListener {

    void onStateSelected(String strStateName, String strStateCode);

    void onStateSelectionError();
}
