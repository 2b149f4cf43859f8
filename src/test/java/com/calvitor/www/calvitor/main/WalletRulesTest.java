package com.calvitor.www.calvitor.main;

import static com.calvitor.www.calvitor.main.WalletHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvitor.stub.CoreState;
import com.calvitor.stub.WalletPart;
import com.calvitor.www.calvitor.Payment.ActivityCreditDebit;
import com.calvitor.www.calvitor.Payment.ActivityPaymentWebView;
import com.calvitor.www.calvitor.Payment.ActivityRazorPay;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Common;
import com.razorpay.GatewayAnswer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

/** The rules the wallet jobs rest on: amounts, coupons, withdrawal limits and KYC, card checks. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start's size: the whole add-money sheet fits on it
    public void addMoneyChecksAmountsAndCoupons() {
        String user = WalletHost.signIn();
        Common.get().saveSharedPrefBooleanData("isRazorpaySdkEnable", true);
        ActivityNavigationManage hub = WalletHost.open("wallet").get();
        // the sheet's own checks, then the server's: at most two decimals and Rs.1,00,000
        EditText empty = addMoney(hub, "");
        assertEquals("Amount Required!", empty.getError().toString());
        assertTrue(empty.isShown()); // the sheet stays open to show it
        assertEquals("Amount Should be greater than zero", addMoney(hub, "0").getError().toString());
        addMoney(hub, "10.555");
        waitFor(WalletHost::noDialogShown);
        addMoney(hub, "150000");
        waitFor(WalletHost::noDialogShown);
        assertNull(shadowOf(hub).getNextStartedActivity());

        // a short unknown code is refused on the spot, a known one by the server's rules
        Dialog sheet = sheet(hub);
        FantasyScreens.touch(sheet.findViewById(R.id.txt_have_coupun_code));
        EditText code = sheet.findViewById(R.id.edt_enter_coupon_cd);
        code.setText("ABC");
        View apply = sheet.findViewById(R.id.layout_enter_coupon_cd).findViewById(R.id.btn_apply);
        FantasyScreens.touch(apply);
        assertEquals("Invalid Code", code.getError().toString());
        code.setText("CASH10");
        FantasyScreens.touch(apply);
        waitFor(() -> sheet.findViewById(R.id.layout_coupon_cd_applied).getVisibility() == View.VISIBLE);
        ((EditText) sheet.findViewById(R.id.edt_money)).setText("40");
        FantasyScreens.touch(sheet.findViewById(R.id.btn_add_money));
        waitFor(WalletHost::noDialogShown);
        assertNull(shadowOf(hub).getNextStartedActivity());

        // paid with the coupon: the deposit and its 10% cashback as bonus
        addMoney(hub, "100");
        Intent started = WalletHost.started(hub, ActivityRazorPay.class);
        ActivityRazorPay checkout = WalletTest.checkout(hub, started);
        String order = started.getStringExtra("order_id_rp");
        checkout.onPaymentSuccess("pay_2", GatewayAnswer.paid(order, "pay_2", WalletPart.razorpaySignature(order, "pay_2")));
        CoreState.Wallet wallet = CoreState.get().wallet(user);
        waitFor(() -> wallet.bonus.compareTo(new BigDecimal("10.00")) == 0 && wallet.deposit.intValue() == 100);

        // the first-deposit coupon is refused once a deposit was made
        Dialog again = sheet(hub);
        FantasyScreens.touch(again.findViewById(R.id.txt_remove)); // the paid coupon is still applied
        FantasyScreens.touch(again.findViewById(R.id.txt_have_coupun_code));
        ((EditText) again.findViewById(R.id.edt_enter_coupon_cd)).setText("FIRST500");
        FantasyScreens.touch(again.findViewById(R.id.layout_enter_coupon_cd).findViewById(R.id.btn_apply));
        waitFor(() -> WalletHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("first deposit only"));
    }

    @Test
    public void withdrawalsNeedBalanceAndKyc() {
        String user = WalletHost.signIn();
        CoreState.get().wallet(user).winning = new BigDecimal("1000");
        ActivityNavigationManage hub = WalletHost.open("wallet").get();
        WalletHost.refreshWallet(hub);
        waitFor(() -> "1000".equals(Common.get().getSharedPrefData("winnigamount")));
        ActivityNavigationManage withdraw = WalletHost.open("withdraw").get();
        EditText amount = withdraw.findViewById(R.id.edt_amount);
        amount.setText("100");
        FantasyScreens.touch(withdraw.findViewById(R.id.btn_withdraw));
        assertEquals("Min Rs.150 needs be withdrawn", amount.getError().toString());
        amount.setText("1500");
        FantasyScreens.touch(withdraw.findViewById(R.id.btn_withdraw));
        assertEquals("Withdraw amount should be less than Earned Balance", amount.getError().toString());

        // within the balance, but the server refuses it while KYC is not done
        amount.setText("500");
        FantasyScreens.touch(withdraw.findViewById(R.id.btn_withdraw));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> WalletHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("complete your KYC"));
        assertEquals(0, CoreState.get().wallet(user).winning.compareTo(new BigDecimal("1000")));
    }

    @Test
    public void aPendingImpsLockHoldsTheWithdrawal() {
        WalletHost.signIn();
        Common.get().saveSharedPrefData("withdraw_type_3", Long.toString(Common.get().getServerDateTime() + 5000)); // an IMPS withdrawal's 24 hours nearly over
        ActivityController<ActivityNavigationManage> withdraw = WalletHost.open("withdraw");
        assertFalse(withdraw.get().findViewById(R.id.btn_withdraw).isEnabled()); // IMPS, the mode shown first
        withdraw.pause().stop().destroy();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS); // the lock runs out after the screen has gone
    }

    @Test
    public void cardDetailsAreChecked() {
        WalletHost.signIn();
        ActivityCreditDebit card = Robolectric.buildActivity(ActivityCreditDebit.class,
                new Intent().putExtra("amount", "100")).setup().get();
        EditText number = card.findViewById(R.id.edt_card_no);
        ((EditText) card.findViewById(R.id.edt_name)).setText("Asha");
        number.setText("4111111111111112");
        ((EditText) card.findViewById(R.id.edt_expiry)).setText("01/20");
        ((EditText) card.findViewById(R.id.edt_cvv)).setText("123");
        card.findViewById(R.id.btn_submit).performClick();
        assertEquals("Enter valid card number", number.getError().toString());
        assertEquals("Invalid year!", ((TextView) card.findViewById(R.id.edt_expiry)).getError().toString());

        number.setText("4111111111111111");
        ((EditText) card.findViewById(R.id.edt_expiry)).setText("12/40");
        card.findViewById(R.id.btn_submit).performClick();
        Intent pay = shadowOf(card).getNextStartedActivity();
        assertEquals(ActivityPaymentWebView.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("card_no").replace(" ", "").equals("4111111111111111"));

        // an expiry with a 0 in it moves on to the code, and a 15-digit Amex number takes a 4-digit code
        EditText cvv = card.findViewById(R.id.edt_cvv);
        number.setText("378282246310005");
        ((EditText) card.findViewById(R.id.edt_expiry)).setText("10/30");
        assertTrue(cvv.isFocused());
        cvv.setText("1234");
        assertEquals("1234", cvv.getText().toString());
        assertTrue(card.findViewById(R.id.btn_submit).isEnabled());
    }

    /** The add-money sheet a join screen opens (no balance page), with an amount typed and Add Money pressed. */
    static EditText addMoney(ActivityNavigationManage hub, String amount) {
        Dialog sheet = sheet(hub);
        EditText money = sheet.findViewById(R.id.edt_money);
        money.setText(amount);
        FantasyScreens.touch(sheet.findViewById(R.id.btn_add_money));
        return money;
    }

    /** The sheet, once its offers arrived. */
    static Dialog sheet(ActivityNavigationManage hub) {
        new AddToWallet(false, hub).showDialog("");
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> sheet.findViewById(R.id.coupon_progress).getVisibility() == View.GONE);
        return sheet;
    }
}
