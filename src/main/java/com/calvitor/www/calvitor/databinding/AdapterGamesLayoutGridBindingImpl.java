/*
 * Binds one grid games item: mapBindings fills a 9-slot array from the id table, and the private
 * constructor casts the slots into the superclass fields, tags the root and calls invalidateAll.
 * The dirty flag then stays at 1 until executeBindings clears it. With no variables, that clearing
 * is the whole rebind.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvitor.www.calvitor.R;

public class AdapterGamesLayoutGridBindingImpl extends AdapterGamesLayoutGridBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is the root, so the eight ids take slots 1 to 8. rl_main at slot 2 is an inner
     * RelativeLayout, not the root.
     */
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.new_tag_img, 1);
        viewIndexById.put(R.id.rl_main, 2);
        viewIndexById.put(R.id.img_layout, 3);
        viewIndexById.put(R.id.quiz_image, 4);
        viewIndexById.put(R.id.leaderboard_layout, 5);
        viewIndexById.put(R.id.img_leader, 6);
        viewIndexById.put(R.id.txt_leader, 7);
        viewIndexById.put(R.id.game_name, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public AdapterGamesLayoutGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexById));
    }
    private AdapterGamesLayoutGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: img_layout maps to slot 3, which is cast to CardView and passed second, so it
        // fills imageCard. Slot 1, new_tag_img, becomes newTagImg as a FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, through the value of 1 set by invalidateAll, until
            // executeBindings sets the flag to 0.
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
        // Returns true for any id and stores nothing.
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
