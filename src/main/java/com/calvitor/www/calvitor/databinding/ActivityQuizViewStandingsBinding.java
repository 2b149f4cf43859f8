/*
 * Declares typed view fields for the quiz standings layout and fills each one exactly once in the
 * constructor. A subclass finds and casts the views, then passes them positionally in parameter
 * order. The base ViewDataBinding receives the binding component, the root view and the count of
 * observed fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityQuizViewStandingsBinding extends ViewDataBinding {
    /**
     * Every field here is final and assigned only in the constructor, so a reference never changes
     * after construction.
     */
    public final RecyclerView completeViewStandingsList;
    public final CardView cardHistoricalViewStanding;
    public final ImageView cricketImage;
    public final RelativeLayout historicMatchHeading;
    public final LinearLayout historicalQuiz;
    public final ImageView imgBack;
    public final TextView potsJoined;
    public final TextView quizStatus;
    public final LinearLayout quizTitle;
    public final TextView seriesName;
    /**
     * ShimmerFrameLayout comes from the Shimmer library, not the platform. That library must be on
     * the classpath for this class to load.
     */
    public final ShimmerFrameLayout shimmerLeague;
    public final ConstraintLayout teamInfoLayout;
    public final TextView titleText;
    public final ConstraintLayout toolbar;
    public final TextView txtCaption;
    public final TextView txtTeam1;
    public final TextView txtTeam2;
    /**
     * Typed as ImageView, although the implementing class fills it from the view with id txt_vs.
     */
    public final ImageView vsImage;

    /**
     * Parameters are positional. Swapping two of the same type, such as txtTeam1 and txtTeam2,
     * would still compile but attach each field to the wrong view.
     */
    protected ActivityQuizViewStandingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView completeViewStandingsList, CardView cardHistoricalViewStanding,
        ImageView cricketImage, RelativeLayout historicMatchHeading, LinearLayout historicalQuiz,
        ImageView imgBack, TextView potsJoined, TextView quizStatus, LinearLayout quizTitle,
        TextView seriesName, ShimmerFrameLayout shimmerLeague, ConstraintLayout teamInfoLayout,
        TextView titleText, ConstraintLayout toolbar, TextView txtCaption, TextView txtTeam1,
        TextView txtTeam2, ImageView vsImage) {
        // _localFieldCount sizes the base class's table of observed fields. The implementing class
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.completeViewStandingsList = completeViewStandingsList;
        this.cardHistoricalViewStanding = cardHistoricalViewStanding;
        this.cricketImage = cricketImage;
        this.historicMatchHeading = historicMatchHeading;
        this.historicalQuiz = historicalQuiz;
        this.imgBack = imgBack;
        this.potsJoined = potsJoined;
        this.quizStatus = quizStatus;
        this.quizTitle = quizTitle;
        this.seriesName = seriesName;
        this.shimmerLeague = shimmerLeague;
        this.teamInfoLayout = teamInfoLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.txtCaption = txtCaption;
        this.txtTeam1 = txtTeam1;
        this.txtTeam2 = txtTeam2;
        this.vsImage = vsImage;
    }
}
