/*
 * Puts a hidden icon and an empty but visible instruction text under the shared hint and swaps in
 * a form-pages prompt; both public fields stay null until onCreateView has run.
 */
package com.zennetia.android.sdk.octus.ofs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** Step-by-step instructions for multi-page forms (Form 16). */
public class InstructionFragment extends ScanStepFragment {
    public TextView instructionText;
    public ImageView instructionIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Added above the text; being GONE, it takes no space until made visible.
        instructionIcon = new ImageView(getContext());
        instructionIcon.setVisibility(View.GONE);
        instructionText = text("", View.VISIBLE);
        column.addView(instructionIcon);
        column.addView(instructionText);
        return view;
    }

    @Override
    protected String hint() {
        return "Scan the pages of your form one by one";
    }
}
