/*
 * Keeps values in the named BaseStore as strings. Numbers and booleans are stored as their text,
 * other objects as JSON through JsonUtil, and the readers parse that text back. One shared
 * instance holds the Context from its first creation and passes it to every save and load. The
 * typed getters all go through getString, which accepts raw values loaded as either byte arrays or
 * strings.
 */
package com.sdk.poibase.store;

import android.content.Context;

import com.didi.sdk.store.BaseStore;

import java.util.List;

/**
 * 封装didimap的存储
 */
public class PoiStore extends BaseStore {

    private static final String TAG = "PoiStore";

    /**
     * volatile lets getInstance read this outside the lock; createInstance rechecks under the lock
     * so only one store is built, and contexts passed later are ignored.
     */
    private static volatile PoiStore instance;
    private Context context;

    public static final String storeName = "didimap";

    private static void createInstance(Context context) {
        synchronized (PoiStore.class) {
            if (instance == null) {
                instance = new PoiStore(context);
            }
        }
    }

    public static PoiStore getInstance(Context context) {
        if (instance == null) {
            createInstance(context);
        }
        return instance;
    }

    private PoiStore(Context context) {
        super(storeName);
        this.context = context;
    }

    /**
     * 以json存取对象
     *
     * @param key   关键字
     * @param value 对象
     */
    public void put(String key, Object value) {
        // A null value is skipped, so whatever was stored under the key before stays.
        if (value == null) {
            return;
        }
        String json = JsonUtil.toJson(value);
        save(context, key, json);
    }

    public <T> T getObject(String key, Class<T> classOfT) {
        String json = getString(key, null);
        if (json == null) {
            return null;
        }
        return JsonUtil.fromJson(json, classOfT);
    }

    public <T> List<T> getList(String key, Class<T> classOfT) {
        String json = getString(key, null);
        // Null means nothing is stored under the key, while a stored empty string gives an empty
        // list from fromJsonList.
        if (json == null) {
            return null;
        }
        return JsonUtil.fromJsonList(json, classOfT);
    }

    public String getString(String key, String defaultValue) {
        Object value = getRaw(key);
        if (value instanceof byte[]) {
            // Bytes are decoded with the platform default charset.
            return new String((byte[]) value);
        } else if (value instanceof String) {
            return (String) value;
        } else {
            // Any other raw type, or no value at all, yields the default.
            return defaultValue;
        }
    }

    public int getInt(String key, int defaultValue) {
        // The default is passed as text so a missing key parses back to it; a stored non-number
        // such as "abc" throws inside valueOf and also yields the default.
        String stringValue = getString(key, "" + defaultValue);
        int result = defaultValue;
        try {
            result = Integer.valueOf(stringValue);
        } catch (Exception e) {
        }
        return result;
    }

    public long getLong(String key, long defaultValue) {
        String stringValue = getString(key, "" + defaultValue);
        long result = defaultValue;
        try {
            result = Long.valueOf(stringValue);
        } catch (Exception e) {
        }
        return result;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Boolean.valueOf does not throw: any stored text other than true, ignoring case, gives
        // false, so a stored "yes" reads as false, not the default.
        String stringValue = getString(key, "" + defaultValue);
        boolean result = defaultValue;
        try {
            result = Boolean.valueOf(stringValue);
        } catch (Exception e) {
        }
        return result;
    }


    public void put(String key, int value) {
        super.save(context, key, "" + value);
    }

    public void put(String key, boolean value) {
        super.save(context, key, "" + value);
    }

    public void put(String key, long value) {
        super.save(context, key, "" + value);
    }

    public void put(String key, String value) {
        super.save(context, key, value);
    }

    public Object getRaw(String key) {
        return super.load(context, key);
    }


    @Override
    public void remove(String key) {
        super.remove(key);
        super.delete(key);
    }
}
