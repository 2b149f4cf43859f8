/*
 * Keeps final references to the standing, amount and percentage views of one leaderboard row. They
 * are set once by the constructor after it passes the root and component to ViewDataBinding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterLeaderboardWinSchemeBinding extends ViewDataBinding {
    /**
     * linePerc and viewMp are plain View, so without a cast they take only View calls such as
     * visibility or size.
     */
    @NonNull
    public final View linePerc;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView txtPerc;
    @NonNull
    public final TextView standingText;
    @NonNull
    public final View viewMp;
    protected AdapterLeaderboardWinSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View linePerc
        , TextView amountText
        , TextView txtPerc
        , TextView standingText
        , View viewMp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linePerc = linePerc;
        this.amountText = amountText;
        this.txtPerc = txtPerc;
        this.standingText = standingText;
        this.viewMp = viewMp;
    }
}
