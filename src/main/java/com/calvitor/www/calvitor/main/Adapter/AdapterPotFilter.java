/*
 * Shows filter categories, each as a title above a nested two-column grid of sub-category chips. A
 * tap on a chip flips its selected flag between 1 and 0 inside that category's item list, passes
 * the chip's position and that list to the onItemClicked listener, and redraws the grid. Selection
 * is stored in the potFilterItems objects themselves, so the caller's lists hold the current
 * filter state. Both adapters return the position as the item id and as the view type.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.EqualSpacingItemDecoration;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.pot.PotFilter;
import com.calvitor.www.retrofit.pot.potFilterItems;

import java.util.ArrayList;

public class AdapterPotFilter extends RecyclerView.Adapter<AdapterPotFilter.MyViewHolder> {

    ArrayList<PotFilter> filters = new ArrayList<>();
    Activity activity;
    AdapterFilterItems itemsAdapter;
    onItemClicked listener;


    public AdapterPotFilter(Activity mainActivity, ArrayList<PotFilter> filter, onItemClicked listener) {
        activity = mainActivity;
        filters = filter;
        this.listener = listener;
        // Stable ids rely on getItemId returning the position, so ids stay correct only while
        // categories are not reordered or inserted.
        setHasStableIds(true);
    }


    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        PotFilter filterward = filters.get(i);
        viewHolder.categoryText.setText(filterward.getCategoryName());
        int mSpacing = activity.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin); //custom spacing between columns value
        // The decoration adds equal spacing around the grid's 2 columns.
        EqualSpacingItemDecoration itemDecoration = new EqualSpacingItemDecoration(2, mSpacing, true);
        // A fresh nested adapter is built on every bind. The field holds only the one bound most
        // recently.
        itemsAdapter = new AdapterFilterItems(activity, filterward.getSub_category());
        viewHolder.recyclerView.setHasFixedSize(true);
        viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        // Decorations stack on a RecyclerView, so adding one on each rebind would keep widening
        // the gaps. The per-holder flag makes sure it is added once.
        if (!viewHolder.decorationAdded) {
            viewHolder.recyclerView.addItemDecoration(itemDecoration); // Add Item Space for Grid Items
            viewHolder.decorationAdded = true;
        }
        viewHolder.recyclerView.setAdapter(itemsAdapter);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_pot_filter, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView reuses a holder only for the same view type, so returning the position
        // keeps each holder tied to one position.
        return position;
    }

    /**
     * position is the chip's index inside its category's grid, not the category index. items is
     * that category's list after the toggle.
     */
    public interface onItemClicked {
        void onClick(int position, ArrayList<potFilterItems> items);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView categoryText;
        boolean decorationAdded = false;

        public MyViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rc_filter_items);
            categoryText = itemView.findViewById(R.id.txt_category);

        }
    }

    class AdapterFilterItems extends RecyclerView.Adapter<AdapterFilterItems.MyViewHolder> {

        ArrayList<potFilterItems> items = new ArrayList<>();
        Activity activity;

        public AdapterFilterItems(Activity mainActivity, ArrayList<potFilterItems> items1) {
            activity = mainActivity;
            items = items1;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(MyViewHolder viewHolder, int i) {
            potFilterItems filterItems = items.get(i);
            // Marking the holder non-recyclable keeps each chip view bound to its own item.
            viewHolder.setIsRecyclable(false);
            viewHolder.textView.setText(filterItems.getSub_category());
            // A value of 1 gives the purple, bold selected style, and any other value gives the
            // plain style.
            if (filterItems.getSelected() == 1) {
                viewHolder.layout.setBackgroundResource(R.drawable.background_curved_border_purple);
                viewHolder.textView.setTextColor(activity.getResources().getColor(R.color.colorFilterTextPurple));
                viewHolder.textView.setTextAppearance(activity, R.style.fontbold);

            } else {
                viewHolder.layout.setBackgroundResource(R.drawable.background_curved_border_countryname);
                viewHolder.textView.setTextColor(activity.getResources().getColor(R.color.colorCountryName));
                viewHolder.textView.setTextAppearance(activity, R.style.fontsemibold);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.adapter_filter_items, viewGroup, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            RelativeLayout layout;

            public MyViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.txt_items);
                layout = itemView.findViewById(R.id.rl_items);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is NO_POSITION while the holder is detached or waiting for
                        // layout, and then the tap is ignored.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // A value of 1 becomes 0, and any other value becomes 1.
                        if (items.get(getAdapterPosition()).getSelected() == 1) {
                            items.get(getAdapterPosition()).setSelected(0);
                        } else {
                            items.get(getAdapterPosition()).setSelected(1);
                        }
                        // This listener belongs to the outer adapter and is shared by every
                        // category grid.
                        if (listener != null) {
                            listener.onClick(getAdapterPosition(), items);
                        }
                        // This refreshes only this category's grid adapter, which redraws the
                        // chips with their new selection styles.
                        notifyDataSetChanged();
                    }
                });
            }
        }

    }
}
