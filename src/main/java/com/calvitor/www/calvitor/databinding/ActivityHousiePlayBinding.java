/*
 * Declares final references to the views and the one included binding of the housie-play layout,
 * 58 fields in all. A subclass fills them once through the protected constructor. Most fields form
 * six parallel rows numbered 1 to 6. Each row has a LinearLayout (llN), an ImageView (imgN) and
 * three TextViews (txtamountN, txttitleN, txtresultN), and ActivityHousiePlayBindingImpl reads
 * these from consecutive slots 25 to 54. The other fields are single views, including two
 * RecyclerViews, a ShimmerFrameLayout, a Button and a ToggleButton.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityHousiePlayBinding extends androidx.databinding.ViewDataBinding {
    /**
     * img1 to img6 are the images of rows 1 to 6. In the implementation, row n's image sits in
     * slot 21 + 5n; for example, img3 is in slot 36.
     */
    @NonNull
    public final android.widget.ImageView img1;
    @NonNull
    public final android.widget.ImageView img2;
    @NonNull
    public final android.widget.ImageView img3;
    @NonNull
    public final android.widget.ImageView img4;
    @NonNull
    public final android.widget.ImageView img5;
    @NonNull
    public final android.widget.ImageView img6;
    /**
     * imgBack, imgComIcon, imgGroup, imgLoadHousie and imgShare are standalone images outside the
     * six rows, in slots 6, 7, 8, 59 and 9.
     */
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgComIcon;
    @NonNull
    public final android.widget.ImageView imgGroup;
    @NonNull
    public final android.widget.ImageView imgLoadHousie;
    @NonNull
    public final android.widget.ImageView imgShare;
    @Nullable
    public final com.calvitor.www.calvitor.databinding.ProgressbarTimerBinding progressbarTimer;
    /**
     * internetConnectionText is a TextView in slot 58, next to networkGoneLayout in slot 57.
     */
    @NonNull
    public final android.widget.TextView internetConnectionText;
    /**
     * Row containers: llN occupies slot 20 + 5n, directly before that row's image, amount, title
     * and result. For example, ll2 is in slot 30, followed by slots 31 to 34.
     */
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout ll2;
    @NonNull
    public final android.widget.LinearLayout ll3;
    @NonNull
    public final android.widget.LinearLayout ll4;
    @NonNull
    public final android.widget.LinearLayout ll5;
    @NonNull
    public final android.widget.LinearLayout ll6;
    /**
     * llBottom is a RelativeLayout despite the ll prefix, while llbottomresult, llresult and
     * llresultview are LinearLayouts. A cast to the wrong class fails in the implementation's
     * constructor.
     */
    @NonNull
    public final android.widget.RelativeLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llbottomresult;
    @NonNull
    public final android.widget.LinearLayout llresult;
    @NonNull
    public final android.widget.LinearLayout llresultview;
    @NonNull
    public final android.widget.RelativeLayout networkGoneLayout;
    @NonNull
    public final android.widget.LinearLayout numberLeftLayout;
    /**
     * numberRecyclerView (slot 20) and ticketList (slot 21) are separate RecyclerViews, each set
     * up on its own.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView numberRecyclerView;
    @NonNull
    public final android.widget.ImageView outerRingHighlight;
    /**
     * rlMain is the view with id rl_main (slot 5). rootLayout below is a different RelativeLayout
     * in slot 1, and it hosts the progressbar_timer include.
     */
    @NonNull
    public final android.widget.RelativeLayout rlMain;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 60, the last slot. A second shimmer layout is included separately and kept private in
     * the implementation.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ticketList;
    /**
     * timerTxt is a TextView of this layout, separate from the views inside the included
     * progressbarTimer binding.
     */
    @NonNull
    public final android.widget.TextView timerTxt;
    @NonNull
    public final android.widget.TextView txtCongrets;
    @NonNull
    public final android.widget.TextView txtGroupNumber;
    @NonNull
    public final android.widget.TextView txtNumber;
    @NonNull
    public final android.widget.TextView txtNumberLeft;
    @NonNull
    public final android.widget.TextView txtPrizeTitle;
    @NonNull
    public final android.widget.TextView txtResult;
    /**
     * txtamountN sits in slot 22 + 5n; for example, txtamount4 is in slot 42.
     */
    @NonNull
    public final android.widget.TextView txtamount1;
    @NonNull
    public final android.widget.TextView txtamount2;
    @NonNull
    public final android.widget.TextView txtamount3;
    @NonNull
    public final android.widget.TextView txtamount4;
    @NonNull
    public final android.widget.TextView txtamount5;
    @NonNull
    public final android.widget.TextView txtamount6;
    /**
     * txtresultN sits in slot 24 + 5n, the last slot of each row; for example, txtresult6 is in
     * slot 54.
     */
    @NonNull
    public final android.widget.TextView txtresult1;
    @NonNull
    public final android.widget.TextView txtresult2;
    @NonNull
    public final android.widget.TextView txtresult3;
    @NonNull
    public final android.widget.TextView txtresult4;
    @NonNull
    public final android.widget.TextView txtresult5;
    @NonNull
    public final android.widget.TextView txtresult6;
    /**
     * txttitleN sits in slot 23 + 5n, between the amount and the result; for example, txttitle1 is
     * in slot 28.
     */
    @NonNull
    public final android.widget.TextView txttitle1;
    @NonNull
    public final android.widget.TextView txttitle2;
    @NonNull
    public final android.widget.TextView txttitle3;
    @NonNull
    public final android.widget.TextView txttitle4;
    @NonNull
    public final android.widget.TextView txttitle5;
    @NonNull
    public final android.widget.TextView txttitle6;
    /**
     * viewAllwinnerBtn (slot 55) is a plain Button. volumeBtn below (slot 10) is a ToggleButton,
     * so it keeps its own checked state between clicks.
     */
    @NonNull
    public final android.widget.Button viewAllwinnerBtn;
    @NonNull
    public final android.widget.ToggleButton volumeBtn;

    /**
     * Parameters come in the same order as the fields. Many neighbouring parameters share a type,
     * so a swapped argument in the implementation would still compile but would store the wrong
     * view.
     */
    protected ActivityHousiePlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img1
        , android.widget.ImageView img2
        , android.widget.ImageView img3
        , android.widget.ImageView img4
        , android.widget.ImageView img5
        , android.widget.ImageView img6
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgComIcon
        , android.widget.ImageView imgGroup
        , android.widget.ImageView imgLoadHousie
        , android.widget.ImageView imgShare
        , com.calvitor.www.calvitor.databinding.ProgressbarTimerBinding progressbarTimer
        , android.widget.TextView internetConnectionText
        , android.widget.LinearLayout ll1
        , android.widget.LinearLayout ll2
        , android.widget.LinearLayout ll3
        , android.widget.LinearLayout ll4
        , android.widget.LinearLayout ll5
        , android.widget.LinearLayout ll6
        , android.widget.RelativeLayout llBottom
        , android.widget.LinearLayout llbottomresult
        , android.widget.LinearLayout llresult
        , android.widget.LinearLayout llresultview
        , android.widget.RelativeLayout networkGoneLayout
        , android.widget.LinearLayout numberLeftLayout
        , androidx.recyclerview.widget.RecyclerView numberRecyclerView
        , android.widget.ImageView outerRingHighlight
        , android.widget.RelativeLayout rlMain
        , android.widget.RelativeLayout rootLayout
        , com.facebook.shimmer.ShimmerFrameLayout shimmer
        , androidx.recyclerview.widget.RecyclerView ticketList
        , android.widget.TextView timerTxt
        , android.widget.TextView txtCongrets
        , android.widget.TextView txtGroupNumber
        , android.widget.TextView txtNumber
        , android.widget.TextView txtNumberLeft
        , android.widget.TextView txtPrizeTitle
        , android.widget.TextView txtResult
        , android.widget.TextView txtamount1
        , android.widget.TextView txtamount2
        , android.widget.TextView txtamount3
        , android.widget.TextView txtamount4
        , android.widget.TextView txtamount5
        , android.widget.TextView txtamount6
        , android.widget.TextView txtresult1
        , android.widget.TextView txtresult2
        , android.widget.TextView txtresult3
        , android.widget.TextView txtresult4
        , android.widget.TextView txtresult5
        , android.widget.TextView txtresult6
        , android.widget.TextView txttitle1
        , android.widget.TextView txttitle2
        , android.widget.TextView txttitle3
        , android.widget.TextView txttitle4
        , android.widget.TextView txttitle5
        , android.widget.TextView txttitle6
        , android.widget.Button viewAllwinnerBtn
        , android.widget.ToggleButton volumeBtn
    ) {
        // Passes the local field count through to ViewDataBinding; the implementation passes 1
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores its argument unchanged. Nothing is null-checked, so the @NonNull
        // marks rely on the caller.
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.imgBack = imgBack;
        this.imgComIcon = imgComIcon;
        this.imgGroup = imgGroup;
        this.imgLoadHousie = imgLoadHousie;
        this.imgShare = imgShare;
        this.progressbarTimer = progressbarTimer;
        this.internetConnectionText = internetConnectionText;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.ll6 = ll6;
        this.llBottom = llBottom;
        this.llbottomresult = llbottomresult;
        this.llresult = llresult;
        this.llresultview = llresultview;
        this.networkGoneLayout = networkGoneLayout;
        this.numberLeftLayout = numberLeftLayout;
        this.numberRecyclerView = numberRecyclerView;
        this.outerRingHighlight = outerRingHighlight;
        this.rlMain = rlMain;
        this.rootLayout = rootLayout;
        this.shimmer = shimmer;
        this.ticketList = ticketList;
        this.timerTxt = timerTxt;
        this.txtCongrets = txtCongrets;
        this.txtGroupNumber = txtGroupNumber;
        this.txtNumber = txtNumber;
        this.txtNumberLeft = txtNumberLeft;
        this.txtPrizeTitle = txtPrizeTitle;
        this.txtResult = txtResult;
        this.txtamount1 = txtamount1;
        this.txtamount2 = txtamount2;
        this.txtamount3 = txtamount3;
        this.txtamount4 = txtamount4;
        this.txtamount5 = txtamount5;
        this.txtamount6 = txtamount6;
        this.txtresult1 = txtresult1;
        this.txtresult2 = txtresult2;
        this.txtresult3 = txtresult3;
        this.txtresult4 = txtresult4;
        this.txtresult5 = txtresult5;
        this.txtresult6 = txtresult6;
        this.txttitle1 = txttitle1;
        this.txttitle2 = txttitle2;
        this.txttitle3 = txttitle3;
        this.txttitle4 = txttitle4;
        this.txttitle5 = txttitle5;
        this.txttitle6 = txttitle6;
        this.viewAllwinnerBtn = viewAllwinnerBtn;
        this.volumeBtn = volumeBtn;
    }

}
