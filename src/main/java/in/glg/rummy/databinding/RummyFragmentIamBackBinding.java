/*
 * Binds the rummy_fragment_iam_back layout. inflate creates the tree and calls bind, which finds
 * the RecyclerView, the Button and the two TextViews by id and builds the binding around the
 * LinearLayout root. A missing view makes bind throw NullPointerException naming that id.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyFragmentIamBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardsRv;

  @NonNull
  public final Button iamBackBtn;

  @NonNull
  public final TextView iamBackSubTitle;

  @NonNull
  public final TextView iamBackTitle;

  private RummyFragmentIamBackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardsRv, @NonNull Button iamBackBtn,
      @NonNull TextView iamBackSubTitle, @NonNull TextView iamBackTitle) {
    this.rootView = rootView;
    this.cardsRv = cardsRv;
    this.iamBackBtn = iamBackBtn;
    this.iamBackSubTitle = iamBackSubTitle;
    this.iamBackTitle = iamBackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyFragmentIamBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyFragmentIamBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout's own root. The manual addView then
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rummy_fragment_iam_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyFragmentIamBackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure. If both iam_back_btn and
    // iam_back_title are absent, only iam_back_btn is reported.
    missingId: {
      id = R.id.cards_rv;
      RecyclerView cardsRv = rootView.findViewById(id);
      if (cardsRv == null) {
        break missingId;
      }

      id = R.id.iam_back_btn;
      Button iamBackBtn = rootView.findViewById(id);
      if (iamBackBtn == null) {
        break missingId;
      }

      id = R.id.iam_back_sub_title;
      TextView iamBackSubTitle = rootView.findViewById(id);
      if (iamBackSubTitle == null) {
        break missingId;
      }

      id = R.id.iam_back_title;
      TextView iamBackTitle = rootView.findViewById(id);
      if (iamBackTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown here, even after every child was found.
      return new RummyFragmentIamBackBinding((LinearLayout) rootView, cardsRv, iamBackBtn,
          iamBackSubTitle, iamBackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
