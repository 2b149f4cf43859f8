/*
 * Scan step for the back of a document: it reuses the parent step's view, appends an error text to
 * its column and gives its own hint.
 */
package com.zennetia.android.sdk.octus.ofs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Back side of a document (arguments: param1 the document, param2 the scan mode). */
public class BackSideFragment extends ScanStepFragment {
    public TextView errorText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Passed an empty string and View.GONE; errorText is public so other code can fill it and
        // show it.
        errorText = text("", View.GONE);
        column.addView(errorText);
        return view;
    }

    @Override
    protected String hint() {
        return "Now turn it over and scan the back side";
    }
}
