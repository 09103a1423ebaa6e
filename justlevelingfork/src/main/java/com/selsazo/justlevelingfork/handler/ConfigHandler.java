/*
 * Keeps one config object of type T, loaded lazily from its JSON file on first use and written
 * back on save. load replaces the object, so a caller holding an earlier instance() result does
 * not see reloaded values. I/O errors surface as IllegalStateException.
 */
package com.selsazo.justlevelingfork.handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selsazo.justlevelingfork.neoforge.JustLevelingNeoForge;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

// One config object and its file, config/justlevelingfork/<name>.json.
public class ConfigHandler<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final Path path;
    private final Class<T> type;
    private T instance;

    public ConfigHandler(String name, Class<T> type) {
        this.path = Path.of("config", JustLevelingNeoForge.MOD_ID, name + ".json");
        this.type = type;
    }

    public T instance() {
        if (instance == null) {
            load();
        }
        return instance;
    }

    // Without a file, the defaults of T stand until the first save.
    public void load() {
        try {
            // Keys absent from the file keep T's field initializers, as Gson creates T through its
            // no-arg constructor.
            instance = GSON.fromJson(Files.exists(path) ? Files.readString(path) : "{}", type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void save() {
        try {
            // The folder may not exist before the first save.
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(instance()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
