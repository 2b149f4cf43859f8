/* Stand-in for firebase-config (not served here): only the members this app calls. */
package com.google.firebase.remoteconfig;

/**
 * Unlike Firebase's class, no getter reads the interval back and no fetch timeout can be set.
 */
public class FirebaseRemoteConfigSettings {

    final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0) throw new IllegalArgumentException("negative interval: " + seconds);
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
