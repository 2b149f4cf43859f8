/*
 * Declares the view fields and the FeedData variable for a social post header binding. The
 * subclass supplies the views and implements setFeedData.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.calvitor.www.retrofit.feed.FeedData;

public abstract class LayoutSocialHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final PorterShapeImageView ownerImage;
    @NonNull
    public final TextView ownerNameText;
    @NonNull
    public final TextView dateText;
    /**
     * Holds the last value given to setFeedData, which the subclass reads on rebind. When it is
     * null, the bound views are fed null values.
     */
    protected FeedData mFeedData;

    protected LayoutSocialHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView settingsIcon, PorterShapeImageView ownerImage, TextView ownerNameText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsIcon = settingsIcon;
        this.ownerImage = ownerImage;
        this.ownerNameText = ownerNameText;
        this.dateText = dateText;
    }

    /**
     * Implementations store the value and request a rebind instead of touching the views directly.
     */
    public abstract void setFeedData(@Nullable FeedData FeedData);
}
