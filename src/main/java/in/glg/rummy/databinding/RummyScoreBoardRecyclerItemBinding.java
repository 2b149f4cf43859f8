/*
 * Binds one score-board row layout with a ConstraintLayout root: six background views, a divider,
 * six text views of type AppCompatTextView and a TextView for the deal. inflate loads the row
 * unattached, attaches it only on request and then calls bind; bind can also be called on a row
 * view that already exists. bind finds all fourteen views by id in a fixed order and returns a
 * binding only when every one exists, otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyScoreBoardRecyclerItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bg views and divider1 are typed as plain View, so any view class under these ids is
   * accepted; only the sbl views and tvDeal require a text view type.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final View bg3;

  @NonNull
  public final View bg4;

  @NonNull
  public final View bg5;

  @NonNull
  public final View bg6;

  @NonNull
  public final View divider1;

  /**
   * A plain TextView under an sbl id does not satisfy this AppCompatTextView type and throws
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final AppCompatTextView sbl1;

  @NonNull
  public final AppCompatTextView sbl2;

  @NonNull
  public final AppCompatTextView sbl3;

  @NonNull
  public final AppCompatTextView sbl4;

  @NonNull
  public final AppCompatTextView sbl5;

  @NonNull
  public final AppCompatTextView sbl6;

  @NonNull
  public final TextView tvDeal;

  private RummyScoreBoardRecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull View bg2, @NonNull View bg3, @NonNull View bg4, @NonNull View bg5, @NonNull View bg6,
      @NonNull View divider1, @NonNull AppCompatTextView sbl1, @NonNull AppCompatTextView sbl2,
      @NonNull AppCompatTextView sbl3, @NonNull AppCompatTextView sbl4,
      @NonNull AppCompatTextView sbl5, @NonNull AppCompatTextView sbl6, @NonNull TextView tvDeal) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.bg5 = bg5;
    this.bg6 = bg6;
    this.divider1 = divider1;
    this.sbl1 = sbl1;
    this.sbl2 = sbl2;
    this.sbl3 = sbl3;
    this.sbl4 = sbl4;
    this.sbl5 = sbl5;
    this.sbl6 = sbl6;
    this.tvDeal = tvDeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyScoreBoardRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is built without LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyScoreBoardRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root, while a non-null parent still gives
    // it fitting LayoutParams.
    View root = inflater.inflate(R.layout.rummy_score_board_recycler_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyScoreBoardRecyclerItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow field order and break out at the first null with id still set to it; a row
    // missing both bg4 and sbl2 reports only bg4.
    missingId: {
      id = R.id.bg1;
      View bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      View bg3 = rootView.findViewById(id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg4;
      View bg4 = rootView.findViewById(id);
      if (bg4 == null) {
        break missingId;
      }

      id = R.id.bg5;
      View bg5 = rootView.findViewById(id);
      if (bg5 == null) {
        break missingId;
      }

      id = R.id.bg6;
      View bg6 = rootView.findViewById(id);
      if (bg6 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.sbl1;
      AppCompatTextView sbl1 = rootView.findViewById(id);
      if (sbl1 == null) {
        break missingId;
      }

      id = R.id.sbl2;
      AppCompatTextView sbl2 = rootView.findViewById(id);
      if (sbl2 == null) {
        break missingId;
      }

      id = R.id.sbl3;
      AppCompatTextView sbl3 = rootView.findViewById(id);
      if (sbl3 == null) {
        break missingId;
      }

      id = R.id.sbl4;
      AppCompatTextView sbl4 = rootView.findViewById(id);
      if (sbl4 == null) {
        break missingId;
      }

      id = R.id.sbl5;
      AppCompatTextView sbl5 = rootView.findViewById(id);
      if (sbl5 == null) {
        break missingId;
      }

      id = R.id.sbl6;
      AppCompatTextView sbl6 = rootView.findViewById(id);
      if (sbl6 == null) {
        break missingId;
      }

      id = R.id.tvDeal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      // All lookups have passed, so only this cast can still fail, when the root is not a
      // ConstraintLayout.
      return new RummyScoreBoardRecyclerItemBinding((ConstraintLayout) rootView, bg1, bg2, bg3, bg4,
          bg5, bg6, divider1, sbl1, sbl2, sbl3, sbl4, sbl5, sbl6, tvDeal);
    }
    // The name comes back as package:type/entry, for example ending in id/tvDeal when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
