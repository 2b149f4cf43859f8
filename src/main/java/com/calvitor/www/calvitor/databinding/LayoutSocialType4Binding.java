/*
 * Abstract base for the type 4 social card binding. It exposes the card, a match area with a
 * versus image and two team names, several heading text views and three included bindings, and it
 * keeps the FeedData for a subclass that implements setFeedData. Which of these views receive data
 * is decided by the subclass.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.retrofit.feed.FeedData;

public abstract class LayoutSocialType4Binding extends ViewDataBinding {
    public final CardView cardView;
    protected FeedData mFeedData;
    public final LayoutSocialHeaderBinding layoutSocialHeader;
    public final LayoutSocialLikeShareBinding layoutSocialLikeShare;
    /**
     * Holds the match area; the versus image and team names are exposed as separate fields.
     */
    public final ConstraintLayout layoutMatch;
    public final LayoutTop3Binding top3Binding;
    public final ImageView imgVs;
    public final TextView txtContents;
    public final TextView grandPotWinnersText;
    public final TextView txtTeam1;
    public final TextView txtTeam2;
    public final TextView top3SquadsText;
    public final TextView topEarnersText;

    protected LayoutSocialType4Binding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, ImageView imgVs
        , LayoutSocialHeaderBinding layoutSocialHeader, LayoutSocialLikeShareBinding layoutSocialLikeShare
        , ConstraintLayout layoutMatch, LayoutTop3Binding top3Binding, TextView txtContents
        , TextView grandPotWinnersText, TextView txtTeam1
        , TextView txtTeam2, TextView top3SquadsText
        , TextView topEarnersText) {
        // The parameter order differs from the field order: imgVs comes second and the header
        // binding third, for example. A subclass must pass views in parameter order, since several
        // are TextView and a mix-up would not fail a cast.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imgVs = imgVs;
        this.layoutSocialHeader = layoutSocialHeader;
        this.layoutSocialLikeShare = layoutSocialLikeShare;
        this.layoutMatch = layoutMatch;
        this.top3Binding = top3Binding;
        this.txtContents = txtContents;
        this.grandPotWinnersText = grandPotWinnersText;
        this.txtTeam1 = txtTeam1;
        this.txtTeam2 = txtTeam2;
        this.top3SquadsText = top3SquadsText;
        this.topEarnersText = topEarnersText;
    }
    public abstract void setFeedData(FeedData FeedData);
}
