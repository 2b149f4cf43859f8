/*
 * Connects the profile layout's mapped views and its one included child binding into a single
 * binding object, with no variables or expressions of its own. The public constructor has
 * mapBindings fill a 51-slot array using both the id table and the include table. The private
 * constructor casts those slots into the fields of FragmentProfileBinding, registers the child
 * from slot 1 as contained, then marks everything dirty. Each later pass clears this object's own
 * flags before running the child's bindings.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

/**
 * Binds the profile layout, which includes layout_edit_profile. Invalidation, pending checks and
 * binding passes are all forwarded to that child binding.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * Non-null here because the layout includes another layout, unlike the other screens in this
     * package.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 matches the bindings array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // Declares that the root in slot 0 holds one include of layout_edit_profile whose binding
        // goes into slot 1. As a result, mapBindings stores a binding object rather than a View in
        // slot 1, and the constructor casts it to LayoutEditProfileBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_edit_profile"},
            new int[] {1},
            new int[] {R.layout.layout_edit_profile});
        // Slots 2 to 50 come from view ids. For example, R.id.txt_user_name gets slot 5, which the
        // constructor passes as teamNameText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_toolbar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.img_user, 4);
        sViewsWithIds.put(R.id.txt_user_name, 5);
        sViewsWithIds.put(R.id.txt_city, 6);
        sViewsWithIds.put(R.id.lnr_email, 7);
        sViewsWithIds.put(R.id.txt_email_verified, 8);
        sViewsWithIds.put(R.id.img_email_verified, 9);
        sViewsWithIds.put(R.id.txt_email_id_val, 10);
        sViewsWithIds.put(R.id.lnr_mobile, 11);
        sViewsWithIds.put(R.id.txt_mobile_verified, 12);
        sViewsWithIds.put(R.id.img_mobile_verified, 13);
        sViewsWithIds.put(R.id.txt_mobile_val, 14);
        sViewsWithIds.put(R.id.text_about_me, 15);
        sViewsWithIds.put(R.id.txt_about, 16);
        sViewsWithIds.put(R.id.lnr_edit_profile, 17);
        sViewsWithIds.put(R.id.layout_right, 18);
        sViewsWithIds.put(R.id.txt_posts, 19);
        sViewsWithIds.put(R.id.lnr_followers, 20);
        sViewsWithIds.put(R.id.txt_followers, 21);
        sViewsWithIds.put(R.id.lnr_following, 22);
        sViewsWithIds.put(R.id.txt_following, 23);
        sViewsWithIds.put(R.id.card_top, 24);
        sViewsWithIds.put(R.id.guideline1, 25);
        sViewsWithIds.put(R.id.guideline2, 26);
        sViewsWithIds.put(R.id.layout_played_pots, 27);
        sViewsWithIds.put(R.id.text_played_pots, 28);
        sViewsWithIds.put(R.id.txt_played_pots, 29);
        sViewsWithIds.put(R.id.img_played_pots, 30);
        sViewsWithIds.put(R.id.line1, 31);
        sViewsWithIds.put(R.id.layout_total_cash, 32);
        sViewsWithIds.put(R.id.text_total_cash, 33);
        sViewsWithIds.put(R.id.txt_total_cash, 34);
        sViewsWithIds.put(R.id.img_total_cash, 35);
        sViewsWithIds.put(R.id.line2, 36);
        sViewsWithIds.put(R.id.layout_rank, 37);
        sViewsWithIds.put(R.id.text_rank, 38);
        sViewsWithIds.put(R.id.txt_rank, 39);
        sViewsWithIds.put(R.id.img_rank, 40);
        sViewsWithIds.put(R.id.img_info_rank, 41);
        sViewsWithIds.put(R.id.card_heading, 42);
        sViewsWithIds.put(R.id.txt_heading, 43);
        sViewsWithIds.put(R.id.txt_view_details, 44);
        sViewsWithIds.put(R.id.recycler_heading, 45);
        sViewsWithIds.put(R.id.card_match_data, 46);
        sViewsWithIds.put(R.id.txt_match_data, 47);
        sViewsWithIds.put(R.id.lnr_view_all, 48);
        sViewsWithIds.put(R.id.txt_view_all, 49);
        sViewsWithIds.put(R.id.recycler_match_data, 50);
    }
    /**
     * Starts with all bits set, so a pass counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count here, where the other screens pass 0. bindings[1] is cast to
        // the child binding type instead of to a view.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[35]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.calvitor.www.calvitor.databinding.LayoutEditProfileBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[36]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[44]
            );
        // Clears the root's binding tag; slot 1 holds a binding, not a view, so it gets no setTag
        // call.
        this.constraintRoot.setTag(null);
        // Makes this binding the child's container, so the child's own rebind requests go through
        // this parent rather than being scheduled on their own.
        setContainedBinding(this.editProfileBinding);
        setRootTag(root);
        // Runs last, so the child is already registered when invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 where the screens without local fields use 0x1; any nonzero value
                // still means a pass is due.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before scheduling, so the pass started by requestRebind finds
        // the child dirty too.
        editProfileBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; a pending child still makes the
        // whole screen count as pending.
        if (editProfileBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change never triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for every variable id, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means that, while the child binds, hasPendingBindings depends only on
            // the child's state.
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings inside this pass rather than on the child's own
        // schedule.
        executeBindingsOn(editProfileBinding);
    }
}
