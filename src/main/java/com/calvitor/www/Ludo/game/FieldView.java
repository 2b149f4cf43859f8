/*
 * Builds one board field as a FrameLayout whose background is a LayerDrawable: the field drawable
 * given by resource id sits at the bottom, and eight fieldKind values add an overlay icon on top.
 * Kinds 10, 23, 36 and 49 add ludologo. Kinds 13, 26, 39 and 52 add a colored arrow, which is then
 * inset toward one edge. The index is only stored for callers through setIndex and getIndex and
 * plays no part in drawing.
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

public class FieldView extends FrameLayout {

    /**
     * Only the three-argument constructor assigns this, so a view built through the AttributeSet
     * constructor keeps it null and getLayersDrawable returns null.
     */
    LayerDrawable layersDrawable;
    int drawableRes;
    int fieldKind;
    int index;

    /**
     * This path sets no background, and drawableRes, fieldKind and index stay at 0.
     */
    public FieldView(Context context, AttributeSet set) {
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

    public FieldView(Context context, int _drawableRes, int _fieldKind) {
        super(context);

        drawableRes = _drawableRes;
        fieldKind = _fieldKind;
        // With clipping off, child views may draw past this field's bounds; setClipToOutline
        // exists only from API 21, hence the version check.
        setClipChildren(false);
        setClipToPadding(false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setClipToOutline(false);
        ArrayList<Drawable> pieces = new ArrayList<>();
        Drawable field = ContextCompat.getDrawable(context,drawableRes);
        pieces.add(field);
        // special fields get an overlay icon on top of the field background
        switch (_fieldKind) {
            case 10:
                pieces.add(ResourcesCompat.getDrawable(getResources(), R.drawable.ludologo, null));
                break;
            case 52:
                pieces.add(ResourcesCompat.getDrawable(getResources(), R.drawable.green_arrow, null));
                break;
            case 13:
                pieces.add(ResourcesCompat.getDrawable(getResources(), R.drawable.yellow_arrow, null));
                break;
            case 26:
                pieces.add(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_arrow, null));
                break;
            case 39:
                pieces.add(ResourcesCompat.getDrawable(getResources(), R.drawable.red_arrow, null));
                break;
            case 36:
                pieces.add(ResourcesCompat.getDrawable(getResources(), R.drawable.ludologo, null));
                break;
            case 23:
            case 49:
                pieces.add(ResourcesCompat.getDrawable(getResources(), R.drawable.ludologo, null));
                break;
        }

        // LayerDrawable takes an array, so the list is copied in order: the background becomes
        // layer 0 and the overlay, when present, layer 1.
        Drawable[] layers = new Drawable[pieces.size()];
        for (int i = 0; i < layers.length; i++)
            layers[i] = pieces.get(i);

        layersDrawable = new LayerDrawable(layers);

        // The default overlay inset is 8 px per side; setLayerInset works in pixels, so the
        // overlay's share of the field depends on screen density.
        if(layers.length > 1)
            layersDrawable.setLayerInset(1, 8,8,8,8);
        // arrow overlays are shifted toward one side of the field
        switch (_fieldKind) {
            // This runs after the default inset so these four kinds override it; each of them
            // added an arrow above, so layer 1 exists. Example: kind 52 gives left 0, top 15,
            // right 17, bottom 15, so the arrow touches the left edge and sits 17 px from the
            // right.
            case 52:
                layersDrawable.setLayerInset(1, 0,15,17,15);
                break;
            case 39:
                layersDrawable.setLayerInset(1, 15,17,15,0);
                break;
            case 26:
                layersDrawable.setLayerInset(1, 17,15,0,15);
                break;
            case 13:
                layersDrawable.setLayerInset(1, 15,0,15,17);
                break;
        }

        setBackground(layersDrawable);
    }
}
