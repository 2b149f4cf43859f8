/* Stand-in for the transaction-log upload of the ID-scanner SDK (sdk.transaction.core, not served
 * here): only the members this app calls. This upload service is not rebuilt: nothing is sent, and
 * the callback hears onFailure (on the manager's handler when it has one), so no caller takes the
 * record as stored. */
package sdk.transaction.core.internal.tasks;

import com.zennetia.android.sdk.transactionsdk.SDKTransactionCallback;
import com.zennetia.android.sdk.transactionsdk.SDKTransactionManager;

public class SendTransactionTask implements Runnable {

    private final SDKTransactionManager manager;
    private final SDKTransactionCallback callback;

    public SendTransactionTask(SDKTransactionManager manager, String transactionInfo, String orgTransactionId,
                               String productSpecificationId, SDKTransactionCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback == null) return;
        Runnable report = () -> callback.onFailure(manager.DEFAULT_CODE,
                "transaction upload is not available in this build");
        if (manager.handler != null) manager.handler.post(report);
        else report.run();
    }
}
