/*
 * Shows player categories as rows of a count and a category name, using data binding.
 * onCreateViewHolder inflates adapter_categories_new into a generated binding, which
 * CategoriesNewHolder keeps. onBindViewHolder writes the CategoryData at each position into that
 * binding's two text fields.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterCategoriesNewBinding;
import com.calvitor.www.retrofit.selectsquad.CategoryData;

import java.util.ArrayList;

public class AdapterCategoriesNew extends RecyclerView.Adapter<AdapterCategoriesNew.CategoriesNewHolder> {

    ArrayList<CategoryData> categories;
    Context context;

    public AdapterCategoriesNew(Context context, ArrayList<CategoryData> categories) {
        this.context = context;
        this.categories = categories;
        // With stable ids off, RecyclerView matches rows by position alone when the data set
        // changes.
        setHasStableIds(false);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriesNewHolder holder, int position) {
        CategoryData category = categories.get(position);
        holder.binding.secondText.setText(category.getCategory_name());
        // Appending an empty string turns the count into a String, so setText shows it as text.
        holder.binding.firstText.setText(category.getCount() + "");
    }

    @NonNull
    @Override
    public CategoriesNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AdapterCategoriesNewBinding binding = DataBindingUtil.inflate(inflater,R.layout.adapter_categories_new,parent,false);
        return new CategoriesNewHolder(binding);
    }

    public class CategoriesNewHolder extends RecyclerView.ViewHolder{

        AdapterCategoriesNewBinding binding;
        public CategoriesNewHolder(@NonNull AdapterCategoriesNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
