/*
 * Binds one FeedData to a like/share row: the like state drives the like icon through
 * FeedData.likeUnlike, and the like and share counts are shown as text. setFeedData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and writes the views only when one of the two bits is set.
 * The row contains no included bindings, so it tracks no child state.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.feed.FeedData;

public class LayoutSocialLikeShareBindingImpl extends LayoutSocialLikeShareBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag. Each value is the slot that mapBindings fills
     * in the bindings array, so guide_1 lands in slot 4 and view_share in slot 8, after the tagged
     * slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_1, 4);
        sViewsWithIds.put(R.id.guide_2, 5);
        sViewsWithIds.put(R.id.img_share, 6);
        sViewsWithIds.put(R.id.view_like, 7);
        sViewsWithIds.put(R.id.view_share, 8);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass. Bit 0x1 means feedData changed and bit 0x2 means everything must be
     * redrawn.
     */
    private long mDirtyFlags = -1L;
    public LayoutSocialLikeShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 3 for tagged views and 4 to 8 for the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSocialLikeShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing in this layout is observed, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views; the id-mapped views carry
        // no such tag and are left alone.
        this.likeIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes the views even before any
        // FeedData is set, showing "0" counts and the not-liked state.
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
            // Any set bit counts as pending, including the lone 0x2 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Unknown ids return false, so the caller can tell this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedData(com.calvitor.www.retrofit.feed.FeedData FeedData) {
        // The field is written before the flag is set, so a pass that sees the flag also sees the
        // new value.
        this.mFeedData = FeedData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts for feedData.
        notifyPropertyChanged(1);
        // requestRebind schedules a pass rather than running executeBindings now, so several
        // setter calls before the next pass share one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setFeedData on another thread
            // either lands in this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitor.www.retrofit.feed.FeedData feedData = mFeedData;
        java.lang.String feedDataShareCountJavaLangString = null;
        java.lang.String feedDataLikeCountJavaLangString = null;
        // These defaults apply when feedData is null: zero counts and not liked.
        int feedDataShareCount = 0;
        boolean feedDataIsLikeJavaLangBooleanBoolean = false;
        int feedDataLikeCount = 0;

        // 0x3 covers both the feedData bit and the redraw-all bit. Example: after setFeedData with
        // likeCount 12 and shareCount 3, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the views get
        // "12" and "3".
        if ((dirtyFlags & 0x3L) != 0L) {

                // With a null feedData the reads are skipped, but the strings are still built from
                // the zero defaults, so both counts show "0".
                if (feedData != null) {
                    // read feedData.shareCount
                    feedDataShareCount = feedData.getShareCount();
                    // read feedData.likeCount
                    feedDataLikeCount = feedData.getLikeCount();
                    // read feedData.isLike
                    feedDataIsLikeJavaLangBooleanBoolean = feedData.isLike();
                }

                // read Integer.toString(feedData.shareCount)
                feedDataShareCountJavaLangString = java.lang.Integer.toString(feedDataShareCount);
                // read Integer.toString(feedData.likeCount)
                feedDataLikeCountJavaLangString = java.lang.Integer.toString(feedDataLikeCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The like state goes through the static FeedData.likeUnlike with the icon view, so
            // how the icon changes is decided in FeedData.
            com.calvitor.www.retrofit.feed.FeedData.likeUnlike(this.likeIcon, feedDataIsLikeJavaLangBooleanBoolean);
            // mboundView3 receives the share count and countText the like count.
            TextViewBindingAdapter.setText(this.mboundView3, feedDataShareCountJavaLangString);
            TextViewBindingAdapter.setText(this.countText, feedDataLikeCountJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): feedData
        flag 1 (0x2L): null
    flag mapping end*/
}
