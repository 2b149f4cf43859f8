/* Stand-in for the Paytm All-in-One SDK (com.paytm.pgsdk, not served here): only the members this
 * app calls. Billing is not rebuilt: startTransaction opens no payment page and answers UNPAID,
 * through the callback's onTransactionCancel, unless a test called setNextTransactionPaid(true)
 * first; then the next transaction (only that one) answers through onTransactionResponse with a
 * TXN_SUCCESS bundle. Nothing else can make a payment succeed. The answer is given before
 * startTransaction returns; requestCode is not used, as no activity is started. */
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;

public class TransactionManager {

    private static boolean nextPaid;

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;
    private String showPaymentUrl;
    private boolean redirectionEnabled;
    private boolean appInvokeEnabled;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /** Test hook: the next startTransaction answers paid (true) or unpaid (false, the default). */
    public static synchronized void setNextTransactionPaid(boolean paid) {
        nextPaid = paid;
    }

    private static synchronized boolean takeNextPaid() {
        boolean paid = nextPaid;
        nextPaid = false;
        return paid;
    }

    public void setShowPaymentUrl(String url) {
        showPaymentUrl = url;
    }

    public void setRedirectionEnabled(boolean enabled) {
        redirectionEnabled = enabled;
    }

    public void setAppInvokeEnabled(boolean enabled) {
        appInvokeEnabled = enabled;
    }

    public void startTransaction(Activity activity, int requestCode) {
        Bundle response = new Bundle();
        response.putString("ORDERID", order.orderId);
        response.putString("MID", order.merchantId);
        response.putString("TXNAMOUNT", order.amount);
        if (takeNextPaid()) {
            response.putString("STATUS", "TXN_SUCCESS");
            response.putString("RESPCODE", "01");
            response.putString("RESPMSG", "Txn Success");
            callback.onTransactionResponse(response);
        } else {
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPCODE", "141");
            response.putString("RESPMSG", "User has not completed transaction.");
            callback.onTransactionCancel("User has not completed transaction.", response);
        }
    }
}
