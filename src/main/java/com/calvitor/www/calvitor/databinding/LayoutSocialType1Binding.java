/*
 * Abstract base for the type 1 social card binding. It holds public references to the card, its
 * feed image, the body text and the two included header and like/share bindings, and it keeps the
 * bound FeedData for a subclass that implements setFeedData.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.retrofit.feed.FeedData;

public abstract class LayoutSocialType1Binding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView feedImageView;
    /**
     * Protected so the concrete binding can read it during its binding pass; the subclass writes
     * it in setFeedData.
     */
    protected FeedData mFeedData;
    public final LayoutSocialHeaderBinding layoutSocialHeader;
    public final LayoutSocialLikeShareBinding layoutSocialLikeShare;
    public final TextView txtContents;

    protected LayoutSocialType1Binding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, ImageView feedImageView, LayoutSocialHeaderBinding layoutSocialHeader, LayoutSocialLikeShareBinding layoutSocialLikeShare, TextView txtContents) {
        // localFieldCount is passed to ViewDataBinding unchanged; the concrete subclass chooses
        // it.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.feedImageView = feedImageView;
        this.layoutSocialHeader = layoutSocialHeader;
        this.layoutSocialLikeShare = layoutSocialLikeShare;
        this.txtContents = txtContents;
    }
    public abstract void setFeedData(FeedData FeedData);
}
