/*
 * Keeps final references to three views of a list row: a name text, an amount text and a user
 * image, set once by a protected constructor that a subclass calls with the views already found
 * and cast.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemHousieUsersBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView amountText;
  public final ImageView userImage;

    /**
     * Arguments are stored unchanged in the same-named fields; the two TextViews must not be
     * swapped, since either order compiles.
     */
    protected ListItemHousieUsersBinding(Object bindingComponent, View root, int localFieldCount,
                                         TextView nameText,
                                         TextView amountText,
                                         ImageView userImage){
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.amountText = amountText;
        this.userImage = userImage;
    }
}
