/*
 * Binds the R.layout.rummy_fragment_tournaments_old view tree to an object with nine typed child
 * fields. Instances come through the same inflate-then-bind path used by the other tournament
 * bindings. bind looks up each child by id in a fixed order and throws on the first one absent. It
 * calls the private constructor only after all nine are found, so any instance has every field
 * set.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

/**
 * Its field names and ids are a subset of the larger tournaments binding's. Still, the two are
 * separate types whose only shared supertype is ViewBinding, so one cannot stand in for the other.
 */
public final class RummyFragmentTournamentsOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMyTourney;

  @NonNull
  public final LinearLayout llOtherTourney;

  /**
   * Named with the ll prefix but typed NestedScrollView, so it cannot be treated as a
   * LinearLayout.
   */
  @NonNull
  public final NestedScrollView llTournamentListLayout;

  @NonNull
  public final RecyclerView myTourneyList;

  @NonNull
  public final TextView noTournamentsTv;

  @NonNull
  public final RecyclerView tourneyList;

  @NonNull
  public final ProgressBar tourneyProgress;

  @NonNull
  public final TextView tvMyTourneyLabel;

  @NonNull
  public final TextView tvOtherTourneyLabel;

  /**
   * Private so bind is the only producer of instances; the argument order must match the single
   * call in bind.
   */
  private RummyFragmentTournamentsOldBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMyTourney, @NonNull LinearLayout llOtherTourney,
      @NonNull NestedScrollView llTournamentListLayout, @NonNull RecyclerView myTourneyList,
      @NonNull TextView noTournamentsTv, @NonNull RecyclerView tourneyList,
      @NonNull ProgressBar tourneyProgress, @NonNull TextView tvMyTourneyLabel,
      @NonNull TextView tvOtherTourneyLabel) {
    this.rootView = rootView;
    this.llMyTourney = llMyTourney;
    this.llOtherTourney = llOtherTourney;
    this.llTournamentListLayout = llTournamentListLayout;
    this.myTourneyList = myTourneyList;
    this.noTournamentsTv = noTournamentsTv;
    this.tourneyList = tourneyList;
    this.tourneyProgress = tourneyProgress;
    this.tvMyTourneyLabel = tvMyTourneyLabel;
    this.tvOtherTourneyLabel = tvOtherTourneyLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyFragmentTournamentsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The view is added before bind runs, so a
   * failed bind leaves it attached.
   */
  @NonNull
  public static RummyFragmentTournamentsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rummy_fragment_tournaments_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyFragmentTournamentsOldBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The success path returns inside this block, so the statements after it run only when a
    // lookup breaks out.
    missingId: {
      // The lookup order decides which id is reported: if both tourneyList and tvMyTourneyLabel
      // are missing, only tourneyList appears in the message.
      id = R.id.llMyTourney;
      LinearLayout llMyTourney = rootView.findViewById(id);
      if (llMyTourney == null) {
        break missingId;
      }

      id = R.id.llOtherTourney;
      LinearLayout llOtherTourney = rootView.findViewById(id);
      if (llOtherTourney == null) {
        break missingId;
      }

      id = R.id.llTournamentListLayout;
      NestedScrollView llTournamentListLayout = rootView.findViewById(id);
      if (llTournamentListLayout == null) {
        break missingId;
      }

      id = R.id.myTourneyList;
      RecyclerView myTourneyList = rootView.findViewById(id);
      if (myTourneyList == null) {
        break missingId;
      }

      id = R.id.noTournaments_tv;
      TextView noTournamentsTv = rootView.findViewById(id);
      if (noTournamentsTv == null) {
        break missingId;
      }

      id = R.id.tourneyList;
      RecyclerView tourneyList = rootView.findViewById(id);
      if (tourneyList == null) {
        break missingId;
      }

      id = R.id.tourney_progress;
      ProgressBar tourneyProgress = rootView.findViewById(id);
      if (tourneyProgress == null) {
        break missingId;
      }

      id = R.id.tvMyTourneyLabel;
      TextView tvMyTourneyLabel = rootView.findViewById(id);
      if (tvMyTourneyLabel == null) {
        break missingId;
      }

      id = R.id.tvOtherTourneyLabel;
      TextView tvOtherTourneyLabel = rootView.findViewById(id);
      if (tvOtherTourneyLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new RummyFragmentTournamentsOldBinding((RelativeLayout) rootView, llMyTourney,
          llOtherTourney, llTournamentListLayout, myTourneyList, noTournamentsTv, tourneyList,
          tourneyProgress, tvMyTourneyLabel, tvOtherTourneyLabel);
    }
    // Resolves the failing id to its resource name for the message. The throw that follows means
    // no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
