/*
 * Exercises PoiStore, a BaseStore singleton that writes values as JSON, through put and its typed
 * getters. It checks what reached disk by reading the same key through DiskReader, a second
 * BaseStore of the same store name with nothing in memory. A second test calls JsonUtil directly
 * for primitive lists, empty or broken input, and null.
 */
package com.sdk.poibase.store;

import com.didi.sdk.store.BaseStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PoiStoreTest {
    public static class Poi {
        String name;
        double lat;
    }

    /**
     * A second store of the same name: it has nothing in memory, so it reads the disk.
     */
    static class DiskReader extends BaseStore {
        DiskReader() {
            super(PoiStore.storeName);
        }

        Object read(String key) {
            return load(RuntimeEnvironment.getApplication(), key);
        }
    }

    @Test
    public void valuesAreKeptAsJsonOnDiskAndRemovedFromMemoryAndDisk() {
        PoiStore store = PoiStore.getInstance(RuntimeEnvironment.getApplication());
        Poi poi = new Poi();
        poi.name = "home";
        poi.lat = 39.9;

        store.put("poi", poi);
        store.put("pois", Arrays.asList(poi, poi));
        store.put("count", 42);
        // "abc" cannot be read as an int, so getInt falls back to its default of 7, just as it
        // does for the missing key.
        store.put("bad", "abc");
        store.put("flag", true);

        assertEquals("home", store.getObject("poi", Poi.class).name);
        List<Poi> pois = store.getList("pois", Poi.class);
        assertEquals(2, pois.size());
        assertEquals(39.9, pois.get(1).lat, 0);
        assertEquals(42, store.getInt("count", 0));
        assertEquals(7, store.getInt("bad", 7));
        assertEquals(7, store.getInt("missing", 7));
        assertTrue(store.getBoolean("flag", false));

        Object onDisk = new DiskReader().read("count");
        // load gives the raw bytes on disk, so 42 is stored as its JSON text "42".
        assertEquals("42", new String((byte[]) onDisk));

        // remove clears both copies: getRaw finds nothing in memory, and a fresh DiskReader finds
        // nothing on disk.
        store.remove("count");
        assertNull(store.getRaw("count"));
        assertNull(new DiskReader().read("count"));
    }

    @Test
    public void primitiveListsAreReadAsPrimitivesAndEmptyJsonGivesAnEmptyList() {
        // int.class yields boxed Integers, so the result equals a list of 1 and 2.
        assertEquals(Arrays.asList(1, 2), JsonUtil.fromJsonList("[1,2]", int.class));
        // Empty input gives an empty list, malformed JSON gives null, and toJson(null) gives null
        // rather than the text "null".
        assertTrue(JsonUtil.fromJsonList("", Poi.class).isEmpty());
        assertNull(JsonUtil.fromJson("{", Poi.class));
        assertNull(JsonUtil.toJson(null));
    }
}
