/*
 * Shows a short message as a Snackbar whose own background is made transparent and which holds an
 * inflated custom layout carrying the text. The show_toast variants differ in the view they anchor
 * to: a given view, the activity content view, the window decor view, or a child of the content
 * view found by id. They also differ in padding and in where the custom view is inserted.
 * show_toast_on_top colours the bar, pins it to the top and reports dismissal. All of them end in
 * the private show, which keeps the newest snackbar in a static field until it is dismissed. Any
 * exception is caught and dropped, so a wrong context or missing view simply shows nothing.
 */
package com.calvitor.www.common;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.calvitor.www.calvitor.R;

public class CustomToast {

    /**
     * The snackbar last asked to show. SnackbarManager holds one that waits behind the snackbar on
     * screen only weakly, and nothing else holds it until it is shown, so a garbage collection in
     * that wait dropped the message unseen. It is held here until it is dismissed.
     */
    private static Snackbar waiting;

    /**
     * The callback is added before show so no dismissal is missed. It clears the field only while
     * the field still points at this snackbar, so dismissing an older one does not release a newer
     * one stored since.
     */
    private static void show(Snackbar snackbar) {
        waiting = snackbar;
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar dismissed, int event) {
                if (waiting == dismissed) waiting = null;
            }
        });
        snackbar.show();
    }

    /**
     * The length argument only reaches make, since setDuration below replaces it.
     */
    public static void show_toast(Context context, View view,  String toastText, int length) {

        try {
            // The text is empty because the visible text comes from the inflated layout.
            final Snackbar snackbar = Snackbar.make(view, "",length);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the root's layout params are dropped. addView then gives
            // it the snackbar layout's default params.
            View snackView = inflater.inflate( R.layout.layout_toast, null, false );

            TextView textView = snackView.findViewById( R.id.text );
            textView.setText(toastText);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            // A transparent bar means only the inflated layout's own styling shows.
            snackbarLayout.setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
            // Every show_toast variant shows for LENGTH_LONG, whatever length the caller passed.
            snackbar.setDuration(Snackbar.LENGTH_LONG);
            snackbarLayout.addView(snackView);

            // A tap dismisses the message at once, which also clears the held reference through
            // show's callback.
            snackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            show(snackbar);
        } catch (Exception e) {

        }

    }


    /**
     * The cast requires an AppCompatActivity context. Any other context throws ClassCastException,
     * which is caught, and no message appears.
     */
    public static void show_toast(Context context, String toastText, int length) {

        try {
            final Snackbar snackbar = Snackbar.make(((AppCompatActivity)context).findViewById(android.R.id.content), "",length);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View snackView = inflater.inflate( R.layout.layout_toast, null, false );

            TextView textView = snackView.findViewById( R.id.text );
            textView.setText(toastText);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
            snackbar.setDuration(Snackbar.LENGTH_LONG);
            snackbarLayout.addView(snackView);

            snackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            show(snackbar);
        } catch (Exception e) {

        }

    }


    /**
     * Anchors on the window decor view, and width is not read. Padding is zeroed and the custom
     * view is inserted at index 0, ahead of any view the layout already holds.
     */
    public static void show_toast(Context context, String toastText, int length, int width) {

        try {
            final Snackbar snackbar = Snackbar.make(((AppCompatActivity) context).getWindow().getDecorView(), "", length);


            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View snackView = inflater.inflate(R.layout.layout_toast, null, false);

            TextView textView = snackView.findViewById(R.id.text);
            textView.setText(toastText);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
            snackbar.setDuration(Snackbar.LENGTH_LONG);
            snackbarLayout.setPadding(0, 0, 0, 0);
            snackbarLayout.addView(snackView, 0);
            snackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            show(snackbar);
        } catch (Exception e) {

        }

    }


    /**
     * rlView is a view id looked up under the content view. If no such view exists, make receives
     * null and fails, and the catch hides this.
     */
    public static void show_toast(Context context, int rlView , String toastText) {

        try {


            View rootview = ((AppCompatActivity)
                    context).findViewById(android.R.id.content).findViewById(rlView);

            final Snackbar snackbar = Snackbar.make(rootview, "",
                    Snackbar.LENGTH_LONG);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View snackView = inflater.inflate(R.layout.layout_toast, null, false);
            TextView textView = snackView.findViewById(R.id.text);
            textView.setText(toastText);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
            snackbar.setDuration(Snackbar.LENGTH_LONG);
            snackbarLayout.addView(snackView);

            snackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });

            show(snackbar);
        } catch (Exception e) {

        }

    }


    /**
     * Colours the bar with the given color int and calls listener after each dismissal, including
     * one from a tap. The length argument is soon replaced by 1500 ms, and width is not read.
     */
    public static void show_toast_on_top(Context context, String toastText, int length, int width,
                                         final int color, final onSnackBarDismissedListner listener) {

        try {
            final Snackbar snackbar = Snackbar.make(((AppCompatActivity) context).getWindow().getDecorView(), "", length);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Uses the coloured layout instead of the plain toast layout used by show_toast.
            View snackView = inflater.inflate(R.layout.layout_colored_toast, null, false);

            TextView textView = snackView.findViewById(R.id.text);
            textView.setText(toastText);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbarLayout.setBackgroundColor(color);
            // The value 30 is in pixels.
            snackbarLayout.setMinimumHeight(30);
            snackbar.setDuration(1500);

            // This cast assumes the parent make chose is a FrameLayout. Setting gravity TOP then
            // moves the bar to the top of that parent. Any other params type throws, and the catch
            // swallows it.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
            lp.gravity = Gravity.TOP;
            snackbarLayout.setLayoutParams(lp);
            snackbarLayout.setPadding(0, 0, 0, 0);
            snackbarLayout.addView(snackView, 0);
            // This callback runs alongside the one show adds. The listener may be null.
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                   if(listener!=null){
                       listener.onClick();
                   }


                }

                @Override
                public void onShown(Snackbar transientBottomBar) {

                }
            });
            snackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
            show(snackbar);
        } catch (Exception e) {

        }

    }

    /**
     * Receives the dismissal from show_toast_on_top. onClick runs whenever that snackbar is
     * dismissed, for any reason.
     */
    public interface onSnackBarDismissedListner{
        void onClick();
    }
}
