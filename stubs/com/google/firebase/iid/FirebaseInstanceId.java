// Stand-in for the messaging instance id: a token for this device, made once per process.
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** This device's token. */
    public String getToken() {
        // Made anew in each process here; the library's token persists and may be null before it
        // is ready.
        return token;
    }
}
