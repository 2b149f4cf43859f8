/*
 * Binds user_info_layout: a RelativeLayout root, two image views, two further relative layouts,
 * three text views and a nested binding for the player_rating_bar view. bind resolves each ID in
 * turn and passes the rating bar view to RummyRatingBarViewBinding.bind. It stores that nested
 * binding rather than the raw view. Like the other lookups, it either returns a binding with every
 * reference set or throws NullPointerException naming the first missing ID.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class UserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playerDealerIv;

  /**
   * This is the root view itself under another name, not a separately looked-up child.
   */
  @NonNull
  public final RelativeLayout playerDetailsMainRootLayout;

  @NonNull
  public final RelativeLayout playerDetailsRootLayout;

  /**
   * Declared as RelativeLayout, so the view under player_drop_iv must be a RelativeLayout or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout playerDropIv;

  @NonNull
  public final TextView playerNameTv;

  @NonNull
  public final TextView playerPointsTv;

  @NonNull
  public final TextView playerRankTv;

  /**
   * This field holds a binding object, not a View. Callers reach the rating bar's views through
   * its fields.
   */
  @NonNull
  public final RummyRatingBarViewBinding playerRatingBar;

  @NonNull
  public final ImageView playerSystemIv;

  private UserInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView playerDealerIv, @NonNull RelativeLayout playerDetailsMainRootLayout,
      @NonNull RelativeLayout playerDetailsRootLayout, @NonNull RelativeLayout playerDropIv,
      @NonNull TextView playerNameTv, @NonNull TextView playerPointsTv,
      @NonNull TextView playerRankTv, @NonNull RummyRatingBarViewBinding playerRatingBar,
      @NonNull ImageView playerSystemIv) {
    this.rootView = rootView;
    this.playerDealerIv = playerDealerIv;
    this.playerDetailsMainRootLayout = playerDetailsMainRootLayout;
    this.playerDetailsRootLayout = playerDetailsRootLayout;
    this.playerDropIv = playerDropIv;
    this.playerNameTv = playerNameTv;
    this.playerPointsTv = playerPointsTv;
    this.playerRankTv = playerRankTv;
    this.playerRatingBar = playerRatingBar;
    this.playerSystemIv = playerSystemIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept unattached so bind receives the layout's own root. A parent, if given,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.user_info_layout, parent, false);
    if (attachToParent) {
      // This is reached only when attaching is requested. A null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break carries the failing ID to the error path.
    missingId: {
      id = R.id.player_dealer_iv;
      ImageView playerDealerIv = rootView.findViewById(id);
      if (playerDealerIv == null) {
        break missingId;
      }

      // Only player_dealer_iv is checked before this cast. A non-RelativeLayout root throws
      // ClassCastException here, ahead of every later ID check.
      RelativeLayout playerDetailsMainRootLayout = (RelativeLayout) rootView;

      id = R.id.player_details_root_layout;
      RelativeLayout playerDetailsRootLayout = rootView.findViewById(id);
      if (playerDetailsRootLayout == null) {
        break missingId;
      }

      id = R.id.player_drop_iv;
      RelativeLayout playerDropIv = rootView.findViewById(id);
      if (playerDropIv == null) {
        break missingId;
      }

      id = R.id.player_name_tv;
      TextView playerNameTv = rootView.findViewById(id);
      if (playerNameTv == null) {
        break missingId;
      }

      id = R.id.player_points_tv;
      TextView playerPointsTv = rootView.findViewById(id);
      if (playerPointsTv == null) {
        break missingId;
      }

      id = R.id.player_rank_tv;
      TextView playerRankTv = rootView.findViewById(id);
      if (playerRankTv == null) {
        break missingId;
      }

      id = R.id.player_rating_bar;
      // Fetched as a plain View and checked only for null. Binding its contents is delegated to
      // the nested binding on the next line.
      View playerRatingBar = rootView.findViewById(id);
      if (playerRatingBar == null) {
        break missingId;
      }
      // This runs before player_system_iv is checked, so any exception from the nested bind
      // propagates ahead of this method's own missing-ID check for player_system_iv.
      RummyRatingBarViewBinding binding_playerRatingBar = RummyRatingBarViewBinding.bind(playerRatingBar);

      id = R.id.player_system_iv;
      ImageView playerSystemIv = rootView.findViewById(id);
      if (playerSystemIv == null) {
        break missingId;
      }

      return new UserInfoLayoutBinding((RelativeLayout) rootView, playerDealerIv,
          playerDetailsMainRootLayout, playerDetailsRootLayout, playerDropIv, playerNameTv,
          playerPointsTv, playerRankTv, binding_playerRatingBar, playerSystemIv);
    }
    // With everything present except player_system_iv, the message ends in id/player_system_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
