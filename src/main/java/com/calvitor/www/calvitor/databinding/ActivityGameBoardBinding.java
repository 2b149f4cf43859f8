/*
 * Holds typed references to the views of a game-board layout and requires all of them at
 * construction. Each of the 55 public final fields is assigned once in the protected constructor
 * from the parameter of the same name, in declaration order, after the binding component, root
 * view and local field count have gone to ViewDataBinding. Most names pair a word with a number,
 * so swapping two same-typed arguments at the call site would still compile and attach the views
 * to the wrong fields.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.halcyon.squareprogressbar.SquareProgressBar;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Because the class is abstract, it is only built through a subclass that supplies the views; it
 * declares no rebinding logic itself.
 */
public abstract class ActivityGameBoardBinding extends ViewDataBinding {
  /**
   * button1 to button6 share the Button type and are consecutive parameters, so their argument
   * order alone decides which button each field holds.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  /**
   * Both bars are typed as the SquareProgressBar library view, so whatever builds this class must
   * supply that exact view type for each of them.
   */
  @NonNull
  public final SquareProgressBar progressBar1;

  @NonNull
  public final SquareProgressBar progressBar2;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * Unlike every other field, divider1 and divider2 are typed as plain View, so any view class is
   * accepted for them, and view-specific methods need a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Numbers follow declaration order within each type, so imageView12 comes after relativeLayout2
   * rather than next to imageView11.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * This is the only RecyclerView field; it arrives as a plain reference, and nothing here
   * configures it.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final RelativeLayout relativeLayout8;

  /**
   * textView1 to textView5 are consecutive TextView parameters, so, as with the buttons, their
   * order alone decides the mapping.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  /**
   * viewKonfetti is the one field not named as a word plus a number; it holds the library's
   * KonfettiView and is the last constructor parameter.
   */
  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Parameters after _localFieldCount follow the field declarations one for one, and a caller
   * passing same-typed views in another order gets no compile error.
   */
  protected ActivityGameBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, Button button2, Button button3, Button button4, Button button5, Button button6,
      SquareProgressBar progressBar1, SquareProgressBar progressBar2,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ImageView imageView1,
      ImageView imageView2, View divider1, View divider2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
      ImageView imageView9, ImageView imageView10, ImageView imageView11, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout1,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
      LinearLayout linearLayout7, LinearLayout linearLayout8, RelativeLayout relativeLayout2,
      ImageView imageView12, LinearLayout linearLayout9, LinearLayout linearLayout10,
      ImageView imageView13, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
      RecyclerView recyclerView1, LinearLayout linearLayout11, RelativeLayout relativeLayout5,
      RelativeLayout relativeLayout6, RelativeLayout relativeLayout7,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      RelativeLayout relativeLayout8, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, ImageView imageView14, ImageView imageView15,
      KonfettiView viewKonfetti) {
    // The binding component, root and local field count are handed to ViewDataBinding before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.relativeLayout1 = relativeLayout1;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.relativeLayout2 = relativeLayout2;
    this.imageView12 = imageView12;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.imageView13 = imageView13;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.recyclerView1 = recyclerView1;
    this.linearLayout11 = linearLayout11;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.relativeLayout8 = relativeLayout8;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.viewKonfetti = viewKonfetti;
  }
}
