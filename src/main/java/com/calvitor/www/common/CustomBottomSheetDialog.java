/*
 * A BottomSheetDialog whose back key closes it through dismiss.
 */
package com.calvitor.www.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CustomBottomSheetDialog extends BottomSheetDialog {


    public CustomBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

}
