/*
 * Declares the view fields and the FeedData variable for a social like-and-share row binding. The
 * concrete subclass provides the views and implements setFeedData.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.retrofit.feed.FeedData;

public abstract class LayoutSocialLikeShareBinding extends ViewDataBinding {

    @NonNull
    public final Guideline firstGuideline;
    @NonNull
    public final Guideline secondGuideline;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View leftDivider;
    @NonNull
    public final View rightDivider;
    /**
     * Holds the value from setFeedData for the subclass's rebinding. It stays null until a value
     * is set.
     */
    protected FeedData mFeedData;

    /**
     * Stores each passed view in its field with no checks. The subclass decides which mapped slot
     * feeds each parameter, so the parameter order has to match what it passes.
     */
    protected LayoutSocialLikeShareBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline firstGuideline, Guideline secondGuideline, ImageView likeIcon, ImageView shareIcon, TextView countText, View leftDivider, View rightDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.countText = countText;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }

    /**
     * Implementations keep the value in mFeedData and schedule a rebind, rather than writing to
     * the views at once.
     */
    public abstract void setFeedData(@Nullable FeedData FeedData);
}
