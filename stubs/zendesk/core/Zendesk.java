/* Stand-in for the Zendesk SDK (zendesk.core, not served here): only the members this app calls.
 * A support desk is not rebuilt: init and setIdentity only keep what they are given. */
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private AnonymousIdentity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public void setIdentity(AnonymousIdentity identity) {
        this.identity = identity;
    }
}
