// Stand-in for Firebase Crashlytics' KeyValueBuilder (firebase-crashlytics, not served here): sets
// each key on the crash reporter it was made for.
package com.google.firebase.crashlytics;

public class KeyValueBuilder {
    private final FirebaseCrashlytics crashlytics;

    public KeyValueBuilder(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    public void key(String key, String value) {
        crashlytics.setCustomKey(key, value);
    }
}
