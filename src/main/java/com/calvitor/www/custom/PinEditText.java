/*
 * Centered, one-character, upper-case text field laid out as an equal-weight cell in a
 * LinearLayout, with 4 dp margins on every side.
 */
package com.calvitor.www.custom;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.calvitor.www.common.Common;

public class PinEditText extends AppCompatEditText {

    public PinEditText(Context context) {
        super(context);
        super.setMaxLines(1);
        super.setLines(1);
        super.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 makes each such field share the row's width equally with its
        // siblings.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(Common.get().convertDpToPixel(4, context), Common.get().convertDpToPixel(4, context),Common.get().convertDpToPixel(4, context), Common.get().convertDpToPixel(4, context));
        super.setLayoutParams(params);
        // The length filter caps the text at one character, and IME_ACTION_NEXT offers a next key
        // so that input can move on to the following field.
        super.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        super.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        super.setAllCaps(true);
        super.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    }
}
