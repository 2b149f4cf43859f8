/*
 * Binds one games-list item view to typed view references, with no data variables to push. The
 * public constructor has mapBindings fill a 17-slot array from the id table. The private
 * constructor casts each slot into the superclass fields, then tags the root and marks itself
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this
 * object's lock.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvitor.www.calvitor.R;

public class AdapterGamesLayoutBindingImpl extends AdapterGamesLayoutBinding  {

    /**
     * Null because no sub-layouts are included, so only the ids in the table below are resolved.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Id-to-slot table: slot 0 holds the root, so the ids take slots 1 to 16, and each slot must
     * be distinct.
     */
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.rl_main, 1);
        viewIndexById.put(R.id.crd_main, 2);
        viewIndexById.put(R.id.background_frame, 3);
        viewIndexById.put(R.id.side_image, 4);
        viewIndexById.put(R.id.quiz_image, 5);
        viewIndexById.put(R.id.game_info_layout, 6);
        viewIndexById.put(R.id.game_name, 7);
        viewIndexById.put(R.id.beta_text, 8);
        viewIndexById.put(R.id.games_description, 9);
        viewIndexById.put(R.id.strike_through_layout, 10);
        viewIndexById.put(R.id.lnr_play_layout, 11);
        viewIndexById.put(R.id.play_btn, 12);
        viewIndexById.put(R.id.update_btn, 13);
        viewIndexById.put(R.id.install_btn, 14);
        viewIndexById.put(R.id.cancel_button, 15);
        viewIndexById.put(R.id.new_tag_img, 16);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public AdapterGamesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot plus one. A new view needs a table entry, a larger count and a
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIndexById));
    }
    private AdapterGamesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass parameter order. Slot 3 (background_frame) goes first
        // as a FrameLayout, and slot 15 (cancel_button) goes third as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag attaches this binding to the root so it can
        // be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. requestRebind then schedules
                // executeBindings, which sets the value back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
