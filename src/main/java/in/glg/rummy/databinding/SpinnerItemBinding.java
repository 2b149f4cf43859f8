/*
 * Binds the spinner item layout, whose root is itself a RummyTextView with no child views to look
 * up. inflate creates that view and passes it to bind, which stores the same object as both the
 * root and text1.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;
import in.glg.rummy.view.RummyTextView;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RummyTextView rootView;

  @NonNull
  public final RummyTextView text1;

  private SpinnerItemBinding(@NonNull RummyTextView rootView, @NonNull RummyTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RummyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView runs only for a true flag and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // No findViewById call runs here, so a null root would not fail by itself and would give a
    // binding with null fields; this check rejects it up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RummyTextView; the same instance fills both constructor arguments, so
    // text1 and getRoot return one view.
    return new SpinnerItemBinding((RummyTextView) rootView, (RummyTextView) rootView);
  }
}
