/*
 * Declares 27 view references for the player standings screen as public final fields, each
 * assigned once by the protected constructor after ViewDataBinding's constructor has run with the
 * component, root and local field count. ActivityQuizPlayertandingsBindingImpl locates the views
 * by slot and passes them in this parameter order. Since many parameters share a type, a reordered
 * argument compiles but silently puts the wrong view in a field.
 */
package com.calvitor.www.calvitor.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityQuizPlayertandingsBinding extends ViewDataBinding {

    /**
     * Filled from slot 14, id frm_header.
     */
    public final android.widget.LinearLayout frameHeader;

    public final android.widget.ImageView backImage;

    public final android.widget.ImageView dropImage;

    public final android.widget.ImageView pdfDownloadImage;

    /**
     * Slot 8, id img_point_h; the matching text view pointHeaderText is slot 9.
     */
    public final android.widget.ImageView pointHeaderImage;

    public final android.widget.LinearLayout headingLayout;

    public final android.widget.LinearLayout msgContainer;

    public final android.widget.LinearLayout squadJoinedLayout;

    public final android.widget.LinearLayout winningAmountLayout;

    public final android.widget.LinearLayout potCategoryLayout;

    /**
     * Slot 3, id progress_bar; secondProgressBar below is slot 13, id progressBar1, so the two are
     * separate views.
     */
    public final android.widget.ProgressBar progressBar;

    public final android.widget.ProgressBar secondProgressBar;

    /**
     * Slot 11, id recycler_standing_details.
     */
    public final androidx.recyclerview.widget.RecyclerView standingDetailsList;

    /**
     * Slot 0, the root of the inflated layout; the subclass clears its tag after lookup.
     */
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Slot 19, id tab_view_standing.
     */
    public final android.widget.RelativeLayout onlineStandingLayout;

    public final android.widget.TextView captionText;

    public final android.widget.TextView matchStatusText;

    public final android.widget.TextView matchNameText;

    public final android.widget.TextView memberCountText;

    public final android.widget.TextView onlineText;

    public final android.widget.TextView pointHeaderText;

    public final android.widget.TextView potCategoryText;

    public final android.widget.TextView rankHeaderText;

    public final android.widget.TextView seriesNameText;

    /**
     * Slot 12, id txt_show_more.
     */
    public final android.widget.TextView showMoreText;

    public final android.widget.TextView winCashText;

    public final android.widget.TextView winCashHeaderText;

    /**
     * _localFieldCount sets how many observable fields ViewDataBinding tracks; the subclass passes
     * 0. Arguments are stored unchanged, so a null stays null.
     */
    protected ActivityQuizPlayertandingsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout frameHeader
        , android.widget.ImageView backImage
        , android.widget.ImageView dropImage
        , android.widget.ImageView pdfDownloadImage
        , android.widget.ImageView pointHeaderImage
        , android.widget.LinearLayout headingLayout
        , android.widget.LinearLayout msgContainer
        , android.widget.LinearLayout squadJoinedLayout
        , android.widget.LinearLayout winningAmountLayout
        , android.widget.LinearLayout potCategoryLayout
        , android.widget.ProgressBar progressBar
        , android.widget.ProgressBar secondProgressBar
        , androidx.recyclerview.widget.RecyclerView standingDetailsList
        , android.widget.RelativeLayout rootLayout
        , android.widget.RelativeLayout onlineStandingLayout
        , android.widget.TextView captionText
        , android.widget.TextView matchStatusText
        , android.widget.TextView matchNameText
        , android.widget.TextView memberCountText
        , android.widget.TextView onlineText
        , android.widget.TextView pointHeaderText
        , android.widget.TextView potCategoryText
        , android.widget.TextView rankHeaderText
        , android.widget.TextView seriesNameText
        , android.widget.TextView showMoreText
        , android.widget.TextView winCashText
        , android.widget.TextView winCashHeaderText
    ) {
        // Runs before any assignment so the base state exists before views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameHeader = frameHeader;
        this.backImage = backImage;
        this.dropImage = dropImage;
        this.pdfDownloadImage = pdfDownloadImage;
        this.pointHeaderImage = pointHeaderImage;
        this.headingLayout = headingLayout;
        this.msgContainer = msgContainer;
        this.squadJoinedLayout = squadJoinedLayout;
        this.winningAmountLayout = winningAmountLayout;
        this.potCategoryLayout = potCategoryLayout;
        this.progressBar = progressBar;
        this.secondProgressBar = secondProgressBar;
        this.standingDetailsList = standingDetailsList;
        this.rootLayout = rootLayout;
        this.onlineStandingLayout = onlineStandingLayout;
        this.captionText = captionText;
        this.matchStatusText = matchStatusText;
        this.matchNameText = matchNameText;
        this.memberCountText = memberCountText;
        this.onlineText = onlineText;
        this.pointHeaderText = pointHeaderText;
        this.potCategoryText = potCategoryText;
        this.rankHeaderText = rankHeaderText;
        this.seriesNameText = seriesNameText;
        this.showMoreText = showMoreText;
        this.winCashText = winCashText;
        this.winCashHeaderText = winCashHeaderText;
    }

}
