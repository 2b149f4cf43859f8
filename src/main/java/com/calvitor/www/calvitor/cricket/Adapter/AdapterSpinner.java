/*
 * Feeds a spinner with labels taken either from a list of state objects or, when that list is
 * null, from a plain string array. getView and getDropDownView both inflate a fresh layout on
 * every call and pick the label source by the same null check, so getCount uses that check too to
 * keep positions in range.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.states.StateVO;

import java.util.ArrayList;

public class AdapterSpinner extends ArrayAdapter<String> {

    TextView spinnerText;
    TextView dropDownText;

    boolean enabled = true;

    ArrayList<StateVO> states = new ArrayList<>();
    String items [] = {};

    public AdapterSpinner(Context context, ArrayList<StateVO> text, String items []) {
        // The base adapter gets an empty array because the overridden count and view methods read
        // states or items directly.
        super(context, R.layout.layout_spinner,R.id.txt_spinner,new String[0]);
        this.states = text;
        this.items = items;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public int getCount() {
        // A non-null but empty states list gives a count of zero even when items has entries.
        if (states != null)
            return states.size();
        else
            return items.length;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.layout_spinner_dropdown, parent, false);

        dropDownText = v.findViewById(R.id.text1);

        if (states != null)
            dropDownText.setText(states.get(position).getName());
        else
            dropDownText.setText(items[position]);

        return v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.layout_spinner, parent, false);

        spinnerText = v.findViewById(R.id.txt_spinner);

        if (states != null)
            spinnerText.setText(states.get(position).getName());
        else
            spinnerText.setText(items[position]);

        return v;
    }

}
