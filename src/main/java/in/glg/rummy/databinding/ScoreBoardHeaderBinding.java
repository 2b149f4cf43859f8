/*
 * Binds the score_board_header layout: a LinearLayout root plus the TextViews tvName, tvRankTitle
 * and tvTotalTitle. inflate produces the tree and delegates to bind. bind finds the three ids in
 * that order, casts the root, and only then builds the binding, whose fields are final. Any
 * missing id raises a NullPointerException carrying its resource name.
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

public final class ScoreBoardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvTotalTitle;

  private ScoreBoardHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvRankTitle, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRankTitle = tvRankTitle;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBoardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means attachToParent is false, and no container shapes the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.score_board_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBoardHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, a break leaves it on the first missing view. If
    // tvRankTitle is absent, tvTotalTitle is never searched.
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankTitle;
      TextView tvRankTitle = rootView.findViewById(id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // All three views were found; the LinearLayout cast is the last check before construction.
      return new ScoreBoardHeaderBinding((LinearLayout) rootView, tvName, tvRankTitle,
          tvTotalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
