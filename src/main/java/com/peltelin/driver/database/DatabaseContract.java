/*
 * Holds column-name constants for the announcement table and a lazily created single instance; the
 * instance keeps no state, since the constructor ignores its context.
 */
package com.peltelin.driver.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.BaseColumns;

import com.peltelin.driver.sdk.util.ContractBase;

/**
 * 数据库表定义协议类
 *
 */
public final class DatabaseContract implements ContractBase {
    @SuppressLint("StaticFieldLeak")
    private static DatabaseContract instance;


    private DatabaseContract(Context context) {

    }

    /**
     * Synchronized so concurrent first calls create only one instance; the context given to any
     * later call is not used.
     */
    public static synchronized DatabaseContract getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseContract(context);
        }

        return instance;
    }

    /**
     * Names here mirror the tbl_announce columns created in DatabaseHelper, with _id supplied by
     * BaseColumns.
     */
    public interface AnnounceColumns extends BaseColumns {
        String didColumn = "did";
        String typeColumn = "type";
        String portalTypeColumn = "portal_type";
        String pushTimeColumn = "push_time";
        String expireTimeColumn = "expire_time";
        String readColumn = "read";//是否已读
        String dataColumn = "data";
        String readFlagColumn = "read_flag";
        String bcTypeColumn = "bc_type";
        String h5TxtColumn = "h5_txt";
        String msgIdColumn = "msg_id";
        String extendValueColumn = "extend_value";
    }

}
