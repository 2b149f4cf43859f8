/*
 * Holds final, non-null references to the views of one grid games item, assigned once in the
 * constructor so callers read them directly. The ViewDataBinding superclass receives the
 * component, the root view and the observed-field count.
 */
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

public abstract class AdapterGamesLayoutGridBinding extends ViewDataBinding {
    @NonNull
    public final TextView gameName;
    @NonNull
    public final CardView imageCard;
    @NonNull
    public final ImageView imgLeader;
    @NonNull
    public final LinearLayout leaderboardLayout;
    /**
     * A FrameLayout, so only View and container calls apply to it without a cast.
     */
    @NonNull
    public final FrameLayout newTagImg;
    @NonNull
    public final ImageView quizImage;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView txtLeader;
    /**
     * Subclasses must pass views in exactly this order. gameName and txtLeader are both TextView,
     * and imgLeader and quizImage are both ImageView, so a swap compiles but binds the wrong view.
     */
    protected AdapterGamesLayoutGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView gameName
        , CardView imageCard
        , ImageView imgLeader
        , LinearLayout leaderboardLayout
        , FrameLayout newTagImg
        , ImageView quizImage
        , RelativeLayout rlMain
        , TextView txtLeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameName = gameName;
        this.imageCard = imageCard;
        this.imgLeader = imgLeader;
        this.leaderboardLayout = leaderboardLayout;
        this.newTagImg = newTagImg;
        this.quizImage = quizImage;
        this.rlMain = rlMain;
        this.txtLeader = txtLeader;
    }
}
