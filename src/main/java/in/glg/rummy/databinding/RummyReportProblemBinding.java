/*
 * Binds the problem-report layout, a LinearLayout root holding form inputs, check boxes, info text
 * views, buttons and two inner LinearLayouts, and exposes each as a final field. inflate loads the
 * layout without attaching it, adds it to the parent only on request, then passes the root to
 * bind. bind looks up all fifteen views by id in a fixed order and builds the binding only when
 * every one is found. The first id that finds no view ends binding with a NullPointerException
 * that names that id, so callers never get a partly filled binding.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;
import in.glg.rummy.view.RummyTextView;

public final class RummyReportProblemBinding implements ViewBinding {
  /**
   * The root as given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bugExplanationEt;

  @NonNull
  public final Spinner bugTypeSpinner;

  @NonNull
  public final CheckBox cbDisCon;

  @NonNull
  public final CheckBox cbGameIssue;

  @NonNull
  public final CheckBox cbReqCall;

  @NonNull
  public final CheckBox cbScoreIssue;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llReportSuccess;

  @NonNull
  public final Button okReportBtn;

  @NonNull
  public final ImageView popUpCloseBtn;

  /**
   * findViewById is generic, so the cast to RummyTextView happens at the assignment in bind; a
   * view of another class under this id throws ClassCastException there rather than a missing-view
   * error.
   */
  @NonNull
  public final RummyTextView reportViewGameIdTv;

  @NonNull
  public final RummyTextView reportViewGameTypeTv;

  @NonNull
  public final RummyTextView reportViewGameVariantTv;

  @NonNull
  public final RummyTextView reportViewTableIdTv;

  @NonNull
  public final Button submitReportButton;

  private RummyReportProblemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bugExplanationEt, @NonNull Spinner bugTypeSpinner,
      @NonNull CheckBox cbDisCon, @NonNull CheckBox cbGameIssue, @NonNull CheckBox cbReqCall,
      @NonNull CheckBox cbScoreIssue, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llReportSuccess, @NonNull Button okReportBtn,
      @NonNull ImageView popUpCloseBtn, @NonNull RummyTextView reportViewGameIdTv,
      @NonNull RummyTextView reportViewGameTypeTv, @NonNull RummyTextView reportViewGameVariantTv,
      @NonNull RummyTextView reportViewTableIdTv, @NonNull Button submitReportButton) {
    this.rootView = rootView;
    this.bugExplanationEt = bugExplanationEt;
    this.bugTypeSpinner = bugTypeSpinner;
    this.cbDisCon = cbDisCon;
    this.cbGameIssue = cbGameIssue;
    this.cbReqCall = cbReqCall;
    this.cbScoreIssue = cbScoreIssue;
    this.llContainer = llContainer;
    this.llReportSuccess = llReportSuccess;
    this.okReportBtn = okReportBtn;
    this.popUpCloseBtn = popUpCloseBtn;
    this.reportViewGameIdTv = reportViewGameIdTv;
    this.reportViewGameTypeTv = reportViewGameTypeTv;
    this.reportViewGameVariantTv = reportViewGameVariantTv;
    this.reportViewTableIdTv = reportViewTableIdTv;
    this.submitReportButton = submitReportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is built
    // without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, while a non-null
    // parent still supplies LayoutParams for it; bind depends on getting the layout root.
    View root = inflater.inflate(R.layout.rummy_report_problem, parent, false);
    // Only when attachToParent is true is parent used directly, so it must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyReportProblemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each one that returns null breaks out with id still set to
    // it; the first missing id in this order is the one reported, and lookups after it are
    // skipped.
    missingId: {
      id = R.id.bug_explanation_et;
      EditText bugExplanationEt = rootView.findViewById(id);
      if (bugExplanationEt == null) {
        break missingId;
      }

      // The Spinner is only located here; no adapter or selection is set on it.
      id = R.id.bug_type_spinner;
      Spinner bugTypeSpinner = rootView.findViewById(id);
      if (bugTypeSpinner == null) {
        break missingId;
      }

      id = R.id.cbDisCon;
      CheckBox cbDisCon = rootView.findViewById(id);
      if (cbDisCon == null) {
        break missingId;
      }

      id = R.id.cbGameIssue;
      CheckBox cbGameIssue = rootView.findViewById(id);
      if (cbGameIssue == null) {
        break missingId;
      }

      id = R.id.cbReqCall;
      CheckBox cbReqCall = rootView.findViewById(id);
      if (cbReqCall == null) {
        break missingId;
      }

      id = R.id.cbScoreIssue;
      CheckBox cbScoreIssue = rootView.findViewById(id);
      if (cbScoreIssue == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llReportSuccess;
      LinearLayout llReportSuccess = rootView.findViewById(id);
      if (llReportSuccess == null) {
        break missingId;
      }

      id = R.id.ok_report_btn;
      Button okReportBtn = rootView.findViewById(id);
      if (okReportBtn == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.report_view_game_id_tv;
      RummyTextView reportViewGameIdTv = rootView.findViewById(id);
      if (reportViewGameIdTv == null) {
        break missingId;
      }

      id = R.id.report_view_game_type_tv;
      RummyTextView reportViewGameTypeTv = rootView.findViewById(id);
      if (reportViewGameTypeTv == null) {
        break missingId;
      }

      id = R.id.report_view_game_variant_tv;
      RummyTextView reportViewGameVariantTv = rootView.findViewById(id);
      if (reportViewGameVariantTv == null) {
        break missingId;
      }

      id = R.id.report_view_table_id_tv;
      RummyTextView reportViewTableIdTv = rootView.findViewById(id);
      if (reportViewTableIdTv == null) {
        break missingId;
      }

      id = R.id.submit_report_button;
      Button submitReportButton = rootView.findViewById(id);
      if (submitReportButton == null) {
        break missingId;
      }

      // The lookups have already succeeded at this point, so the only way construction can still
      // fail is this cast, when the root is not a LinearLayout.
      return new RummyReportProblemBinding((LinearLayout) rootView, bugExplanationEt, bugTypeSpinner,
          cbDisCon, cbGameIssue, cbReqCall, cbScoreIssue, llContainer, llReportSuccess,
          okReportBtn, popUpCloseBtn, reportViewGameIdTv, reportViewGameTypeTv,
          reportViewGameVariantTv, reportViewTableIdTv, submitReportButton);
    }
    // getResourceName returns the full package:type/entry form; for example, a layout without
    // submit_report_button ends with a message ending in id/submit_report_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
