/*
 * Binds the twelve required views of the top_bar_tourney_details_new layout to public fields of
 * one object. Either inflate method builds the view tree and hands its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves the IDs in field order and stops at
 * the first one it cannot find, reporting it in a NullPointerException. Otherwise it passes all
 * the views to the private constructor, so a returned binding never has a null field.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class TopBarTourneyDetailsNewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView playersIv;

  @NonNull
  public final LinearLayout playersLabel;

  @NonNull
  public final TextView playersTv;

  @NonNull
  public final ImageView prizeInfoIv;

  @NonNull
  public final LinearLayout prizeInfoLabel;

  @NonNull
  public final TextView prizeInfoTv;

  @NonNull
  public final ImageView schedulesIv;

  @NonNull
  public final LinearLayout schedulesTablesLabel;

  @NonNull
  public final TextView schedulesTv;

  @NonNull
  public final TextView tourneyName;

  /**
   * Only bind calls this, and it does so after every lookup has succeeded. No field is reassigned
   * afterwards.
   */
  private TopBarTourneyDetailsNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView img, @NonNull ImageView playersIv,
      @NonNull LinearLayout playersLabel, @NonNull TextView playersTv, @NonNull ImageView prizeInfoIv,
      @NonNull LinearLayout prizeInfoLabel, @NonNull TextView prizeInfoTv,
      @NonNull ImageView schedulesIv, @NonNull LinearLayout schedulesTablesLabel,
      @NonNull TextView schedulesTv, @NonNull TextView tourneyName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.img = img;
    this.playersIv = playersIv;
    this.playersLabel = playersLabel;
    this.playersTv = playersTv;
    this.prizeInfoIv = prizeInfoIv;
    this.prizeInfoLabel = prizeInfoLabel;
    this.prizeInfoTv = prizeInfoTv;
    this.schedulesIv = schedulesIv;
    this.schedulesTablesLabel = schedulesTablesLabel;
    this.schedulesTv = schedulesTv;
    this.tourneyName = tourneyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarTourneyDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarTourneyDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the inflate result even when a parent is given,
    // while the parent still supplies layout params. The attach, if requested, happens in addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.top_bar_tourney_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarTourneyDetailsNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, so the code
    // after the block knows which view was missing.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.players_iv;
      ImageView playersIv = rootView.findViewById(id);
      if (playersIv == null) {
        break missingId;
      }

      id = R.id.players_label;
      LinearLayout playersLabel = rootView.findViewById(id);
      if (playersLabel == null) {
        break missingId;
      }

      // R.id.players_tv is a single constant shared by every layout that declares that ID. The
      // search runs only inside rootView, so a players_tv in another inflated layout is not picked
      // up here.
      id = R.id.players_tv;
      TextView playersTv = rootView.findViewById(id);
      if (playersTv == null) {
        break missingId;
      }

      id = R.id.prizeInfo_iv;
      ImageView prizeInfoIv = rootView.findViewById(id);
      if (prizeInfoIv == null) {
        break missingId;
      }

      id = R.id.prizeInfo_label;
      LinearLayout prizeInfoLabel = rootView.findViewById(id);
      if (prizeInfoLabel == null) {
        break missingId;
      }

      id = R.id.prizeInfo_tv;
      TextView prizeInfoTv = rootView.findViewById(id);
      if (prizeInfoTv == null) {
        break missingId;
      }

      id = R.id.schedules_iv;
      ImageView schedulesIv = rootView.findViewById(id);
      if (schedulesIv == null) {
        break missingId;
      }

      id = R.id.schedulesTables_label;
      LinearLayout schedulesTablesLabel = rootView.findViewById(id);
      if (schedulesTablesLabel == null) {
        break missingId;
      }

      id = R.id.schedules_tv;
      TextView schedulesTv = rootView.findViewById(id);
      if (schedulesTv == null) {
        break missingId;
      }

      id = R.id.tourney_name;
      TextView tourneyName = rootView.findViewById(id);
      if (tourneyName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new TopBarTourneyDetailsNewBinding((LinearLayout) rootView, backButton, img,
          playersIv, playersLabel, playersTv, prizeInfoIv, prizeInfoLabel, prizeInfoTv, schedulesIv,
          schedulesTablesLabel, schedulesTv, tourneyName);
    }
    // Example: if schedules_tv is missing, the nine lookups before it succeed and id still equals
    // R.id.schedules_tv. getResourceName turns it into a package:id/schedules_tv string, and the
    // exception carries that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
