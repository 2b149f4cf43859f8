/*
 * Holds two ImageViews and a ProgressBar as final fields, each set once from the matching
 * constructor parameter.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class GamePopupDialogBinding extends ViewDataBinding {
    public final ImageView popupImage;
    public final ImageView cancelImage;
    public final ProgressBar progressBar;

    protected GamePopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView popupImage, ImageView cancelImage, ProgressBar progressBar
    ) {
        // Parameter order is popupImage, cancelImage, progressBar, and subclasses must pass views
        // in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.popupImage = popupImage;
        this.cancelImage = cancelImage;
        this.progressBar = progressBar;
    }
}
