/*
 * Spinner-style adapter that shows the name of each GenericPair item and can append one extra
 * footer row after them. The constructor copies the items into its own list, and getCount, getView
 * and getDropDownView all index that copy, adding one row to the count when showFooter is set. The
 * footer row uses footerResource and reports clicks with its position to footerListener if one is
 * set. Normal rows use resource with textViewId for the closed view, and the layout given to
 * setDropDownViewResource with R.id.text1 for the drop-down list.
 */
package com.calvitor.www.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calvitor.www.calvitor.R;

import java.util.ArrayList;

public class GeneralArrayAdapter<T extends GenericPair> extends ArrayAdapter {

    int resource, textViewId, dropDownResource, footerResource;
    ArrayList<T> items;
    Context context;
    OnFooterListener footerListener;
    boolean showFooter;

    public GeneralArrayAdapter(Context context, int resource, int textViewId, ArrayList<T> items, boolean showFooter, int footerResource) {
        super(context, resource, textViewId, items);
        // Copied, so later changes to the caller's list do not affect this adapter's rows or
        // count.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.context = context;
        this.resource = resource;
        this.textViewId = textViewId;
        this.showFooter = showFooter;
        this.footerResource = footerResource;
    }

    @Override
    public int getCount() {
        // Example: three items with the footer on give a count of four, and position 3 is the
        // footer row.
        if(showFooter)
            return items.size()+1;
        else
            return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        // Remembered because getDropDownView inflates this layout itself; it stays 0 until this
        // method is called.
        this.dropDownResource = resource;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        // A new view is inflated on every call; convertView is not reused.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(showFooter && position == items.size()){
            view = inflater.inflate(footerResource, parent, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(footerListener != null)
                        footerListener.onClick(position);
                }
            });
        }
        else{
            view = inflater.inflate(resource, parent, false);
            TextView textView = view.findViewById(textViewId);
            // Guard so that a position past the items never indexes the list.
            if(position < items.size())
                textView.setText(items.get(position).getName());
        }
        return view;
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        View view;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(showFooter && position == items.size()){
            view = inflater.inflate(footerResource, parent, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(footerListener != null)
                        footerListener.onClick(position);
                }
            });
        }
        else{
            view = inflater.inflate(dropDownResource, parent, false);
            // Drop-down layouts must contain a TextView with id text1, unlike the closed view,
            // whose id is passed in.
            TextView textView = view.findViewById(R.id.text1);
            if(position < items.size())
                textView.setText(items.get(position).getName());
        }
        return view;
    }

    public interface OnFooterListener{
        void onClick(int position);
    }
}
