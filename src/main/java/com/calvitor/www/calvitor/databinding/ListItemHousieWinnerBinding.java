/*
 * Keeps final references to the six views of a list item: a card, a title, a prize text, a trophy
 * image, a no-data text and a nested RecyclerView. A subclass locates and casts them and passes
 * them to the protected constructor, which forwards the binding component, root and observed-field
 * count to ViewDataBinding.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemHousieWinnerBinding extends ViewDataBinding {

    public final CardView crdMain;
    public final TextView noDataFoundText;
  public final TextView prizeText;
  public final TextView titleText;
  public final ImageView trophyImage;
  /**
   * A RecyclerView held inside this item, so the row carries its own scrollable list that callers
   * set up through this field.
   */
  public final RecyclerView winnerNestedList;

    /**
     * Parameters are stored as is in the same-named fields; the three TextViews must keep this
     * order, since a swap would still compile.
     */
    protected ListItemHousieWinnerBinding(Object bindingComponent, View root, int localFieldCount,
                                          CardView crdMain,
                                          TextView noDataFoundText,
                                          TextView prizeText,
                                          TextView titleText,
                                          ImageView trophyImage,
                                          RecyclerView winnerNestedList){
        super(bindingComponent, root, localFieldCount);
        this.crdMain = crdMain;
        this.noDataFoundText = noDataFoundText;
        this.prizeText = prizeText;
        this.titleText = titleText;
        this.trophyImage = trophyImage;
        this.winnerNestedList = winnerNestedList;
    }
}
