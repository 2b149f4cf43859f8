/*
 * Declares public final references to every view of the profile screen, plus the binding of its
 * included edit-profile layout, so screen code reads views as fields. FragmentProfileBindingImpl
 * supplies each reference from its mapped bindings array. Several field names differ from their
 * view ids, so the id table in that class is the place to find where a field comes from. The
 * constructor calls the base with the local field count first and then assigns each field once.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardHeading;
    @NonNull
    public final CardView cardMatchData;
    @NonNull
    public final CardView cardTop;
    /**
     * The layout root, slot 0 in FragmentProfileBindingImpl, whose tag is cleared there.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final ConstraintLayout constraintToolbar;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    /**
     * Filled from R.id.img_back (slot 3).
     */
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView imgEmailVerified;
    @NonNull
    public final ImageView imgInfoRank;
    @NonNull
    public final ImageView imgMobileVerified;
    @NonNull
    public final ImageView imgPlayedPots;
    @NonNull
    public final ImageView imgRank;
    @NonNull
    public final ImageView imgTotalCash;
    /**
     * Filled from R.id.img_user (slot 4) as a CircleImageView, not a plain ImageView.
     */
    @NonNull
    public final CircleImageView userImage;
    @Nullable
    public final LayoutEditProfileBinding editProfileBinding;
    @NonNull
    public final ConstraintLayout layoutPlayedPots;
    @NonNull
    public final ConstraintLayout layoutRank;
    /**
     * Filled from R.id.layout_right (slot 18).
     */
    @NonNull
    public final LinearLayout goLayout;
    @NonNull
    public final ConstraintLayout layoutTotalCash;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    /**
     * Filled from R.id.lnr_edit_profile (slot 17). This is a view of this layout, separate from
     * the included layout held in editProfileBinding.
     */
    @NonNull
    public final LinearLayout editProfileLayout;
    @NonNull
    public final LinearLayout lnrEmail;
    /**
     * Filled from R.id.lnr_followers (slot 20); followingLayout likewise comes from
     * R.id.lnr_following (slot 22).
     */
    @NonNull
    public final LinearLayout followersLayout;
    @NonNull
    public final LinearLayout followingLayout;
    @NonNull
    public final LinearLayout lnrMobile;
    /**
     * Filled from R.id.lnr_view_all (slot 48).
     */
    @NonNull
    public final LinearLayout viewAllLayout;
    @NonNull
    public final RecyclerView recyclerHeading;
    /**
     * Filled from R.id.recycler_match_data (slot 50).
     */
    @NonNull
    public final RecyclerView matchDataRecycler;
    /**
     * Filled from R.id.text_about_me (slot 15); aboutText below comes from R.id.txt_about (slot
     * 16).
     */
    @NonNull
    public final TextView aboutMeText;
    /**
     * The text_-prefixed fields (text_played_pots, text_rank, text_total_cash) and the value
     * fields further down (txt_played_pots, txt_rank, txt_total_cash) are separate views. For
     * example, this field is slot 28 while playedPotsValue is slot 29.
     */
    @NonNull
    public final TextView textPlayedPots;
    @NonNull
    public final TextView textRank;
    @NonNull
    public final TextView textTotalCash;
    @NonNull
    public final TextView aboutText;
    @NonNull
    public final TextView cityText;
    /**
     * Filled from R.id.txt_email_id_val (slot 10); mobileText likewise comes from
     * R.id.txt_mobile_val (slot 14).
     */
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView emailVerifiedText;
    @NonNull
    public final TextView followersText;
    @NonNull
    public final TextView followingText;
    @NonNull
    public final TextView txtHeading;
    @NonNull
    public final TextView txtMatchData;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView mobileVerifiedText;
    @NonNull
    public final TextView playedPotsValue;
    /**
     * Filled from R.id.txt_posts (slot 19).
     */
    @NonNull
    public final TextView postsText;
    @NonNull
    public final TextView txtRank;
    @NonNull
    public final TextView totalCashValue;
    /**
     * Filled from R.id.txt_user_name (slot 5).
     */
    @NonNull
    public final TextView teamNameText;
    @NonNull
    public final TextView txtViewAll;
    @NonNull
    public final TextView txtViewDetails;

    /**
     * Each parameter position must line up with the cast at the same position in
     * FragmentProfileBindingImpl. For example, the fifteenth argument, userImage, is slot 4 there,
     * and _localFieldCount arrives as 1.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardHeading
        , CardView cardMatchData
        , CardView cardTop
        , ConstraintLayout constraintRoot
        , ConstraintLayout constraintToolbar
        , Guideline guideline1
        , Guideline guideline2
        , ImageView backImage
        , ImageView imgEmailVerified
        , ImageView imgInfoRank
        , ImageView imgMobileVerified
        , ImageView imgPlayedPots
        , ImageView imgRank
        , ImageView imgTotalCash
        , CircleImageView userImage
        , LayoutEditProfileBinding editProfileBinding
        , ConstraintLayout layoutPlayedPots
        , ConstraintLayout layoutRank
        , LinearLayout goLayout
        , ConstraintLayout layoutTotalCash
        , View line1
        , View line2
        , LinearLayout editProfileLayout
        , LinearLayout lnrEmail
        , LinearLayout followersLayout
        , LinearLayout followingLayout
        , LinearLayout lnrMobile
        , LinearLayout viewAllLayout
        , RecyclerView recyclerHeading
        , RecyclerView matchDataRecycler
        , TextView aboutMeText
        , TextView textPlayedPots
        , TextView textRank
        , TextView textTotalCash
        , TextView aboutText
        , TextView cityText
        , TextView emailText
        , TextView emailVerifiedText
        , TextView followersText
        , TextView followingText
        , TextView txtHeading
        , TextView txtMatchData
        , TextView mobileText
        , TextView mobileVerifiedText
        , TextView playedPotsValue
        , TextView postsText
        , TextView txtRank
        , TextView totalCashValue
        , TextView teamNameText
        , TextView txtViewAll
        , TextView txtViewDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHeading = cardHeading;
        this.cardMatchData = cardMatchData;
        this.cardTop = cardTop;
        this.constraintRoot = constraintRoot;
        this.constraintToolbar = constraintToolbar;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.backImage = backImage;
        this.imgEmailVerified = imgEmailVerified;
        this.imgInfoRank = imgInfoRank;
        this.imgMobileVerified = imgMobileVerified;
        this.imgPlayedPots = imgPlayedPots;
        this.imgRank = imgRank;
        this.imgTotalCash = imgTotalCash;
        this.userImage = userImage;
        this.editProfileBinding = editProfileBinding;
        this.layoutPlayedPots = layoutPlayedPots;
        this.layoutRank = layoutRank;
        this.goLayout = goLayout;
        this.layoutTotalCash = layoutTotalCash;
        this.line1 = line1;
        this.line2 = line2;
        this.editProfileLayout = editProfileLayout;
        this.lnrEmail = lnrEmail;
        this.followersLayout = followersLayout;
        this.followingLayout = followingLayout;
        this.lnrMobile = lnrMobile;
        this.viewAllLayout = viewAllLayout;
        this.recyclerHeading = recyclerHeading;
        this.matchDataRecycler = matchDataRecycler;
        this.aboutMeText = aboutMeText;
        this.textPlayedPots = textPlayedPots;
        this.textRank = textRank;
        this.textTotalCash = textTotalCash;
        this.aboutText = aboutText;
        this.cityText = cityText;
        this.emailText = emailText;
        this.emailVerifiedText = emailVerifiedText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.txtHeading = txtHeading;
        this.txtMatchData = txtMatchData;
        this.mobileText = mobileText;
        this.mobileVerifiedText = mobileVerifiedText;
        this.playedPotsValue = playedPotsValue;
        this.postsText = postsText;
        this.txtRank = txtRank;
        this.totalCashValue = totalCashValue;
        this.teamNameText = teamNameText;
        this.txtViewAll = txtViewAll;
        this.txtViewDetails = txtViewDetails;
    }
}
