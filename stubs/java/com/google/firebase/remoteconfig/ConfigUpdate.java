// Stand-in for Firebase Remote Config: values come from a local properties file (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

import java.util.Set;

/** The keys whose fetched values changed. */
public final class ConfigUpdate {
    private final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
