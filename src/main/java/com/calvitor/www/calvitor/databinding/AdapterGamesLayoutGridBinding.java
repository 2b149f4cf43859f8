package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the grid games item. The concrete subclass passes each one already cast to
 * the field's type.
 */
public abstract class AdapterGamesLayoutGridBinding extends ViewDataBinding {
    @NonNull
    public final TextView gameName;
    @NonNull
    public final CardView imageCard;
    @NonNull
    public final ImageView leaderImage;
    @NonNull
    public final LinearLayout leaderboardLayout;
    @NonNull
    public final FrameLayout newTagLayout;
    @NonNull
    public final ImageView quizImage;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final TextView leaderText;
    /**
     * Parameters are in name order. The subclass must pass views in exactly this order: a swap
     * between two ImageViews compiles but puts the wrong view in the field.
     */
    protected AdapterGamesLayoutGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView gameName
        , CardView imageCard
        , ImageView leaderImage
        , LinearLayout leaderboardLayout
        , FrameLayout newTagLayout
        , ImageView quizImage
        , RelativeLayout mainLayout
        , TextView leaderText
    ) {
        // The superclass must be built before the final fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.gameName = gameName;
        this.imageCard = imageCard;
        this.leaderImage = leaderImage;
        this.leaderboardLayout = leaderboardLayout;
        this.newTagLayout = newTagLayout;
        this.quizImage = quizImage;
        this.mainLayout = mainLayout;
        this.leaderText = leaderText;
    }
}
