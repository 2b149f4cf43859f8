/* Stand-in for the Zendesk SDK (zendesk.core, not served here): only the members this app calls. */
package zendesk.core;

public class AnonymousIdentity {

    final String name;
    final String email;

    private AnonymousIdentity(Builder builder) {
        this.name = builder.name;
        this.email = builder.email;
    }

    public static class Builder {
        private String name;
        private String email;

        public Builder withNameIdentifier(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public AnonymousIdentity build() {
            return new AnonymousIdentity(this);
        }
    }
}
