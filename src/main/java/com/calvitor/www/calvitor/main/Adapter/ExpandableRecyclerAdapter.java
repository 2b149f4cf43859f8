/*
 * Builds an accordion-style list in a RecyclerView where each row is a group title and its child
 * rows are created on the first tap of that row. The constructor copies the titles and the
 * per-group child lists, and each group position needs an entry in the child map, even an empty
 * list, because holders look it up by position. Holder construction inflates the parent view
 * chosen by setParentView, so that call must come before the list is first laid out, while child
 * rows are built on click from the setChildView settings and report taps through the listener set
 * with setOnClickListeners.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpandableRecyclerAdapter extends RecyclerView.Adapter<ExpandableRecyclerAdapter.ExpandableHolder> {
    private OnClickListeners clickListeners;
    private final RecyclerView recyclerView;
    /**
     * Child labels per group, keyed by group position; the constructor copies the map, but the
     * lists inside it stay shared with the caller.
     */
    private final HashMap<Integer, ArrayList<String>> childItems = new HashMap<>();
    /**
     * Counts the holders created so far. It stops at childItems.size()-1.
     */
    private int expandedCount=0;
    /**
     * Index in parentLayout where the inflated parent view is inserted, so it sits before any
     * views the row layout already declares.
     */
    private final int initialIndex=0;
    private final int noSelection = -1;
    /**
     * A value of -1 makes getParentView and getChildView fall back to platform list item layouts,
     * and parentTextId defaults to android.R.id.text1, the TextView in simple_list_item_1.
     */
    private int childTextId, childIconId, parentTextId=android.R.id.text1, parentIconId, parentLayoutRes=-1, childLayoutRes=-1;
    /**
     * Read in the holder constructor, so setParentBackground only affects holders created after it
     * is called.
     */
    private int parentBackgroundRes;
    private final int parentPaddingPx;
    private final int childPaddingPx;
    private final ArrayList<String> groupTitles = new ArrayList<>();

    private final Context context;


    public ExpandableRecyclerAdapter(RecyclerView recyclerView, ArrayList<String> titles, HashMap<Integer, ArrayList<String>> items){
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();

        groupTitles.clear();
        groupTitles.addAll(titles);
        childItems.clear();
        childItems.putAll(items);
        setHasStableIds(true);

        this.parentPaddingPx = Common.get().convertDpToPixel(8, context);
        this.childPaddingPx = Common.get().convertDpToPixel(16, context);

        // Both listeners post notifyDataSetChanged to the RecyclerView's queue instead of calling
        // it directly, which defers the rebind until the current scroll callback has returned.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                synchronized (recyclerView) {
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        });
        // This second listener fires on every scroll offset change, not only on state changes, and
        // each post rebinds all bound group titles.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                synchronized (recyclerView) {
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    @NonNull
    @Override
    public ExpandableHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutRecyclerRow = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_expandable_recyclerview, parent, false);
        // The view type is the group position, so the holder checks its own group.
        return new ExpandableHolder(layoutRecyclerRow, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpandableHolder holder, int position) {
        // Holders are marked non-recyclable so a holder's expanded flag and the child rows already
        // added to it stay tied to one group; together with one view type per position, a holder
        // is not handed to another group.
        holder.setIsRecyclable(false);
        holder.titleView.setText(groupTitles.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each group its own view type; for example group 3 gets view
        // type 3, and its holder checks childItems.get(3) to decide on the icon.
        return position;
    }

    @Override
    public int getItemCount() {
        return (groupTitles.size());
    }

    @Override
    public void onViewRecycled(ExpandableHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setChildView(int childLayoutRes, int childTextId, int childIconId){
        this.childLayoutRes = childLayoutRes;
        this.childTextId = childTextId;
        this.childIconId = childIconId;
    }

    public void setParentView(int parentLayoutRes, int parentTextId, int parentIconId){
        this.parentLayoutRes = parentLayoutRes;
        this.parentTextId = parentTextId;
        this.parentIconId = parentIconId;
    }

    public void setParentBackground(int resource){
        this.parentBackgroundRes = resource;
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // The argument is ignored and stable ids are switched on in every case; the constructor's
        // call also goes through this override.
        super.setHasStableIds(true);
    }

    /**
     * One group row: title and optional icon come from the inflated parent view, childLayout
     * receives the child rows on first expansion, and expanded records whether those rows have
     * been added.
     */
    class ExpandableHolder extends RecyclerView.ViewHolder {
        LinearLayout parentLayout, childLayout;
        TextView titleView;
        ImageView iconView;
        boolean expanded = false;
        boolean childrenLoaded = false;


        public ExpandableHolder(View itemView, int expandedCount) {
            super(itemView);

            parentLayout = itemView.findViewById(R.id.layout_parent);
            childLayout = itemView.findViewById(R.id.layout_child);

            // The parent view comes from the current parent settings, so parentTextId and
            // parentIconId must match that layout; findViewById gives null for an icon id missing
            // from it, which the icon check below allows for.
            parentLayout.addView(getParentView(), initialIndex);
            parentLayout.setBackgroundResource(parentBackgroundRes);
            titleView = parentLayout.findViewById(parentTextId);
            iconView = parentLayout.findViewById(parentIconId);

            // One transition is shared by both layouts: CHANGING animates size changes when child
            // rows show or hide, setAnimateParentHierarchy(false) keeps the animation from
            // spreading to the RecyclerView, and disappearing views wait 800 ms before animating
            // out.
            LayoutTransition layoutTransition = new LayoutTransition();
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
            layoutTransition.setAnimateParentHierarchy(false);
            layoutTransition.setStartDelay(LayoutTransition.DISAPPEARING, 800);

            parentLayout.setLayoutTransition(layoutTransition);
            childLayout.setLayoutTransition(layoutTransition);

            // childrenLoaded starts false in a new holder, so this block runs once per holder and
            // hides the expand icon for groups whose child list is empty.
            if(!childrenLoaded) {
                if(childItems.get(expandedCount).size()==0 && iconView != null){
                    iconView.setVisibility(View.GONE);
                }
                childrenLoaded = true;
            }

            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A holder no longer bound to the adapter reports NO_POSITION, which would
                    // make the map lookups below return null, so the tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    LinearLayout layoutChild = view.findViewById(R.id.layout_child);

                    // The first tap builds all child rows for this group into childLayout and
                    // hides it, leaving the toggle below to decide what shows; later taps skip
                    // straight to the toggle.
                    if (!expanded) {
                        expanded = true;

                        for (int i = 0; i < childItems.get(getAdapterPosition()).size(); i++) {
                            childLayout.addView(createChildRow(getAdapterPosition(), i));
                        }

                        childLayout.setVisibility(View.GONE);
                    }

                    if (layoutChild.getVisibility() == View.VISIBLE) {
                        layoutChild.setVisibility(View.GONE);
                    } else {
                        layoutChild.setVisibility(View.VISIBLE);
                    }

                    // Groups without children behave as plain items: the tap goes to onGroupClick,
                    // and only when a listener has been set.
                    if(childItems.get(getAdapterPosition()).size()==0 && clickListeners!=null){
                        clickListeners.onGroupClick(getAdapterPosition(), view);
                    }
                }
            });

            if(ExpandableRecyclerAdapter.this.expandedCount < ((childItems.size())-1)){
                ExpandableRecyclerAdapter.this.expandedCount++;
            }
        }
    }

    /**
     * Inflates one child row and encodes its place in the view id as group*1000+child so the
     * shared click handler can recover both; group 2, child 5 gives id 2005, and 2005/1000=2,
     * 2005%1000=5. The pair decodes correctly only while child indices stay below 1000.
     */
    private View createChildRow(int groupPosition, int position) {
        View layout = getChildView();
        layout.setId((groupPosition*1000)+position);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int groupPosition = view.getId()/1000;
                int childPosition = view.getId()%1000;

                if(clickListeners!=null){
                    clickListeners.onChildClick(groupPosition, childPosition, view);
                }
            }
        });
        // childTextId must name a TextView inside the child layout, so setChildView has to be
        // called before the first group is expanded.
        TextView titleView = layout.findViewById(childTextId);
        titleView.setText(childItems.get(groupPosition).get(position));
        return layout;
    }

    public void setOnClickListeners(OnClickListeners listeners){
        this.clickListeners = listeners;
    }

    public interface OnClickListeners{
        void onGroupClick(int groupPosition, View view);
        void onChildClick(int groupPosition, int childPosition, View view);
    }

    public View getParentView(){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(parentLayoutRes==-1){
            // With a null root and attachToRoot false the inflated view is returned on its own,
            // and the holder adds it to parentLayout itself.
            return inflater.inflate(android.R.layout.simple_list_item_1, null, false);
        }
        return inflater.inflate(parentLayoutRes, null, false);
    }

    public View getChildView(){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(childLayoutRes==-1){
            return inflater.inflate(android.R.layout.simple_list_item_activated_1, null, false);
        }
        return inflater.inflate(childLayoutRes, null, false);
    }

}
