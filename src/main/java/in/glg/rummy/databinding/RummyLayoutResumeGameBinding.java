/*
 * Binds the rummy_layout_resume_game layout, whose ConstraintLayout root holds two
 * AppCompatTextView children: a title and the resume text. Both inflate overloads end in bind,
 * which checks the two ids in order and builds the object only when both are present.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;

public final class RummyLayoutResumeGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvResume;

  @NonNull
  public final AppCompatTextView tvResumeTitle;

  private RummyLayoutResumeGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvResume, @NonNull AppCompatTextView tvResumeTitle) {
    this.rootView = rootView;
    this.tvResume = tvResume;
    this.tvResumeTitle = tvResumeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyLayoutResumeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyLayoutResumeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does it when asked, so bind always gets the
    // ConstraintLayout itself.
    View root = inflater.inflate(R.layout.rummy_layout_resume_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyLayoutResumeGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvResume is missing, the block ends there and tvResumeTitle is never looked up, so the
    // message names tvResume only.
    missingId: {
      AppCompatTextView tvResume = rootView.findViewById(R.id.tvResume);
      if (tvResume == null) {
        id = R.id.tvResume;
        break missingId;
      }

      AppCompatTextView tvResumeTitle = rootView.findViewById(R.id.tvResumeTitle);
      if (tvResumeTitle == null) {
        id = R.id.tvResumeTitle;
        break missingId;
      }

      // The ConstraintLayout cast comes last, after both lookups have passed.
      return new RummyLayoutResumeGameBinding((ConstraintLayout) rootView, tvResume, tvResumeTitle);
    }
    // Converts the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
