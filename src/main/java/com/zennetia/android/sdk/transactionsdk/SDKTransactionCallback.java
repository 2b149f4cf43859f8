package com.zennetia.android.sdk.transactionsdk;

import androidx.annotation.Keep;

@Keep
public interface SDKTransactionCallback {

	/**
	 * Provides an onSuccess method which is triggered when the respective method is executed successfully.
	 */
	@Keep
	void onSuccess();

	/**
	 * Provides an onFailure method which is triggered when the respective method fails to execute.
	 *
	 * @param errorCode The error code for the failure.
	 * @param message   The error message for the failure.
	 */
	@Keep
	void onFailure(int errorCode, String message);
}
