/*
 * Abstract base for the type 2 social card binding. It exposes the card, an expandable text view
 * and the two included header and like/share bindings, and it keeps the FeedData that a subclass
 * binds in setFeedData.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.custom.ExpandableTextView;
import com.calvitor.www.retrofit.feed.FeedData;

public abstract class LayoutSocialType2Binding extends ViewDataBinding {
    public final ExpandableTextView expandableText;
    public final CardView cardView;
    /**
     * Held for the subclass's binding pass; the subclass writes it in setFeedData.
     */
    protected FeedData mFeedData;
    public final LayoutSocialHeaderBinding layoutSocialHeader;
    public final LayoutSocialLikeShareBinding layoutSocialLikeShare;

    protected LayoutSocialType2Binding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, LayoutSocialHeaderBinding layoutSocialHeader
        , LayoutSocialLikeShareBinding layoutSocialLikeShare, ExpandableTextView expandableText) {
        // localFieldCount goes to ViewDataBinding unchanged, and then each view reference is
        // stored as given.
        super(bindingComponent, root, localFieldCount);
        this.expandableText = expandableText;
        this.cardView = cardView;
        this.layoutSocialHeader = layoutSocialHeader;
        this.layoutSocialLikeShare = layoutSocialLikeShare;
    }
    public abstract void setFeedData(FeedData FeedData);
}
