/*
 * Gives typed access to the views of the rummy_dialog_score_board layout. Either inflate overload
 * inflates that layout and passes its root to bind. Bind looks up each required view by id, wraps
 * the six score rows and the header in their own bindings, and hands everything to the private
 * constructor. The resulting object only holds references, and no field changes after
 * construction. If a required view is absent, bind stops at the first one and throws a
 * NullPointerException naming it, so a partly filled binding is never returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDialogScoreBoardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Bind casts the passed view to ConstraintLayout,
   * so the layout's root element must be that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTables;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final AppCompatTextView gameIdDot2Tv;

  @NonNull
  public final AppCompatTextView gameIdDotTv;

  @NonNull
  public final AppCompatTextView gameType;

  @NonNull
  public final AppCompatTextView gameTypeInfo;

  @NonNull
  public final AppCompatImageView ivRuppe;

  @NonNull
  public final AppCompatImageView ivRuppeFree;

  @NonNull
  public final ImageView ivScroll;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView noEntryFoundTv;

  @NonNull
  public final AppCompatImageView popUpCloseBtn;

  @NonNull
  public final RecyclerView rvScoreBoard;

  /**
   * The six score rows are held as nested bindings rather than plain views. Each is built by
   * ScoreBoardListItemBinding.bind during this class's bind, so a row's own required children are
   * resolved at the same time.
   */
  @NonNull
  public final ScoreBoardListItemBinding sbl1;

  @NonNull
  public final ScoreBoardListItemBinding sbl2;

  @NonNull
  public final ScoreBoardListItemBinding sbl3;

  @NonNull
  public final ScoreBoardListItemBinding sbl4;

  @NonNull
  public final ScoreBoardListItemBinding sbl5;

  @NonNull
  public final ScoreBoardListItemBinding sbl6;

  /**
   * Nested binding for the header row, built the same way as the score rows.
   */
  @NonNull
  public final ScoreBoardHeaderBinding scoreBoardHeaderView;

  @NonNull
  public final AppCompatTextView tableIdTv;

  @NonNull
  public final AppCompatTextView tvGameResultTitle;

  /**
   * Reached only from bind, which has already checked every argument for null. The parameter order
   * must match the argument order at the bind call: several parameters share a type, so a swap
   * would still compile.
   */
  private RummyDialogScoreBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTables, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull AppCompatTextView gameIdDot2Tv, @NonNull AppCompatTextView gameIdDotTv,
      @NonNull AppCompatTextView gameType, @NonNull AppCompatTextView gameTypeInfo,
      @NonNull AppCompatImageView ivRuppe, @NonNull AppCompatImageView ivRuppeFree,
      @NonNull ImageView ivScroll, @NonNull LinearLayout llContainer,
      @NonNull TextView noEntryFoundTv, @NonNull AppCompatImageView popUpCloseBtn,
      @NonNull RecyclerView rvScoreBoard, @NonNull ScoreBoardListItemBinding sbl1,
      @NonNull ScoreBoardListItemBinding sbl2, @NonNull ScoreBoardListItemBinding sbl3,
      @NonNull ScoreBoardListItemBinding sbl4, @NonNull ScoreBoardListItemBinding sbl5,
      @NonNull ScoreBoardListItemBinding sbl6,
      @NonNull ScoreBoardHeaderBinding scoreBoardHeaderView,
      @NonNull AppCompatTextView tableIdTv, @NonNull AppCompatTextView tvGameResultTitle) {
    this.rootView = rootView;
    this.clTables = clTables;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.gameIdDot2Tv = gameIdDot2Tv;
    this.gameIdDotTv = gameIdDotTv;
    this.gameType = gameType;
    this.gameTypeInfo = gameTypeInfo;
    this.ivRuppe = ivRuppe;
    this.ivRuppeFree = ivRuppeFree;
    this.ivScroll = ivScroll;
    this.llContainer = llContainer;
    this.noEntryFoundTv = noEntryFoundTv;
    this.popUpCloseBtn = popUpCloseBtn;
    this.rvScoreBoard = rvScoreBoard;
    this.sbl1 = sbl1;
    this.sbl2 = sbl2;
    this.sbl3 = sbl3;
    this.sbl4 = sbl4;
    this.sbl5 = sbl5;
    this.sbl6 = sbl6;
    this.scoreBoardHeaderView = scoreBoardHeaderView;
    this.tableIdTv = tableIdTv;
    this.tvGameResultTitle = tvGameResultTitle;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type, narrowing the View return type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so layout_
    // attributes on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters
    // while still returning the inflated root itself. Passing true would return the parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.rummy_dialog_score_board, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogScoreBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. The order of
    // lookups decides which id is reported: if clTables and divider1 were both absent, only
    // clTables would be named.
    missingId: {
      id = R.id.clTables;
      ConstraintLayout clTables = rootView.findViewById(id);
      if (clTables == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.game_id_dot_2_tv;
      AppCompatTextView gameIdDot2Tv = rootView.findViewById(id);
      if (gameIdDot2Tv == null) {
        break missingId;
      }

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

      id = R.id.game_type_info;
      AppCompatTextView gameTypeInfo = rootView.findViewById(id);
      if (gameTypeInfo == null) {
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

      id = R.id.ivScroll;
      ImageView ivScroll = rootView.findViewById(id);
      if (ivScroll == null) {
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

      id = R.id.rvScoreBoard;
      RecyclerView rvScoreBoard = rootView.findViewById(id);
      if (rvScoreBoard == null) {
        break missingId;
      }

      id = R.id.sbl1;
      View sbl1 = rootView.findViewById(id);
      if (sbl1 == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, and it may itself throw if a child
      // view of that row is missing.
      ScoreBoardListItemBinding binding_sbl1 = ScoreBoardListItemBinding.bind(sbl1);

      id = R.id.sbl2;
      View sbl2 = rootView.findViewById(id);
      if (sbl2 == null) {
        break missingId;
      }
      ScoreBoardListItemBinding binding_sbl2 = ScoreBoardListItemBinding.bind(sbl2);

      id = R.id.sbl3;
      View sbl3 = rootView.findViewById(id);
      if (sbl3 == null) {
        break missingId;
      }
      ScoreBoardListItemBinding binding_sbl3 = ScoreBoardListItemBinding.bind(sbl3);

      id = R.id.sbl4;
      View sbl4 = rootView.findViewById(id);
      if (sbl4 == null) {
        break missingId;
      }
      ScoreBoardListItemBinding binding_sbl4 = ScoreBoardListItemBinding.bind(sbl4);

      id = R.id.sbl5;
      View sbl5 = rootView.findViewById(id);
      if (sbl5 == null) {
        break missingId;
      }
      ScoreBoardListItemBinding binding_sbl5 = ScoreBoardListItemBinding.bind(sbl5);

      id = R.id.sbl6;
      View sbl6 = rootView.findViewById(id);
      if (sbl6 == null) {
        break missingId;
      }
      ScoreBoardListItemBinding binding_sbl6 = ScoreBoardListItemBinding.bind(sbl6);

      id = R.id.score_board_header_view;
      View scoreBoardHeaderView = rootView.findViewById(id);
      if (scoreBoardHeaderView == null) {
        break missingId;
      }
      // Same nesting as the score rows, using the header's own binding class.
      ScoreBoardHeaderBinding binding_scoreBoardHeaderView = ScoreBoardHeaderBinding.bind(scoreBoardHeaderView);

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

      // Only reached when all twenty-six lookups succeeded, so every argument passed here is
      // non-null.
      return new RummyDialogScoreBoardBinding((ConstraintLayout) rootView, clTables, divider1,
          divider2, divider3, divider4, divider5, gameIdDot2Tv, gameIdDotTv, gameType,
          gameTypeInfo, ivRuppe, ivRuppeFree, ivScroll, llContainer, noEntryFoundTv, popUpCloseBtn,
          rvScoreBoard, binding_sbl1, binding_sbl2, binding_sbl3, binding_sbl4, binding_sbl5,
          binding_sbl6, binding_scoreBoardHeaderView, tableIdTv, tvGameResultTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that integer into its package:type/name form, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
