/*
 * Gives typed references to the close image, results list and name text of the
 * rummy_dialog_tournament_results layout, whose root must be a RelativeLayout. inflate inflates
 * the layout, may add it to a parent, and then calls bind. bind looks up the three views by id and
 * either builds the instance or throws a NullPointerException naming the first id it could not
 * find.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDialogTournamentResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popUpCloseBtn;

  @NonNull
  public final ListView tournamentResults;

  @NonNull
  public final TextView tvTourneyname;

  private RummyDialogTournamentResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popUpCloseBtn, @NonNull ListView tournamentResults,
      @NonNull TextView tvTourneyname) {
    this.rootView = rootView;
    this.popUpCloseBtn = popUpCloseBtn;
    this.tournamentResults = tournamentResults;
    this.tvTourneyname = tvTourneyname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogTournamentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogTournamentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rummy_dialog_tournament_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks popUpCloseBtn, then tournament_results, then tvTourneyname. If only the list is absent,
   * id stops at R.id.tournament_results and the message names that entry.
   */
  @NonNull
  public static RummyDialogTournamentResultsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.popUpCloseBtn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.tournament_results;
      ListView tournamentResults = rootView.findViewById(id);
      if (tournamentResults == null) {
        break missingId;
      }

      id = R.id.tvTourneyname;
      TextView tvTourneyname = rootView.findViewById(id);
      if (tvTourneyname == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a RelativeLayout
      // fails with a ClassCastException instead of the missing-view message.
      return new RummyDialogTournamentResultsBinding((RelativeLayout) rootView, popUpCloseBtn,
          tournamentResults, tvTourneyname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
