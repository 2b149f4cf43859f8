package com.zennetia.android.sdk.transactionsdk;

import sdk.transaction.core.internal.tasks.SendTransactionTask;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

@Keep
public class SDKTransactionManager {

	public static final String TAG = SDKTransactionManager.class.getName();
	public int DEFAULT_CODE = 0;
	public String DEFAULT_MESSAGE = "";
	public int STATUS_FAILURE = 0, STATUS_SUCCESS = 1;

	public String baseUrl = "", apiKeyId = "", apiSecret = "", saveTransactionMethod = "transaction/save";
	public Handler handler;

	/**
	 * Leaves handler null and all credentials empty, unlike the three-argument constructor.
	 */
	public SDKTransactionManager() {
	}

	/**
	 * Provides a constructor which is used to pass the SDK configuration parameters.
	 *
	 * @param baseUrl   The base URL for the SDK.
	 * @param apiKeyId  The API key ID.
	 * @param apiSecret The API secret.
	 */
	public SDKTransactionManager(String baseUrl, String apiKeyId, String apiSecret) {
		this.baseUrl = baseUrl;
		this.apiKeyId = apiKeyId;
		this.apiSecret = apiSecret;
		// getMainLooper lets this constructor run on any thread while still binding the handler to
		// the main thread.
		this.handler = new Handler(Looper.getMainLooper());
	}

	@Keep
	public void sendTransactionInfo(final String transactionInfo, final String orgTransactionId, final String productSpecificationId, final SDKTransactionCallback callback) {

		// Each call starts a new thread, so concurrent calls have no ordering or pooling between
		// them.
		new Thread(new SendTransactionTask(this, transactionInfo, orgTransactionId, productSpecificationId, callback)).start();
	}


}
