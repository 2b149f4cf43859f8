/*
 * Binds the two text views of tourney_results_adapter_item under a LinearLayout root. The tree
 * comes either from a fresh inflation through inflate or from an existing tree passed straight to
 * bind. bind returns a binding only when both views are found, and otherwise throws, naming the
 * missing ID.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class TourneyResultsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView prizeTv;

  /**
   * The constructor is private, so instances exist only after bind has found both text views.
   */
  private TourneyResultsAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nickNameTv, @NonNull TextView prizeTv) {
    this.rootView = rootView;
    this.nickNameTv = nickNameTv;
    this.prizeTv = prizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourneyResultsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourneyResultsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view itself is kept as the value passed to bind. Attaching is done by hand
    // below, because letting inflate attach would make it return the parent instead.
    View root = inflater.inflate(R.layout.tourney_results_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourneyResultsAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // nickName_tv is checked before prize_tv, so when both are absent the exception names
    // nickName_tv.
    missingId: {
      id = R.id.nickName_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.prize_tv;
      TextView prizeTv = rootView.findViewById(id);
      if (prizeTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed; any other root type throws
      // ClassCastException here.
      return new TourneyResultsAdapterItemBinding((LinearLayout) rootView, nickNameTv, prizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
