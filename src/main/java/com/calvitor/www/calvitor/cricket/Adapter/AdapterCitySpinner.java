/*
 * Feeds a Spinner with city names. The names come from a list of CitiesItem, or from a plain array
 * of names when that list is null. ArrayAdapter is given an empty array, so getCount, getView and
 * getDropDownView supply the count and text themselves. They use the cities list first and the
 * names array otherwise.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.cities.CitiesItem;

import java.util.ArrayList;

public class AdapterCitySpinner extends ArrayAdapter<String> {
    ArrayList<CitiesItem> cities = new ArrayList<>();
    String[] names = new String[0];
    TextView spinnerText, dropDownText;
    boolean enabled = true;

    public AdapterCitySpinner(Context context, ArrayList<CitiesItem> cities, String[] names) {

        super(context, R.layout.layout_spinner, R.id.txt_spinner, new String[]{});
        this.cities = cities;
        this.names = names;


    }


    @Override
    public int getCount() {
        // When cities is not null, its size wins even if names also has entries. An empty cities
        // list gives an empty spinner.
        if (cities != null)
            return cities.size();
        else return names.length;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        // Each call inflates a new dropdown row and ignores the passed view. dropDownText keeps
        // only the text view from the last row built, and spinnerText does the same for getView.
        LayoutInflater inflater = (LayoutInflater) getContext().
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View holder = inflater.inflate(R.layout.layout_spinner_dropdown, parent, false);

        dropDownText = holder.findViewById(R.id.text1);
        if (cities != null)
            dropDownText.setText(cities.get(position).getName());
        else dropDownText.setText(names[position]);

        return holder;


    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View holder = inflater.inflate(R.layout.layout_spinner, parent, false);

        spinnerText = holder.findViewById(R.id.txt_spinner);
        if (cities != null)
            spinnerText.setText(cities.get(position).getName());
        else spinnerText.setText(names[position]);

        return holder;

    }
    @Override
    public boolean isEnabled(int position) {
        return true;
    }
}
