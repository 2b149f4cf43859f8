/*
 * Declares one public, final view reference for each ID-bearing view of a multiple-teams row
 * layout, so callers reach the views without searching the tree. The concrete subclass looks the
 * views up once and hands them to the protected constructor, which only stores them. No data
 * variable is declared, so this binding carries views only, and the calling code has to set all
 * content through these fields.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds no abstract setters, unlike the bindings in this package that declare a data variable. The
 * subclass only implements the rebinding hooks of ViewDataBinding.
 */
public abstract class LayoutRecyclerMultipleTeamsNewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionIcons;
    @NonNull
    public final ImageView btnCloneNew;
    @NonNull
    public final FrameLayout captainPlayerLayout;
    /**
     * This is the only checkbox among the fields. Its checked state is not bound, so callers read
     * and set it directly.
     */
    @NonNull
    public final AppCompatCheckBox chkTeams;
    @NonNull
    public final ConstraintLayout constData;
    @NonNull
    public final ConstraintLayout constDataVc;
    @NonNull
    public final ConstraintLayout constSquadHeader;
    @NonNull
    public final ImageView imgCaptainPoint;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final ImageView imgGemsCaptain;
    @NonNull
    public final ImageView imgGemsVc;
    @NonNull
    public final ImageView imgPointCaptain;
    @NonNull
    public final ImageView imgPointVc;
    @NonNull
    public final ImageView imgVcPoints;
    @NonNull
    public final LinearLayout layoutAlreadyJoined;
    @NonNull
    public final RelativeLayout layoutCard;
    /**
     * This is one of two RecyclerViews here. Neither this class nor its subclass sets an adapter
     * on it, so any list contents come from the calling code.
     */
    @NonNull
    public final RecyclerView liveFanatsySquadList;
    @NonNull
    public final LinearLayout lnrInfoLayout;
    @NonNull
    public final LinearLayout lnrTeamsCount;
    @NonNull
    public final RelativeLayout matchPointsInfo;
    @NonNull
    public final LinearLayout overallRankLayout;
    @NonNull
    public final RelativeLayout player1NameLayout;
    @NonNull
    public final RelativeLayout player2NameLayout;
    @NonNull
    public final ImageView playerImageCaptain;
    @NonNull
    public final LinearLayout playerInfo;
    @NonNull
    public final LinearLayout playerLayout;
    @NonNull
    public final TextView predictionText;
    /**
     * This is the second RecyclerView, in the same position as the first: any adapter has to be
     * attached through this field.
     */
    @NonNull
    public final RecyclerView rcCategories;
    @NonNull
    public final RelativeLayout rlCategory;
    @NonNull
    public final ConstraintLayout squadInfo;
    @NonNull
    public final ConstraintLayout squadRankInfo;
    @NonNull
    public final CardView teamInfo;
    @NonNull
    public final ConstraintLayout totalPointsLayout;
    @NonNull
    public final TextView txtCaptain;
    @NonNull
    public final TextView txtPointCaptain;
    @NonNull
    public final TextView txtPointVc;
    @NonNull
    public final TextView txtRank;
    @NonNull
    public final TextView txtTeam;
    @NonNull
    public final TextView txtTeamFirst;
    @NonNull
    public final TextView txtTeamFirstCount;
    @NonNull
    public final TextView txtTeamScorePoints;
    @NonNull
    public final TextView txtTeamSecond;
    @NonNull
    public final TextView txtTeamSecondCount;
    @NonNull
    public final TextView txtVc;
    @NonNull
    public final ImageView vcImage;
    @NonNull
    public final FrameLayout vcPlayerLayout;

    /**
     * Takes the views in the same order as the fields are declared, and the subclass passes each
     * one from its slot in the mapped array. Inserting or reordering a parameter has to be matched
     * there. Otherwise views land in the wrong fields, and for same-typed neighbours, such as the
     * many TextViews, this compiles without error.
     */
    protected LayoutRecyclerMultipleTeamsNewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionIcons, ImageView btnCloneNew, FrameLayout captainPlayerLayout, AppCompatCheckBox chkTeams, ConstraintLayout constData, ConstraintLayout constDataVc, ConstraintLayout constSquadHeader, ImageView imgCaptainPoint, ImageView imgEdit, ImageView imgGemsCaptain, ImageView imgGemsVc, ImageView imgPointCaptain, ImageView imgPointVc, ImageView imgVcPoints, LinearLayout layoutAlreadyJoined, RelativeLayout layoutCard, RecyclerView liveFanatsySquadList, LinearLayout lnrInfoLayout, LinearLayout lnrTeamsCount, RelativeLayout matchPointsInfo, LinearLayout overallRankLayout, RelativeLayout player1NameLayout, RelativeLayout player2NameLayout, ImageView playerImageCaptain, LinearLayout playerInfo, LinearLayout playerLayout, TextView predictionText, RecyclerView rcCategories, RelativeLayout rlCategory, ConstraintLayout squadInfo, ConstraintLayout squadRankInfo, CardView teamInfo, ConstraintLayout totalPointsLayout, TextView txtCaptain, TextView txtPointCaptain, TextView txtPointVc, TextView txtRank, TextView txtTeam, TextView txtTeamFirst, TextView txtTeamFirstCount, TextView txtTeamScorePoints, TextView txtTeamSecond, TextView txtTeamSecondCount, TextView txtVc, ImageView vcImage, FrameLayout vcPlayerLayout) {
        // _localFieldCount is the number of observable local fields that the base class tracks.
        // The subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain assignments with no null checks, so a value is stored exactly as the
        // caller passes it.
        this.actionIcons = actionIcons;
        this.btnCloneNew = btnCloneNew;
        this.captainPlayerLayout = captainPlayerLayout;
        this.chkTeams = chkTeams;
        this.constData = constData;
        this.constDataVc = constDataVc;
        this.constSquadHeader = constSquadHeader;
        this.imgCaptainPoint = imgCaptainPoint;
        this.imgEdit = imgEdit;
        this.imgGemsCaptain = imgGemsCaptain;
        this.imgGemsVc = imgGemsVc;
        this.imgPointCaptain = imgPointCaptain;
        this.imgPointVc = imgPointVc;
        this.imgVcPoints = imgVcPoints;
        this.layoutAlreadyJoined = layoutAlreadyJoined;
        this.layoutCard = layoutCard;
        this.liveFanatsySquadList = liveFanatsySquadList;
        this.lnrInfoLayout = lnrInfoLayout;
        this.lnrTeamsCount = lnrTeamsCount;
        this.matchPointsInfo = matchPointsInfo;
        this.overallRankLayout = overallRankLayout;
        this.player1NameLayout = player1NameLayout;
        this.player2NameLayout = player2NameLayout;
        this.playerImageCaptain = playerImageCaptain;
        this.playerInfo = playerInfo;
        this.playerLayout = playerLayout;
        this.predictionText = predictionText;
        this.rcCategories = rcCategories;
        this.rlCategory = rlCategory;
        this.squadInfo = squadInfo;
        this.squadRankInfo = squadRankInfo;
        this.teamInfo = teamInfo;
        this.totalPointsLayout = totalPointsLayout;
        this.txtCaptain = txtCaptain;
        this.txtPointCaptain = txtPointCaptain;
        this.txtPointVc = txtPointVc;
        this.txtRank = txtRank;
        this.txtTeam = txtTeam;
        this.txtTeamFirst = txtTeamFirst;
        this.txtTeamFirstCount = txtTeamFirstCount;
        this.txtTeamScorePoints = txtTeamScorePoints;
        this.txtTeamSecond = txtTeamSecond;
        this.txtTeamSecondCount = txtTeamSecondCount;
        this.txtVc = txtVc;
        this.vcImage = vcImage;
        this.vcPlayerLayout = vcPlayerLayout;
    }
}
