/*
 * Looks up all eighteen views of the download prompt dialog in one pass over the inflated tree and
 * hands them to DialogDownloadPromptBinding, keeping the LinearLayout root privately. The id table
 * fixes each view's slot, and the private constructor must read those slots in the superclass's
 * parameter order. The usual single dirty bit marks whether the binding pass, which changes no
 * view, has run yet.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class DialogDownloadPromptBindingImpl extends DialogDownloadPromptBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 18 in the order the ids are added; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.down_image, 1);
        sViewsWithIds.put(R.id.game_image, 2);
        sViewsWithIds.put(R.id.heading_text, 3);
        sViewsWithIds.put(R.id.caption_text, 4);
        sViewsWithIds.put(R.id.game_ss_layout, 5);
        sViewsWithIds.put(R.id.game_ss_list, 6);
        sViewsWithIds.put(R.id.whats_new_text, 7);
        sViewsWithIds.put(R.id.whats_new_list, 8);
        sViewsWithIds.put(R.id.download_button, 9);
        sViewsWithIds.put(R.id.downloading_layout, 10);
        sViewsWithIds.put(R.id.loading_text, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.updating_percent_text, 13);
        sViewsWithIds.put(R.id.asset_progress_bar, 14);
        sViewsWithIds.put(R.id.app_downloading_layout, 15);
        sViewsWithIds.put(R.id.download_info_text, 16);
        sViewsWithIds.put(R.id.download_progress_bar, 17);
        sViewsWithIds.put(R.id.download_updating_percent_text, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDownloadPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root at slot 0 plus the 18 ids above, so any new id entry needs this count
        // raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogDownloadPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots out of order to match the superclass parameters. For example, the
        // first argument, appDownloadingLayout, comes from slot 15 and the second,
        // assetProgressBar, from slot 14. A cast throws ClassCastException at runtime if the
        // layout gives an id a different widget type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and a rebind requested; executeBindings then clears it without changing
        // any view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use, so a
        // reader never sees a half-written long value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
