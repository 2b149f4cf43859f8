/*
 * Binds the views of the top_bar_tournament layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated tree to bind directly. bind
 * finds twenty required views by ID, wraps the rating bar child in its own binding, and passes
 * everything to the private constructor. The first absent ID stops the search and raises a
 * NullPointerException naming it. The resulting object only holds references and shares the view
 * tree with whoever owns the root.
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

public final class TopBarTournamentBinding implements ViewBinding {
  /**
   * This is the same object handed to bind, narrowed to LinearLayout. getRoot returns it, and
   * inflate adds it to the parent when asked to attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyChipsBtn;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView inplayFunTv;

  @NonNull
  public final TextView inplayValueTv;

  @NonNull
  public final LinearLayout llFilterAll;

  @NonNull
  public final LinearLayout llFilterCash;

  @NonNull
  public final LinearLayout llFilterFree;

  @NonNull
  public final LinearLayout llFilterJoined;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView noOfPlayersTv;

  @NonNull
  public final TextView noOfTablesTv;

  /**
   * Holds a nested binding rather than a View. bind looks this child up as a plain View and lets
   * RummyRatingBarViewBinding bind the views inside it, so those views are reached through this
   * object.
   */
  @NonNull
  public final RummyRatingBarViewBinding playerRatingBar;

  @NonNull
  public final ImageView reloadChipsBtn;

  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvFilterCash;

  @NonNull
  public final TextView tvFilterFree;

  @NonNull
  public final TextView tvFilterJoined;

  @NonNull
  public final TextView userFunChipsTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userRealChipsValueTv;

  /**
   * The constructor is private, so instances come only from bind, which calls it after every
   * lookup has returned non-null. Each field is therefore set once to a real view and never
   * reassigned.
   */
  private TopBarTournamentBinding(@NonNull LinearLayout rootView, @NonNull Button buyChipsBtn,
      @NonNull ImageView filter, @NonNull TextView inplayFunTv, @NonNull TextView inplayValueTv,
      @NonNull LinearLayout llFilterAll, @NonNull LinearLayout llFilterCash,
      @NonNull LinearLayout llFilterFree, @NonNull LinearLayout llFilterJoined,
      @NonNull ImageView logoView, @NonNull TextView noOfPlayersTv, @NonNull TextView noOfTablesTv,
      @NonNull RummyRatingBarViewBinding playerRatingBar, @NonNull ImageView reloadChipsBtn,
      @NonNull TextView tvFilterAll, @NonNull TextView tvFilterCash, @NonNull TextView tvFilterFree,
      @NonNull TextView tvFilterJoined, @NonNull TextView userFunChipsTv,
      @NonNull TextView userNameTv, @NonNull TextView userRealChipsValueTv) {
    this.rootView = rootView;
    this.buyChipsBtn = buyChipsBtn;
    this.filter = filter;
    this.inplayFunTv = inplayFunTv;
    this.inplayValueTv = inplayValueTv;
    this.llFilterAll = llFilterAll;
    this.llFilterCash = llFilterCash;
    this.llFilterFree = llFilterFree;
    this.llFilterJoined = llFilterJoined;
    this.logoView = logoView;
    this.noOfPlayersTv = noOfPlayersTv;
    this.noOfTablesTv = noOfTablesTv;
    this.playerRatingBar = playerRatingBar;
    this.reloadChipsBtn = reloadChipsBtn;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterCash = tvFilterCash;
    this.tvFilterFree = tvFilterFree;
    this.tvFilterJoined = tvFilterJoined;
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
  public static TopBarTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // returned root carries none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With a non-null parent the inflater still builds layout
    // params from it, while attaching is left to the explicit addView below, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.top_bar_tournament, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarTournamentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block gives every failed lookup one exit. Each break leaves id holding the ID
    // just tried, skips the return, and falls through to the exception below.
    missingId: {
      id = R.id.buyChipsBtn;
      // findViewById checks the root and then its descendants, so if an ID occurs more than once,
      // the first match in that search is taken. The target type is inferred from the variable, so
      // a view of another class under this ID raises ClassCastException.
      Button buyChipsBtn = rootView.findViewById(id);
      if (buyChipsBtn == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.inplay_fun_tv;
      TextView inplayFunTv = rootView.findViewById(id);
      if (inplayFunTv == null) {
        break missingId;
      }

      id = R.id.inplay_value_tv;
      TextView inplayValueTv = rootView.findViewById(id);
      if (inplayValueTv == null) {
        break missingId;
      }

      id = R.id.ll_filter_all;
      LinearLayout llFilterAll = rootView.findViewById(id);
      if (llFilterAll == null) {
        break missingId;
      }

      id = R.id.ll_filter_cash;
      LinearLayout llFilterCash = rootView.findViewById(id);
      if (llFilterCash == null) {
        break missingId;
      }

      id = R.id.ll_filter_free;
      LinearLayout llFilterFree = rootView.findViewById(id);
      if (llFilterFree == null) {
        break missingId;
      }

      id = R.id.ll_filter_joined;
      LinearLayout llFilterJoined = rootView.findViewById(id);
      if (llFilterJoined == null) {
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = rootView.findViewById(id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.no_of_players_tv;
      TextView noOfPlayersTv = rootView.findViewById(id);
      if (noOfPlayersTv == null) {
        break missingId;
      }

      id = R.id.no_of_tables_tv;
      TextView noOfTablesTv = rootView.findViewById(id);
      if (noOfTablesTv == null) {
        break missingId;
      }

      id = R.id.player_rating_bar;
      // Looked up as a plain View because only its presence is checked here. The nested bind that
      // follows is not guarded, so any exception it throws leaves this method unchanged.
      View playerRatingBar = rootView.findViewById(id);
      if (playerRatingBar == null) {
        break missingId;
      }
      RummyRatingBarViewBinding binding_playerRatingBar = RummyRatingBarViewBinding.bind(playerRatingBar);

      id = R.id.reload_chips_btn;
      ImageView reloadChipsBtn = rootView.findViewById(id);
      if (reloadChipsBtn == null) {
        break missingId;
      }

      id = R.id.tv_filter_all;
      TextView tvFilterAll = rootView.findViewById(id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_cash;
      TextView tvFilterCash = rootView.findViewById(id);
      if (tvFilterCash == null) {
        break missingId;
      }

      id = R.id.tv_filter_free;
      TextView tvFilterFree = rootView.findViewById(id);
      if (tvFilterFree == null) {
        break missingId;
      }

      id = R.id.tv_filter_joined;
      TextView tvFilterJoined = rootView.findViewById(id);
      if (tvFilterJoined == null) {
        break missingId;
      }

      id = R.id.user_fun_chips_tv;
      TextView userFunChipsTv = rootView.findViewById(id);
      if (userFunChipsTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_real_chips_value_tv;
      TextView userRealChipsValueTv = rootView.findViewById(id);
      if (userRealChipsValueTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A root of another class that
      // passes every lookup still throws ClassCastException here.
      return new TopBarTournamentBinding((LinearLayout) rootView, buyChipsBtn, filter, inplayFunTv,
          inplayValueTv, llFilterAll, llFilterCash, llFilterFree, llFilterJoined, logoView,
          noOfPlayersTv, noOfTablesTv, binding_playerRatingBar, reloadChipsBtn, tvFilterAll,
          tvFilterCash, tvFilterFree, tvFilterJoined, userFunChipsTv, userNameTv,
          userRealChipsValueTv);
    }
    // Example: if reload_chips_btn is absent, the twelve lookups before it succeed and id equals
    // R.id.reload_chips_btn at the break. getResourceName then turns that ID into a
    // package:id/reload_chips_btn string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
