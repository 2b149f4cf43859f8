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

/**
 * Holds the id-bearing views of the profile layout and the binding of its included edit-profile
 * layout. Each field is set once in the constructor.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardHeading;
    @NonNull
    public final CardView cardMatchData;
    @NonNull
    public final CardView cardTop;
    /**
     * The root of the layout. FragmentProfileBindingImpl fills it from slot 0.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final ConstraintLayout constraintToolbar;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView imgBack;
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
    @NonNull
    public final CircleImageView imgUser;
    /**
     * The only field marked nullable, because it is a child binding rather than a view.
     * FragmentProfileBindingImpl calls it directly, without a null check, in invalidateAll,
     * hasPendingBindings and executeBindings.
     */
    @Nullable
    public final ActivityEditProfileBinding layoutEditProfile;
    @NonNull
    public final ConstraintLayout layoutPlayedPots;
    @NonNull
    public final ConstraintLayout layoutRank;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final ConstraintLayout layoutTotalCash;
    /**
     * Plain View, used only as a divider-like element with no behaviour in this class.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final LinearLayout lnrEditProfile;
    @NonNull
    public final LinearLayout lnrEmail;
    @NonNull
    public final LinearLayout lnrFollowers;
    @NonNull
    public final LinearLayout lnrFollowing;
    @NonNull
    public final LinearLayout lnrMobile;
    @NonNull
    public final LinearLayout lnrViewAll;
    @NonNull
    public final RecyclerView recyclerHeading;
    @NonNull
    public final RecyclerView recyclerMatchData;
    @NonNull
    public final TextView textAboutMe;
    @NonNull
    public final TextView textPlayedPots;
    @NonNull
    public final TextView textRank;
    @NonNull
    public final TextView textTotalCash;
    @NonNull
    public final TextView txtAbout;
    @NonNull
    public final TextView txtCity;
    @NonNull
    public final TextView txtEmailIdVal;
    @NonNull
    public final TextView txtEmailVerified;
    @NonNull
    public final TextView txtFollowers;
    @NonNull
    public final TextView txtFollowing;
    @NonNull
    public final TextView txtHeading;
    @NonNull
    public final TextView txtMatchData;
    @NonNull
    public final TextView txtMobileVal;
    @NonNull
    public final TextView txtMobileVerified;
    @NonNull
    public final TextView txtPlayedPots;
    @NonNull
    public final TextView txtPosts;
    @NonNull
    public final TextView txtRank;
    @NonNull
    public final TextView txtTotalCash;
    @NonNull
    public final TextView txtUserName;
    @NonNull
    public final TextView txtViewAll;
    @NonNull
    public final TextView txtViewDetails;

    /**
     * Parameters come in the same order as the fields, and the subclass's cast list must follow
     * it. There are many TextViews and LinearLayouts, so a same-typed swap compiles and silently
     * binds the wrong view.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardHeading
        , CardView cardMatchData
        , CardView cardTop
        , ConstraintLayout constraintRoot
        , ConstraintLayout constraintToolbar
        , Guideline guideline1
        , Guideline guideline2
        , ImageView imgBack
        , ImageView imgEmailVerified
        , ImageView imgInfoRank
        , ImageView imgMobileVerified
        , ImageView imgPlayedPots
        , ImageView imgRank
        , ImageView imgTotalCash
        , CircleImageView imgUser
        , ActivityEditProfileBinding layoutEditProfile
        , ConstraintLayout layoutPlayedPots
        , ConstraintLayout layoutRank
        , LinearLayout layoutRight
        , ConstraintLayout layoutTotalCash
        , View line1
        , View line2
        , LinearLayout lnrEditProfile
        , LinearLayout lnrEmail
        , LinearLayout lnrFollowers
        , LinearLayout lnrFollowing
        , LinearLayout lnrMobile
        , LinearLayout lnrViewAll
        , RecyclerView recyclerHeading
        , RecyclerView recyclerMatchData
        , TextView textAboutMe
        , TextView textPlayedPots
        , TextView textRank
        , TextView textTotalCash
        , TextView txtAbout
        , TextView txtCity
        , TextView txtEmailIdVal
        , TextView txtEmailVerified
        , TextView txtFollowers
        , TextView txtFollowing
        , TextView txtHeading
        , TextView txtMatchData
        , TextView txtMobileVal
        , TextView txtMobileVerified
        , TextView txtPlayedPots
        , TextView txtPosts
        , TextView txtRank
        , TextView txtTotalCash
        , TextView txtUserName
        , TextView txtViewAll
        , TextView txtViewDetails
    ) {
        // The local field count passes through unchanged. FragmentProfileBindingImpl passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHeading = cardHeading;
        this.cardMatchData = cardMatchData;
        this.cardTop = cardTop;
        this.constraintRoot = constraintRoot;
        this.constraintToolbar = constraintToolbar;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imgBack = imgBack;
        this.imgEmailVerified = imgEmailVerified;
        this.imgInfoRank = imgInfoRank;
        this.imgMobileVerified = imgMobileVerified;
        this.imgPlayedPots = imgPlayedPots;
        this.imgRank = imgRank;
        this.imgTotalCash = imgTotalCash;
        this.imgUser = imgUser;
        // Stored as given. Any null check is left to callers.
        this.layoutEditProfile = layoutEditProfile;
        this.layoutPlayedPots = layoutPlayedPots;
        this.layoutRank = layoutRank;
        this.layoutRight = layoutRight;
        this.layoutTotalCash = layoutTotalCash;
        this.line1 = line1;
        this.line2 = line2;
        this.lnrEditProfile = lnrEditProfile;
        this.lnrEmail = lnrEmail;
        this.lnrFollowers = lnrFollowers;
        this.lnrFollowing = lnrFollowing;
        this.lnrMobile = lnrMobile;
        this.lnrViewAll = lnrViewAll;
        this.recyclerHeading = recyclerHeading;
        this.recyclerMatchData = recyclerMatchData;
        this.textAboutMe = textAboutMe;
        this.textPlayedPots = textPlayedPots;
        this.textRank = textRank;
        this.textTotalCash = textTotalCash;
        this.txtAbout = txtAbout;
        this.txtCity = txtCity;
        this.txtEmailIdVal = txtEmailIdVal;
        this.txtEmailVerified = txtEmailVerified;
        this.txtFollowers = txtFollowers;
        this.txtFollowing = txtFollowing;
        this.txtHeading = txtHeading;
        this.txtMatchData = txtMatchData;
        this.txtMobileVal = txtMobileVal;
        this.txtMobileVerified = txtMobileVerified;
        this.txtPlayedPots = txtPlayedPots;
        this.txtPosts = txtPosts;
        this.txtRank = txtRank;
        this.txtTotalCash = txtTotalCash;
        this.txtUserName = txtUserName;
        this.txtViewAll = txtViewAll;
        this.txtViewDetails = txtViewDetails;
    }
}
