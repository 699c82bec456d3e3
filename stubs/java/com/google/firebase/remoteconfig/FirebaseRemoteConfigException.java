// Stand-in for Firebase Remote Config: values come from a local properties file (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
