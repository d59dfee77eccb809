/*
 * Names the column keys for track rows: position, speed, accuracy, direction, fix time and type,
 * orientation angles, three acceleration axes, and driver, track, upload id and upload flag
 * fields. Extending BaseColumns adds the standard _ID and _COUNT names. Several keys are short
 * abbreviations, such as ax and o_p, so they must match the stored column names exactly.
 */
package com.peltelin.driver.fiftyonebqxjyeg;

import android.provider.BaseColumns;

public interface TrackColumns extends BaseColumns {
    public static final String ACCEL_X = "ax";
    public static final String ACCEL_Y = "ay";
    public static final String ACCEL_Z = "az";
    public static final String ACCURACY = "accuracy";
    public static final String DIRECTION = "direction";
    @Deprecated
    public static final String EXTRA_MESSAGE_DATA = "map_extra_message_data";
    public static final String GPS_TIME = "gps_time";
    public static final String GPS_TYPE = "gps_type";
    public static final String DRIVER_ID = "driver_id";
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final String ORIENT_PITCH = "o_p";
    public static final String ORIENT_ROLL = "o_r";
    public static final String ORIENT_YAW = "o_y";
    public static final String SPEED = "speed";
    @Deprecated
    public static final String STATUS = "status";
    public static final String TRACK_ID = "track_id";
    public static final String UPLOAD_FLAG = "f_upload";
    public static final String UPLOAD_ID = "upload_id";
}
