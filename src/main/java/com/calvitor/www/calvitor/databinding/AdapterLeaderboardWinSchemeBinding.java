package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * linePerc and viewMp are typed as plain View, so widget-specific calls on them need a cast.
 */
public abstract class AdapterLeaderboardWinSchemeBinding extends ViewDataBinding {
    @NonNull
    public final View linePerc;
    @NonNull
    public final TextView txtAmt;
    @NonNull
    public final TextView txtPerc;
    @NonNull
    public final TextView txtStanding;
    @NonNull
    public final View viewMp;
    /**
     * The subclass passes views in this parameter order. The three TextViews can be swapped
     * without a compile error.
     */
    protected AdapterLeaderboardWinSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View linePerc
        , TextView txtAmt
        , TextView txtPerc
        , TextView txtStanding
        , View viewMp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linePerc = linePerc;
        this.txtAmt = txtAmt;
        this.txtPerc = txtPerc;
        this.txtStanding = txtStanding;
        this.viewMp = viewMp;
    }
}
