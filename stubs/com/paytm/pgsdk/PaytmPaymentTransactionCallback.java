/* Stand-in for the Paytm All-in-One SDK (com.paytm.pgsdk, not served here): the callback methods
 * this app implements. */
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {

    void onTransactionResponse(Bundle response);

    void networkNotAvailable();

    void onErrorProceed(String message);

    void someUIErrorOccurred(String message);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String message, Bundle response);
}
