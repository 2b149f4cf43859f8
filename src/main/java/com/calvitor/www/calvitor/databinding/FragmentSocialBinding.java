/*
 * Holds seventeen final view references that a subclass constructor supplies, one per parameter,
 * with no lookup or binding logic of its own. The fields are public and final, so callers read
 * views straight from the binding. Each field is set exactly once, during construction, and
 * ViewDataBinding handles any rebinding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitor.www.common.CircleImageView;

public abstract class FragmentSocialBinding extends ViewDataBinding {
    public final Button okayButton;
    public final ImageView imgArrow;
    public final ImageView backImage;
    public final ImageView notificationImage;
    public final ImageView imgSearch;
    /**
     * This field is typed as AppCompatImageView, unlike the plain ImageView fields, so the
     * subclass must cast its slot to that type.
     */
    public final AppCompatImageView imgToolbar;
    public final CircleImageView userImage;
    public final LinearLayout skipLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerSocial;
    public final ConstraintLayout searchLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView infoText;
    public final TextView txtSearch;
    public final TextView skipText;
    public final TextView userLevelText;
    public final TextView userNameText;

    /**
     * Parameters are positional and must arrive in exactly this order. Several share a type (five
     * TextViews, four ImageViews), so a swapped argument still compiles but fills the wrong field.
     */
    protected FragmentSocialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button okayButton, ImageView imgArrow, ImageView backImage, ImageView notificationImage
        , ImageView imgSearch, AppCompatImageView imgToolbar, CircleImageView userImage
        , LinearLayout skipLayout, ProgressBar progressBar, RecyclerView recyclerSocial
        , ConstraintLayout searchLayout, SwipeRefreshLayout swipeRefresh, TextView infoText
        , TextView txtSearch, TextView skipText, TextView userLevelText, TextView userNameText
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it; FragmentSocialBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.okayButton = okayButton;
        this.imgArrow = imgArrow;
        this.backImage = backImage;
        this.notificationImage = notificationImage;
        this.imgSearch = imgSearch;
        this.imgToolbar = imgToolbar;
        this.userImage = userImage;
        this.skipLayout = skipLayout;
        this.progressBar = progressBar;
        this.recyclerSocial = recyclerSocial;
        this.searchLayout = searchLayout;
        this.swipeRefresh = swipeRefresh;
        this.infoText = infoText;
        this.txtSearch = txtSearch;
        this.skipText = skipText;
        this.userLevelText = userLevelText;
        this.userNameText = userNameText;
    }
}
