/*
 * Binds the rummy_dialog_add_new_game hierarchy, a LinearLayout root with eighteen children: one
 * Button, one ImageView, four LinearLayouts and twelve TextViews. inflate loads the layout and
 * passes the root to bind. bind resolves every child by ID in the listed order and hands all of
 * them to the private constructor. The first missing ID aborts the whole binding with a
 * NullPointerException, so a caller either gets every view or none. All fields are final, so one
 * instance always refers to one inflated hierarchy.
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

public final class RummyDialogAddNewGameBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot gives callers the concrete class without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView ivCloseOption;

  @NonNull
  public final LinearLayout llCashOptions;

  @NonNull
  public final LinearLayout llPoolsType;

  @NonNull
  public final LinearLayout llRummyType;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final TextView tv101Pool;

  @NonNull
  public final TextView tv201Pool;

  @NonNull
  public final TextView tvCashOption;

  @NonNull
  public final TextView tvDealsRummyLast;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvFavOption;

  @NonNull
  public final TextView tvFreeOption;

  @NonNull
  public final TextView tvPointRummyStart;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPoolRummyMiddle;

  @NonNull
  public final TextView tvSixPlayer;

  @NonNull
  public final TextView tvTwoPlayer;

  /**
   * Called only from bind, after all eighteen lookups have succeeded; parameter order matches the
   * field order, so adding a view means changing the field list, this signature and the call in
   * bind together.
   */
  private RummyDialogAddNewGameBinding(@NonNull LinearLayout rootView, @NonNull Button btnJoin,
      @NonNull ImageView ivCloseOption, @NonNull LinearLayout llCashOptions,
      @NonNull LinearLayout llPoolsType, @NonNull LinearLayout llRummyType,
      @NonNull LinearLayout llTopBar, @NonNull TextView tv101Pool, @NonNull TextView tv201Pool,
      @NonNull TextView tvCashOption, @NonNull TextView tvDealsRummyLast,
      @NonNull TextView tvEntryFee, @NonNull TextView tvFavOption, @NonNull TextView tvFreeOption,
      @NonNull TextView tvPointRummyStart, @NonNull TextView tvPoints,
      @NonNull TextView tvPoolRummyMiddle, @NonNull TextView tvSixPlayer,
      @NonNull TextView tvTwoPlayer) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ivCloseOption = ivCloseOption;
    this.llCashOptions = llCashOptions;
    this.llPoolsType = llPoolsType;
    this.llRummyType = llRummyType;
    this.llTopBar = llTopBar;
    this.tv101Pool = tv101Pool;
    this.tv201Pool = tv201Pool;
    this.tvCashOption = tvCashOption;
    this.tvDealsRummyLast = tvDealsRummyLast;
    this.tvEntryFee = tvEntryFee;
    this.tvFavOption = tvFavOption;
    this.tvFreeOption = tvFreeOption;
    this.tvPointRummyStart = tvPointRummyStart;
    this.tvPoints = tvPoints;
    this.tvPoolRummyMiddle = tvPoolRummyMiddle;
    this.tvSixPlayer = tvSixPlayer;
    this.tvTwoPlayer = tvTwoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyDialogAddNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach, so the root gets no
    // LayoutParams from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyDialogAddNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater create LayoutParams suited to that parent
    // while returning the inflated root itself, which bind needs as the starting point of its
    // searches.
    View root = inflater.inflate(R.layout.rummy_dialog_add_new_game, parent, false);
    // Attaching is a separate step so that inflate always returns the new root; true with a null
    // parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view checks apply equally to views inflated by
    // this class and to views passed in from elsewhere.
    return bind(root);
  }

  @NonNull
  public static RummyDialogAddNewGameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each findViewById searches rootView itself and then its descendants, returning null when
      // nothing matches; the result is cast to the declared type, so an ID on a view of another
      // class throws ClassCastException.
      id = R.id.btnJoin;
      Button btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.ivCloseOption;
      ImageView ivCloseOption = rootView.findViewById(id);
      if (ivCloseOption == null) {
        break missingId;
      }

      id = R.id.llCashOptions;
      LinearLayout llCashOptions = rootView.findViewById(id);
      if (llCashOptions == null) {
        break missingId;
      }

      id = R.id.llPoolsType;
      LinearLayout llPoolsType = rootView.findViewById(id);
      if (llPoolsType == null) {
        break missingId;
      }

      id = R.id.llRummyType;
      LinearLayout llRummyType = rootView.findViewById(id);
      if (llRummyType == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      // Later lookups run only if every earlier one succeeded. For example, if tv101Pool and
      // tvTwoPlayer are both absent, the exception names tv101Pool, and tvTwoPlayer is never
      // searched.
      id = R.id.tv101Pool;
      TextView tv101Pool = rootView.findViewById(id);
      if (tv101Pool == null) {
        break missingId;
      }

      id = R.id.tv201Pool;
      TextView tv201Pool = rootView.findViewById(id);
      if (tv201Pool == null) {
        break missingId;
      }

      id = R.id.tvCashOption;
      TextView tvCashOption = rootView.findViewById(id);
      if (tvCashOption == null) {
        break missingId;
      }

      id = R.id.tvDealsRummyLast;
      TextView tvDealsRummyLast = rootView.findViewById(id);
      if (tvDealsRummyLast == null) {
        break missingId;
      }

      id = R.id.tvEntryFee;
      TextView tvEntryFee = rootView.findViewById(id);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tvFavOption;
      TextView tvFavOption = rootView.findViewById(id);
      if (tvFavOption == null) {
        break missingId;
      }

      id = R.id.tvFreeOption;
      TextView tvFreeOption = rootView.findViewById(id);
      if (tvFreeOption == null) {
        break missingId;
      }

      id = R.id.tvPointRummyStart;
      TextView tvPointRummyStart = rootView.findViewById(id);
      if (tvPointRummyStart == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPoolRummyMiddle;
      TextView tvPoolRummyMiddle = rootView.findViewById(id);
      if (tvPoolRummyMiddle == null) {
        break missingId;
      }

      id = R.id.tvSixPlayer;
      TextView tvSixPlayer = rootView.findViewById(id);
      if (tvSixPlayer == null) {
        break missingId;
      }

      id = R.id.tvTwoPlayer;
      TextView tvTwoPlayer = rootView.findViewById(id);
      if (tvTwoPlayer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a root of another class throws ClassCastException
      // here, even though all eighteen children were found.
      return new RummyDialogAddNewGameBinding((LinearLayout) rootView, btnJoin, ivCloseOption,
          llCashOptions, llPoolsType, llRummyType, llTopBar, tv101Pool, tv201Pool, tvCashOption,
          tvDealsRummyLast, tvEntryFee, tvFavOption, tvFreeOption, tvPointRummyStart, tvPoints,
          tvPoolRummyMiddle, tvSixPlayer, tvTwoPlayer);
    }
    // Reached only after a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this failure must catch NullPointerException; the message carries the
    // full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
