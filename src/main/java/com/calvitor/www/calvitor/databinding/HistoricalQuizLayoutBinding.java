/*
 * Holds forty-two final view references for one layout, all passed positionally by a subclass
 * constructor and assigned once, with no lookup or binding logic. The types span RelativeLayout,
 * ConstraintLayout, CardView, LinearLayout, TextView, ImageView, CircleImageView and plain View.
 * Many neighbouring parameters share a type, so the order of arguments, not the compiler, decides
 * which view each field gets. The root of the view tree arrives among them as rootLayout.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.common.CircleImageView;

public abstract class HistoricalQuizLayoutBinding extends ViewDataBinding {
    /**
     * Filled from the constructor parameter named ashesParent, the only parameter whose name
     * differs from its field.
     */
    public final RelativeLayout bestAshesLayout;
    public final TextView commonQuizText;
    public final ConstraintLayout consFirst;
    public final ConstraintLayout consSecond;
    public final CardView crdMain;
    public final RelativeLayout descriptionLayout;
    /**
     * Receives slot 0, the root of the view tree, from HistoricalQuizLayoutBindingImpl.
     */
    public final RelativeLayout rootLayout;
    public final ImageView leftImage;
    public final ImageView lockImage;
    public final ImageView rightImage;
    public final CircleImageView team1Image;
    public final CircleImageView team2Image;
    public final LinearLayout liveInTimeLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout joinMorePotsLayout;
    public final LinearLayout joinedLayout;
    public final LinearLayout lockedLayout;
    public final LinearLayout viewSquadLayout;
    public final TextView matchLabel;
    public final TextView timerText;
    public final LinearLayout seriesLayout;
    public final TextView seriesInfoText;
    public final TextView seriesNameText;
    public final TextView seriesTitleText;
    public final TextView seriesTextInfo;
    public final TextView titleText;
    public final TextView secondInningText;
    public final TextView matchPlaceText;
    public final TextView playDateText;
    public final TextView playOnText;
    public final TextView potsText;
    public final TextView lineUpText;
    public final TextView team1NameText;
    public final TextView team2NameText;
    public final TextView venueH;
    public final TextView viewText;
    /**
     * versusImage is an ImageView placed between TextView parameters, so the subclass must cast
     * that slot to ImageView.
     */
    public final ImageView versusImage;
    public final TextView winningText;
    /**
     * view1, view4, viewBottom and viewDisabled are typed as plain View, so any widget in those
     * slots satisfies the cast.
     */
    public final View view1;
    public final View view4;
    public final View viewBottom;
    public final View viewDisabled;

    /**
     * Forty-two view parameters follow the root and field count, and they must arrive in exactly
     * this order. With nineteen TextViews among them, a shift by one position between same-typed
     * neighbours still compiles.
     */
    protected HistoricalQuizLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout ashesParent, TextView commonQuizText, ConstraintLayout consFirst, ConstraintLayout consSecond
        , CardView crdMain, RelativeLayout descriptionLayout, RelativeLayout rootLayout, ImageView leftImage
        , ImageView lockImage, ImageView rightImage, CircleImageView team1Image, CircleImageView team2Image
        , LinearLayout liveInTimeLayout, LinearLayout detailsLayout, LinearLayout joinMorePotsLayout, LinearLayout joinedLayout
        , LinearLayout lockedLayout, LinearLayout viewSquadLayout, TextView matchLabel, TextView timerText
        , LinearLayout seriesLayout, TextView seriesInfoText, TextView seriesNameText, TextView seriesTitleText
        , TextView seriesTextInfo, TextView titleText, TextView secondInningText, TextView matchPlaceText
        , TextView playDateText, TextView playOnText, TextView potsText, TextView lineUpText
        , TextView team1NameText, TextView team2NameText, TextView venueH, TextView viewText
        , ImageView versusImage, TextView winningText, View view1, View view4
        , View viewBottom, View viewDisabled
    ) {
        // The superclass is set up first, with the observed-field count (0 from the subclass),
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores a reference in a final field, so it cannot change after this
        // constructor.
        this.bestAshesLayout = ashesParent;
        this.commonQuizText = commonQuizText;
        this.consFirst = consFirst;
        this.consSecond = consSecond;
        this.crdMain = crdMain;
        this.descriptionLayout = descriptionLayout;
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.lockImage = lockImage;
        this.rightImage = rightImage;
        this.team1Image = team1Image;
        this.team2Image = team2Image;
        this.liveInTimeLayout = liveInTimeLayout;
        this.detailsLayout = detailsLayout;
        this.joinMorePotsLayout = joinMorePotsLayout;
        this.joinedLayout = joinedLayout;
        this.lockedLayout = lockedLayout;
        this.viewSquadLayout = viewSquadLayout;
        this.matchLabel = matchLabel;
        this.timerText = timerText;
        this.seriesLayout = seriesLayout;
        this.seriesInfoText = seriesInfoText;
        this.seriesNameText = seriesNameText;
        this.seriesTitleText = seriesTitleText;
        this.seriesTextInfo = seriesTextInfo;
        this.titleText = titleText;
        this.secondInningText = secondInningText;
        this.matchPlaceText = matchPlaceText;
        this.playDateText = playDateText;
        this.playOnText = playOnText;
        this.potsText = potsText;
        this.lineUpText = lineUpText;
        this.team1NameText = team1NameText;
        this.team2NameText = team2NameText;
        this.venueH = venueH;
        this.viewText = viewText;
        this.versusImage = versusImage;
        this.winningText = winningText;
        this.view1 = view1;
        this.view4 = view4;
        this.viewBottom = viewBottom;
        this.viewDisabled = viewDisabled;
    }
}
