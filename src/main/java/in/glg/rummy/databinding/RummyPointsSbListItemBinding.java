/*
 * Binds the seven child views of one rummy_points_sb_list_item row: two images and five text
 * views. inflate inflates the layout and calls bind. bind finds each view by id in a set order and
 * builds the binding only when all seven are present; otherwise it throws with the name of the
 * missing id. Because bind works on any existing view, the same code can bind a freshly inflated
 * row or one built elsewhere.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

/**
 * Created only through inflate or bind, and its fields never change afterward.
 */
public final class RummyPointsSbListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivLoser and ivWinner come from differently styled ids, iv_loser and ivWinner, and bind looks
   * them up by exactly those names.
   */
  @NonNull
  public final AppCompatImageView ivLoser;

  @NonNull
  public final AppCompatImageView ivWinner;

  /**
   * bind assigns each found view to an AppCompatTextView variable. A view of another type at one
   * of these ids therefore throws ClassCastException there instead of reaching the missing-view
   * check.
   */
  @NonNull
  public final AppCompatTextView sbCountTv;

  @NonNull
  public final AppCompatTextView sbGameIdTv;

  @NonNull
  public final AppCompatTextView sbResultTv;

  @NonNull
  public final AppCompatTextView sbRoundTv;

  @NonNull
  public final AppCompatTextView sbScoreTv;

  private RummyPointsSbListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLoser, @NonNull AppCompatImageView ivWinner,
      @NonNull AppCompatTextView sbCountTv, @NonNull AppCompatTextView sbGameIdTv,
      @NonNull AppCompatTextView sbResultTv, @NonNull AppCompatTextView sbRoundTv,
      @NonNull AppCompatTextView sbScoreTv) {
    this.rootView = rootView;
    this.ivLoser = ivLoser;
    this.ivWinner = ivWinner;
    this.sbCountTv = sbCountTv;
    this.sbGameIdTv = sbGameIdTv;
    this.sbResultTv = sbResultTv;
    this.sbRoundTv = sbRoundTv;
    this.sbScoreTv = sbScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyPointsSbListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyPointsSbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row params suited to that parent. This
    // matters when parent is a RecyclerView, which attaches its rows itself.
    View root = inflater.inflate(R.layout.rummy_points_sb_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyPointsSbListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A lookup that returns null leaves this block with id naming the failed view. The code after
    // the block therefore runs only on failure.
    missingId: {
      id = R.id.iv_loser;
      AppCompatImageView ivLoser = rootView.findViewById(id);
      if (ivLoser == null) {
        break missingId;
      }

      id = R.id.ivWinner;
      AppCompatImageView ivWinner = rootView.findViewById(id);
      if (ivWinner == null) {
        break missingId;
      }

      id = R.id.sb_count_tv;
      AppCompatTextView sbCountTv = rootView.findViewById(id);
      if (sbCountTv == null) {
        break missingId;
      }

      id = R.id.sb_game_id_tv;
      AppCompatTextView sbGameIdTv = rootView.findViewById(id);
      if (sbGameIdTv == null) {
        break missingId;
      }

      id = R.id.sb_result_tv;
      AppCompatTextView sbResultTv = rootView.findViewById(id);
      if (sbResultTv == null) {
        break missingId;
      }

      id = R.id.sb_round_tv;
      AppCompatTextView sbRoundTv = rootView.findViewById(id);
      if (sbRoundTv == null) {
        break missingId;
      }

      id = R.id.sb_score_tv;
      AppCompatTextView sbScoreTv = rootView.findViewById(id);
      if (sbScoreTv == null) {
        break missingId;
      }

      // Every field is non-null at this point, and the root is cast to LinearLayout.
      return new RummyPointsSbListItemBinding((LinearLayout) rootView, ivLoser, ivWinner, sbCountTv,
          sbGameIdTv, sbResultTv, sbRoundTv, sbScoreTv);
    }
    // Turns the numeric id into its resource name so the exception message is readable. For
    // example, the name ends in id/sb_round_tv if that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
