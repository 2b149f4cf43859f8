/*
 * Connects the ludo lobby layout's views to typed fields and keeps the included progressbar_quiz
 * binding in step with it. The static tables tell mapBindings where each view belongs in a 25-slot
 * array, and the private constructor casts those slots into the superclass fields, links the child
 * binding and marks everything dirty. Rebinding runs through mDirtyFlags: invalidateAll and
 * onChangeProgressbarQuiz set bits, hasPendingBindings reads them together with the child's state,
 * and executeBindings clears them and then runs the child's pending bindings.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.BR;
import com.calvitor.www.calvitor.R;

public class ActivityLudoLobbyBindingImpl extends ActivityLudoLobbyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the include inside it is bound into slot 1 with
        // R.layout.progressbar_quiz, so that slot holds a ProgressbarQuizBinding rather than a
        // View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"progressbar_quiz"},
            new int[] {1},
            new int[] {R.layout.progressbar_quiz});
        // Each id gets its own slot from 2 to 24; for example R.id.btn_invite lands in slot 24,
        // and 25 is one more than that highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_net_connectivity, 3);
        sViewsWithIds.put(R.id.lnr_waiting, 4);
        sViewsWithIds.put(R.id.txt_please_wait, 5);
        sViewsWithIds.put(R.id.spin_kit, 6);
        sViewsWithIds.put(R.id.txt_win_cash_text, 7);
        sViewsWithIds.put(R.id.txt_win_amount, 8);
        sViewsWithIds.put(R.id.lnr_timeout, 9);
        sViewsWithIds.put(R.id.txt_retry, 10);
        sViewsWithIds.put(R.id.txt_select_pot, 11);
        sViewsWithIds.put(R.id.card_user, 12);
        sViewsWithIds.put(R.id.img_player, 13);
        sViewsWithIds.put(R.id.txt_player_name, 14);
        sViewsWithIds.put(R.id.txt_entry_amount, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.img_vs, 17);
        sViewsWithIds.put(R.id.img_box, 18);
        sViewsWithIds.put(R.id.line_mid, 19);
        sViewsWithIds.put(R.id.txt_code, 20);
        sViewsWithIds.put(R.id.txt_vs, 21);
        sViewsWithIds.put(R.id.txt_players_text, 22);
        sViewsWithIds.put(R.id.recycler_players, 23);
        sViewsWithIds.put(R.id.btn_invite, 24);
    }

    public ActivityLudoLobbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLudoLobbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field 0 is progressbarQuiz, which
        // onFieldChange handles. Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calvitor.www.calvitor.databinding.ProgressbarQuizBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            );
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.progressbarQuiz);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2L) marks the whole binding dirty. The child is invalidated separately
                // because its state is tracked on its own.
                mDirtyFlags = 0x2L;
        }
        progressbarQuiz.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are 0.
        if (progressbarQuiz.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable id is handled, so every call returns false.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is progressbarQuiz; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressbarQuiz((com.calvitor.www.calvitor.databinding.ProgressbarQuizBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressbarQuiz(com.calvitor.www.calvitor.databinding.ProgressbarQuizBinding ProgressbarQuiz, int fieldId) {
        // Only the all-properties notification (BR._all) sets bit 0 (0x1L) and returns true to ask
        // for a rebind; a single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a bit set during that run stays set for
            // the next pass.
            mDirtyFlags = 0;
        }
        // No view value is set here; the only work is the included layout's pending bindings.
        executeBindingsOn(progressbarQuiz);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressbarQuiz
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
