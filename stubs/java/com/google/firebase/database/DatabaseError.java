// Stand-in for com.google.firebase:firebase-database (DatabaseError), which no Maven registry serves.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
