/*
 * Holds final references to a title TextView, a view-all LinearLayout with its text and ImageView,
 * a main LinearLayout, a nested RecyclerView and two plain View fields. A subclass maps these
 * views and passes them to the protected constructor, which stores each once.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BridgeListTitleBinding extends ViewDataBinding {

    @NonNull

    public final RecyclerView childList;
    @NonNull

    public final LinearLayout lnrMain;
    @NonNull

    public final LinearLayout lnrViewAll;
    @NonNull

    public final ImageView rightIcon;
    @NonNull

    public final TextView txtTitle;
    @NonNull

    public final TextView txtViewMore;
    @NonNull

    public final View view1;
    @NonNull

    public final View view2;
    /**
     * Parameters follow alphabetical order and the subclass must match it; view1 and view2 are
     * typed as plain View, so any kind of view satisfies them.
     */
    protected BridgeListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView childList, LinearLayout lnrMain, LinearLayout lnrViewAll, ImageView rightIcon,
          TextView txtTitle, TextView txtViewMore, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childList = childList;
    this.lnrMain = lnrMain;
    this.lnrViewAll = lnrViewAll;
    this.rightIcon = rightIcon;
    this.txtTitle = txtTitle;
    this.txtViewMore = txtViewMore;
    this.view1 = view1;
    this.view2 = view2;
  }

}
