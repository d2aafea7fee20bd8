// Stand-in for com.google.firebase:firebase-database (DatabaseReference), which no Maven registry serves:
// a path into the local JSON document of FirebaseDatabase.
package com.google.firebase.database;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        return database.addListener(path, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(listener);
    }
}
