/*
 * Declares the quiz main page's 24 view references as public final fields, each assigned once by
 * the protected constructor after ViewDataBinding's constructor has received the binding
 * component, root view and local field count. ActivityQuizMainPageBindingImpl finds the views by
 * slot and passes them in the parameter order fixed here. Several parameters share a type, so
 * passing two of them in swapped order still compiles but silently swaps the fields.
 */
package com.calvitor.www.calvitor.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityQuizMainPageBinding extends ViewDataBinding {

    /**
     * Filled from slot 14 in ActivityQuizMainPageBindingImpl, the view with id baanner_img.
     */
    public final android.widget.ImageView bannerImage;

    public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;

    public final android.widget.Button gameHistoryButton;

    public final android.widget.LinearLayout historicPotLayout;

    public final android.widget.LinearLayout historicTextLayout;

    /**
     * Slot 4, id img_back; backImage, infoImage, offersImage and walletImage are all ImageView, so
     * their argument order must be kept exactly.
     */
    public final android.widget.ImageView backImage;

    public final android.widget.ImageView infoImage;

    public final android.widget.ImageView offersImage;

    public final android.widget.ImageView walletImage;

    public final androidx.constraintlayout.widget.ConstraintLayout paymentLayout;

    public final android.widget.LinearLayout onlineQuizLayout;

    public final android.widget.LinearLayout potTypesLayout;

    /**
     * Slot 0 of the bindings array, the root of the inflated layout; the subclass clears its tag
     * after lookup.
     */
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Slot 21, id recycler_ongoing_matches; onlineQuizList, its RecyclerView neighbour, is slot
     * 24.
     */
    public final androidx.recyclerview.widget.RecyclerView ongoingMatchesList;

    public final androidx.recyclerview.widget.RecyclerView onlineQuizList;

    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Slot 20, id shimmer_league; onlineShimmer below is slot 23.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout leagueShimmer;

    public final com.facebook.shimmer.ShimmerFrameLayout onlineShimmer;

    /**
     * Slot 10, id swipe_container.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

    public final android.widget.TextView couponSubText;

    public final android.widget.TextView captionText;

    public final android.widget.TextView joiningDiscountText;

    public final android.widget.TextView totalAmountText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0. Each view argument is stored as given, so a null argument stays null in its field.
     */
    protected ActivityQuizMainPageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView bannerImage
        , androidx.constraintlayout.widget.ConstraintLayout bannerLayout
        , android.widget.Button gameHistoryButton
        , android.widget.LinearLayout historicPotLayout
        , android.widget.LinearLayout historicTextLayout
        , android.widget.ImageView backImage
        , android.widget.ImageView infoImage
        , android.widget.ImageView offersImage
        , android.widget.ImageView walletImage
        , androidx.constraintlayout.widget.ConstraintLayout paymentLayout
        , android.widget.LinearLayout onlineQuizLayout
        , android.widget.LinearLayout potTypesLayout
        , android.widget.RelativeLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView ongoingMatchesList
        , androidx.recyclerview.widget.RecyclerView onlineQuizList
        , androidx.core.widget.NestedScrollView scrollView
        , com.facebook.shimmer.ShimmerFrameLayout leagueShimmer
        , com.facebook.shimmer.ShimmerFrameLayout onlineShimmer
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer
        , androidx.constraintlayout.widget.ConstraintLayout toolbar
        , android.widget.TextView couponSubText
        , android.widget.TextView captionText
        , android.widget.TextView joiningDiscountText
        , android.widget.TextView totalAmountText
    ) {
        // Must run first, so the root and component are set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.bannerLayout = bannerLayout;
        this.gameHistoryButton = gameHistoryButton;
        this.historicPotLayout = historicPotLayout;
        this.historicTextLayout = historicTextLayout;
        this.backImage = backImage;
        this.infoImage = infoImage;
        this.offersImage = offersImage;
        this.walletImage = walletImage;
        this.paymentLayout = paymentLayout;
        this.onlineQuizLayout = onlineQuizLayout;
        this.potTypesLayout = potTypesLayout;
        this.rootLayout = rootLayout;
        this.ongoingMatchesList = ongoingMatchesList;
        this.onlineQuizList = onlineQuizList;
        this.scrollView = scrollView;
        this.leagueShimmer = leagueShimmer;
        this.onlineShimmer = onlineShimmer;
        this.swipeContainer = swipeContainer;
        this.toolbar = toolbar;
        this.couponSubText = couponSubText;
        this.captionText = captionText;
        this.joiningDiscountText = joiningDiscountText;
        this.totalAmountText = totalAmountText;
    }

}
