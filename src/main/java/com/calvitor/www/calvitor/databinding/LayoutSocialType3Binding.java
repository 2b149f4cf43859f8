/*
 * Abstract base for the type 3 social card binding. It exposes the card, a data text view and
 * three included bindings (header, top-three and like/share), and it keeps the FeedData for a
 * subclass that implements setFeedData.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.retrofit.feed.FeedData;

public abstract class LayoutSocialType3Binding extends ViewDataBinding {
    public final CardView cardView;
    protected FeedData mFeedData;
    public final LayoutSocialHeaderBinding layoutSocialHeader;
    public final LayoutSocialLikeShareBinding layoutSocialLikeShare;
    /**
     * A third nested binding; this class only keeps the reference.
     */
    public final LayoutTop3Binding top3Binding;
    public final TextView txtData;

    protected LayoutSocialType3Binding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, LayoutSocialHeaderBinding layoutSocialHeader
        , LayoutSocialLikeShareBinding layoutSocialLikeShare, LayoutTop3Binding top3Binding
        , TextView txtData) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass chooses it.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.layoutSocialHeader = layoutSocialHeader;
        this.layoutSocialLikeShare = layoutSocialLikeShare;
        this.top3Binding = top3Binding;
        this.txtData = txtData;
    }
    public abstract void setFeedData(FeedData FeedData);
}
