/*
 * Keeps one shared instance holding the application context and a content URI for the
 * tbl_order_track path under DataProvider.authority. clearTrack asks the ContentResolver to delete
 * on that URI with no selection or arguments.
 */
package com.peltelin.driver.fiftyonebqxjyeg;

import android.content.Context;
import android.net.Uri;

import com.peltelin.driver.database.DataProvider;

public final class OrderTrackStore {
    public static final String DEFAULT_VALUE = "-1";
    private static OrderTrackStore instance;
    private final Context context;
    private final Uri trackUri;

    public static synchronized OrderTrackStore getInstance(Context ctx) {
        if (instance == null) {
            instance = new OrderTrackStore(ctx.getApplicationContext());
        }
        return instance;
    }

    private OrderTrackStore(Context ctx) {
        this.context = ctx;
        this.trackUri = Uri.parse("content://" + DataProvider.authority + "/tbl_order_track");
    }

    public void clearTrack() {
        try {
            this.context.getContentResolver().delete(this.trackUri, null, null);
        } catch (Exception e) {
            // Failures are only printed, so the caller gets no sign of whether any rows were
            // deleted.
            e.printStackTrace();
        }
    }
}
