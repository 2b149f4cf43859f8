/*
 * Holds typed references to the winner screen's views: the winner and loser user images, the
 * congratulations and loser texts, the star image, the top, bottom and main layouts, and a set of
 * numbered images, one text and one button. A subclass passes each view to the constructor, which
 * stores it once in a final field after the base binding is set up.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWinnerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imgPlayerTwo;
    @NonNull
    public final LinearLayout layoutBottom;
    /**
     * The only ConstraintLayout among the fields; layoutTop and layoutBottom are LinearLayouts.
     */
    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final ImageView imgPlayerThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final TextView textOne;
    /**
     * The only Button on the screen exposed by this class.
     */
    @NonNull
    public final Button buttonOne;
    @NonNull
    public final ImageView imgWinnerUser;
    @NonNull
    public final ImageView imgStar;
    @NonNull
    public final TextView txtCongratulations;
    @NonNull
    public final ImageView imgLoserUser;
    @NonNull
    public final TextView txtLoser;
    @NonNull
    public final LinearLayout layoutTop;

    /**
     * Arguments are positional and do not follow field declaration order; imageFour comes after
     * imgPlayerThree rather than after imageThree. Long runs of ImageView parameters mean a
     * swapped argument still compiles but binds a field to the wrong image.
     */
    protected ActivityWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imgPlayerOne
            , ImageView imgPlayerTwo, LinearLayout layoutBottom, ConstraintLayout layoutMain
            , ImageView imgPlayerThree, ImageView imageFour, TextView textOne, Button buttonOne
            , ImageView imgWinnerUser, ImageView imgStar, TextView txtCongratulations
            , ImageView imgLoserUser, ImageView imgSmile, TextView txtLoser, LinearLayout layoutTop
            , ImageView imgWinnerBid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imgPlayerTwo = imgPlayerTwo;
        this.layoutBottom = layoutBottom;
        this.layoutMain = layoutMain;
        this.imgPlayerThree = imgPlayerThree;
        this.imageFour = imageFour;
        this.textOne = textOne;
        this.buttonOne = buttonOne;
        this.imgWinnerUser = imgWinnerUser;
        this.imgStar = imgStar;
        this.txtCongratulations = txtCongratulations;
        this.imgLoserUser = imgLoserUser;
        this.txtLoser = txtLoser;
        this.layoutTop = layoutTop;
    }

}
