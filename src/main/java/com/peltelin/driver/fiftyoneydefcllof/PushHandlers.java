/*
 * Three push listeners, each registered as a CommonDiPushListener service provider, claim one
 * message type through getTargetMsgType and turn its payload into an app action. Type 13 carries a
 * JSON passenger-cancel notice that becomes an OrderCancelEvent. Type 22 triggers a refresh of the
 * audio upload config. Type 35 is forwarded unchanged as an in-process local broadcast. The
 * handlers share no state.
 */
package com.peltelin.driver.fiftyoneydefcllof;

import android.content.Intent;

import androidx.annotation.fiftyonemoxmsd;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.dispatch.CommonDiPushListener;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.peltelin.driver.config.AudioUploadConfig;
import com.peltelin.driver.gsui.base.BaseApplication;
import com.peltelin.driver.orderflow.common.event.dispatch.OrderEventDispatcher;
import com.peltelin.driver.orderflow.ordercontrol.event.model.OrderCancelEvent;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;

import org.json.JSONObject;

/**
 * push 相关接口 handler 定义
 */
public final class PushHandlers {
    static final String LOG_TAG = "DriverProtobufParser";

    public static final String ACTION_RECEIVE_MSG_BY_PUSH = "action_receive_msg_by_push";

    /**
     * No instances: the class only groups constants and the static nested handlers, which can be
     * created without an outer instance.
     */
    private PushHandlers() {}

    /**
     * 乘客取消(13)
     */
    private static final int PASSENGER_CANCEL_TYPE = 13;

    /**
     * 配置更新消息
     */
    private static final int CONFIG_REFRESH_TYPE = 22;

    /**
     * 消息推送，转为本地广播
     */
    private static final int MESSAGE_PUSH_TYPE = 35;

    @ServiceProvider(value = CommonDiPushListener.class)
    public static class PassengerCancelHandler implements CommonDiPushListener {
        @Override
        public void onReceived(@fiftyonemoxmsd String msgData) throws Throwable {
            // A null or empty payload is dropped without logging.
            if (StringUtils.isEmpty(msgData)) {
                return;
            }
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(msgData);
                // optString returns an empty string when the key is absent, so a payload such as
                // {} stops at the next check and dispatches no event.
                String orderId = jsonObject.optString("oid");
                if (StringUtils.isEmpty(orderId)) {
                    return;
                }
                final OrderCancelEvent event = new OrderCancelEvent();
                event.orderId = orderId;
                OrderEventDispatcher.getInstance().dispatch(event);
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.getInstance().info("ps pasnger cancel err");
            }
        }

        @Override
        public int getTargetMsgType() {
            return PASSENGER_CANCEL_TYPE;
        }
    }

    @ServiceProvider(value = CommonDiPushListener.class)
    public static class ConfigRefreshHandler implements CommonDiPushListener {
        @Override
        public void onReceived(@fiftyonemoxmsd String msgData) throws Throwable {
            // The payload is ignored; any message of this type only triggers a refresh.
            AudioUploadConfig.getInstance().refresh();
        }

        @Override
        public int getTargetMsgType() {
            return CONFIG_REFRESH_TYPE;
        }
    }

    @ServiceProvider(value = CommonDiPushListener.class)
    public static class MessagePushHandler implements CommonDiPushListener {
        @Override
        public void onReceived(@fiftyonemoxmsd String msgData) throws Throwable {
            Intent intent = new Intent(ACTION_RECEIVE_MSG_BY_PUSH);
            // The raw payload string is passed unchanged. Receivers must register for
            // ACTION_RECEIVE_MSG_BY_PUSH and read this exact extra key.
            intent.putExtra("parameter_receive_msg_data_by_push", msgData);
            // LocalBroadcastManager delivers only inside this app process. It uses the application
            // context, so no activity is held.
            LocalBroadcastManager.getInstance(BaseApplication.getAppContext()).sendBroadcast(intent);
        }

        @Override
        public int getTargetMsgType() {
            return MESSAGE_PUSH_TYPE;
        }
    }
}
