/*
 * Gives typed access to the views of the tourney details top bar, whose root must be a
 * LinearLayout: a back button, the tourney name, registration texts, and three label containers
 * that each pair an icon with a text view. inflate builds the view tree from the layout resource
 * and passes the root to bind. bind resolves the thirteen children by id in a fixed order and
 * constructs the object only when all are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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

public final class RummyTopBarTourneyDetailsNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns exactly the LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView playersIv;

  /**
   * A container found by id; playersIv and playersTv are looked up separately, so the code does
   * not require them to sit inside it.
   */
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
  public final TextView registrationStartTime;

  @NonNull
  public final ImageView schedulesIv;

  @NonNull
  public final LinearLayout schedulesTablesLabel;

  @NonNull
  public final TextView schedulesTv;

  @NonNull
  public final TextView tourneyName;

  @NonNull
  public final TextView tvRegistrationStarts;

  private RummyTopBarTourneyDetailsNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView playersIv,
      @NonNull LinearLayout playersLabel, @NonNull TextView playersTv,
      @NonNull ImageView prizeInfoIv, @NonNull LinearLayout prizeInfoLabel,
      @NonNull TextView prizeInfoTv, @NonNull TextView registrationStartTime,
      @NonNull ImageView schedulesIv, @NonNull LinearLayout schedulesTablesLabel,
      @NonNull TextView schedulesTv, @NonNull TextView tourneyName,
      @NonNull TextView tvRegistrationStarts) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.playersIv = playersIv;
    this.playersLabel = playersLabel;
    this.playersTv = playersTv;
    this.prizeInfoIv = prizeInfoIv;
    this.prizeInfoLabel = prizeInfoLabel;
    this.prizeInfoTv = prizeInfoTv;
    this.registrationStartTime = registrationStartTime;
    this.schedulesIv = schedulesIv;
    this.schedulesTablesLabel = schedulesTablesLabel;
    this.schedulesTv = schedulesTv;
    this.tourneyName = tourneyName;
    this.tvRegistrationStarts = tvRegistrationStarts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyTopBarTourneyDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyTopBarTourneyDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences the layout params of the inflated root; attaching is left to the
    // addView below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.rummy_top_bar_tourney_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyTopBarTourneyDetailsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If several required views are absent, only the first in this order is reported. For example,
    // when prizeInfo_tv and tourney_name are both missing, the message names prizeInfo_tv.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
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

      id = R.id.players_tv;
      TextView playersTv = rootView.findViewById(id);
      if (playersTv == null) {
        break missingId;
      }

      // Ids mix naming styles such as prizeInfo_iv beside players_iv, and each lookup uses the
      // exact resource name, so renaming an id in the layout means changing it here too.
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

      id = R.id.registration_start_time;
      TextView registrationStartTime = rootView.findViewById(id);
      if (registrationStartTime == null) {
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

      id = R.id.tv_registration_starts;
      TextView tvRegistrationStarts = rootView.findViewById(id);
      if (tvRegistrationStarts == null) {
        break missingId;
      }

      // Built only after every lookup has returned a view; casting the root fails with
      // ClassCastException when the layout's root is some other view class.
      return new RummyTopBarTourneyDetailsNewBinding((LinearLayout) rootView, backButton, playersIv,
          playersLabel, playersTv, prizeInfoIv, prizeInfoLabel, prizeInfoTv, registrationStartTime,
          schedulesIv, schedulesTablesLabel, schedulesTv, tourneyName, tvRegistrationStarts);
    }
    // Maps the integer id held in id to its package:type/entry name, so the error identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
