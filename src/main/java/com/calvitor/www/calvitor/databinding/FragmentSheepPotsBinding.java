/*
 * Holds the sheep pots screen's five views as public final fields, so callers use them directly.
 * The class declares no variables or observed data of its own.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSheepPotsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout homeOpearations;
    @NonNull
    public final CardView myMatchesCard;
    @NonNull
    public final RecyclerView recyclerViewSheepPots;

    /**
     * The base ViewDataBinding is set up first, then each view reference is stored once, in
     * parameter order, so callers must pass the five views in exactly this sequence.
     */
    protected FragmentSheepPotsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , EditText editText
        , LinearLayout homeOpearations
        , CardView myMatchesCard
        , RecyclerView recyclerViewSheepPots
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.editText = editText;
        this.homeOpearations = homeOpearations;
        this.myMatchesCard = myMatchesCard;
        this.recyclerViewSheepPots = recyclerViewSheepPots;
    }
}
