// Stand-in for com.google.firebase:firebase-database (DataSnapshot), which no Maven registry serves:
// one node of the local JSON document, mapped to classes with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** Child nodes: the members of an object, or the elements of an array. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(e.getValue()));
            }
        } else if (value != null && value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) {
                children.add(new DataSnapshot(e));
            }
        }
        return children;
    }

    /** The node as an instance of valueType; null when the node is absent or does not map to that type. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        try {
            return GSON.fromJson(value, valueType);
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            return null;
        }
    }
}
