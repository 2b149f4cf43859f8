/*
 * Robolectric tests of the wallet screens reached from the hub (ActivityNavigationManage): the
 * balance, top-ups through Razorpay, web and seamless payment pages, withdrawals, transaction
 * history and its filters, bonus expiry and referrals. Each test first calls WalletHost.signIn,
 * which stores a new user's session in Common. It then seeds that user's server-side records
 * through CoreState, WalletPart or LoginPart before opening a screen, so the screen's first fetch
 * sees them. Screens are driven by clicks and touches, and each server reply is awaited with
 * WalletHost.waitFor, which idles the main looper until a condition holds and fails after 15
 * seconds. The helpers chooseAmount, addCash and checkout chain the Add Cash dialogs into the
 * screen the hub starts, and several tests rest on them.
 */
package com.calvitor.www.calvitor.main;

import static com.calvitor.www.calvitor.main.WalletHost.text;
import static com.calvitor.www.calvitor.main.WalletHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.LoginPart;
import com.calvitor.stub.WalletPart;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.Payment.ActivityPaymentWebView;
import com.calvitor.www.calvitor.Payment.ActivityRazorPay;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.Calls.CallDateTime;
import com.calvitor.www.common.Common;
import com.razorpay.Checkout;
import com.razorpay.GatewayAnswer;
import com.razorpay.PaymentData;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** Wallet jobs from the hub's wallet action, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void walletShowsTheStandInsBalance() {
        // The wallet's amounts are set before the hub opens, so its refresh reads them: 120.50
        // deposit + 300 winning + 25 bonus gives the 445.50 total awaited below, so the shown
        // total includes the bonus.
        CoreState.Wallet wallet = CoreState.get().wallet(WalletHost.signIn());
        wallet.deposit = new BigDecimal("120.50");
        wallet.winning = new BigDecimal("300");
        wallet.bonus = new BigDecimal("25");
        ActivityNavigationManage hub = WalletHost.open("wallet").get();
        // refreshWallet runs the ServiceUpdateWallet starts the hub has queued; without that step
        // no balance reaches the screen and both waits time out.
        WalletHost.refreshWallet(hub);
        waitFor(() -> text(hub.getWindow().getDecorView(), R.id.txt_total_balance).equals("₹445.50"));
        // Winnings are shown alone, with the rupee sign and two decimals even for a whole 300.
        waitFor(() -> text(hub.getWindow().getDecorView(), R.id.txt_winning_amount).equals("₹300.00"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi") // the start's size: the filter's status row fits
    public void topUpCountsOnlyWhatTheGatewayConfirms() {
        String user = WalletHost.signIn();
        // Set before the hub opens; with this flag on, the amount sheet leads to ActivityRazorPay,
        // the screen addCash waits for.
        Common.get().saveSharedPrefBooleanData("isRazorpaySdkEnable", true);
        // The controller is kept, not just the activity, so the hub can be paused and resumed
        // later in the test.
        ActivityController<ActivityNavigationManage> hubScreen = WalletHost.open("wallet");
        ActivityNavigationManage hub = hubScreen.get();

        // Each addCash call builds a new checkout screen with its own order, read from the
        // order_id_rp extra of the intent the hub started.
        ActivityRazorPay cancelled = addCash(hub);
        // A cancel with an empty PaymentData: the screen shows the failure text, and the deposit
        // stays at zero (signum 0).
        cancelled.onPaymentError(Checkout.PAYMENT_CANCELED, "cancelled", new PaymentData());
        assertEquals("Payment Failed!", text(cancelled.getWindow().getDecorView(), R.id.txt_success));
        assertEquals(0, CoreState.get().wallet(user).deposit.signum());
        // declined at the bank: the checkout hands the attempt's ids without a signature, and the server's check fails the order
        ActivityRazorPay declined = addCash(hub);
        // Nothing is asserted here; this declined attempt is what the Failed filter shows at the
        // end of the test.
        declined.onPaymentError(Checkout.PAYMENT_CANCELED, "declined", GatewayAnswer.declined(declined.getIntent().getStringExtra("order_id_rp"), "pay_0"));

        ActivityRazorPay checkout = addCash(hub);
        String order = checkout.getIntent().getStringExtra("order_id_rp");
        // The success carries a signature made by WalletPart.razorpaySignature over the same order
        // and payment ids, so the server's check of it can pass and the deposit can grow.
        checkout.onPaymentSuccess("pay_1", GatewayAnswer.paid(order, "pay_1", WalletPart.razorpaySignature(order, "pay_1")));
        // 500 is the amount of the rbtn_2 choice that chooseAmount touches; the cancelled and
        // declined attempts added nothing.
        waitFor(() -> CoreState.get().wallet(user).deposit.intValue() == 500);
        waitFor(() -> text(checkout.getWindow().getDecorView(), R.id.txt_success).equals(checkout.getString(R.string.payment_success_msg)));
        assertTrue(WalletHost.texts(checkout.getWindow().getDecorView()).contains("Transaction ID|pay_1|")); // the id has its caption
        // the checkout screen fetches the new balance and broadcasts it to the wallet
        waitFor(() -> text(hub.getWindow().getDecorView(), R.id.txt_total_balance).equals("₹500.00"));

        // back on the wallet: ServiceUpdateWallet fetches and broadcasts the balance
        shadowOf(hub.getApplication()).clearBroadcastIntents();
        // The broadcasts were cleared just before, so the first one caught after this pause and
        // resume belongs to this return to the wallet.
        hubScreen.pause().resume();
        WalletHost.refreshWallet(hub);
        waitFor(() -> !shadowOf(hub.getApplication()).getBroadcastIntents().isEmpty());
        // Index 0 is the earliest broadcast recorded since the clear.
        Intent broadcast = shadowOf(hub.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.calvitor.intent.action.MY_WALLET_RESPONSE", broadcast.getAction());
        // The refresh also stores the deposit in shared preferences as a string with two decimals.
        assertEquals("500.00", Common.get().getSharedPrefData("depositAmount"));

        // the declined payment is a red failed line under the Failed filter
        FantasyScreens.touch(hub.findViewById(R.id.txt_transactions));
        // WalletHost.next waits for a start of that class, passing over any other starts queued
        // meanwhile, then builds and shows it.
        ActivityTransactions history = WalletHost.next(hub, ActivityTransactions.class);
        FantasyScreens.touch(history.findViewById(R.id.layout_category));
        Dialog categories = ShadowDialog.getLatestDialog();
        // Deposits is the category and Failed the status; together they leave the cancelled and
        // declined deposits and drop the successful one.
        FantasyScreens.touch(categories.findViewById(R.id.chkBoxDeposits));
        FantasyScreens.touch(categories.findViewById(R.id.rb_failed));
        // the statuses not chosen are framed as high as the chosen one, and the categories' last row shows whole
        assertEquals(categories.findViewById(R.id.rb_failed).getHeight(), categories.findViewById(R.id.rb_pending).getHeight());
        ViewGroup grid = categories.findViewById(R.id.activity_grid);
        // getBottom is measured from the grid's own top, so a last child ending at or above the
        // grid's height is shown whole, not clipped.
        assertTrue(grid.getChildAt(grid.getChildCount() - 1).getBottom() <= grid.getHeight());
        FantasyScreens.touch(categories.findViewById(R.id.btn_filter_ok));
        RecyclerView list = history.findViewById(R.id.recycler_trans);
        // No "+ " in the list means the successful deposit's line, shown with a plus sign, is
        // filtered out.
        waitFor(() -> WalletHost.texts(list).contains("Amount deposited|") && WalletHost.texts(list).contains("|Cancelled|")
                && !WalletHost.texts(list).contains("+ "));
        TextView amount = list.getChildAt(0).findViewById(R.id.txt_tran_amount);
        // The first row's amount colour is compared as a colour int with colorRed read from the
        // hub's resources.
        assertEquals(hub.getColor(R.color.colorRed), amount.getCurrentTextColor());
    }

    @Test
    public void couponUnderItsMinimumIsRefusedWithItsReason() throws Exception {
        WalletHost.signIn();
        Common.get().saveSharedPrefBooleanData("isRazorpaySdkEnable", true);
        ActivityNavigationManage hub = WalletHost.open("wallet").get();
        // The wallet's Add Cash button opens an info dialog, and that dialog's own btn_add_cash
        // opens the amount sheet, the latest dialog after it.
        hub.findViewById(R.id.btn_add_cash).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_cash).performClick();
        Dialog amounts = ShadowDialog.getLatestDialog();
        RecyclerView firstDeposit = amounts.findViewById(R.id.recycler_first_deposit);
        // The first-deposit offers list has rows once the offers reply has been bound.
        waitFor(() -> firstDeposit.getChildCount() > 0);
        // both sheets ask for the offers: a row touched before the last answer is laid out has no position
        Thread.sleep(300);
        // A position of 0 for the first child shows it is bound to the adapter's latest data; the
        // sleep before gives the second offers request time to land first.
        waitFor(() -> firstDeposit.getChildAdapterPosition(firstDeposit.getChildAt(0)) == 0);
        // try/finally so the coupon left in Common is cleared even when the wait below times out.
        try {
            FantasyScreens.touch(firstDeposit.getChildAt(0).findViewById(R.id.linear_first_depo)); // FIRST500, from Rs.500
            FantasyScreens.touch(amounts.findViewById(R.id.rbtn_1)); // ₹100
            FantasyScreens.touch(amounts.findViewById(R.id.btn_add_money));
            // ₹100 is below the coupon's Rs.500 minimum, so the server's reason is expected in the
            // hub's window text.
            waitFor(() -> WalletHost.texts(hub.getWindow().getDecorView()).contains("Minimum deposit for this coupon is Rs.500|"));
        } finally { // the sheet keeps an applied coupon in Common for the next top-up
            Common.get().isApply = 0;
            Common.get().couponCode = Common.get().offerId = "";
        }
    }

    @Test
    public void webTopUpOpensTheServersPageAndAFailedOneLeavesTheBalance() {
        String user = WalletHost.signIn();
        ActivityNavigationManage hub = WalletHost.open("wallet").get();
        // This test sets neither isRazorpaySdkEnable nor seamless_active, and the hub starts
        // ActivityPayment, built here from the intent it started.
        chooseAmount(hub);
        ActivityPayment page = Robolectric.buildActivity(ActivityPayment.class, WalletHost.started(hub, ActivityPayment.class)).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // the bar, in its colour, stands above the amount
        assertTrue(page.findViewById(R.id.toolbar).getBackground() != null && page.findViewById(R.id.toolbar).getBottom() <= page.findViewById(R.id.txt_amout).getTop());
        String server = hub.getString(R.string.server_url);
        // The loaded address ends with the chosen amount, 500 from rbtn_2, and the trailing A as
        // it stands.
        assertEquals(server + "v5.10/WalletAdd/walletOptions/500/A", shadowOf(web).getLastLoadedUrl());

        // the gateway's page ends on the failure address
        web.loadUrl(server + "mobilepayment/fail");
        // Robolectric's WebView does not run the page, so onPageFinished is called by hand with
        // the failure address to drive the screen's client.
        shadowOf(web).getWebViewClient().onPageFinished(web, server + "mobilepayment/fail");
        assertTrue(WalletHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Transaction failed"));
        // The failed page leaves the deposit at zero.
        assertEquals(0, CoreState.get().wallet(user).deposit.signum());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void seamlessTopUpOpensThePaymentPageOfTheOptionTouched() {
        WalletHost.signIn();
        Common.get().saveSharedPrefBooleanData("seamless_active", true); // the setting CallDateTime stores
        ActivityNavigationManage hub = WalletHost.open("wallet").get();
        chooseAmount(hub);
        // With seamless_active on, the amount sheet starts ActivityPaymentOptions instead of a
        // checkout.
        ActivityPaymentOptions options = WalletHost.next(hub, ActivityPaymentOptions.class);
        assertFalse(options.findViewById(R.id.txt_remove).isShown());   // no coupon applied: its card, and what it holds, hidden
        FantasyScreens.touch(options.findViewById(R.id.txt_dbt_credit));
        Intent card = WalletHost.started(options, ActivityPaymentWebView.class);
        // Debit/credit card maps to method "1", passed as a string beside the amount.
        assertEquals("1", card.getStringExtra("method"));
        assertEquals("500", card.getStringExtra("amount"));
        FantasyScreens.touch(options.findViewById(R.id.txt_net_banking));
        // Each touch queues a new start; WalletHost.started reads past earlier ones to the next
        // ActivityPaymentWebView, which for net banking carries method "5".
        assertEquals("5", WalletHost.started(options, ActivityPaymentWebView.class).getStringExtra("method"));
        FantasyScreens.touch(options.findViewById(R.id.img_back));
        // The back mark finishes the options screen.
        assertTrue(options.isFinishing());
    }

    @Test
    public void paytmOrderTheServerRefusesSaysWhy() {
        WalletHost.signIn();
        // Built directly with an amount of 150000, above the Rs.1,00,000 the server's message
        // names as the most per addition.
        ActivityPaymentOptions options = Robolectric.buildActivity(ActivityPaymentOptions.class,
                new Intent().putExtra("amount", "150000")).setup().get();
        options.onWalletClicked(0); // the Paytm row, when the Paytm SDK is on
        waitFor(() -> WalletHost.texts(options.getWindow().getDecorView()).contains("Maximum Rs.1,00,000 can be added at a time|"));
        // The second wait checks that the progress dialog of the order call has gone as well.
        waitFor(WalletHost::noDialogShown);
    }

    @Test
    public void webPaymentThatEndsUnderASystemDialogIsShownOnceItGoes() {
        WalletHost.signIn();
        // The screen is built with method "4" and path "mobikwik"; the controller is kept so it
        // can be paused and resumed.
        ActivityController<ActivityPaymentWebView> screen = Robolectric.buildActivity(ActivityPaymentWebView.class,
                new Intent().putExtra("amount", "500").putExtra("method", "4").putExtra("path", "mobikwik")).setup();
        WebView web = screen.get().findViewById(R.id.webview);
        String success = screen.get().getString(R.string.server_url) + "mobilepayment/success";
        // Paused first, so the success page finishes while the screen is in the background; the
        // wait after resume checks the result dialog appears once the screen is back.
        screen.pause();
        web.loadUrl(success);
        shadowOf(web).getWebViewClient().onPageFinished(web, success);
        screen.resume();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && WalletHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your money has been added to your wallet.|"));
    }

    /** Wallet, Add Cash, the ₹500 choice, Add Money: the Razorpay checkout the app opens for the order. */
    static ActivityRazorPay addCash(ActivityNavigationManage hub) {
        chooseAmount(hub);
        // checkout gives the started screen its calling activity before setup.
        return checkout(hub, WalletHost.started(hub, ActivityRazorPay.class));
    }

    static void chooseAmount(ActivityNavigationManage hub) {
        hub.findViewById(R.id.btn_add_cash).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        info.findViewById(R.id.btn_add_cash).performClick();
        Dialog amounts = ShadowDialog.getLatestDialog();
        waitFor(() -> amounts.findViewById(R.id.btn_add_money).getHeight() > 0); // the sheet is laid out
        // rbtn_2 is the ₹500 choice, the amount later checks read back (a deposit of 500,
        // walletOptions/500, amount "500").
        FantasyScreens.touch(amounts.findViewById(R.id.rbtn_2));
        FantasyScreens.touch(amounts.findViewById(R.id.btn_add_money));
    }

    /** The Razorpay screen the hub started for a result. */
    static ActivityRazorPay checkout(ActivityNavigationManage hub, Intent started) {
        ActivityController<ActivityRazorPay> controller = Robolectric.buildActivity(ActivityRazorPay.class, started);
        // The calling activity must be set before setup: the hub starts this screen for a result,
        // and the screen reaches it through that caller.
        shadowOf(controller.get()).setCallingActivity(new ComponentName(hub, ActivityNavigationManage.class));
        return controller.setup().get();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi") // the start's size: the notes have room under the modes
    public void withdrawalWithinTheBalanceIsListed() {
        String user = WalletHost.signIn();
        CoreState.Wallet wallet = CoreState.get().wallet(user);
        wallet.winning = new BigDecimal("1000");
        // KYC is marked verified, unlike in WalletRulesTest's withdrawal test, so the server
        // accepts the withdrawal this time.
        WalletPart.kycVerified(user);
        ActivityNavigationManage hub = WalletHost.open("wallet").get();
        WalletHost.refreshWallet(hub);
        waitFor(() -> text(hub.getWindow().getDecorView(), R.id.txt_winning_amount).equals("₹1,000.00"));

        new CallDateTime(hub); // the start's settings call, which brings the withdrawal notes
        // The settings reply is stored under withDrawTextList; the mode notes below are read from
        // it, so they are awaited first.
        waitFor(() -> Common.get().getSharedPrefData("withDrawTextList").contains("notes"));
        hub.findViewById(R.id.btn_withdraw).performClick();
        // The withdraw button opens a second hub on its withdraw action, read from the hub's
        // started activities.
        ActivityNavigationManage withdraw = WalletHost.next(hub, ActivityNavigationManage.class);
        // each mode chosen shows its notes
        FantasyScreens.touch(withdraw.findViewById(R.id.layoutBankAc));
        waitFor(() -> WalletHost.texts(withdraw.findViewById(R.id.notes_list)).startsWith("Withdrawal will be done in 1 to 2 working days.|"));
        FantasyScreens.touch(withdraw.findViewById(R.id.layoutImps));
        waitFor(() -> WalletHost.texts(withdraw.findViewById(R.id.notes_list)).startsWith("Withdrawal will be done in a maximum of 24 hrs.|"));
        ((EditText) withdraw.findViewById(R.id.edt_amount)).setText("500");
        FantasyScreens.touch(withdraw.findViewById(R.id.btn_withdraw));
        // Withdraw opens a confirm dialog, and only its btn_confirm sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The request takes 500 out of the 1000 of winnings, leaving 500.
        waitFor(() -> wallet.winning.intValue() == 500);
        waitFor(() -> WalletHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("withdrawal request of Rs.500"));

        hub.findViewById(R.id.txt_transactions).performClick();
        ActivityTransactions history = WalletHost.next(hub, ActivityTransactions.class);
        waitFor(() -> WalletHost.texts(history.findViewById(R.id.recycler_trans)).contains("Amount withdrawn"));
        // lnr_main is searched from the history's root, so the first row in the list is touched.
        FantasyScreens.touch(history.findViewById(R.id.lnr_main));
        ActivityTransactionDetails details = WalletHost.next(history, ActivityTransactionDetails.class);
        assertEquals("Instant", text(details.getWindow().getDecorView(), R.id.txtCashWonAmt)); // IMPS, the mode chosen
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void transactionsFilterByCategory() {
        String user = WalletHost.signIn();
        // The first record lists as Amount deposited, the second under its own text Joined a pot,
        // as the wait below expects.
        WalletPart.record(user, "1", "1", "200", true, "Added to wallet");
        WalletPart.record(user, "2", "", "50", false, "Joined a pot");
        ActivityNavigationManage hub = WalletHost.open("wallet").get();
        hub.findViewById(R.id.txt_transactions).performClick();
        ActivityTransactions history = WalletHost.next(hub, ActivityTransactions.class);
        View list = history.findViewById(R.id.recycler_trans);
        waitFor(() -> WalletHost.texts(list).contains("Amount deposited") && WalletHost.texts(list).contains("Joined a pot"));

        // the date calendar's marks move its month back and on
        FantasyScreens.touch(history.findViewById(R.id.layout_month));
        // calendarDialog is the history screen's field, set once the month row has been touched.
        TextView month = history.calendarDialog.findViewById(R.id.tvMonthString);
        String now = month.getText().toString();
        FantasyScreens.touch(history.calendarDialog.findViewById(R.id.previousMonthBtn));
        // A previous press changes the month's name, and a next press restores the one shown at
        // first.
        assertFalse(month.getText().toString().equals(now));
        FantasyScreens.touch(history.calendarDialog.findViewById(R.id.nextMonthBtn));
        assertEquals(now, month.getText().toString());
        FantasyScreens.touch(history.calendarDialog.findViewById(R.id.cancelBtn));

        history.findViewById(R.id.layout_category).performClick();
        Dialog categories = ShadowDialog.getLatestDialog();
        categories.findViewById(R.id.chkBoxDeposits).performClick();
        // Only Deposits is ticked, so the pot line drops out once OK applies the filter.
        categories.findViewById(R.id.btn_filter_ok).performClick();
        waitFor(() -> WalletHost.texts(list).contains("Amount deposited") && !WalletHost.texts(list).contains("Joined a pot"));

        // a row opens its details
        FantasyScreens.touch(list.findViewById(R.id.lnr_main));
        ActivityTransactionDetails details = WalletHost.next(history, ActivityTransactionDetails.class);
        assertEquals("Amount Deposited", text(details.getWindow().getDecorView(), R.id.txt_trans_heading));
        // The details show the amount with the rupee sign and no decimals.
        assertEquals("₹200", text(details.getWindow().getDecorView(), R.id.txtEnterFee));

        // Copy and Share hand out the line's summary: what it was, amount, id, date and time
        String summary = "Added to wallet\nAmount: Rs.200\nTransaction ID: " + text(details.getWindow().getDecorView(), R.id.trans_id)
                + "\nDate: \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}";
        FantasyScreens.touch(details.findViewById(R.id.img_copy));
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.matches(summary));
        FantasyScreens.touch(details.findViewById(R.id.img_share)); // storage refused, as on recent Androids: the text is shared all the same
        // A denial is fed to the permission callback by hand; the chooser's EXTRA_INTENT still
        // carries the copied text.
        details.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals(copied, shadowOf(details).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // With the permission granted, the share path hands out the same text.
        shadowOf(details.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FantasyScreens.touch(details.findViewById(R.id.img_share));
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(copied, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void calendarMovesOneMonthFromAMonthsLastDay() {
        WalletHost.signIn();
        ActivityNavigationManage hub = WalletHost.open("wallet").get();
        hub.findViewById(R.id.txt_transactions).performClick();
        ActivityTransactions history = WalletHost.next(hub, ActivityTransactions.class);
        // October 31 of last year: the first press lands on September, which has 30 days; if that
        // step only set day 31, Calendar would roll over to October 1 and the second press would
        // show September, not August.
        history.currentCalendar.set(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1, java.util.Calendar.OCTOBER, 31); // the calendar on the 31st, a month after one of 30 days
        FantasyScreens.touch(history.findViewById(R.id.layout_month));
        TextView month = history.calendarDialog.findViewById(R.id.tvMonthString);
        FantasyScreens.touch(history.calendarDialog.findViewById(R.id.previousMonthBtn));
        // Any dialog the first press brings up is waited out before the second press.
        waitFor(WalletHost::noDialogShown);
        FantasyScreens.touch(history.calendarDialog.findViewById(R.id.previousMonthBtn));
        assertEquals("August", month.getText().toString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void winningsWithoutASubTypeAreListedAndOpen() {
        String user = WalletHost.signIn();
        // Types 3 and 4 with null sub-types; both rows show the Winning label, so splitting the
        // list's text on "Winning|" gives three parts.
        WalletPart.record(user, "3", null, "40", true, "Won a pot");
        WalletPart.record(user, "4", null, "30", true, "Bonus won");
        ActivityNavigationManage hub = WalletHost.open("wallet").get();
        hub.findViewById(R.id.txt_transactions).performClick();
        ActivityTransactions history = WalletHost.next(hub, ActivityTransactions.class);
        RecyclerView list = history.findViewById(R.id.recycler_trans);
        waitFor(() -> WalletHost.texts(list).split("Winning\\|", -1).length == 3);
        FantasyScreens.touch(list.getChildAt(0).findViewById(R.id.lnr_main)); // the newest, type 4
        ActivityTransactionDetails bonus = WalletHost.next(history, ActivityTransactionDetails.class);
        assertEquals("Winning", text(bonus.getWindow().getDecorView(), R.id.txt_trans_heading));
        FantasyScreens.touch(list.getChildAt(1).findViewById(R.id.lnr_main));
        ActivityTransactionDetails won = WalletHost.next(history, ActivityTransactionDetails.class);
        assertEquals("\u20B940", text(won.getWindow().getDecorView(), R.id.txtCashWonAmt));
    }

    @Test
    public void bonusExpiryListsTheBonusesAndWhenTheyEnd() {
        String user = WalletHost.signIn();
        WalletPart.record(user, "4", "", "25", true, "Cashback bonus");
        ActivityNavigationManage hub = WalletHost.open("wallet").get();
        hub.findViewById(R.id.txt_bonus_expiry).performClick();
        ActivityBonusExpiry expiry = WalletHost.next(hub, ActivityBonusExpiry.class);
        // 30 days from now, in yyyy-MM-dd, is the end date the list is expected to show beside the
        // ₹ 25 bonus.
        String ends = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() + 30L * 86400000));
        waitFor(() -> WalletHost.texts(expiry.findViewById(R.id.rec_view_bonus_expiry)).equals("₹ 25|" + ends + "|"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void referralCodeIsShownAndShared() {
        WalletHost.signIn();
        String code = Common.get().getSharedPrefData("referalCode");
        // Opened before any friend exists, so the list reply is empty and the screen shows its
        // message.
        ActivityInvitedFriends none = Robolectric.buildActivity(ActivityInvitedFriends.class).setup().get(); // nobody invited yet
        waitFor(() -> WalletHost.texts(none.findViewById(android.R.id.content)).contains("You haven't referred any friends|"));
        // Setting referredBy to the user's code makes the new user one of his invited friends on
        // the next fetch.
        LoginPart.addUser("9876543210", "", "Ravi", null).referredBy = code; // a friend who signed up with the code
        ActivityNavigationManage hub = WalletHost.open("referandearn").get();
        shadowOf(hub.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(code, text(hub.getWindow().getDecorView(), R.id.txt_referal_code));
        waitFor(() -> text(hub.getWindow().getDecorView(), R.id.total_count).equals("1"));
        // The friend has no deposit yet, so nothing has been earned from him.
        assertEquals("\u20B90", text(hub.getWindow().getDecorView(), R.id.txt_referral_amt)); // no deposit of his yet

        FantasyScreens.touch(hub.findViewById(R.id.txt_share));
        Intent[] chooser = new Intent[1];
        // chooser[0] keeps the start that ended the wait, for use after it.
        waitFor(() -> (chooser[0] = shadowOf(hub).getNextStartedActivity()) != null);
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Join me on Calvitor and use my referral code " + code + " when you sign up: "));

        // the friends are listed, and the search mark at the search field's end narrows them to the typed name
        LoginPart.addUser("9876543211", "", "Meera", null).referredBy = code;
        FantasyScreens.touch(hub.findViewById(R.id.refer_info_card));
        ActivityInvitedFriends friends = WalletHost.next(hub, ActivityInvitedFriends.class);
        View invited = friends.findViewById(R.id.invited_frnds_list);
        waitFor(() -> WalletHost.texts(invited).contains("Ravi|") && WalletHost.texts(invited).contains("Meera|"));
        // each row is one friend: his name and what his referrer earned from him (nothing before his first deposit) of the most one friend brings
        assertTrue(WalletHost.texts(FantasyScreens.row(invited, "Ravi").findViewById(R.id.main_layout)).startsWith("Ravi|\u20B90/500|"));
        ((EditText) friends.findViewById(R.id.edt_search)).setText("Rav");
        ImageView mark = friends.findViewById(R.id.img_arrow); // shown in the search field's row
        assertTrue(mark.getDrawable() != null && mark.getParent() == friends.findViewById(R.id.fr_squad_selection));
        // The search runs when the mark is touched; typing alone does not narrow the list.
        FantasyScreens.touch(mark);
        waitFor(() -> !WalletHost.texts(invited).contains("Meera|"));
        assertTrue(WalletHost.texts(invited).contains("Ravi|"));
        ((EditText) friends.findViewById(R.id.edt_search)).setText("Zoya"); // no invited friend of that name: a message, the rows stay
        FantasyScreens.touch(mark);
        waitFor(() -> WalletHost.texts(friends.findViewById(android.R.id.content)).contains("No invited friend found with that name|"));
        assertTrue(WalletHost.texts(invited).contains("Ravi|"));
        FantasyScreens.touch(hub.findViewById(R.id.txt_view_all));
        ActivityTotalReferrals all = WalletHost.next(hub, ActivityTotalReferrals.class);
        waitFor(() -> WalletHost.texts(all.findViewById(R.id.recycler_referrals)).contains("Ravi"));
        // The error view is hidden when the referrals call returned rows.
        assertFalse(all.findViewById(R.id.referral_error).isShown());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void allReferralsAddUpPageByPage() {
        WalletHost.signIn();
        String code = Common.get().getSharedPrefData("referalCode");
        // Numbers 9876543210 to 9876543220: eleven friends, one more than a page of ten, so a
        // second page exists.
        for (int i = 0; i < 11; i++) LoginPart.addUser("98765432" + (10 + i), "", "Friend " + i, null).referredBy = code; // one more than a page
        ActivityNavigationManage hub = WalletHost.open("referandearn").get();
        waitFor(() -> text(hub.getWindow().getDecorView(), R.id.total_count).equals("11"));
        FantasyScreens.touch(hub.findViewById(R.id.txt_view_all));
        ActivityTotalReferrals all = WalletHost.next(hub, ActivityTotalReferrals.class);
        RecyclerView list = all.findViewById(R.id.recycler_referrals);
        // Show more is visible once the first page is bound and a further page is there.
        waitFor(() -> list.getAdapter() != null && all.findViewById(R.id.txt_show_more).isShown());
        FantasyScreens.touch(all.findViewById(R.id.txt_show_more));
        // Show more hides and the progress bar ends once the second page has arrived.
        waitFor(() -> !all.findViewById(R.id.txt_show_more).isShown() && !all.findViewById(R.id.progressBar1).isShown());
        assertEquals(11, list.getAdapter().getItemCount()); // the second page's friend below the first page's ten
    }
}
