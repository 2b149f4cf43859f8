/*
 * Shows a dialog built from the dialog_reset layout with the given message and title, relabels its
 * OK button to Retry, and has each button call its caller callback and then close the dialog.
 * Cancel also removes partial rummy download files through RummyHelper.
 */
package com.calvitor.www.rummy.assets;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvitor.www.Ludo.dialog.PositiveBtnClickListener;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.rummy.RummyHelper;

public class RetryDialog {
    public static void showRetryDailog(Activity activity, String message, String title, PositiveBtnClickListener listener, NegativeBtnClickListener negativeBtnClickListener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
        TextView txt_message = view.findViewById(R.id.txt_message);
        txt_message.setText(message);

        NewDialogFragment dialog = new NewDialogFragment(activity);
        dialog.newInstance(view, title);
        // With cancelable off, back press and outside taps don't dismiss it, so the user must
        // choose one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();

        Button btOk = view.findViewById(R.id.btn_ok);
        Button btCancel = view.findViewById(R.id.btn_cancel);

        btOk.setText("Retry");
        btCancel.setOnClickListener(v -> {
            negativeBtnClickListener.onNegativeBtnClick();
            dialog.cancel();
            // Cleanup runs after the negative callback, so that callback still sees any partial
            // files.
            RummyHelper.cleanupDirForInCompleteDownloads(activity);
        });
        btOk.setOnClickListener(view1 -> {
            listener.onPositiveBtnClick();
            dialog.cancel();
        });
    }

    public interface NegativeBtnClickListener {
        void onNegativeBtnClick();
    }
}
