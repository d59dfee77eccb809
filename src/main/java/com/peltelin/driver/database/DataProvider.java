/*
 * Exposes five SQLite tables through a ContentProvider. A UriMatcher maps each table-name path to
 * a code, and insert, query, update and delete switch on that code to pick a table name held by
 * DatabaseHelper. The helper is built in onCreate, and each call opens the database inside a block
 * guarded by one shared lock object, so the database work of these calls runs one at a time per
 * provider instance. Writes publish change notifications through the content resolver, and cursors
 * returned by query carry their request URI as notification URI.
 */
package com.peltelin.driver.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Data Provider
 *
 */
public class DataProvider extends ContentProvider {
    /**
     * Every URI registered below uses this authority, so a URI with any other authority matches
     * nothing.
     */
    public static final String authority = "com.tonggangfw.driver";

    //URI匹配码
    private static final int announceCode = 1;
    private static final int orderTrackCode = 3;
    private static final int poiHistoryCode = 4; //历史POI数据
    private static final int orderTrackNCode = 5; //历史轨迹表
    private static final int hotMapPoiCode = 6; // 热力图的历史地点数据

    /**
     * An unmatched URI yields NO_MATCH. Insert and query then return null, and update and delete
     * return 0 without touching a table.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Each path is a bare table name with no id segment, so a URI such as .../tbl_announce/7
        // (the form insert returns) gets NO_MATCH and is treated as unmatched by every operation.
        uriMatcher.addURI(authority, "tbl_announce", announceCode);
        uriMatcher.addURI(authority, "tbl_order_track", orderTrackCode);
        uriMatcher.addURI(authority,"tbl_poi_history",poiHistoryCode);
        uriMatcher.addURI(authority,"tbl_order_track_n",orderTrackNCode);
        uriMatcher.addURI(authority,"hot_map_poi_history", hotMapPoiCode);
    }

    /**
     * Created once in onCreate; every data method reaches the database only through it.
     */
    private DatabaseHelper dbHelper;
    /**
     * Shared monitor for insert, update, delete and the database part of query, so their database
     * work does not overlap on one provider instance.
     */
    private final Object lock =new Object();

    @Override
    public boolean onCreate() {
        dbHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        // The writable database is opened before the URI is checked, so an unmatched URI still
        // opens it and then falls through to return null.
        synchronized (lock){
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            switch (uriMatcher.match(uri)) {
                case announceCode:
                    return insertRecord(db, uri, DatabaseHelper.announceTable, values);
                case orderTrackCode:
                    return insertRecord(db, uri, DatabaseHelper.orderTrackTable, values);
                case poiHistoryCode:
                    return insertRecord(db, uri, DatabaseHelper.poiHistoryTable, values);
                case hotMapPoiCode:
                    return insertRecord(db, uri, DatabaseHelper.hotMapPoiHistoryTable, values);
                case orderTrackNCode:
                    return insertRecord(db, uri, DatabaseHelper.orderTrackNTable, values);
            }

            return null;
        }
    }

    /**
     * Inserts one row and builds its URI by appending the new row id: a row with id 7 inserted via
     * .../tbl_announce yields .../tbl_announce/7. SQLiteDatabase.insert returns -1 on failure,
     * which fails the rowId > 0 check, so the caller gets null and no change is announced.
     */
    private Uri insertRecord(SQLiteDatabase db, Uri insertUri, String tableName, ContentValues values) {
        long rowId = db.insert(tableName, null, values);

        if (rowId > 0) {
            Uri uri = ContentUris.withAppendedId(insertUri, rowId);
            // A failing notification is logged and swallowed, so the row stays inserted and its
            // URI is still returned.
            try{
                getContext().getContentResolver().notifyChange(uri, null);
            }catch (Exception e){
                AppLogger.getInstance().error(Log.getStackTraceString(e));
            }

            return uri;
        }

        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // The finally block notifies observers of the request URI whether or not any row was
        // deleted, the URI matched, or the delete threw.
        try{
                synchronized (lock) {
                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    // Stays 0 when the URI matches no table, so nothing is deleted.
                    int rowsDeleted = 0;

                    switch (uriMatcher.match(uri)) {
                        case announceCode:
                            // A null selection removes every row of the table, as
                            // SQLiteDatabase.delete does for a null where clause.
                            rowsDeleted = db.delete(DatabaseHelper.announceTable, selection, selectionArgs);
                            break;
                        case orderTrackCode:
                            rowsDeleted = db.delete(DatabaseHelper.orderTrackTable, selection, selectionArgs);
                            break;
                        case poiHistoryCode:
                            rowsDeleted = db.delete(DatabaseHelper.poiHistoryTable, selection, selectionArgs);
                            break;
                        case hotMapPoiCode:
                            rowsDeleted = db.delete(DatabaseHelper.hotMapPoiHistoryTable, selection, selectionArgs);
                            break;
                        case orderTrackNCode:
                            rowsDeleted = db.delete(DatabaseHelper.orderTrackNTable, selection, selectionArgs);
                            break;
                    }

                    return rowsDeleted;
                }
        }finally {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // As in delete, the notification in finally fires on every call, including ones that match
        // no table or change no rows.
        try{
            synchronized (lock) {
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                int rowsUpdated = 0;

                switch (uriMatcher.match(uri)) {
                    case announceCode:
                        rowsUpdated = db.update(DatabaseHelper.announceTable, values, selection, selectionArgs);
                        break;
                    case orderTrackCode:
                        rowsUpdated = db.update(DatabaseHelper.orderTrackTable, values, selection, selectionArgs);
                        break;
                    case poiHistoryCode:
                        rowsUpdated = db.update(DatabaseHelper.poiHistoryTable, values, selection, selectionArgs);
                        break;
                    case hotMapPoiCode:
                        rowsUpdated = db.update(DatabaseHelper.hotMapPoiHistoryTable, values, selection, selectionArgs);
                        break;
                    case orderTrackNCode:
                        rowsUpdated =  db.update(DatabaseHelper.orderTrackNTable, values, selection, selectionArgs);
                        break;
                }

                return rowsUpdated;
            }
        }finally {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // The table is chosen before taking the lock, and an unmatched URI returns null without
        // opening the database.
        switch (uriMatcher.match(uri)) {
            case announceCode:
                queryBuilder.setTables(DatabaseHelper.announceTable);
                break;
            case orderTrackCode:
                queryBuilder.setTables(DatabaseHelper.orderTrackTable);
                break;
            case poiHistoryCode:
                queryBuilder.setTables(DatabaseHelper.poiHistoryTable);
                break;
            case hotMapPoiCode:
                queryBuilder.setTables(DatabaseHelper.hotMapPoiHistoryTable);
                break;
            case orderTrackNCode:
                queryBuilder.setTables(DatabaseHelper.orderTrackNTable);
                break;
            default:
                return null;
        }
        synchronized (lock) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            // No grouping or having clause is applied; projection, selection, arguments and sort
            // order pass straight through, so a null projection returns all columns.
            Cursor cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);

            // Registers the request URI on the cursor, so notifyChange calls from this provider's
            // writes can tell holders of the cursor that its data changed.
            if (cursor != null)
                cursor.setNotificationUri(getContext().getContentResolver(), uri);

            return cursor;
        }
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        return 0;
    }
}
