/*
 * Concrete binding for the type 1 card: it fills the feed image and body text from FeedData and
 * nests the header and like/share bindings found inside the card. setFeedData and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * writes the image and text when bit 0x4 or 0x8 is set, and then runs each included binding. The
 * card counts as pending when its own flags or either child's are set.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.feed.FeedData;

public class LayoutSocialType1BindingImpl extends LayoutSocialType1Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the six binding slots. setIncludes(1, ...) places the includes inside the view
        // in slot 1, the LinearLayout, and puts the header binding in slot 4 and the like/share
        // binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"layout_social_header", "layout_social_like_share"},
            new int[] {4, 5},
            new int[] {R.layout.layout_social_header,
                R.layout.layout_social_like_share});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Starts all ones, and the constructor's invalidateAll sets it to 0x8. Bit 0x4 is feedData.
     * Bits 0x1 and 0x2 are named for the includes in the flag map, but executeBindings tests only
     * 0x4 and 0x8.
     */
    private long mDirtyFlags = -1L;
    public LayoutSocialType1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSocialType1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding.
        super(bindingComponent, root, 2
            , (CardView) bindings[0]
            , (ImageView) bindings[3]
            , (com.calvitor.www.calvitor.databinding.LayoutSocialHeaderBinding) bindings[4]
            , (com.calvitor.www.calvitor.databinding.LayoutSocialLikeShareBinding) bindings[5]
            , (TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.feedImageView.setTag(null);
        // Registers each include as contained by this binding, so rebind requests from an include
        // are forwarded here.
        setContainedBinding(this.layoutSocialHeader);
        setContainedBinding(this.layoutSocialLikeShare);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.txtContents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so a full invalidate also redraws the header and the
        // like/share row.
        layoutSocialHeader.invalidateAll();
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
        // A child with pending work makes the whole card report pending even when this binding's
        // own flags are zero.
        if (layoutSocialHeader.hasPendingBindings()) {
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
            setFeedData((com.calvitor.www.retrofit.feed.FeedData) variable);
        }
        else {
            // Unknown ids return false instead of throwing; a wrong object type for id 1 fails the
            // cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedData(com.calvitor.www.retrofit.feed.FeedData FeedData) {
        this.mFeedData = FeedData;
        synchronized(this) {
            // 0x4 is the feedData bit here, not 0x1 as in the like/share binding, because the
            // lower bits are reserved for the two includes.
            mDirtyFlags |= 0x4L;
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
        java.lang.String feedDataFeedText = null;
        java.lang.String feedDataFeedImage = null;
        com.calvitor.www.retrofit.feed.FeedData feedData = mFeedData;

        // Example: after setFeedData alone, dirtyFlags is 0x4, and 0x4 & 0xc is 4, so the text and
        // image are rebuilt. After the constructor's invalidateAll it is 0x8, which also passes.
        if ((dirtyFlags & 0xcL) != 0L) {

                // With a null feedData both values stay null, so loadImage and setText receive
                // null.
                if (feedData != null) {
                    // read feedData.feedText
                    feedDataFeedText = feedData.getFeedText();
                    // read feedData.feedImageView
                    feedDataFeedImage = feedData.getFeedImage();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Image loading is handed to the static FeedData.loadImage with the view and the image
            // value.
            com.calvitor.www.retrofit.feed.FeedData.loadImage(this.feedImageView, feedDataFeedImage);
            TextViewBindingAdapter.setText(this.txtContents, feedDataFeedText);
        }
        // The includes are run on every pass, not only when this binding is dirty, and each
        // applies its own pending changes. Nothing in this class sets feedData on them.
        executeBindingsOn(layoutSocialHeader);
        executeBindingsOn(layoutSocialLikeShare);
    }
    /* flag mapping
        flag 0 (0x1L): layoutSocialHeader
        flag 1 (0x2L): layoutSocialLikeShare
        flag 2 (0x4L): feedData
        flag 3 (0x8L): null
    flag mapping end*/
}
