// Replaces SimpleCore's SimpleGsonConfig (its maker's library, not available): written from SEnergetics' callers.
package ru.bravazo.simplecore.api.config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

/**
 * A config object kept as JSON (Gson) in one file: its subclass's non-transient fields are the content.
 * Reading replaces this object's field values with the file's (fields the file lacks keep their defaults).
 */
public abstract class SimpleGsonConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final transient Path path;

    protected SimpleGsonConfig(Path path) {
        this.path = path;
    }

    /** Reads the file; when it does not exist, writes the current (default) values to it instead. */
    public void readFromDisk() throws IOException {
        if (Files.notExists(path)) {
            writeToDisk();
            return;
        }
        readFromString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
    }

    /** Takes the values from JSON text; IOException when the text is not a JSON object of this config. */
    public void readFromString(String json) throws IOException {
        Object read;
        try {
            read = GSON.fromJson(json, getClass());
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            throw new IOException("Malformed config " + path + ": " + e.getMessage(), e);
        }
        if (read == null) throw new IOException("Empty config " + path);
        copyFields(read, this);
    }

    public String writeToString() throws IOException {
        try {
            return GSON.toJson(this);
        } catch (RuntimeException e) {
            throw new IOException("Cannot write config " + path, e);
        }
    }

    /** Writes the current values to the file, creating its folders. */
    public void writeToDisk() throws IOException {
        String json = writeToString();
        if (path.getParent() != null) Files.createDirectories(path.getParent());
        Files.write(path, json.getBytes(StandardCharsets.UTF_8));
    }

    /** writeToDisk, with a failure only printed. */
    public void writeToDiskSafe() {
        try {
            writeToDisk();
        } catch (IOException e) {
            System.err.println("[SimpleGsonConfig] Failed to write " + path + ": " + e);
        }
    }

    private static void copyFields(Object from, Object to) throws IOException {
        for (Class<?> c = to.getClass(); c != null && c != SimpleGsonConfig.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) continue;
                try {
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IOException("Cannot set config field " + field, e);
                }
            }
        }
    }
}
