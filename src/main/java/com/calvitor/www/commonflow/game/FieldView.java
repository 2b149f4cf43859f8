/*
 * Builds one square of a 15 by 15 board as a FrameLayout whose background is a LayerDrawable: the
 * base drawable passed in plus, for a few fixed field_index values, a logo or coloured arrow on
 * top, inset by fixed pixel amounts. GameBoard creates one per cell, calls setIndex with the same
 * value it passed as field_index, and later finds squares by getIndex.
 */
package com.calvitor.www.commonflow.game;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.calvitor.www.calvitor.R;

import java.util.ArrayList;

public class FieldView extends FrameLayout {

    int drawable;

    int field_index;

    /**
     * Stays null when the view is built through the XML constructor, so getLayersDrawable returns
     * null for such views.
     */
    LayerDrawable layersDrawable;

    boolean add_player ;


    public int getIndex() {
        return Index;
    }

    public LayerDrawable getLayersDrawable() {
        return layersDrawable;
    }

    public void setIndex(int index) {
        Index = index;
    }

    /**
     * Read by GameBoard through getIndex; separate from field_index, which only chooses the
     * overlay, and stays 0 unless setIndex is called.
     */
    int Index;

    public FieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FieldView(Context context, int drawable, int field_index) {
        super(context);
        this.drawable = drawable;
        this.field_index = field_index;
        // Clipping is off so children may draw outside this square's bounds.
        setClipChildren(false);
        setClipToPadding(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClipToOutline(false);
        }

        ArrayList<Drawable> layers = new ArrayList<Drawable>();
        // Layer 0 is always the base drawable; at most one overlay is added below, so the list
        // ends up with one or two items.
        layers.add(ContextCompat.getDrawable(context, drawable));

        switch (field_index){

            case 10:
            case 23:
            case 36:
            case 49:
                layers.add(ResourcesCompat.getDrawable(getResources(),R.drawable.ludologo,null));
                break;

            case 13:
                layers.add(ResourcesCompat.getDrawable(getResources(),R.drawable.yellow_arrow,null));
                break;

            case 26:
                layers.add(ResourcesCompat.getDrawable(getResources(),R.drawable.blue_arrow,null));
                break;

            case 39:
                layers.add(ResourcesCompat.getDrawable(getResources(),R.drawable.red_arrow,null));
                break;

            case 52:
                layers.add(ResourcesCompat.getDrawable(getResources(),R.drawable.green_arrow,null));
                break;

        }
        
        Drawable[] layerDrawables = new Drawable[layers.size()];
        int length = layerDrawables.length;
        for (int i = 0; i < length; i++) {
             layerDrawables[i] = layers.get(i);
        }

        layersDrawable = new LayerDrawable(layerDrawables);

        // Default overlay inset of 8 px on every side, applied only when an overlay exists,
        // because layer 1 is absent otherwise.
        if (length > 1) {
            layersDrawable.setLayerInset(1, 8, 8, 8, 8);
        }

        // Arrow squares replace the default with uneven insets that leave one side at 0, so the
        // arrow touches that edge; for index 13 that is left 15, top 0, right 15, bottom 17.
        switch (field_index){

            case 13:
                layersDrawable.setLayerInset(1, 15, 0, 15, 17);
                break;

            case 26:
                layersDrawable.setLayerInset(1, 17,15, 0, 15);
                break;

            case 39:
                layersDrawable.setLayerInset(1, 15,17, 15, 0);
                break;

            case 52:
                layersDrawable.setLayerInset(1, 0,15, 17, 15);
                break;

        }

        setBackground(layersDrawable);


    }
}
