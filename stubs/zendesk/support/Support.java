/* Stand-in for the Zendesk Support SDK (zendesk.support, not served here): only the members this
 * app calls. A support desk is not rebuilt: init only keeps the Zendesk instance. */
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private Zendesk zendesk;

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }
}
