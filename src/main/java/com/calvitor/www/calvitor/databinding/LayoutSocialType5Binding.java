/*
 * Abstract base for the type 5 social card binding. It exposes the card, a feed image, a match
 * area, contents, team A and top earners text views and three included bindings, and it keeps the
 * FeedData for a subclass that implements setFeedData. The includes are named headerBinding and
 * likeShareBinding here, not layoutSocialHeader and layoutSocialLikeShare as in the other card
 * bases, so code shared across card types cannot reach them by one field name.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.retrofit.feed.FeedData;

public abstract class LayoutSocialType5Binding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView feedImage;
    /**
     * Held for the subclass's binding pass; the subclass writes it in setFeedData.
     */
    protected FeedData mFeedData;
    public final LayoutSocialHeaderBinding headerBinding;
    public final LayoutSocialLikeShareBinding likeShareBinding;
    /**
     * Holds the match area; teamAText is a separate field.
     */
    public final ConstraintLayout layoutMatch;
    public final LayoutTop3Binding top3Binding;
    public final TextView contentsText;
    public final TextView teamAText;
    public final TextView topEarnersText;

    /**
     * The parameter order differs from the field order: topEarnersText comes before teamAText. A
     * subclass that passes them in field order would swap the two text views without any cast
     * error, since both are TextView.
     */
    protected LayoutSocialType5Binding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, ImageView feedImage
        , LayoutSocialHeaderBinding headerBinding, LayoutSocialLikeShareBinding likeShareBinding
        , ConstraintLayout layoutMatch, LayoutTop3Binding top3Binding
        , TextView contentsText, TextView topEarnersText
        , TextView teamAText) {
        // localFieldCount goes to ViewDataBinding unchanged. Each field is then assigned by name,
        // so the field order does not depend on the argument order.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.feedImage = feedImage;
        this.headerBinding = headerBinding;
        this.likeShareBinding = likeShareBinding;
        this.layoutMatch = layoutMatch;
        this.top3Binding = top3Binding;
        this.contentsText = contentsText;
        this.teamAText = teamAText;
        this.topEarnersText = topEarnersText;
    }
    public abstract void setFeedData(FeedData FeedData);
}
