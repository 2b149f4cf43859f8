/*
 * Builds two confirmation dialogs on NewDialogFragment from inflated layouts: one with a single OK
 * button, and one with Yes and cancel buttons whose cancel callback is optional. Both do nothing
 * while the activity is finishing. Both show the dialog before wiring the buttons, and each button
 * runs its callback before cancelling the dialog.
 */
package com.calvitor.www.commonflow.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;

public class DialogUtils {
    public static void showExitActivityDialog(Activity activity,String msg,PositiveBtnClickListener
            positiveBtnClickListener){
        // Skipped while the activity is finishing, so no dialog is attached to a window that is
        // closing.
        if (!activity.isFinishing()) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_exit, null, false);

            TextView txtMsg = view.findViewById(R.id.txt_message);
            txtMsg.setText(msg);

            NewDialogFragment newDialogFragment = new NewDialogFragment(activity);
            newDialogFragment.newInstance(view, "Exit!");
            // Made non-cancelable; the button handlers below call cancel() themselves once the
            // callback has run.
            newDialogFragment.setCancelable(false);
            newDialogFragment.show();

            // The listener is set after show() on the same view instance passed to newInstance, so
            // the shown dialog gets it.
            Button btnOk = view.findViewById(R.id.btn_ok);
            btnOk.setText("OK");
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positiveBtnClickListener.onPositiveBtnClick();
                    newDialogFragment.cancel();
                }
            });
        }
    }

    /**
     * positiveBtnClickListener must not be null because it is called without a check, while
     * negativeBtnClickListener may be null. The cancel button keeps its label from the layout;
     * only OK is relabelled "Yes".
     */
    public static void showExitMatchDialog(Activity activity,String msg,PositiveBtnClickListener
            positiveBtnClickListener,NegativeBtnClickListener negativeBtnClickListener){
        if (!activity.isFinishing()) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_reset, null, false);

            TextView txtMsg = view.findViewById(R.id.txt_message);
            txtMsg.setText(msg);

            NewDialogFragment newDialogFragment = new NewDialogFragment(activity);
            newDialogFragment.newInstance(view, "Exit!");
            newDialogFragment.setCancelable(false);
            newDialogFragment.show();

            Button btnOk = view.findViewById(R.id.btn_ok);
            Button btnCancel = view.findViewById(R.id.btn_cancel);
            btnOk.setText("Yes");
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeBtnClickListener!=null) negativeBtnClickListener.onNegativeBtnClick();
                    newDialogFragment.cancel();
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positiveBtnClickListener.onPositiveBtnClick();
                    newDialogFragment.cancel();
                }
            });
        }
    }

    /**
     * Called from the cancel button of showExitMatchDialog before the dialog is cancelled.
     */
    public interface NegativeBtnClickListener{
        void onNegativeBtnClick();
    }
}
