/* Stand-in for the Paytm All-in-One SDK (com.paytm.pgsdk, not served here): only the members this
 * app calls. The order a transaction is started for. */
package com.paytm.pgsdk;

public class PaytmOrder {

    final String orderId;
    final String merchantId;
    final String txnToken;
    final String amount;
    final String callbackUrl;

    public PaytmOrder(String orderId, String merchantId, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.merchantId = merchantId;
        this.txnToken = txnToken;
        this.amount = amount;
        this.callbackUrl = callbackUrl;
    }
}
