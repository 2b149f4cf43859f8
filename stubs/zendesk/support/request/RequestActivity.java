/* Stand-in for the Zendesk Support SDK (zendesk.support.request, not served here): only the
 * members this app calls. A support desk is not rebuilt: show() starts no screen; it only logs the
 * request subject and tags it would have opened a ticket form with. */
package zendesk.support.request;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public final class RequestActivity {

    private RequestActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String subject;
        private String[] tags = new String[0];

        private Builder() {
        }

        public Builder withRequestSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withTags(String... tags) {
            this.tags = tags;
            return this;
        }

        public void show(Context context) {
            Log.i("Zendesk", "support request not opened (no support desk here): subject=" + subject
                    + " tags=" + Arrays.toString(tags));
        }
    }
}
