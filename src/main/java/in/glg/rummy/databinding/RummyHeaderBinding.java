/*
 * Binds the rummy_header layout, a LinearLayout root holding eleven views: a buy button, six text
 * views for the name, chip values and counts, a logo image, a reload image and a rating bar. The
 * inflate overloads create the tree and pass it to bind. Bind looks up each view by id in a fixed
 * order and builds the object through the private constructor. The rating bar is the exception: it
 * is kept as its own RummyRatingBarViewBinding instead of a plain view, so callers use that
 * binding's members rather than a view field.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyChipsBtn;

  @NonNull
  public final TextView inplayFunTv;

  @NonNull
  public final TextView inplayValueTv;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView noOfPlayersTv;

  @NonNull
  public final TextView noOfTablesTv;

  /**
   * Holds the binding that bind makes from the player_rating_bar view, not that view itself.
   */
  @NonNull
  public final RummyRatingBarViewBinding playerRatingBar;

  @NonNull
  public final ImageView reloadChipsBtn;

  @NonNull
  public final TextView userFunChipsTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userRealChipsValueTv;

  private RummyHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button buyChipsBtn,
      @NonNull TextView inplayFunTv, @NonNull TextView inplayValueTv, @NonNull ImageView logoView,
      @NonNull TextView noOfPlayersTv, @NonNull TextView noOfTablesTv,
      @NonNull RummyRatingBarViewBinding playerRatingBar, @NonNull ImageView reloadChipsBtn,
      @NonNull TextView userFunChipsTv, @NonNull TextView userNameTv,
      @NonNull TextView userRealChipsValueTv) {
    this.rootView = rootView;
    this.buyChipsBtn = buyChipsBtn;
    this.inplayFunTv = inplayFunTv;
    this.inplayValueTv = inplayValueTv;
    this.logoView = logoView;
    this.noOfPlayersTv = noOfPlayersTv;
    this.noOfTablesTv = noOfTablesTv;
    this.playerRatingBar = playerRatingBar;
    this.reloadChipsBtn = reloadChipsBtn;
    this.userFunChipsTv = userFunChipsTv;
    this.userNameTv = userNameTv;
    this.userRealChipsValueTv = userRealChipsValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. When attachToParent is true, the root is added
    // with addView afterwards, so bind always receives the header's own LinearLayout.
    View root = inflater.inflate(R.layout.rummy_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first id whose lookup returns null is kept in id and ends the block. A header missing
    // only reload_chips_btn fails after seven views have been found and the rating bar has already
    // been bound.
    missingId: {
      Button buyChipsBtn = rootView.findViewById(R.id.buyChipsBtn);
      if (buyChipsBtn == null) {
        id = R.id.buyChipsBtn;
        break missingId;
      }

      TextView inplayFunTv = rootView.findViewById(R.id.inplay_fun_tv);
      if (inplayFunTv == null) {
        id = R.id.inplay_fun_tv;
        break missingId;
      }

      TextView inplayValueTv = rootView.findViewById(R.id.inplay_value_tv);
      if (inplayValueTv == null) {
        id = R.id.inplay_value_tv;
        break missingId;
      }

      ImageView logoView = rootView.findViewById(R.id.logo_view);
      if (logoView == null) {
        id = R.id.logo_view;
        break missingId;
      }

      TextView noOfPlayersTv = rootView.findViewById(R.id.no_of_players_tv);
      if (noOfPlayersTv == null) {
        id = R.id.no_of_players_tv;
        break missingId;
      }

      TextView noOfTablesTv = rootView.findViewById(R.id.no_of_tables_tv);
      if (noOfTablesTv == null) {
        id = R.id.no_of_tables_tv;
        break missingId;
      }

      // Only null is checked here. Whatever RummyRatingBarViewBinding.bind needs from this view is
      // left to that call, which runs before the remaining four lookups.
      View playerRatingBar = rootView.findViewById(R.id.player_rating_bar);
      if (playerRatingBar == null) {
        id = R.id.player_rating_bar;
        break missingId;
      }
      RummyRatingBarViewBinding binding_playerRatingBar = RummyRatingBarViewBinding.bind(playerRatingBar);

      ImageView reloadChipsBtn = rootView.findViewById(R.id.reload_chips_btn);
      if (reloadChipsBtn == null) {
        id = R.id.reload_chips_btn;
        break missingId;
      }

      TextView userFunChipsTv = rootView.findViewById(R.id.user_fun_chips_tv);
      if (userFunChipsTv == null) {
        id = R.id.user_fun_chips_tv;
        break missingId;
      }

      TextView userNameTv = rootView.findViewById(R.id.user_name_tv);
      if (userNameTv == null) {
        id = R.id.user_name_tv;
        break missingId;
      }

      TextView userRealChipsValueTv = rootView.findViewById(R.id.user_real_chips_value_tv);
      if (userRealChipsValueTv == null) {
        id = R.id.user_real_chips_value_tv;
        break missingId;
      }

      // The root is cast to LinearLayout here, after every lookup has passed. A layout with a
      // different root type therefore fails with ClassCastException rather than the missing-view
      // exception.
      return new RummyHeaderBinding((LinearLayout) rootView, buyChipsBtn, inplayFunTv,
          inplayValueTv, logoView, noOfPlayersTv, noOfTablesTv, binding_playerRatingBar,
          reloadChipsBtn, userFunChipsTv, userNameTv, userRealChipsValueTv);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
