/*
 * Gives typed access to the views of the rummy_dialog_how_to_play_details layout: a close image, a
 * text label, eight ImageViews named ivExpend and eight LinearLayouts named llTab. There is one of
 * each for 13 cards, how to add, how to discard, how to group, joker, score, sequence and sets.
 * inflate builds the tree and passes its root to bind, which looks up all eighteen children by ID
 * in a fixed order and builds the binding only when none is missing. The pairs come back as
 * separate fields; this class keeps no link between an ivExpend image and its llTab layout.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyDialogHowToPlayDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so if the view under this ID is not an AppCompatImageView, the
   * assignment in bind throws ClassCastException; the same holds for every field below.
   */
  @NonNull
  public final AppCompatImageView ivClubDetailsClose;

  @NonNull
  public final ImageView ivExpend13Cards;

  @NonNull
  public final ImageView ivExpendHowToAdd;

  @NonNull
  public final ImageView ivExpendHowToDiscard;

  @NonNull
  public final ImageView ivExpendHowToGroup;

  @NonNull
  public final ImageView ivExpendJoker;

  @NonNull
  public final ImageView ivExpendScore;

  @NonNull
  public final ImageView ivExpendSequence;

  @NonNull
  public final ImageView ivExpendSets;

  /**
   * Also an AppCompat type, looked up by the ID lblWalletTransactionDetailsName exactly as it is
   * spelled.
   */
  @NonNull
  public final AppCompatTextView lblWalletTransactionDetailsName;

  @NonNull
  public final LinearLayout llTab13CardsRules;

  @NonNull
  public final LinearLayout llTabHowToAdd;

  @NonNull
  public final LinearLayout llTabHowToDiscard;

  @NonNull
  public final LinearLayout llTabHowToGroup;

  @NonNull
  public final LinearLayout llTabJoker;

  @NonNull
  public final LinearLayout llTabScore;

  @NonNull
  public final LinearLayout llTabSequence;

  @NonNull
  public final LinearLayout llTabSets;

  /**
   * Private, so instances come only from bind, which passes the arguments in the same order as its
   * lookups.
   */
  private RummyDialogHowToPlayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClubDetailsClose, @NonNull ImageView ivExpend13Cards,
      @NonNull ImageView ivExpendHowToAdd, @NonNull ImageView ivExpendHowToDiscard,
      @NonNull ImageView ivExpendHowToGroup, @NonNull ImageView ivExpendJoker,
      @NonNull ImageView ivExpendScore, @NonNull ImageView ivExpendSequence,
      @NonNull ImageView ivExpendSets, @NonNull AppCompatTextView lblWalletTransactionDetailsName,
      @NonNull LinearLayout llTab13CardsRules, @NonNull LinearLayout llTabHowToAdd,
      @NonNull LinearLayout llTabHowToDiscard, @NonNull LinearLayout llTabHowToGroup,
      @NonNull LinearLayout llTabJoker, @NonNull LinearLayout llTabScore,
      @NonNull LinearLayout llTabSequence, @NonNull LinearLayout llTabSets) {
    this.rootView = rootView;
    this.ivClubDetailsClose = ivClubDetailsClose;
    this.ivExpend13Cards = ivExpend13Cards;
    this.ivExpendHowToAdd = ivExpendHowToAdd;
    this.ivExpendHowToDiscard = ivExpendHowToDiscard;
    this.ivExpendHowToGroup = ivExpendHowToGroup;
    this.ivExpendJoker = ivExpendJoker;
    this.ivExpendScore = ivExpendScore;
    this.ivExpendSequence = ivExpendSequence;
    this.ivExpendSets = ivExpendSets;
    this.lblWalletTransactionDetailsName = lblWalletTransactionDetailsName;
    this.llTab13CardsRules = llTab13CardsRules;
    this.llTabHowToAdd = llTabHowToAdd;
    this.llTabHowToDiscard = llTabHowToDiscard;
    this.llTabHowToGroup = llTabHowToGroup;
    this.llTabJoker = llTabJoker;
    this.llTabScore = llTabScore;
    this.llTabSequence = llTabSequence;
    this.llTabSets = llTabSets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogHowToPlayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the root carries no container layout params until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogHowToPlayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attachment is left to addView below. An
    // attachToParent of true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.rummy_dialog_how_to_play_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyDialogHowToPlayDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so leaving the block by break keeps the ID of the
    // first view found missing. The code after the block reports only that one.
    missingId: {
      id = R.id.ivClubDetailsClose;
      AppCompatImageView ivClubDetailsClose = rootView.findViewById(id);
      if (ivClubDetailsClose == null) {
        break missingId;
      }

      // The ivExpend images are checked before any llTab layout. With both iv_expend_joker and
      // ll_tab_joker absent, bind stops at iv_expend_joker and the exception names it.
      id = R.id.iv_expend_13_cards;
      ImageView ivExpend13Cards = rootView.findViewById(id);
      if (ivExpend13Cards == null) {
        break missingId;
      }

      id = R.id.iv_expend_how_to_add;
      ImageView ivExpendHowToAdd = rootView.findViewById(id);
      if (ivExpendHowToAdd == null) {
        break missingId;
      }

      id = R.id.iv_expend_how_to_discard;
      ImageView ivExpendHowToDiscard = rootView.findViewById(id);
      if (ivExpendHowToDiscard == null) {
        break missingId;
      }

      id = R.id.iv_expend_how_to_group;
      ImageView ivExpendHowToGroup = rootView.findViewById(id);
      if (ivExpendHowToGroup == null) {
        break missingId;
      }

      id = R.id.iv_expend_joker;
      ImageView ivExpendJoker = rootView.findViewById(id);
      if (ivExpendJoker == null) {
        break missingId;
      }

      id = R.id.iv_expend_score;
      ImageView ivExpendScore = rootView.findViewById(id);
      if (ivExpendScore == null) {
        break missingId;
      }

      id = R.id.iv_expend_sequence;
      ImageView ivExpendSequence = rootView.findViewById(id);
      if (ivExpendSequence == null) {
        break missingId;
      }

      id = R.id.iv_expend_sets;
      ImageView ivExpendSets = rootView.findViewById(id);
      if (ivExpendSets == null) {
        break missingId;
      }

      id = R.id.lblWalletTransactionDetailsName;
      AppCompatTextView lblWalletTransactionDetailsName = rootView.findViewById(id);
      if (lblWalletTransactionDetailsName == null) {
        break missingId;
      }

      // The eight llTab layouts are looked up after the label, so a layout missing only these
      // fails here after ten successful lookups.
      id = R.id.ll_tab_13_cards_rules;
      LinearLayout llTab13CardsRules = rootView.findViewById(id);
      if (llTab13CardsRules == null) {
        break missingId;
      }

      id = R.id.ll_tab_how_to_add;
      LinearLayout llTabHowToAdd = rootView.findViewById(id);
      if (llTabHowToAdd == null) {
        break missingId;
      }

      id = R.id.ll_tab_how_to_discard;
      LinearLayout llTabHowToDiscard = rootView.findViewById(id);
      if (llTabHowToDiscard == null) {
        break missingId;
      }

      id = R.id.ll_tab_how_to_group;
      LinearLayout llTabHowToGroup = rootView.findViewById(id);
      if (llTabHowToGroup == null) {
        break missingId;
      }

      id = R.id.ll_tab_joker;
      LinearLayout llTabJoker = rootView.findViewById(id);
      if (llTabJoker == null) {
        break missingId;
      }

      id = R.id.ll_tab_score;
      LinearLayout llTabScore = rootView.findViewById(id);
      if (llTabScore == null) {
        break missingId;
      }

      id = R.id.ll_tab_sequence;
      LinearLayout llTabSequence = rootView.findViewById(id);
      if (llTabSequence == null) {
        break missingId;
      }

      id = R.id.ll_tab_sets;
      LinearLayout llTabSets = rootView.findViewById(id);
      if (llTabSets == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new RummyDialogHowToPlayDetailsBinding((LinearLayout) rootView, ivClubDetailsClose,
          ivExpend13Cards, ivExpendHowToAdd, ivExpendHowToDiscard, ivExpendHowToGroup, ivExpendJoker,
          ivExpendScore, ivExpendSequence, ivExpendSets, lblWalletTransactionDetailsName,
          llTab13CardsRules, llTabHowToAdd, llTabHowToDiscard, llTabHowToGroup, llTabJoker,
          llTabScore, llTabSequence, llTabSets);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, for example
    // one ending in id/ll_tab_sets. The message therefore shows the layout's ID rather than a
    // number, and the failure surfaces as a NullPointerException instead of a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
