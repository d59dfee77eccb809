/*
 * Creates and migrates the SQLite file behind the provider. SQLiteOpenHelper compares
 * databaseVersion with the version stored in the file, then calls onCreate for a new file or
 * onUpgrade for an older one. onCreate builds all five tables at their latest shape, while
 * onUpgrade replays the column and table additions step by step. Both paths run their statements
 * through execSqlSafely, which logs and skips a failing statement so the rest continue.
 * DataProvider reads the table-name constants to route each URI.
 */
package com.peltelin.driver.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 数据库帮助类
 *
 */
class DatabaseHelper extends SQLiteOpenHelper {
    private static final String databaseName = "ride.db";

    private static final int version1 = 1;
    private static final int version4 = 4;
    private static final int version22 = 22;
    private static final int version26=26;
    private static final int version27=27;
    private static final int version28=28;
    private static final int version29=29;
    private static final int version30=30;
    private static final int version31=31;
    private static final int version32=32;
    private static final int version33 = 33;

    /**
     * Raising this triggers onUpgrade on existing files; a new version needs both its own step in
     * onUpgrade and the matching change in the create SQL, or new installs and upgraded files end
     * up with different columns.
     */
    private static final int databaseVersion = 33;


    private static final String columnSeparator = " , ";

    public static final String announceTable = "tbl_announce";
    private static final String createAnnounceSql = "CREATE TABLE IF NOT EXISTS tbl_announce(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "did TEXT, " +
            "type INTEGER DEFAULT 0," +
            "portal_type INTEGER DEFAULT -1," +
            "push_time INT8," +
            "expire_time INT8," +
            "read INTEGER DEFAULT 0," +
            "data TEXT NOT NULL," +
            "read_flag INTEGER DEFAULT 0," +
            "bc_type INTEGER DEFAULT 0," +
            "h5_txt TEXT, " +
            "msg_id TEXT, " +
            "extend_value TEXT " +
            ");";

    public static final String orderTrackTable = "tbl_order_track";
    /**
     * Shared by both track tables: tbl_order_track adds f_upload, and tbl_order_track_n adds
     * status and map_extra_message_data in its full form.
     */
    private static final String orderTrackColumns = "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "track_id TEXT, " +
            "driver_id TEXT, " +
            "upload_id TEXT DEFAULT -1, " +
            "lat DOUBLE, " +
            "lng DOUBLE, " +
            "gps_time LONG, " +
            "speed FLOAT, " +
            "accuracy FLOAT, " +
            "direction FLOAT, " +
            "gps_type TEXT, " +
            "ax FLOAT, " +
            "ay FLOAT, " +
            "az FLOAT , " +
            "o_y FLOAT, " +
            "o_r FLOAT, " +
            "o_p FLOAT";

    private static final String createOrderTrackSql = "CREATE TABLE IF NOT EXISTS tbl_order_track(" +
            orderTrackColumns +
            " , f_upload INTEGER" +
            ");";

    public static final String orderTrackNTable = "tbl_order_track_n";
    /**
     * Used only by the version 29 upgrade step; the version 32 and 33 steps then add status and
     * map_extra_message_data, giving the same columns as createOrderTrackNFullSql used for new
     * installs.
     */
    private static final String createOrderTrackNSql = "CREATE TABLE IF NOT EXISTS tbl_order_track_n(" +
            orderTrackColumns +
            ");";

    private static final String createOrderTrackNFullSql = "CREATE TABLE IF NOT EXISTS tbl_order_track_n(" +
            orderTrackColumns +
            " , status INTEGER default 0," +
            "map_extra_message_data BLOB" +
            ");";

    /**
     * Column names shared by tbl_poi_history and hot_map_poi_history, whose create statements
     * below are identical apart from the table name.
     */
    public interface PoiHistoryColumns extends BaseColumns {
        String coTypeColumn = "coType";
        String poiCityColumn = "poiCity";
        String poiNameColumn = "poiName";
        String longitudeColumn = "longitude";
        String latitudeColumn = "latitude";
        String poiAddressColumn = "poiAddress";
    }

    public static final String poiHistoryTable = "tbl_poi_history"; // 历史地址表名
    public static final String createPoiHistorySql = "CREATE TABLE IF NOT EXISTS tbl_poi_history(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "coType INTEGER DEFAULT 0," +
            "poiCity TEXT," +
            "poiName TEXT," +
            "longitude DOUBLE DEFAULT 0," +
            "latitude DOUBLE DEFAULT 0," +
            "poiAddress TEXT" +
            ");";
    public static final String hotMapPoiHistoryTable = "hot_map_poi_history"; // 历史地址表名
    public static final String createHotMapPoiHistorySql = "CREATE TABLE IF NOT EXISTS hot_map_poi_history(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "coType INTEGER DEFAULT 0," +
            "poiCity TEXT," +
            "poiName TEXT," +
            "longitude DOUBLE DEFAULT 0," +
            "latitude DOUBLE DEFAULT 0," +
            "poiAddress TEXT" +
            ");";

    public DatabaseHelper(Context context) {
        // The file is opened lazily: onCreate or onUpgrade runs on the first getWritableDatabase
        // or getReadableDatabase call, not here.
        super(context, databaseName, null, databaseVersion);
    }

    /**
     * Any exception is logged and swallowed, so one failing statement, such as an ALTER that adds
     * a column already present, does not stop later statements; callers get no signal that it
     * failed.
     */
    private static void execSqlSafely(SQLiteDatabase sqLiteDatabase, String sqlStr, Object... bindArgs){
        try {
            sqLiteDatabase.execSQL(sqlStr, bindArgs);
        } catch (Exception e) {
            AppLogger.getInstance().error(Log.getStackTraceString(e));
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createTables(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        //drop all tables then recreate them
        if (oldVersion < version1) {
            // Dropping and then running onCreate rebuilds every table empty at the current schema.
            dropTables(sqLiteDatabase);
            onCreate(sqLiteDatabase);
        } else {
            // We added a new column named "read_flag" at version 4.
            if (oldVersion < version4) {
                // The checks below are not exclusive: each runs for every older version, so a file
                // at version 26 gets extend_value (27), tbl_poi_history (28), tbl_order_track_n
                // (29), hot_map_poi_history (31), status (32) and map_extra_message_data (33), in
                // that order.
                execSqlSafely(sqLiteDatabase, "ALTER TABLE tbl_announce ADD read_flag INTEGER default 0");
            }
            // We added a couple of new columns named "bc_type" and "h5_txt" at version 22.
            if (oldVersion < version22) {
                execSqlSafely(sqLiteDatabase, "ALTER TABLE tbl_announce ADD bc_type INTEGER default 0");
                execSqlSafely(sqLiteDatabase, "ALTER TABLE tbl_announce ADD h5_txt TEXT");
            }
            //26新增msg_id字段
            if (oldVersion<version26){
                execSqlSafely(sqLiteDatabase,"ALTER TABLE tbl_announce ADD msg_id TEXT");
            }
            if (oldVersion<version27){
                execSqlSafely(sqLiteDatabase,"ALTER TABLE tbl_announce ADD extend_value TEXT");
            }
            if (oldVersion<version28){
                // CREATE TABLE IF NOT EXISTS turns these steps into a no-op when the table is
                // already present.
                execSqlSafely(sqLiteDatabase, createPoiHistorySql);
            }
            if (oldVersion<version29){
                execSqlSafely(sqLiteDatabase,createOrderTrackNSql);
            }
            if (oldVersion<version31){
                execSqlSafely(sqLiteDatabase, createHotMapPoiHistorySql);
            }
            if (oldVersion < version32){
                // Must stay after the version 29 step, which creates the table this ALTER changes.
                execSqlSafely(sqLiteDatabase, "ALTER TABLE tbl_order_track_n ADD status  INTEGER default 0");
            }
            if (oldVersion < version33){
                execSqlSafely(sqLiteDatabase, "ALTER TABLE tbl_order_track_n ADD map_extra_message_data  BLOB");
            }
        }
    }

    private void createTables(SQLiteDatabase sqLiteDatabase) {
        execSqlSafely(sqLiteDatabase, createAnnounceSql);
        execSqlSafely(sqLiteDatabase, createOrderTrackSql);

        // Uses the full tbl_order_track_n statement, so new installs get status and
        // map_extra_message_data without the upgrade steps.
        execSqlSafely(sqLiteDatabase, createOrderTrackNFullSql);

        execSqlSafely(sqLiteDatabase, createPoiHistorySql);

        execSqlSafely(sqLiteDatabase, createHotMapPoiHistorySql);
    }

    private void dropTables(SQLiteDatabase sqLiteDatabase) {
        // IF EXISTS keeps a missing table from raising an error, so every drop is attempted.
        String sql = "DROP TABLE IF EXISTS tbl_announce";
        execSqlSafely(sqLiteDatabase, sql);

        sql = "DROP TABLE IF EXISTS tbl_order_track";
        execSqlSafely(sqLiteDatabase, sql);

        sql = "DROP TABLE IF EXISTS tbl_order_track_n";
        execSqlSafely(sqLiteDatabase, sql);

        sql = "DROP TABLE IF EXISTS tbl_poi_history";
        execSqlSafely(sqLiteDatabase, sql);
        sql = "DROP TABLE IF EXISTS hot_map_poi_history";
        execSqlSafely(sqLiteDatabase, sql);
    }

}
