package com.zennetia.android.sdk.octus.ofs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The hint shown over the preview while a cheque leaf is scanned. The side fragments build on it:
 * a column at the bottom of the frame holding the hint and the texts they add.
 */
public class ScanStepFragment extends Fragment {
    protected LinearLayout column;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        column.addView(text(hint(), View.VISIBLE));
        return column;
    }

    protected String hint() {
        return "Place the cheque leaf inside the frame";
    }

    protected TextView text(String value, int visibility) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(visibility);
        return view;
    }
}
