/*
 * Concrete binding for the type 2 card: the FeedData text goes into an ExpandableTextView through
 * its own setContent method, and the header and like/share rows are included bindings. setFeedData
 * and invalidateAll record changes as bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, updates the text if needed, and then runs both includes.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.custom.ExpandableTextView;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.feed.FeedData;

public class LayoutSocialType2BindingImpl extends LayoutSocialType2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. The includes sit inside slot 1, with the header in slot 3 and the like/share
        // row in slot 4; slot 2 holds the expandable text.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"layout_social_header", "layout_social_like_share"},
            new int[] {3, 4},
            new int[] {R.layout.layout_social_header,
                R.layout.layout_social_like_share});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll resets this to 0x8. Bit 0x4 marks feedData.
     */
    private long mDirtyFlags = -1L;
    public LayoutSocialType2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSocialType2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include. The slots are passed in the base constructor's
        // parameter order, so the expandable text from slot 2 comes last.
        super(bindingComponent, root, 2
            , (CardView) bindings[0]
            , (LayoutSocialHeaderBinding) bindings[3]
            , (LayoutSocialLikeShareBinding) bindings[4]
            , (ExpandableTextView) bindings[2]
            );
        this.cardView.setTag(null);
        // Registers each include as contained by this binding, so rebind requests from an include
        // are forwarded here.
        setContainedBinding(this.layoutSocialHeader);
        setContainedBinding(this.layoutSocialLikeShare);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.expandableText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the redraw-all bit; the children get their own invalidateAll below.
                mDirtyFlags = 0x8L;
        }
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
        // Pending when this binding's own flags or either child's are set.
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
        FeedData feedData = mFeedData;

        // The 0xc mask is the feedData bit 0x4 or the redraw bit 0x8. Example: invalidateAll
        // followed by setFeedData gives 0xc, and both are still handled in one pass.
        if ((dirtyFlags & 0xcL) != 0L) {

                // A null feedData leaves the text null, and setContent receives null.
                if (feedData != null) {
                    // read feedData.feedText
                    feedDataFeedText = feedData.getFeedText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The text is written with the custom view's own setContent rather than a text
            // adapter.
            this.expandableText.setContent(feedDataFeedText);
        }
        // Both includes run on every pass, after this binding's own view.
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
