/*
 * Binds the rummy_meld_sc_item layout, whose root is a LinearLayout, to fields for its four
 * children: two images, a RummyView and a score text. inflate builds the tree and calls bind. bind
 * finds each child by id and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;
import in.glg.rummy.view.RummyView;

public final class RummyMeldScItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downArrowIv;

  @NonNull
  public final ImageView meldLineIv;

  @NonNull
  public final RummyView meldScRv;

  @NonNull
  public final TextView meldScoreTv;

  private RummyMeldScItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView downArrowIv,
      @NonNull ImageView meldLineIv, @NonNull RummyView meldScRv, @NonNull TextView meldScoreTv) {
    this.rootView = rootView;
    this.downArrowIv = downArrowIv;
    this.meldLineIv = meldLineIv;
    this.meldScRv = meldScRv;
    this.meldScoreTv = meldScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyMeldScItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so no container layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyMeldScItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the item root itself. The
    // flag is applied afterwards by a separate addView.
    View root = inflater.inflate(R.layout.rummy_meld_sc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyMeldScItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. The four
    // checks run in declaration order, so only the first gap is reported.
    missingId: {
      id = R.id.down_arrow_iv;
      ImageView downArrowIv = rootView.findViewById(id);
      if (downArrowIv == null) {
        break missingId;
      }

      id = R.id.meld_line_iv;
      ImageView meldLineIv = rootView.findViewById(id);
      if (meldLineIv == null) {
        break missingId;
      }

      id = R.id.meld_sc_rv;
      RummyView meldScRv = rootView.findViewById(id);
      if (meldScRv == null) {
        break missingId;
      }

      id = R.id.meld_score_tv;
      TextView meldScoreTv = rootView.findViewById(id);
      if (meldScoreTv == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout.
      return new RummyMeldScItemBinding((LinearLayout) rootView, downArrowIv, meldLineIv, meldScRv,
          meldScoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
