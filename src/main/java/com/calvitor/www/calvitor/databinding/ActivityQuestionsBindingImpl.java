/*
 * Binds the questions screen's layout to typed view references. A static table maps 31 view ids to
 * slots 5 to 35 of a 36-entry array, and two more slots hold nested bindings for the same included
 * progress layout. mapBindings fills that array from the inflated tree, and the constructor casts
 * each entry into the parent constructor. State lives in one dirty-flag word: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it and then runs both nested bindings, and
 * hasPendingBindings reports work while this binding or either nested one is dirty.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityQuestionsBindingImpl extends ActivityQuestionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 36 covers slot 0 for the root, slots 1 and 2 for the containers that host
        // includes, slots 3 and 4 for the included bindings, and slots 5 to 35 for the id-mapped
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The container in slot 1 hosts one copy of the progress layout, and that copy's binding
        // is stored in slot 3; each array here lists the tag name, the target slot and the layout
        // resource, index by index.
        sIncludes.setIncludes(1, 
            new String[] {"progressbar_quiz"},
            new int[] {3},
            new int[] {R.layout.progressbar_quiz});
        // Same layout included a second time, so the container in slot 2 gets a separate binding
        // in slot 4 rather than sharing slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"progressbar_quiz"},
            new int[] {4},
            new int[] {R.layout.progressbar_quiz});
        // Each id must map to a distinct slot below the 36 passed to mapBindings; two ids on one
        // slot would leave one view unbound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_top_bg, 5);
        sViewsWithIds.put(R.id.recycler_leaderboard, 6);
        sViewsWithIds.put(R.id.txt_net_connectivity, 7);
        sViewsWithIds.put(R.id.card_multiple_win, 8);
        sViewsWithIds.put(R.id.txt_winner_cap, 9);
        sViewsWithIds.put(R.id.img_drop, 10);
        sViewsWithIds.put(R.id.card_recyc_multiple_win, 11);
        sViewsWithIds.put(R.id.recycler_multiple_win, 12);
        sViewsWithIds.put(R.id.txt_question_num, 13);
        sViewsWithIds.put(R.id.layout_question, 14);
        sViewsWithIds.put(R.id.txt_question, 15);
        sViewsWithIds.put(R.id.layout_answer, 16);
        sViewsWithIds.put(R.id.txt_info, 17);
        sViewsWithIds.put(R.id.txt_score, 18);
        sViewsWithIds.put(R.id.txt_win_cash_text, 19);
        sViewsWithIds.put(R.id.txt_win_amount, 20);
        sViewsWithIds.put(R.id.txt_members_joined, 21);
        sViewsWithIds.put(R.id.txt_next_question, 22);
        sViewsWithIds.put(R.id.txt_quiz_language, 23);
        sViewsWithIds.put(R.id.card_language, 24);
        sViewsWithIds.put(R.id.txt_hindi, 25);
        sViewsWithIds.put(R.id.txt_english, 26);
        sViewsWithIds.put(R.id.layout_options, 27);
        sViewsWithIds.put(R.id.card_option_1, 28);
        sViewsWithIds.put(R.id.txt_option_1, 29);
        sViewsWithIds.put(R.id.card_option_2, 30);
        sViewsWithIds.put(R.id.txt_option_2, 31);
        sViewsWithIds.put(R.id.card_option_3, 32);
        sViewsWithIds.put(R.id.txt_option_3, 33);
        sViewsWithIds.put(R.id.card_option_4, 34);
        sViewsWithIds.put(R.id.txt_option_4, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, so later access is an array index rather than
        // repeated findViewById calls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count handed to ViewDataBinding. Arguments follow the parent's
        // parameter order, not slot order, so slot 24 comes first. A cast that does not match the
        // real view type throws ClassCastException here, during construction.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.calvitor.www.calvitor.databinding.ProgressbarQuizBinding) bindings[4]
            , (com.calvitor.www.calvitor.databinding.ProgressbarQuizBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing tags removes the binding markers that mapBindings used to locate these views,
        // freeing setTag for other code.
        this.layoutRoot.setTag(null);
        // Registering both nested bindings as contained lets lifecycle and rebind scheduling reach
        // the included layouts through this binding.
        setContainedBinding(this.progressSecond);
        setContainedBinding(this.progressFirst);
        this.layoutTwo.setTag(null);
        // Slot 0 is the layout root; the parent declares no field for it, so it is kept privately
        // here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links root back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass never sees unset
        // references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 is the only bit this class uses, so any earlier
                // pending value is simply replaced.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated before requestRebind, so the scheduled pass finds
        // them dirty too.
        progressFirst.invalidateAll();
        progressSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the own flag is read under the lock; the nested checks run outside it, each
            // answering for its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressFirst.hasPendingBindings()) {
            return true;
        }
        if (progressSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId, including ids this binding has no
        // use for.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case is listed, so every call returns false and no observed change ever marks this
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the nested passes, so an invalidateAll arriving during
            // them sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressFirst);
        executeBindingsOn(progressSecond);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
