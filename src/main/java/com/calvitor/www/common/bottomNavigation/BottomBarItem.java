/*
 * Holds a bottom bar tab's icon, given either as a drawable resource id or as a ready Drawable,
 * plus a title resource id, and hands out a mutable copy of the icon for drawing.
 */
package com.calvitor.www.common.bottomNavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class BottomBarItem {
    private final int iconId;
    private final int title;
    private final Drawable iconDrawable;


    public BottomBarItem(int iconId, int title) {
        this.iconId = iconId;
        this.title = title;
        this.iconDrawable = null;

        // An id of 0 is rejected because getIconDrawable loads the icon from this id when no
        // Drawable was given.
        if (iconId == 0) {
            throw new RuntimeException("Icon must be provided");
        }
    }

    Drawable getIconDrawable(Context context) {
        Drawable d = iconDrawable;
        if (d == null) {
            d = ContextCompat.getDrawable(context, iconId);
        }

        // Wrapping and mutating gives the caller its own drawable state, so tinting it does not
        // change other users of the same resource.
        d = DrawableCompat.wrap(d).mutate();
        return d;
    }



    public int getTitle() {
        return title;
    }

    public BottomBarItem(Drawable iconDrawable, int title) {
        this.iconDrawable = iconDrawable;
        this.title = title;
        this.iconId = 0;
    }

    public BottomBarItem(Drawable iconDrawable) {
        this(iconDrawable, 0);
    }
    public BottomBarItem(int iconId) {
        this(iconId, 0);
    }
}
