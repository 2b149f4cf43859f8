/*
 * Gives the rummy fragments helpers for view visibility and dialogs. Message and state-block
 * dialogs are built, shown and left to close themselves. The waiting dialog is held in one field
 * so a later call can close it. The low-balance dialog works out the user's cash shortfall from
 * the application's stored user data and passes it to the host's listener.
 */
package in.glg.rummy.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.glg.rummy.R;
import in.glg.rummy.RummyApplication;
import in.glg.rummy.activities.RummyInstance;

/** The rummy part's fragments: showing and hiding views, the message and waiting dialogs. */
public class RummyBaseFragment extends Fragment {
    /**
     * The waiting dialog now open, or null. showLoadingDialog replaces it and dismissLoadingDialog
     * clears it, so at most one is referenced.
     */
    private Dialog loadingDialog;

    public void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * GONE frees the view's layout space; invisibleView below hides the view but keeps its space.
     */
    public void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public void invisibleView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public void showGenericDialog(Context context, String message) {
        final Dialog dialog = new Dialog(context, R.style.RummyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rummy_dialog_generic);
        ((TextView) dialog.findViewById(R.id.dialog_msg_tv)).setText(message);
        // One listener serves both the OK button and the close icon, so either just dismisses.
        View.OnClickListener close = v -> dialog.dismiss();
        dialog.findViewById(R.id.ok_btn).setOnClickListener(close);
        dialog.findViewById(R.id.popUpCloseBtn).setOnClickListener(close);
        dialog.show();
    }

    /** A dialog telling that rummy for cash is not offered in the user's state. */
    public void showStateBlockDialog(Context context, String message) {
        final Dialog dialog = new Dialog(context, R.style.RummyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rummy_dialog_state_block);
        ((TextView) dialog.findViewById(R.id.dialog_msg_tv)).setText(message);
        dialog.findViewById(R.id.update_btn).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** One waiting dialog at a time, closed by dismissLoadingDialog. */
    public void showLoadingDialog(Context context) {
        // The earlier dialog is closed first, since overwriting the field would leave it on screen
        // with nothing able to dismiss it.
        dismissLoadingDialog();
        loadingDialog = new Dialog(context, R.style.RummyDialogTheme);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.rummy_dialog_loading);
        // Back presses and outside touches cannot close it, so only dismissLoadingDialog or
        // dismissDialog does.
        loadingDialog.setCancelable(false);
        if (loadingDialog.getWindow() != null) loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog = null;
    }

    /** What the user's cash lacks for an amount, both rounded to whole rupees: 500 with 120.6 gives "379.0". */
    public String getRestAmounttoAdd(String amount) {
        String chips = RummyApplication.getInstance().getUserData().getRealChips();
        // A null or empty balance counts as 0, and both values are rounded before subtracting. For
        // example, amount "100" with chips "250" gives "-150.0". A non-numeric string makes
        // parseDouble throw NumberFormatException.
        double cash = chips == null || chips.isEmpty() ? 0 : Math.round(Double.parseDouble(chips));
        double needed = amount.isEmpty() ? 0 : Math.round(Double.parseDouble(amount));
        // Appending "" gives the double's text form, which always has a decimal part, such as
        // "379.0".
        return (needed - cash) + "";
    }

    /** Tells the shortfall for a bet; OK asks the host app to add it (plus one rupee). */
    public void showErrorBalanceBuyChips(Context context, String message, String betAmount) {
        final Dialog dialog = new Dialog(context, R.style.RummyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.rummy_dialog_error_balance_buy_chips);
        // Computed once and used both in the message and in the OK handler, so the user sees the
        // same shortfall that is requested.
        String shortfall = getRestAmounttoAdd(betAmount);
        ((TextView) dialog.findViewById(R.id.dialog_msg_tv)).setText(message);
        ((TextView) dialog.findViewById(R.id.tv_add_rest_amount_msg)).setText("Add " + context.getString(R.string.rupee_symbol) + shortfall + " to join this table");
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ok_btn).setOnClickListener(v -> {
            dialog.dismiss();
            // The shortfall text is parsed back and one is added, so "379.0" passes 380.0 to
            // lowBalance.
            RummyInstance.getInstance().getRummyListener().lowBalance(Double.parseDouble(shortfall) + 1);
        });
        dialog.show();
    }

    /**
     * Closes only the waiting dialog, because the message dialogs are not held in any field.
     */
    public void dismissDialog() {
        dismissLoadingDialog();
    }
}
