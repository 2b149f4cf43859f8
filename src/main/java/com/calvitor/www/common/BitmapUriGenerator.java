/*
 * Captures a view's current pixels into a bitmap, saves that bitmap to the device's image
 * MediaStore and returns the new entry's Uri. getUri draws the view into an ARGB bitmap the size
 * of the view, then inserts it. Any exception along the way is swallowed, and the result is null
 * instead.
 */
package com.calvitor.www.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;

public class BitmapUriGenerator {
    private static BitmapUriGenerator bitmapUriGenerator;
    private static AppCompatActivity context;

    public static BitmapUriGenerator get(AppCompatActivity appCompatActivity) {
        if (bitmapUriGenerator == null) {
            bitmapUriGenerator = new BitmapUriGenerator();
            // The activity is captured only on the first call. Later calls reuse it even when they
            // pass another activity.
            context = appCompatActivity;
        }
        return bitmapUriGenerator;
    }

    private Bitmap getBitmapFromView(View view) {

        Bitmap returnedBitmap = null;
        try {

            returnedBitmap = loadBitmapFromView(view);

            view.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.toString();
        }
        return returnedBitmap;
    }

    private Uri getImageUri(Bitmap inImage) {
        Uri uri = null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "", "");
            uri = Uri.parse(path);
        } catch (Exception e) {
            e.getMessage();
        }
        return uri;
    }

    private Bitmap loadBitmapFromView(View view) {

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = view.getHeight();
        int width = view.getWidth();
        // createBitmap throws for a zero width or height, as with a view that has not been laid
        // out yet. getBitmapFromView catches that and returns null, and getImageUri then fails on
        // the null bitmap and also returns null.
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }

    public Uri getUri(View view) {
        Bitmap bitmap = getBitmapFromView(view);
        return getImageUri(bitmap);
    }
}
