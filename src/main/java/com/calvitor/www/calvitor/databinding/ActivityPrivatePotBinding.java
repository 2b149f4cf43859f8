/*
 * Abstract holder for the private pot layout's views: a wallet balance area, team, innings and
 * timer texts, a radio group with two buttons, two cards with edit texts and buttons, a PinView
 * and a progress bar. Unlike the other holders in this package, it also keeps an
 * AdapterPotsNewBinding, which is a binding object rather than a view. The protected constructor
 * only stores the 43 references it is given, in declaration order.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.custom.PinView;

public abstract class ActivityPrivatePotBinding extends ViewDataBinding {
  public final Button btnFirst;

  /**
   * Declared between btnFirst and btnSecond rather than grouped with the other LinearLayouts; the
   * constructor's parameters follow this field order, not the field types.
   */
  public final LinearLayout layoutFirst;

  public final Button btnSecond;

  public final CardView cardFirst;

  public final CardView cardSecond;

  public final ConstraintLayout layoutMain;

  public final EditText editFirst;

  public final EditText editSecond;

  public final ImageView imgBack;

  public final ImageView imgSecond;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final LinearLayout secondLinearLayout;

  public final LinearLayout layoutCreateOptions;

  /**
   * Holds a binding object rather than a View, so code reaches the views behind it through that
   * object's own fields.
   */
  public final AdapterPotsNewBinding adapterPotsNew;

  public final ConstraintLayout layoutWallet;

  public final LinearLayout fourthLinearLayout;

  public final ConstraintLayout layoutLiveFantasy;

  public final LinearLayout layoutMessage;

  public final RelativeLayout firstRelativeLayout;

  public final PinView pinView;

  public final ProgressBar progressBar;

  public final RadioButton radioFirst;

  public final RadioButton radioSecond;

  public final RelativeLayout secondRelativeLayout;

  /**
   * radioFirst and radioSecond are also held as separate fields, so checked state can be read
   * either from this group or from each button.
   */
  public final RadioGroup radioGroup;

  public final TextView txtTeamStatus;

  public final ConstraintLayout fourthConstraintLayout;

  public final TextView txtPlayOvers;

  public final TextView txtTitle;

  public final TextView txtSquadAction;

  public final TextView fifthText;

  public final TextView txtEntryAmount;

  public final TextView txtInnings;

  public final TextView eighthText;

  public final TextView ninthText;

  public final TextView txtBallsLeft;

  public final TextView txtSquadLabel;

  public final TextView txtTeam1;

  public final TextView txtTeam2;

  public final TextView fourteenthText;

  public final TextView txtTimer;

  public final TextView txtWalletBalance;

  /**
   * Takes 43 references in the order of the field declarations; two parameters of the same type,
   * such as editFirst and editSecond, can be swapped without any compile error, so callers must
   * keep this order.
   */
  protected ActivityPrivatePotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, LinearLayout layoutFirst, Button btnSecond, CardView cardFirst,
      CardView cardSecond, ConstraintLayout layoutMain, EditText editFirst,
      EditText editSecond, ImageView imgBack, ImageView imgSecond, ImageView thirdImage,
      ImageView fourthImage, LinearLayout secondLinearLayout, LinearLayout layoutCreateOptions,
      AdapterPotsNewBinding adapterPotsNew, ConstraintLayout layoutWallet,
      LinearLayout fourthLinearLayout, ConstraintLayout layoutLiveFantasy,
      LinearLayout layoutMessage, RelativeLayout firstRelativeLayout, PinView pinView,
      ProgressBar progressBar, RadioButton radioFirst, RadioButton radioSecond,
      RelativeLayout secondRelativeLayout, RadioGroup radioGroup, TextView txtTeamStatus,
      ConstraintLayout fourthConstraintLayout, TextView txtPlayOvers, TextView txtTitle,
      TextView txtSquadAction, TextView fifthText, TextView txtEntryAmount, TextView txtInnings,
      TextView eighthText, TextView ninthText, TextView txtBallsLeft, TextView txtSquadLabel,
      TextView txtTeam1, TextView txtTeam2, TextView fourteenthText, TextView txtTimer,
      TextView txtWalletBalance) {
    // The parent records the component, root and local field count first; every field below is
    // assigned before any subclass constructor code runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.layoutFirst = layoutFirst;
    this.btnSecond = btnSecond;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.layoutMain = layoutMain;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.imgBack = imgBack;
    this.imgSecond = imgSecond;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.secondLinearLayout = secondLinearLayout;
    this.layoutCreateOptions = layoutCreateOptions;
    this.adapterPotsNew = adapterPotsNew;
    this.layoutWallet = layoutWallet;
    this.fourthLinearLayout = fourthLinearLayout;
    this.layoutLiveFantasy = layoutLiveFantasy;
    this.layoutMessage = layoutMessage;
    this.firstRelativeLayout = firstRelativeLayout;
    this.pinView = pinView;
    this.progressBar = progressBar;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.secondRelativeLayout = secondRelativeLayout;
    this.radioGroup = radioGroup;
    this.txtTeamStatus = txtTeamStatus;
    this.fourthConstraintLayout = fourthConstraintLayout;
    this.txtPlayOvers = txtPlayOvers;
    this.txtTitle = txtTitle;
    this.txtSquadAction = txtSquadAction;
    this.fifthText = fifthText;
    this.txtEntryAmount = txtEntryAmount;
    this.txtInnings = txtInnings;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.txtBallsLeft = txtBallsLeft;
    this.txtSquadLabel = txtSquadLabel;
    this.txtTeam1 = txtTeam1;
    this.txtTeam2 = txtTeam2;
    this.fourteenthText = fourteenthText;
    this.txtTimer = txtTimer;
    this.txtWalletBalance = txtWalletBalance;
  }
}
