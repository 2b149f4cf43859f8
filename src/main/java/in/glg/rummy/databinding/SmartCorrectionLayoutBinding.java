/*
 * Binds the smart correction layout, whose root is a RelativeLayout holding eight views: three
 * images, two buttons, two RummyMeldView instances and a timer text. inflate creates the view tree
 * and passes it to bind, which looks up the eight ids in a fixed order and builds the binding only
 * when all are present. The first absent id ends the search and is reported by resource name in a
 * NullPointerException. bind can also wrap a view that was inflated elsewhere.
 */
package in.glg.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.rummy.R;
import in.glg.rummy.view.RummyMeldView;

/**
 * All eight child fields and the root are final and assigned once, so each binding refers to a
 * single inflated popup.
 */
public final class SmartCorrectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gameJockerIv;

  @NonNull
  public final Button noThanksBtn;

  @NonNull
  public final ImageView popUpCloseBtn;

  @NonNull
  public final Button scBtn;

  @NonNull
  public final RummyMeldView scCmeldView;

  @NonNull
  public final TextView scGameTimer;

  @NonNull
  public final RummyMeldView scWmeldView;

  @NonNull
  public final ImageView wrongMeldIv;

  /**
   * scCmeldView and scWmeldView share a type, so swapping their arguments compiles but wires each
   * field to the other view.
   */
  private SmartCorrectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gameJockerIv, @NonNull Button noThanksBtn,
      @NonNull ImageView popUpCloseBtn, @NonNull Button scBtn,
      @NonNull RummyMeldView scCmeldView, @NonNull TextView scGameTimer,
      @NonNull RummyMeldView scWmeldView, @NonNull ImageView wrongMeldIv) {
    this.rootView = rootView;
    this.gameJockerIv = gameJockerIv;
    this.noThanksBtn = noThanksBtn;
    this.popUpCloseBtn = popUpCloseBtn;
    this.scBtn = scBtn;
    this.scCmeldView = scCmeldView;
    this.scGameTimer = scGameTimer;
    this.scWmeldView = scWmeldView;
    this.wrongMeldIv = wrongMeldIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartCorrectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartCorrectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment stays under the caller's flag; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.smart_correction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartCorrectionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the last id tried, so the code after the block can name the view whose
    // lookup failed.
    missingId: {
      // Search order matters for error reporting: if sc_btn and wrong_meld_iv were both absent,
      // only sc_btn would appear in the message because its lookup comes first.
      id = R.id.game_jocker_iv;
      ImageView gameJockerIv = rootView.findViewById(id);
      if (gameJockerIv == null) {
        break missingId;
      }

      id = R.id.no_thanks_btn;
      Button noThanksBtn = rootView.findViewById(id);
      if (noThanksBtn == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.sc_btn;
      Button scBtn = rootView.findViewById(id);
      if (scBtn == null) {
        break missingId;
      }

      id = R.id.sc_cmeld_view;
      // The generic findViewById result is cast to RummyMeldView; a view of another class under
      // this id throws ClassCastException rather than breaking out.
      RummyMeldView scCmeldView = rootView.findViewById(id);
      if (scCmeldView == null) {
        break missingId;
      }

      id = R.id.sc_game_timer;
      TextView scGameTimer = rootView.findViewById(id);
      if (scGameTimer == null) {
        break missingId;
      }

      id = R.id.sc_wmeld_view;
      RummyMeldView scWmeldView = rootView.findViewById(id);
      if (scWmeldView == null) {
        break missingId;
      }

      id = R.id.wrong_meld_iv;
      ImageView wrongMeldIv = rootView.findViewById(id);
      if (wrongMeldIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new SmartCorrectionLayoutBinding((RelativeLayout) rootView, gameJockerIv, noThanksBtn,
          popUpCloseBtn, scBtn, scCmeldView, scGameTimer, scWmeldView, wrongMeldIv);
    }
    // Builds the message from the resource name of the id that failed, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
