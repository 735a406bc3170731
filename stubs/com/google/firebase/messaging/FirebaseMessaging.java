// Stand-in for Firebase Cloud Messaging (not served here): holds the auto-init flag set by
// setAutoInitEnabled().
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enabled) {
        this.autoInitEnabled = enabled;
    }
}
