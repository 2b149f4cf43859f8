/*
 * Binds one ludo pot card. The public constructor has mapBindings walk the root and fill a 23-slot
 * array from the id table. The private constructor casts each slot to its widget type and passes
 * the views to the superclass in its parameter order. It then clears the root RelativeLayout's
 * tag, attaches itself with setRootTag and calls invalidateAll. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under this object's lock, and with no variables,
 * executeBindings only resets it.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvitor.www.calvitor.R;

public class AdapterLudoPotsBindingImpl extends AdapterLudoPotsBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 belongs to the root, so the ids use slots 1 to 22. Several ids differ from their
     * field names, such as view_no_winners for noWinnersView and max_user for maxUserText.
     */
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.crd_main, 1);
        viewIndexById.put(R.id.trophy_image, 2);
        viewIndexById.put(R.id.win_cash_layout, 3);
        viewIndexById.put(R.id.practice_pot_text, 4);
        viewIndexById.put(R.id.win_upto_text, 5);
        viewIndexById.put(R.id.win_amount_text, 6);
        viewIndexById.put(R.id.bonus_layout, 7);
        viewIndexById.put(R.id.percent_text, 8);
        viewIndexById.put(R.id.bonus_layout1, 9);
        viewIndexById.put(R.id.bonus_icon, 10);
        viewIndexById.put(R.id.percent_text1, 11);
        viewIndexById.put(R.id.btn_fees, 12);
        viewIndexById.put(R.id.txt_entry_fee, 13);
        viewIndexById.put(R.id.single_winner_layout, 14);
        viewIndexById.put(R.id.view_no_winners, 15);
        viewIndexById.put(R.id.winners_layout, 16);
        viewIndexById.put(R.id.no_of_wins_text, 17);
        viewIndexById.put(R.id.no_of_winners, 18);
        viewIndexById.put(R.id.drop_down_image, 19);
        viewIndexById.put(R.id.single_view_line_center, 20);
        viewIndexById.put(R.id.pot_limit_text, 21);
        viewIndexById.put(R.id.max_user, 22);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public AdapterLudoPotsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot, 22, plus one, and the count must grow along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIndexById));
    }
    private AdapterLudoPotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: max_user maps to slot 22, which is cast to TextView and passed seventh,
        // filling maxUserText. crd_main at slot 1 becomes mainCard, the fifth argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a pending rebind, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use for
            // their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and nothing is stored, so a caller cannot tell an unknown id from a
        // known one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
