/*
 * Each store keeps a concurrent in-memory map beside one file per key, in a store_<name> folder
 * under the app's files directory, with the URL-encoded key as the file name. save writes to both
 * places, load prefers memory and falls back to the file, and a null value clears both. remove and
 * delete each clear one side only. After remove, load still finds the file; after delete, a value
 * still in memory is still returned.
 */
package com.didi.sdk.store;

import android.content.Context;

import com.didi.sdk.foundation.tools.SpiDepsApi;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named key-value store: values are kept in memory and in a file per key under the app's files
 * directory. A value read back from disk comes as its bytes.
 */
public class BaseStore {
    private final String name;
    private final Map<String, Object> memory = new ConcurrentHashMap<>();

    protected BaseStore(String name) {
        this.name = name;
    }

    private File file(Context context, String key) {
        try {
            // URL-encoding turns a slash in a key into %2F, so the key cannot open a subfolder.
            return new File(new File(context.getFilesDir(), "store_" + name), URLEncoder.encode(key, "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A null value removes the key from memory and disk.
     */
    protected void save(Context context, String key, String value) {
        File file = file(context, key);
        if (value == null) {
            memory.remove(key);
            file.delete();
            return;
        }
        // Memory is updated before the disk write, so if the write fails the value stays readable
        // from memory until the process ends.
        memory.put(key, value);
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The value in memory, else the bytes on disk, else null.
     */
    protected Object load(Context context, String key) {
        Object value = memory.get(key);
        if (value != null) {
            return value;
        }
        File file = file(context, key);
        try {
            // Bytes read from disk are not put back into memory, so every such load reads the file
            // again.
            return file.exists() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Drops the key from memory only.
     */
    public void remove(String key) {
        memory.remove(key);
    }

    /**
     * Deletes the key's file from disk only.
     */
    public void delete(String key) {
        file(SpiDepsApi.getAppContext(), key).delete();
    }
}
