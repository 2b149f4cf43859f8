/*
 * Wraps the score board list item layout so callers reach its rank image, name text and total text
 * as typed fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind, which finds each child, checks it exists and creates the binding. bind
 * can also be called on its own for a view inflated elsewhere, and getRoot returns the root it was
 * given.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

/**
 * Every field is final and set only in the private constructor, so a binding stays tied to the one
 * view tree passed to bind.
 */
public final class ScoreBoardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  private ScoreBoardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRank, @NonNull TextView tvName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBoardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBoardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // while leaving attachment to the addView below; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.score_board_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBoardListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup so that, after a break leaves the block, it still holds
    // the id that was not found.
    missingId: {
      id = R.id.ivRank;
      AppCompatImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ScoreBoardListItemBinding((LinearLayout) rootView, ivRank, tvName, tvTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/tvName, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
