/* Stand-in for a part of the TalvoNix install-attribution SDK that its classes in src/main/java
 * call (the rest of the SDK is not in the source): only those members. Its upload goes to the SDK's server,
 * which is not here: nothing is sent and the token stays marked not uploaded. */
package com.talvonix.android;

import org.json.JSONObject;

public class TokenUploadTask implements Runnable {
    private final JSONObject body;

    public TokenUploadTask(JSONObject body) {
        this.body = body;
    }

    @Override
    public void run() {
        Logger.debug("TokenUploadTask", "no SDK server here for " + body);
    }
}
