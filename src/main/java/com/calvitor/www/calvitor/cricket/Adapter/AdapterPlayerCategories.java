/*
 * Shows each player category's name and count in a RecyclerView, one CategoryData per row. Rows
 * are inflated from adapter_categories through the activity's layout inflater service.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.selectsquad.CategoryData;

import java.util.ArrayList;

public class AdapterPlayerCategories extends RecyclerView.Adapter<AdapterPlayerCategories.DiscountHolder> {

    Activity activity;
    ArrayList<CategoryData> categories;

    public AdapterPlayerCategories(AppCompatActivity activity, ArrayList<CategoryData> categories) {
        this.activity = activity;
        this.categories = categories;
        // Stable ids are on, and getItemId returns the position. A row's id therefore follows its
        // place in the list, not its category, so a reordered list still reports the same ids by
        // position.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(DiscountHolder holder, int position) {
        CategoryData category = categories.get(position);
        holder.nameView.setText(category.getCategory_name());
        // Joining the count with an empty string passes setText a String, so the number appears as
        // text.
        holder.countView.setText(category.getCount() + "");
    }

    @Override
    public DiscountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int adapterLayout = R.layout.adapter_categories;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(adapterLayout, parent, false);
        return new DiscountHolder(view);
    }

    /**
     * The holder looks up the name and count views once, so binding a row needs no further
     * lookups.
     */
    class DiscountHolder extends RecyclerView.ViewHolder {
        TextView nameView, countView;

        public DiscountHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_category_name);
            countView = itemView.findViewById(R.id.txt_category_count);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
