/*
 * Extends RadioGroup with a single constructor that passes the context straight through.
 */
package com.calvitor.www.common;

import android.content.Context;
import android.widget.RadioGroup;

public class ConstraintRadioGroup extends RadioGroup {

    public ConstraintRadioGroup(Context context) {
        super(context);
    }
}
