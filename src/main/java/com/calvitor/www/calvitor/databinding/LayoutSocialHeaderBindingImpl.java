/*
 * Binds a FeedData to a post header built from several root views. The owner image, owner name and
 * creation date come from the feed item, while the settings icon is only looked up by ID. The
 * constructor maps six slots across all roots, clears the tags of the tagged views and triggers a
 * first bind. setFeedData and invalidateAll set dirty bits under the instance lock and request a
 * rebind. executeBindings then reads the three values and passes them to FeedData's static image
 * and date helpers and to the text adapter.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.feed.FeedData;

public class LayoutSocialHeaderBindingImpl extends LayoutSocialHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the settings icon is found by ID, at slot 5. Slots 0 to 4 hold the tagged views,
        // including a Space at slot 4 whose tag is cleared but which is never written afterwards.
        sViewsWithIds.put(R.id.img_settings, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Space mboundView4;

    public LayoutSocialHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // This layout has more than one root, so mapBindings walks every view in roots, and the
        // superclass receives roots[0] as its root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSocialHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[5]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ownerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Space) bindings[4];
        this.mboundView4.setTag(null);
        this.ownerNameText.setTag(null);
        this.dateText.setTag(null);
        // Passing the whole array stores this binding on each root view, not only on the first.
        setRootTag(roots);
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
    public void setFeedData(@Nullable FeedData FeedData) {
        this.mFeedData = FeedData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitor.www.retrofit.feed.FeedData feedData = mFeedData;
        java.lang.String feedDataOwnerName = null;
        java.lang.String feedDataOwnerImage = null;
        java.lang.String feedDataDateCreated = null;

        long l0 = dirtyFlags & 0x3L;
        // Each getter is guarded separately, so with no FeedData all three values stay null and
        // are still passed on below.
        if (l0 != 0) { 
            // read feedData.dateCreated
                if(feedData != null) {
              feedDataDateCreated = feedData.getDateCreated();
            }
            // read feedData.ownerName
                if(feedData != null) {
              feedDataOwnerName = feedData.getOwnerName();
            }
            // read feedData.ownerImage
                if(feedData != null) {
              feedDataOwnerImage = feedData.getOwnerImage();
            }
        }
        if (l0 != 0) {
            // This also runs on the first pass. After construction the flags are 0x2, and 0x2 &
            // 0x3 = 2, so the image and date helpers receive null until setFeedData supplies an
            // item.
            FeedData.loadProfileImage(this.ownerImage, feedDataOwnerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameText, feedDataOwnerName);
            FeedData.setDate(this.dateText, feedDataDateCreated);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedData
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.calvitor.www.calvitor.BR.feedData == variableId) {
            setFeedData((FeedData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
