/*
 * RadioButton that can only be created in code, given a context.
 */
package com.calvitor.www.custom;

import android.content.Context;
import android.widget.RadioButton;

public class MyRadioButton extends RadioButton {

    public MyRadioButton(Context context) {
        super(context);
    }
}
