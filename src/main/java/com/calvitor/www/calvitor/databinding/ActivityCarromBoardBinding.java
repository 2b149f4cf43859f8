/*
 * Holds direct references to the four id-bearing views of the carrom board screen, so activity
 * code can reach the counter row, counter text, connectivity text and starting-game text without
 * lookups.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCarromBoardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rlCounter;
    @NonNull
    public final TextView txtCounter;
    @NonNull
    public final TextView txtNetConnectivity;
    @NonNull
    public final TextView txtStartingGame;

    /**
     * The subclass supplies each view already inflated; the base binding is set up first, and then
     * each final field is assigned exactly once.
     */
    protected ActivityCarromBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rlCounter, TextView txtCounter, TextView txtNetConnectivity, TextView txtStartingGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlCounter = rlCounter;
        this.txtCounter = txtCounter;
        this.txtNetConnectivity = txtNetConnectivity;
        this.txtStartingGame = txtStartingGame;
    }
}
