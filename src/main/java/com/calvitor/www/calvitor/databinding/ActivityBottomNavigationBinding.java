/*
 * Gives callers typed references to the views of the bottom navigation layout, so code reaches
 * each view through a field instead of a lookup by id. The class is abstract.
 * ActivityBottomNavigationBindingImpl finds the views, casts them and passes them to the protected
 * constructor. That constructor stores each view in a final field and forwards the binding
 * component, root view and local field count to ViewDataBinding. After construction the fields
 * never change, and this class adds no behaviour beyond holding them.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.calvitor.www.common.CircleImageView;
import com.calvitor.www.common.CustomViewPager;

public abstract class ActivityBottomNavigationBinding extends ViewDataBinding {
  /**
   * Every field below is final and assigned exactly once in the constructor. Adding or removing a
   * view means changing the field, the constructor parameter, the assignment and the matching
   * argument in ActivityBottomNavigationBindingImpl together; otherwise the code fails to compile
   * or binds the wrong view.
   */
  @NonNull
  public final TextView addCash;

  @NonNull
  public final ImageView arrowRight;

  /**
   * BottomNavigationViewEx comes from the com.ittianyu library, not the platform. The subclass
   * fills this field from the view with id bottomnavigationbar, which sits in slot 4.
   */
  @NonNull
  public final BottomNavigationViewEx bottomNavigationBar;

  @NonNull
  public final ConstraintLayout clBottomNav;

  @NonNull
  public final ConstraintLayout clFantasyPoints;

  @NonNull
  public final ConstraintLayout clFantasySports;

  @NonNull
  public final TextView downloadApkText;

  /**
   * This field holds the root of the layout. The subclass passes bindings[0], the slot mapBindings
   * reserves for the root, so this is the same view getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout frameProfile;

  /**
   * Guideline views draw nothing and only anchor ConstraintLayout constraints. The binding still
   * holds them like any other view that has an id.
   */
  @NonNull
  public final Guideline guidelineFantasySports;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgContactUs;

  @NonNull
  public final ImageView imgFantasy;

  @NonNull
  public final ImageView imgFantasyPoints;

  @NonNull
  public final ImageView imgFaq;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgHowToPlay;

  @NonNull
  public final ImageView imgKyc;

  @NonNull
  public final ImageView imgNewsFeed;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final ImageView imgRefer;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgSocial;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView imgVerifiedKyc;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final ImageView imgWhatsNew;

  @NonNull
  public final TextView kycPercentText;

  @NonNull
  public final TextView kycTextProgress;

  /**
   * Only the RecyclerView reference is kept here; nothing in this class sets an adapter or a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView pointsList;

  @NonNull
  public final ImageView profileBadge;

  @NonNull
  public final ProgressBar progressBarKyc;

  /**
   * This field is declared as LinearLayout, while the neighbouring rl fields are RelativeLayout.
   * The type must match the view at slot 77 in the layout, because the subclass casts to exactly
   * this type.
   */
  @NonNull
  public final LinearLayout rlAppInfo;

  /**
   * The RelativeLayout fields from here through rlWhatsNew are in alphabetical order, not slot
   * order. That is why the subclass's matching arguments jump between indexes such as 82, 45 and
   * 65.
   */
  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlFantasyPoints;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlHowToPlay;

  @NonNull
  public final RelativeLayout rlKyc;

  @NonNull
  public final RelativeLayout rlNewsFeed;

  @NonNull
  public final RelativeLayout rlOffers;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlReferEarn;

  @NonNull
  public final RelativeLayout rlSettings;

  @NonNull
  public final RelativeLayout rlSocial;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final RelativeLayout rlWhatsNew;

  /**
   * The TextView fields from tvAppVersion through tvWhatsNew also follow name order. For example,
   * tvAppVersion takes slot 78 and tvWhatsNew takes slot 75.
   */
  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvFantasyPoints;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHowToPlay;

  @NonNull
  public final TextView tvKyc;

  @NonNull
  public final TextView tvNewsFeed;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSocial;

  /**
   * The ten tvSport TextViews share slots 50 to 59, but not in field order. For example,
   * tvSportBaseball is slot 55 and tvSportCricket is slot 50.
   */
  @NonNull
  public final TextView tvSportBaseball;

  @NonNull
  public final TextView tvSportBasketball;

  @NonNull
  public final TextView tvSportCricket;

  @NonNull
  public final TextView tvSportFootball;

  @NonNull
  public final TextView tvSportHandball;

  @NonNull
  public final TextView tvSportHockey;

  @NonNull
  public final TextView tvSportKabaddi;

  @NonNull
  public final TextView tvSportLiveFantasy;

  @NonNull
  public final TextView tvSportNfl;

  @NonNull
  public final TextView tvSportVolleyball;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWhatsNew;

  /**
   * The view fields from here through viewWhatsNew are typed as plain View. Any view class in the
   * layout is accepted, but only View methods are available without a cast.
   */
  @NonNull
  public final View viewAppVersion;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewFantasyPoints;

  @NonNull
  public final View viewFaq;

  @NonNull
  public final View viewFeedback;

  @NonNull
  public final View viewHowToPlay;

  @NonNull
  public final View viewKyc;

  @NonNull
  public final View viewNewsFeed;

  @NonNull
  public final View viewOffers;

  @NonNull
  public final View viewProfile;

  @NonNull
  public final View viewRefer;

  @NonNull
  public final View viewSocial;

  @NonNull
  public final View viewWallet;

  @NonNull
  public final View viewWhatsNew;

  /**
   * CustomViewPager is the app's own class and is filled from slot 1. This field and the three
   * after it break the alphabetical order of the rest, so read their constructor position from the
   * parameter list rather than guessing it.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * This is a LinearLayout at slot 88, separate from the BottomNavigationViewEx held in
   * bottomNavigationBar at slot 4.
   */
  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final View fallbackTab;

  /**
   * This is both the last constructor parameter and the last mapped slot, 90.
   */
  @NonNull
  public final TextView txtUpdateAvailable;

  /**
   * Arguments are matched purely by position. Thirty parameters are TextViews and fourteen are
   * RelativeLayouts, so swapping two of the same type still compiles but points the fields at the
   * wrong views. The subclass passes 0 as _localFieldCount because it observes no fields.
   */
  protected ActivityBottomNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addCash, ImageView arrowRight,
      BottomNavigationViewEx bottomNavigationBar, ConstraintLayout clBottomNav,
      ConstraintLayout clFantasyPoints, ConstraintLayout clFantasySports,
      TextView downloadApkText, DrawerLayout drawerLayout, ConstraintLayout frameProfile,
      Guideline guidelineFantasySports, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView imgContactUs, ImageView imgFantasy, ImageView imgFantasyPoints, ImageView imgFaq,
      ImageView imgFeedback, ImageView imgHowToPlay, ImageView imgKyc, ImageView imgNewsFeed,
      ImageView imgOffer, ImageView imgRefer, ImageView imgSettings, ImageView imgSocial,
      CircleImageView imgUser, ImageView imgVerifiedKyc, ImageView imgWallet, ImageView imgWhatsNew,
      TextView kycPercentText, TextView kycTextProgress, RecyclerView pointsList,
      ImageView profileBadge, ProgressBar progressBarKyc, LinearLayout rlAppInfo,
      RelativeLayout rlContactUs, RelativeLayout rlFantasyPoints, RelativeLayout rlFaq,
      RelativeLayout rlFeedback, RelativeLayout rlHowToPlay, RelativeLayout rlKyc,
      RelativeLayout rlNewsFeed, RelativeLayout rlOffers, RelativeLayout rlProfile,
      RelativeLayout rlReferEarn, RelativeLayout rlSettings, RelativeLayout rlSocial,
      RelativeLayout rlWallet, RelativeLayout rlWhatsNew, TextView tvAppVersion,
      TextView tvContactUs, TextView tvFantasyPoints, TextView tvFaq, TextView tvFeedback,
      TextView tvHowToPlay, TextView tvKyc, TextView tvNewsFeed, TextView tvOffer,
      TextView tvRefer, TextView tvSettings, TextView tvSocial, TextView tvSportBaseball,
      TextView tvSportBasketball, TextView tvSportCricket, TextView tvSportFootball,
      TextView tvSportHandball, TextView tvSportHockey, TextView tvSportKabaddi,
      TextView tvSportLiveFantasy, TextView tvSportNfl, TextView tvSportVolleyball,
      TextView tvUserName, TextView tvWallet, TextView tvWhatsNew, View viewAppVersion,
      View viewBottomDivider, View viewFantasyPoints, View viewFaq, View viewFeedback,
      View viewHowToPlay, View viewKyc, View viewNewsFeed, View viewOffers, View viewProfile,
      View viewRefer, View viewSocial, View viewWallet, View viewWhatsNew,
      CustomViewPager viewPager, LinearLayout bottomNavigation, View fallbackTab,
      TextView txtUpdateAvailable) {
    // ViewDataBinding must be initialised first; it receives the root and the number of observable
    // fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // These lines only copy references. No view is inspected or changed, and this constructor sets
    // no listeners or view state.
    this.addCash = addCash;
    this.arrowRight = arrowRight;
    this.bottomNavigationBar = bottomNavigationBar;
    this.clBottomNav = clBottomNav;
    this.clFantasyPoints = clFantasyPoints;
    this.clFantasySports = clFantasySports;
    this.downloadApkText = downloadApkText;
    this.drawerLayout = drawerLayout;
    this.frameProfile = frameProfile;
    this.guidelineFantasySports = guidelineFantasySports;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgContactUs = imgContactUs;
    this.imgFantasy = imgFantasy;
    this.imgFantasyPoints = imgFantasyPoints;
    this.imgFaq = imgFaq;
    this.imgFeedback = imgFeedback;
    this.imgHowToPlay = imgHowToPlay;
    this.imgKyc = imgKyc;
    this.imgNewsFeed = imgNewsFeed;
    this.imgOffer = imgOffer;
    this.imgRefer = imgRefer;
    this.imgSettings = imgSettings;
    this.imgSocial = imgSocial;
    this.imgUser = imgUser;
    this.imgVerifiedKyc = imgVerifiedKyc;
    this.imgWallet = imgWallet;
    this.imgWhatsNew = imgWhatsNew;
    this.kycPercentText = kycPercentText;
    this.kycTextProgress = kycTextProgress;
    this.pointsList = pointsList;
    this.profileBadge = profileBadge;
    this.progressBarKyc = progressBarKyc;
    this.rlAppInfo = rlAppInfo;
    this.rlContactUs = rlContactUs;
    this.rlFantasyPoints = rlFantasyPoints;
    this.rlFaq = rlFaq;
    this.rlFeedback = rlFeedback;
    this.rlHowToPlay = rlHowToPlay;
    this.rlKyc = rlKyc;
    this.rlNewsFeed = rlNewsFeed;
    this.rlOffers = rlOffers;
    this.rlProfile = rlProfile;
    this.rlReferEarn = rlReferEarn;
    this.rlSettings = rlSettings;
    this.rlSocial = rlSocial;
    this.rlWallet = rlWallet;
    this.rlWhatsNew = rlWhatsNew;
    this.tvAppVersion = tvAppVersion;
    this.tvContactUs = tvContactUs;
    this.tvFantasyPoints = tvFantasyPoints;
    this.tvFaq = tvFaq;
    this.tvFeedback = tvFeedback;
    this.tvHowToPlay = tvHowToPlay;
    this.tvKyc = tvKyc;
    this.tvNewsFeed = tvNewsFeed;
    this.tvOffer = tvOffer;
    this.tvRefer = tvRefer;
    this.tvSettings = tvSettings;
    this.tvSocial = tvSocial;
    this.tvSportBaseball = tvSportBaseball;
    this.tvSportBasketball = tvSportBasketball;
    this.tvSportCricket = tvSportCricket;
    this.tvSportFootball = tvSportFootball;
    this.tvSportHandball = tvSportHandball;
    this.tvSportHockey = tvSportHockey;
    this.tvSportKabaddi = tvSportKabaddi;
    this.tvSportLiveFantasy = tvSportLiveFantasy;
    this.tvSportNfl = tvSportNfl;
    this.tvSportVolleyball = tvSportVolleyball;
    this.tvUserName = tvUserName;
    this.tvWallet = tvWallet;
    this.tvWhatsNew = tvWhatsNew;
    this.viewAppVersion = viewAppVersion;
    this.viewBottomDivider = viewBottomDivider;
    this.viewFantasyPoints = viewFantasyPoints;
    this.viewFaq = viewFaq;
    this.viewFeedback = viewFeedback;
    this.viewHowToPlay = viewHowToPlay;
    this.viewKyc = viewKyc;
    this.viewNewsFeed = viewNewsFeed;
    this.viewOffers = viewOffers;
    this.viewProfile = viewProfile;
    this.viewRefer = viewRefer;
    this.viewSocial = viewSocial;
    this.viewWallet = viewWallet;
    this.viewWhatsNew = viewWhatsNew;
    this.viewPager = viewPager;
    this.bottomNavigation = bottomNavigation;
    this.fallbackTab = fallbackTab;
    this.txtUpdateAvailable = txtUpdateAvailable;
  }
}
