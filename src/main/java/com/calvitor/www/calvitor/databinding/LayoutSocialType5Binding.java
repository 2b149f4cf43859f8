package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.retrofit.feed.FeedData;

/**
 * Match card with an image, one team name, a top-earners label, a match layout and three includes.
 * Subclasses supply setFeedData.
 */
public abstract class LayoutSocialType5Binding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView feedImage;
    protected FeedData mFeedData;
    public final LayoutSocialHeaderBinding layoutSocialHeader;
    public final LayoutSocialLikeShareBinding layoutSocialLikeShare;
    public final ConstraintLayout layoutMatch;
    public final LayoutTop3Binding layoutTop3;
    public final TextView txtContents;
    public final TextView txtTeam1;
    public final TextView txtTopEarners;

    /**
     * The parameter order differs from the field order: txtTopEarners comes before txtTeam1. A
     * subclass that passes them in field order would swap the two text views without any cast
     * error, since both are TextView.
     */
    protected LayoutSocialType5Binding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, ImageView feedImage
        , LayoutSocialHeaderBinding layoutSocialHeader, LayoutSocialLikeShareBinding layoutSocialLikeShare
        , ConstraintLayout layoutMatch, LayoutTop3Binding layoutTop3
        , TextView txtContents, TextView txtTopEarners
        , TextView txtTeam1) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.feedImage = feedImage;
        this.layoutSocialHeader = layoutSocialHeader;
        this.layoutSocialLikeShare = layoutSocialLikeShare;
        this.layoutMatch = layoutMatch;
        this.layoutTop3 = layoutTop3;
        this.txtContents = txtContents;
        this.txtTeam1 = txtTeam1;
        this.txtTopEarners = txtTopEarners;
    }
    public abstract void setFeedData(FeedData FeedData);
}
