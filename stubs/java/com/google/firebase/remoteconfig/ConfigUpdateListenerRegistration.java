// Stand-in for Firebase Remote Config: values come from a local properties file (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
