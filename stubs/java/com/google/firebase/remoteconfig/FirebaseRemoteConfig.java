// Stand-in for Firebase Remote Config: a fetch reads the java.util.Properties file named by the
// system property firebase.remoteconfig.file instead of asking a server.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Fetched values are kept apart from active ones until activate(); getString reads the active
 * values. When a fetch after an earlier one finds changed values, every registered update
 * listener hears the changed keys on the main thread.
 */
public final class FirebaseRemoteConfig {
    private static final String FILE_PROPERTY = "firebase.remoteconfig.file";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final List<ConfigUpdateListener> listeners = new ArrayList<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        try {
            fetch();
        } catch (IOException e) {
            return Tasks.forException(new FirebaseRemoteConfigException("Fetch failed", e));
        }
        return activate();
    }

    /** Makes the fetched values active; the result says whether the active values changed. */
    public Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        boolean changed = !fetched.equals(active);
        active = new HashMap<>(fetched);
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    private void fetch() throws IOException {
        Map<String, String> values = readValues();
        if (fetched != null) {
            Set<String> changed = new HashSet<>(values.keySet());
            changed.addAll(fetched.keySet());
            changed.removeIf(key -> values.get(key) != null && values.get(key).equals(fetched.get(key)));
            if (!changed.isEmpty()) notifyListeners(new ConfigUpdate(changed));
        }
        fetched = values;
    }

    private static Map<String, String> readValues() throws IOException {
        Map<String, String> values = new HashMap<>();
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty() || !new File(path).isFile()) return values;
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(new File(path).toPath(), StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        for (String key : properties.stringPropertyNames()) values.put(key, properties.getProperty(key));
        return values;
    }

    private void notifyListeners(ConfigUpdate update) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ConfigUpdateListener listener : new ArrayList<>(listeners)) listener.onUpdate(update);
        });
    }
}
