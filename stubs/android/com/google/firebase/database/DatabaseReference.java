// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served):
// a path into the in-memory tree of FirebaseDatabase. As the real client does, it hands listeners
// their data later, on the main thread (never inside the call that registers them).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    static final class Registration {
        final String path;
        final ValueEventListener listener;
        Registration(String path, ValueEventListener listener) { this.path = path; this.listener = listener; }
    }

    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(part);
        }
        return sb.toString();
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, normalize(path + "/" + pathString));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Registration registration = new Registration(path, listener);
        synchronized (db) { db.listeners.add(registration); }
        deliver(registration);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(this, read(path))));
    }

    /** Posts the registration's current data to the main thread, unless it is removed before then. */
    private void deliver(Registration r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (db) { if (!db.listeners.contains(r)) return; }
            DatabaseReference ref = new DatabaseReference(db, r.path);
            r.listener.onDataChange(new DataSnapshot(ref, ref.read(r.path)));
        });
    }

    public void removeEventListener(ValueEventListener listener) {
        // Removes this listener at every path, not just at this reference as the real client does.
        synchronized (db) { db.listeners.removeIf(r -> r.listener == listener); }
    }

    /**
     * The write and its listener notices happen at once and the task is already successful; the
     * real client completes the task only when the server confirms the write.
     */
    public Task<Void> setValue(Object value) {
        write(path, value);
        notifyChanged(path);
        return Tasks.forResult(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        for (Map.Entry<String, Object> e : update.entrySet()) {
            write(normalize(path + "/" + e.getKey()), e.getValue());
        }
        notifyChanged(path);
        return Tasks.forResult(null);
    }

    Object read(String at) {
        synchronized (db) {
            Object node = db.root;
            if (at.isEmpty()) return db.root.isEmpty() ? null : copy(db.root);
            for (String key : at.split("/")) {
                if (!(node instanceof Map)) return null;
                node = ((Map<?, ?>) node).get(key);
            }
            return copy(node);
        }
    }

    @SuppressWarnings("unchecked")
    private void write(String at, Object value) {
        synchronized (db) {
            if (at.isEmpty()) {
                db.root.clear();
                if (value instanceof Map) db.root.putAll((Map<String, Object>) copy(value));
                return;
            }
            String[] keys = at.split("/");
            Map<String, Object> node = db.root;
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = node.get(keys[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(keys[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (value == null) node.remove(keys[keys.length - 1]);
            else node.put(keys[keys.length - 1], copy(value));
        }
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        // Only maps are copied; any other object, such as a plain data object, is stored and
        // returned as the same instance, where the real client would convert it to a map of its
        // fields.
        if (!(value instanceof Map)) return value;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    private void notifyChanged(String changed) {
        ArrayList<Registration> hit = new ArrayList<>();
        synchronized (db) {
            for (Registration r : db.listeners) {
                if (r.path.isEmpty() || changed.isEmpty() || changed.equals(r.path)
                        || changed.startsWith(r.path + "/") || r.path.startsWith(changed + "/")) hit.add(r);
            }
        }
        for (Registration r : hit) deliver(r);
    }
}
