/*
 * Concrete binding for the type 3 card: it puts FeedData.getData().getText() into txtData and
 * nests the header, top-three and like/share bindings. setFeedData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, updates
 * txtData when bit 0x8 or 0x10 is set, and then runs the three includes in order.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.feed.Data;
import com.calvitor.www.retrofit.feed.FeedData;

public class LayoutSocialType3BindingImpl extends LayoutSocialType3Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Six slots. The includes sit inside slot 1, with the header in slot 3, the top-three
        // layout in slot 4 and the like/share row in slot 5.
        sIncludes.setIncludes(1,
            new String[] {"layout_social_header", "layout_top_3", "layout_social_like_share"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_social_header,
                R.layout.layout_top_3,
                R.layout.layout_social_like_share});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll sets this to 0x10. Bit 0x8 marks feedData.
     */
    private long mDirtyFlags = -1L;
    public LayoutSocialType3BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSocialType3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per include. The like/share binding from slot 5 is passed before
        // the top-three binding from slot 4 because that is the base constructor's parameter
        // order.
        super(bindingComponent, root, 3
            , (CardView) bindings[0]
            , (LayoutSocialHeaderBinding) bindings[3]
            , (LayoutSocialLikeShareBinding) bindings[5]
            , (LayoutTop3Binding) bindings[4]
            , (TextView) bindings[2]
            );
        this.cardView.setTag(null);
        setContainedBinding(this.layoutSocialHeader);
        setContainedBinding(this.layoutSocialLikeShare);
        setContainedBinding(this.top3Binding);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.txtData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the redraw-all bit, one above the three include bits and the feedData
                // bit.
                mDirtyFlags = 0x10L;
        }
        layoutSocialHeader.invalidateAll();
        top3Binding.invalidateAll();
        layoutSocialLikeShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSocialHeader.hasPendingBindings()) {
            return true;
        }
        // The children are checked in order (header, top-three, like/share), and the first pending
        // one returns true.
        if (top3Binding.hasPendingBindings()) {
            return true;
        }
        if (layoutSocialLikeShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the feedData variable
        if (1 == variableId) {
            setFeedData((FeedData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedData(FeedData FeedData) {
        this.mFeedData = FeedData;
        synchronized(this) {
            // Sets the feedData bit without clearing others, so a pending full redraw survives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedDataDataText = null;
        Data feedDataData = null;
        FeedData feedData = mFeedData;

        // 0x18 is 0x8 | 0x10. Example: after setFeedData alone, dirtyFlags is 0x8, and 0x8 & 0x18
        // is 8, so the text is rebuilt.
        if ((dirtyFlags & 0x18L) != 0L) {

                if (feedData != null) {
                    // read feedData.data
                    feedDataData = feedData.getData();
                }

                // This second null check covers both a null feedData and a FeedData whose data is
                // null; either way txtData gets null.
                if (feedDataData != null) {
                    // read feedData.data.text
                    feedDataDataText = feedDataData.getText();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.txtData, feedDataDataText);
        }
        // The children run in the same order in which invalidateAll invalidates them.
        executeBindingsOn(layoutSocialHeader);
        executeBindingsOn(top3Binding);
        executeBindingsOn(layoutSocialLikeShare);
    }
    /* flag mapping
        flag 0 (0x1L): layoutSocialHeader
        flag 1 (0x2L): top3Binding
        flag 2 (0x4L): layoutSocialLikeShare
        flag 3 (0x8L): feedData
        flag 4 (0x10L): null
    flag mapping end*/
}
