package com.peltelin.driver.start;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.dispatch.MessageApi;
import com.didi.sdk.business.api.dispatch.MessageApiWrapper;
import com.didi.sdk.protobuf.MsgType;
import com.didi.sdk.protobuf.PushMsg;
import com.didi.sdk.push.PushMessageApi;
import com.peltelin.driver.config.AudioUploadConfig;
import com.peltelin.driver.database.DataProvider;
import com.peltelin.driver.fiftyoneydefcllof.PushHandlers;
import com.peltelin.driver.orderflow.ordercontrol.event.model.OrderCancelEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import standin.StandInServer;

/**
 * The host's part of the start: Robolectric has created the app from its manifest; this hands it
 * the command line's input as the outside world would (the content resolver, a push), and prints
 * what the app did.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    static final String ARGS = "start.args";

    @Test
    public void run() throws Exception {
        String[] args = System.getProperty(ARGS, "").split("\u0001");
        Context app = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start(0);
        System.setProperty("api.url", System.getProperty("api.url", server.url()));
        System.setProperty("push.host", System.getProperty("push.host", server.url()));
        try {
            switch (args[0]) {
                case "db":
                    db(app, args);
                    break;
                case "push":
                    push(app, Integer.parseInt(args[1]), args.length > 2 ? args[2].getBytes(StandardCharsets.UTF_8) : new byte[0]);
                    break;
                case "pushmsg":
                    push(app, MsgType.kMsgTypeAppPushMessageReq.getValue(),
                            new PushMsg.Builder().p_id(Long.parseLong(args[1])).build().toByteArray());
                    System.out.println("push host received: " + server.reports());
                    break;
                default:
                    throw new IllegalArgumentException("usage: db TABLE [COLUMN=VALUE ...] | push TYPE [PAYLOAD] | pushmsg P_ID");
            }
        } finally {
            server.stop();
        }
    }

    private static void db(Context app, String[] args) {
        Uri uri = Uri.parse("content://" + DataProvider.authority + "/" + args[1]);
        if (args.length > 2) {
            ContentValues values = new ContentValues();
            for (String pair : Arrays.copyOfRange(args, 2, args.length)) {
                String[] kv = pair.split("=", 2);
                values.put(kv[0], kv.length > 1 ? kv[1] : null);
            }
            System.out.println("inserted: " + app.getContentResolver().insert(uri, values));
        }
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            System.out.println(cursor == null ? "no such table" : DatabaseUtils.dumpCursorToString(cursor));
        }
    }

    private void push(Context app, int type, byte[] payload) throws InterruptedException {
        EventBus.getDefault().register(this);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                System.out.println("local broadcast: " + intent.getStringExtra("parameter_receive_msg_data_by_push"));
            }
        }, new IntentFilter(PushHandlers.ACTION_RECEIVE_MSG_BY_PUSH));
        MessageApiWrapper.getInstance().handleIntent(new Intent()
                .putExtra(PushMessageApi.EXTRA_MSG_TYPE, type)
                .putExtra(PushMessageApi.EXTRA_MSG_DATA, payload));
        Thread.sleep(1000); // the network thread's requests
        ShadowLooper.idleMainLooper();
        if (type == MessageApi.MessageCodes.code22) {
            System.out.println("audio upload config: " + AudioUploadConfig.getInstance().getConfig());
        }
    }

    @Subscribe
    public void onOrderCancel(OrderCancelEvent event) {
        System.out.println("order cancelled: " + event.orderId);
    }
}
