/*
 * Declares 18 view references for a quiz result layout as public final fields, each set once by
 * the protected constructor after ViewDataBinding's constructor has taken the component, root and
 * local field count. A subclass must pass the views in this parameter order; same-typed neighbours
 * swapped by mistake compile but land in the wrong fields.
 */
package com.calvitor.www.calvitor.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityQuizResultBinding extends ViewDataBinding {

    /**
     * Declared as a ConstraintLayout, so the subclass's cast for this slot must produce that type.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.RelativeLayout headerLayout;

    /**
     * topLeftImage, topRightImage, bottomLeftImage and bottomRightImage are all ImageView; only
     * argument position tells them apart.
     */
    public final android.widget.ImageView topLeftImage;

    public final android.widget.ImageView topRightImage;

    public final android.widget.ImageView bottomLeftImage;

    public final android.widget.ImageView bottomRightImage;

    public final android.widget.LinearLayout containerLayout;

    public final androidx.recyclerview.widget.RecyclerView resultList;

    public final android.widget.RelativeLayout footerLayout;

    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView priceText;

    public final android.widget.TextView statusText;

    public final android.widget.TextView rankText;

    public final android.widget.TextView pointsText;

    public final android.widget.ImageView badgeImage;

    public final android.widget.TextView amountText;

    public final android.widget.TextView dateText;

    /**
     * _localFieldCount sets how many observable fields the base class tracks; each view is stored
     * as passed, null included.
     */
    protected ActivityQuizResultBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.RelativeLayout headerLayout
        , android.widget.ImageView topLeftImage
        , android.widget.ImageView topRightImage
        , android.widget.ImageView bottomLeftImage
        , android.widget.ImageView bottomRightImage
        , android.widget.LinearLayout containerLayout
        , androidx.recyclerview.widget.RecyclerView resultList
        , android.widget.RelativeLayout footerLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView priceText
        , android.widget.TextView statusText
        , android.widget.TextView rankText
        , android.widget.TextView pointsText
        , android.widget.ImageView badgeImage
        , android.widget.TextView amountText
        , android.widget.TextView dateText
    ) {
        // Must come first so base state exists before fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.topLeftImage = topLeftImage;
        this.topRightImage = topRightImage;
        this.bottomLeftImage = bottomLeftImage;
        this.bottomRightImage = bottomRightImage;
        this.containerLayout = containerLayout;
        this.resultList = resultList;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.rankText = rankText;
        this.pointsText = pointsText;
        this.badgeImage = badgeImage;
        this.amountText = amountText;
        this.dateText = dateText;
    }

}
