/*
 * Static helpers that build blocking one- or two-button alert dialogs for an activity. Each one
 * inflates a layout, puts the given message into its txt_message view, wraps the view in a
 * NewDialogFragment with a fixed title, makes it non-cancelable and shows it, then wires the
 * buttons that close it. Because back presses and outside taps cannot close these dialogs, the
 * buttons are the only way out. The variants that take a listener run the caller's code before
 * closing. Each method does nothing when the activity is already finishing.
 */
package com.calvitor.www.Ludo.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;

public class DialogUtils
{
    /**
     * Shows a notice titled "Withdrawal Blocked" with a single OK button that only closes the
     * dialog, so no result reaches the caller.
     */
    public static void showWithdrawDialog(Activity activity, String message)
    {
        // Every helper shares this guard: nothing is inflated or shown once the activity has begun
        // finishing.
        if (!activity.isFinishing() )
        {
            // The view is inflated with no parent, and newInstance then hands it to the
            // NewDialogFragment as its content.
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_exit, null,false);

            TextView txt_message = dialogView.findViewById(R.id.txt_message);
            txt_message.setText( message );

            NewDialogFragment dialog = new NewDialogFragment(activity);
            dialog.newInstance(dialogView, "Withdrawal Blocked");
            dialog.setCancelable(false);
            dialog.show();

            // The button is found and wired after show(). This works because it lives in the same
            // inflated view that the dialog already holds.
            Button btn_ok = dialogView.findViewById(R.id.btn_ok);
            btn_ok.setText("OK");
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }
    }

    /**
     * The same single-OK notice as showWithdrawDialog, titled "Email Blocked".
     */
    public static void showEmailDialog(Activity activity, String message)
    {
        if (!activity.isFinishing() )
        {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_exit, null,false);

            TextView txt_message = dialogView.findViewById(R.id.txt_message);
            txt_message.setText( message );

            NewDialogFragment dialog = new NewDialogFragment(activity);
            dialog.newInstance(dialogView, "Email Blocked");
            dialog.setCancelable(false);
            dialog.show();

            Button btn_ok = dialogView.findViewById(R.id.btn_ok);
            btn_ok.setText("OK");
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }
    }

    /**
     * The same single-OK notice, titled "KYC not done".
     */
    public static void showIsKYCDialog(Activity activity, String message)
    {
        if (!activity.isFinishing() )
        {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_exit, null,false);

            TextView txt_message = dialogView.findViewById(R.id.txt_message);
            txt_message.setText( message );

            NewDialogFragment dialog = new NewDialogFragment(activity);
            dialog.newInstance(dialogView, "KYC not done");
            dialog.setCancelable(false);
            dialog.show();

            Button btn_ok = dialogView.findViewById(R.id.btn_ok);
            btn_ok.setText("OK");
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }
    }

    /**
     * An "ALERT!" dialog whose OK button reports back to the caller. listener must be non-null
     * because it is called without a check.
     */
    public static void showExitActivityDialog(Activity activity, String message, PositiveBtnClickListener listener)
    {
        if (!activity.isFinishing() )
        {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_exit, null,false);

            TextView txt_message = dialogView.findViewById(R.id.txt_message);
            txt_message.setText( message );

            NewDialogFragment dialog = new NewDialogFragment(activity);
            dialog.newInstance(dialogView, "ALERT!");
            dialog.setCancelable(false);
            dialog.show();

            Button btn_ok = dialogView.findViewById(R.id.btn_ok);
            btn_ok.setText("OK");
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before cancel(), so the caller's code executes while the
                    // dialog is still showing.
                    listener.onPositiveBtnClick();
                    dialog.cancel();
                }
            });
        }
    }

    /**
     * A two-button confirmation built from dialog_reset. "Yes" calls listener, and the cancel
     * button calls negativeListener when one is given; both buttons then close the dialog.
     * listener is required, while negativeListener may be null.
     */
    public static void showExitMatchDialog(Activity activity, String message, PositiveBtnClickListener listener, NegativeBtnClickListener negativeListener)
    {
        if (!activity.isFinishing() )
        {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_reset, null,false);

            TextView txt_message = dialogView.findViewById(R.id.txt_message);
            txt_message.setText( message );

            NewDialogFragment dialog = new NewDialogFragment(activity);
            dialog.newInstance(dialogView, "Exit!");
            dialog.setCancelable(false);
            dialog.show();

            Button btn_ok = dialogView.findViewById(R.id.btn_ok);
            Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);

            // Only the positive button is relabelled here; the cancel button keeps whatever text
            // the layout gives it.
            btn_ok.setText("Yes");

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This null check lets callers pass null when declining needs no action beyond
                    // closing the dialog.
                    if(negativeListener!=null)
                    {
                        negativeListener.onNegativeBtnClick();
                    }
                    dialog.cancel();
                }
            });

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPositiveBtnClick();
                    dialog.cancel();
                }
            });
        }
    }

    /**
     * Callback for the cancel button of showExitMatchDialog, paired with the separate
     * PositiveBtnClickListener.
     */
    public interface NegativeBtnClickListener
    {
        public void onNegativeBtnClick();
    }
}
