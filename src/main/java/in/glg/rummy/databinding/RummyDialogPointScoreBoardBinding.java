/*
 * Gives typed access to the point score board dialog: a result title, game type, table and game id
 * texts, two rupee icons, a container, a list view for score rows, an empty-state text, a close
 * image, and a nested header binding. bind checks all eleven ids in order and builds the object
 * only if each is found. The header entry differs from the rest: the found view is handed to
 * ScoreBoardHeaderBinding.bind, and the resulting binding, not the raw view, is stored. getRoot
 * returns the ConstraintLayout at the top of the layout.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDialogPointScoreBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView gameIdDotTv;

  @NonNull
  public final AppCompatTextView gameType;

  @NonNull
  public final AppCompatImageView ivRuppe;

  @NonNull
  public final AppCompatImageView ivRuppeFree;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView noEntryFoundTv;

  @NonNull
  public final AppCompatImageView popUpCloseBtn;

  /**
   * Child binding for the header section; the header's own views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final ScoreBoardHeaderBinding scoreBoardHeaderView;

  @NonNull
  public final ListView scoreBoardLv;

  @NonNull
  public final AppCompatTextView tableIdTv;

  @NonNull
  public final AppCompatTextView tvGameResultTitle;

  private RummyDialogPointScoreBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView gameIdDotTv, @NonNull AppCompatTextView gameType,
      @NonNull AppCompatImageView ivRuppe, @NonNull AppCompatImageView ivRuppeFree,
      @NonNull LinearLayout llContainer, @NonNull TextView noEntryFoundTv,
      @NonNull AppCompatImageView popUpCloseBtn, @NonNull ScoreBoardHeaderBinding scoreBoardHeaderView,
      @NonNull ListView scoreBoardLv, @NonNull AppCompatTextView tableIdTv,
      @NonNull AppCompatTextView tvGameResultTitle) {
    this.rootView = rootView;
    this.gameIdDotTv = gameIdDotTv;
    this.gameType = gameType;
    this.ivRuppe = ivRuppe;
    this.ivRuppeFree = ivRuppeFree;
    this.llContainer = llContainer;
    this.noEntryFoundTv = noEntryFoundTv;
    this.popUpCloseBtn = popUpCloseBtn;
    this.scoreBoardHeaderView = scoreBoardHeaderView;
    this.scoreBoardLv = scoreBoardLv;
    this.tableIdTv = tableIdTv;
    this.tvGameResultTitle = tvGameResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogPointScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogPointScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if given, only supplies layout params, and attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.rummy_dialog_point_score_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogPointScoreBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null ends the block, so the reported id is the
    // earliest missing one in this order.
    missingId: {
      id = R.id.game_id_dot_tv;
      AppCompatTextView gameIdDotTv = rootView.findViewById(id);
      if (gameIdDotTv == null) {
        break missingId;
      }

      id = R.id.game_type;
      AppCompatTextView gameType = rootView.findViewById(id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.ivRuppe;
      AppCompatImageView ivRuppe = rootView.findViewById(id);
      if (ivRuppe == null) {
        break missingId;
      }

      id = R.id.ivRuppe_free;
      AppCompatImageView ivRuppeFree = rootView.findViewById(id);
      if (ivRuppeFree == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.no_entry_found_tv;
      TextView noEntryFoundTv = rootView.findViewById(id);
      if (noEntryFoundTv == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      AppCompatImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.score_board_header_view;
      // Typed as a plain View because only its presence is checked here; its children are resolved
      // by the nested binding below.
      View scoreBoardHeaderView = rootView.findViewById(id);
      if (scoreBoardHeaderView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it works on the header subtree even
      // when a later view such as score_board_lv is missing, in which case its result is
      // discarded.
      ScoreBoardHeaderBinding binding_scoreBoardHeaderView = ScoreBoardHeaderBinding.bind(scoreBoardHeaderView);

      id = R.id.score_board_lv;
      ListView scoreBoardLv = rootView.findViewById(id);
      if (scoreBoardLv == null) {
        break missingId;
      }

      id = R.id.table_id_tv;
      AppCompatTextView tableIdTv = rootView.findViewById(id);
      if (tableIdTv == null) {
        break missingId;
      }

      id = R.id.tvGameResultTitle;
      AppCompatTextView tvGameResultTitle = rootView.findViewById(id);
      if (tvGameResultTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException.
      return new RummyDialogPointScoreBoardBinding((ConstraintLayout) rootView, gameIdDotTv,
          gameType, ivRuppe, ivRuppeFree, llContainer, noEntryFoundTv, popUpCloseBtn,
          binding_scoreBoardHeaderView, scoreBoardLv, tableIdTv, tvGameResultTitle);
    }
    // Reached only via a break from the block; the resource name of the failed id becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
