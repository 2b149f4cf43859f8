/*
 * Adds two hidden texts below the base hint, one for the detected document type and one for frame
 * errors, and swaps in a front-side prompt.
 */
package com.zennetia.android.sdk.octus.ofs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Front side of a document: the detected document type and what is wrong with the frame. */
public class FrontSideFragment extends ScanStepFragment {
    /**
     * Both fields are null until onCreateView has run.
     */
    public TextView errorText;
    public TextView idTypeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        idTypeText = text("", View.GONE);
        // Also fully transparent, so setting it visible alone still shows nothing; its alpha has
        // to be raised as well.
        idTypeText.setAlpha(0f);
        errorText = text("", View.GONE);
        column.addView(idTypeText);
        column.addView(errorText);
        return view;
    }

    @Override
    protected String hint() {
        return "Scan the front side of your document";
    }
}
