// Stand-in for com.google.firebase:firebase-database (FirebaseDatabase), which no Maven registry serves.
// The "database" is a local JSON document: the one given to setLocalJson, else the file LOCAL_FILE in the
// app's files dir. Listeners get its values on the main looper, and again whenever setLocalJson changes it.
package com.google.firebase.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {

    /** Name of the JSON file in the app's files dir read when no JSON was set with setLocalJson. */
    public static final String LOCAL_FILE = "firebase-database.json";

    private static FirebaseDatabase instance;
    private static String localJson;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Live listeners and the path each one listens to. */
    private final Map<ValueEventListener, String> listeners = new LinkedHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** Sets the whole database as JSON (null: read LOCAL_FILE again) and notifies every live listener. */
    public static void setLocalJson(String json) {
        FirebaseDatabase db = getInstance();
        synchronized (FirebaseDatabase.class) {
            localJson = json;
        }
        for (ValueEventListener listener : db.liveListeners()) {
            db.deliver(listener);
        }
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    ValueEventListener addListener(String path, ValueEventListener listener) {
        synchronized (listeners) {
            listeners.put(listener, path);
        }
        deliver(listener);
        return listener;
    }

    void removeListener(ValueEventListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private ArrayList<ValueEventListener> liveListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners.keySet());
        }
    }

    /** Reads the current value at the listener's path on the main looper and hands it over. */
    private void deliver(ValueEventListener listener) {
        mainHandler.post(() -> {
            String path;
            synchronized (listeners) {
                path = listeners.get(listener);
            }
            if (path == null) {
                return; // removed before delivery
            }
            JsonElement node;
            try {
                node = JsonParser.parseString(readRoot());
            } catch (IOException | RuntimeException e) {
                listener.onCancelled(new DatabaseError("Cannot read local database: " + e.getMessage()));
                return;
            }
            for (String part : path.split("/")) {
                if (!part.isEmpty()) {
                    node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(part) : null;
                }
            }
            listener.onDataChange(new DataSnapshot(node));
        });
    }

    private static String readRoot() throws IOException {
        synchronized (FirebaseDatabase.class) {
            if (localJson != null) {
                return localJson;
            }
        }
        Context app = currentApplication();
        File file = app == null ? null : new File(app.getFilesDir(), LOCAL_FILE);
        if (file == null || !file.isFile()) {
            return "null";
        }
        try (InputStream in = new FileInputStream(file)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
