package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config FirebaseRemoteConfigSettings (the stand-in reads its values
 * anew on every fetch, so the fetch interval changes nothing).
 */
public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long minimumFetchIntervalInSeconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
