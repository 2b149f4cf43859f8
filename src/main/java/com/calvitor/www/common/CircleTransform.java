/*
 * A Picasso transformation that crops a bitmap to its centred square and paints that square as a
 * circle on a new bitmap of the same size.
 */
package com.calvitor.www.common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransform implements Transformation {
    @Override
    public Bitmap transform(Bitmap source)
    {
        int size = Math.min(source.getWidth(), source.getHeight());

        // For a 200 by 100 source, size is 100, x is 50 and y is 0, which takes the middle square.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // Picasso requires the source to be recycled when a different bitmap is returned.
        // createBitmap can hand back the source itself when nothing is cropped, and in that case
        // the source is kept.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size/2f;
        canvas.drawCircle(r, r, r, paint);

        squaredBitmap.recycle();
        return bitmap;
    }

    @Override public String key() { return "circle"; }
}
