// Stand-in for com.google.firebase:firebase-database (DatabaseException), which no Maven registry serves.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
