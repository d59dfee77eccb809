/*
 * Exercises the app's content provider through Robolectric's ContentResolver, addressing each
 * table by a content URI made from DataProvider.authority and the table name. The tests cover an
 * insert, query, update and delete round trip on each of the five served tables, and null or zero
 * answers for an unknown table and for an insert that breaks a NOT NULL column. They also check
 * that OrderTrackStore clears rows through the provider, and that a ride.db file written by hand
 * at version 3 is upgraded to 33 and keeps its rows. count() is the shared helper: it queries with
 * a raw selection and returns the row count.
 */
package com.peltelin.driver.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.peltelin.driver.fiftyonebqxjyeg.OrderTrackStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private static Uri uri(String table) {
        return Uri.parse("content://" + DataProvider.authority + "/" + table);
    }

    /**
     * Dereferences the cursor without a null check, so call it only for tables the provider
     * serves; for an unknown table the query gives null.
     */
    private int count(String table, String selection) {
        try (Cursor cursor = resolver.query(uri(table), null, selection, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void insertQueryUpdateDeleteOnEveryTable() {
        // Each pair is a table and a text column it accepts; the loop writes "a" into that column
        // and then rewrites it to "b".
        String[][] tables = {
                {"tbl_announce", "data"}, {"tbl_order_track", "track_id"}, {"tbl_order_track_n", "track_id"},
                {"tbl_poi_history", "poiName"}, {"hot_map_poi_history", "poiName"}};
        for (String[] table : tables) {
            ContentValues values = new ContentValues();
            values.put(table[1], "a");
            Uri row = resolver.insert(uri(table[0]), values);
            assertNotNull(table[0], row);
            assertEquals(1, count(table[0], table[1] + "='a'"));

            values.put(table[1], "b");
            // A null selection updates every row, so the expected 1 relies on the table holding
            // only the row just inserted.
            assertEquals(1, resolver.update(uri(table[0]), values, null, null));
            assertEquals(1, count(table[0], table[1] + "='b'"));

            // The delete with a null selection empties the table, which the count of 0 confirms.
            assertEquals(1, resolver.delete(uri(table[0]), null, null));
            assertEquals(0, count(table[0], null));
        }
    }

    @Test
    public void unknownTableIsNotServed() {
        ContentValues values = new ContentValues();
        values.put("data", "a");
        // For an unknown table, insert and query give null, and update and delete report 0 rows
        // rather than throwing.
        assertNull(resolver.insert(uri("tbl_unknown"), values));
        assertNull(resolver.query(uri("tbl_unknown"), null, null, null, null));
        assertEquals(0, resolver.update(uri("tbl_unknown"), values, null, null));
        assertEquals(0, resolver.delete(uri("tbl_unknown"), null, null));
    }

    @Test
    public void failedInsertReturnsNull() {
        // tbl_announce.data is NOT NULL
        ContentValues values = new ContentValues();
        // Only "did" is set, so the NOT NULL data column is missing and the provider must answer
        // null instead of throwing.
        values.put("did", "x");
        assertNull(resolver.insert(uri("tbl_announce"), values));
    }

    @Test
    public void orderTrackStoreClearsTrackThroughTheProvider() {
        ContentValues values = new ContentValues();
        values.put("track_id", "t1");
        // Two rows with the same track_id, so the final count of 0 shows that clearTrack removes
        // every row, not just one.
        resolver.insert(uri("tbl_order_track"), values);
        resolver.insert(uri("tbl_order_track"), values);

        OrderTrackStore.getInstance(RuntimeEnvironment.getApplication()).clearTrack();

        assertEquals(0, count("tbl_order_track", null));
    }

    @Test
    public void version3DatabaseIsUpgradedTo33() {
        // The file is written before anything opens the provider's database, so the provider's
        // first query finds it at version 3 and runs the upgrade.
        File path = RuntimeEnvironment.getApplication().getDatabasePath("ride.db");
        path.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        old.execSQL("CREATE TABLE tbl_announce(_id INTEGER PRIMARY KEY AUTOINCREMENT, did TEXT, type INTEGER DEFAULT 0,"
                + " portal_type INTEGER DEFAULT -1, push_time INT8, expire_time INT8, read INTEGER DEFAULT 0, data TEXT NOT NULL)");
        old.execSQL("CREATE TABLE tbl_order_track(_id INTEGER PRIMARY KEY AUTOINCREMENT, track_id TEXT, f_upload INTEGER)");
        old.execSQL("INSERT INTO tbl_announce(data) VALUES ('kept')");
        old.setVersion(3);
        old.close();

        // The old 'kept' row must survive the upgrade, and the read_flag column, which is absent
        // at version 3, must read 0 for it.
        try (Cursor cursor = resolver.query(uri("tbl_announce"), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("kept", cursor.getString(cursor.getColumnIndexOrThrow("data")));
            assertEquals(0, cursor.getInt(cursor.getColumnIndexOrThrow("read_flag")));
            assertTrue(columns(cursor).containsAll(Arrays.asList("bc_type", "h5_txt", "msg_id", "extend_value")));
        }
        // tbl_order_track_n does not exist at version 3, so the upgrade must create it with these
        // columns.
        try (Cursor cursor = resolver.query(uri("tbl_order_track_n"), null, null, null, null)) {
            assertTrue(columns(cursor).containsAll(Arrays.asList("status", "map_extra_message_data")));
        }
        // Neither POI table exists at version 3, so the upgrade must create both, empty.
        assertEquals(0, count("tbl_poi_history", null));
        assertEquals(0, count("hot_map_poi_history", null));
        // Opens the file directly after the provider has used it, to read the stored schema
        // version.
        SQLiteDatabase upgraded = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(33, upgraded.getVersion());
        upgraded.close();
    }

    private static List<String> columns(Cursor cursor) {
        return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
    }
}
