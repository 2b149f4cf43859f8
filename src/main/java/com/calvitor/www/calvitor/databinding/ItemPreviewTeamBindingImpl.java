/*
 * Binds a TeamPlayerData to the team preview row by showing its short player name in the one
 * TextView this class keeps privately. The constructor maps four slots, passes the background View
 * and the player image to the parent, clears tags and invalidates. setTeamPlayerData then sets a
 * dirty bit and requests a rebind, and executeBindings consumes the bits under the lock and writes
 * the name. The image and the background are exposed but never set here.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.BR;
import com.calvitor.www.calvitor.R;

public class ItemPreviewTeamBindingImpl extends ItemPreviewTeamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 go to the background View and the player image, which leaves slot 0 for
        // the root and slot 1 for the name TextView.
        sViewsWithIds.put(R.id.view_team_background, 2);
        sViewsWithIds.put(R.id.img_player, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPreviewTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPreviewTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the image first, so slot 3 is read before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first pass writes the name, or clears it, even without data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; an object that is not a TeamPlayerData fails the
        // cast.
        if (BR.teamPlayerData == variableId) {
            setTeamPlayerData((com.calvitor.www.retrofit.viewstanding.TeamPlayerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamPlayerData(@Nullable com.calvitor.www.retrofit.viewstanding.TeamPlayerData TeamPlayerData) {
        this.mTeamPlayerData = TeamPlayerData;
        synchronized(this) {
            // For example, after construction the flags are 0x2; this OR makes them 0x3, and
            // either bit triggers the write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.teamPlayerData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset together under the lock, so an update made during binding
            // stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitor.www.retrofit.viewstanding.TeamPlayerData teamPlayerData = mTeamPlayerData;
        java.lang.String text1 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no data the name stays null and the TextView is cleared.
            if (teamPlayerData != null) {
                text1 = teamPlayerData.getPlayer_shortname();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamPlayerData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
