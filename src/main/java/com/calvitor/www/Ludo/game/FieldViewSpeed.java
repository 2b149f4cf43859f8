/*
 * Builds the same layered field view as the regular board, but the only overlay is ludologo, added
 * for fieldKind 10, 23, 36 and 49. No arrows or shifted insets are used. The background drawable
 * and any overlay form the LayerDrawable set as the view background.
 */
package com.calvitor.www.Ludo.game;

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

public class FieldViewSpeed extends FrameLayout {

    LayerDrawable layersDrawable;
    int drawableRes;
    int fieldKind;
    int index;

    /**
     * A view inflated this way gets no LayerDrawable and no background, so getLayersDrawable
     * returns null.
     */
    public FieldViewSpeed(Context context, AttributeSet set) {
        super(context, set);
    }

    public int getIndex() {
        return index;
    }

    public LayerDrawable getLayersDrawable() {
        return layersDrawable;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public FieldViewSpeed(Context context, int _drawableRes, int _fieldKind) {
        super(context);

        drawableRes = _drawableRes;
        fieldKind = _fieldKind;
        setClipChildren(false);
        setClipToPadding(false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setClipToOutline(false);
        ArrayList<Drawable> pieces = new ArrayList<>();
        Drawable field = ContextCompat.getDrawable(context,drawableRes);
        pieces.add(field);
        // special fields get the logo on top of the field background
        switch (_fieldKind) {
            case 10:
            case 23:
            case 36:
            case 49:
                pieces.add(ResourcesCompat.getDrawable(getResources(), R.drawable.ludologo, null));
                break;
        }

        Drawable[] layers = new Drawable[pieces.size()];
        for (int i = 0; i < layers.length; i++)
            layers[i] = pieces.get(i);

        layersDrawable = new LayerDrawable(layers);

        // Only a second layer gets an inset, 8 px on every side; fields of any other kind show
        // just the background drawable.
        if(layers.length > 1)
            layersDrawable.setLayerInset(1, 8,8,8,8);

        setBackground(layersDrawable);
    }
}
