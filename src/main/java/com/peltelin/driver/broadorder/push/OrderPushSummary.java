/*
 * Runs order pushes through a fixed pair of handlers. For an incoming order it marks the push as
 * received, parses it, checks the filter, and shows the order only if it is not filtered. For a
 * grab result it parses the payload with its push type and then handles the response. The four
 * nested listeners are marked ListenerType(DiPushListener.class). Each passes its payload and
 * getPushType() to the OrderPushManager singleton, which forwards them to the summary that it
 * owns.
 */
package com.peltelin.driver.broadorder.push;

import androidx.annotation.fiftyonemoxmsd;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener;
import com.didi.sdk.foundation.push.didi.listener.channel.BaseNotifyResultListener;
import com.didi.sdk.foundation.push.didi.listener.channel.BaseOrderResultListener;
import com.didi.sdk.foundation.push.didi.listener.channel.BasePushComingListener;
import com.didi.sdk.foundation.push.didi.listener.channel.BasePushResultListener;
import com.didichuxing.foundation.provider.annotation.ListenerType;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.push.base.OrderHandler;
import com.peltelin.driver.broadorder.push.base.OrderReceiver;
import com.peltelin.driver.broadorder.push.base.ResultHandler;
import com.peltelin.driver.broadorder.support.OrderTracker;
import com.peltelin.driver.sdk.log.AppLogger;

import org.json.JSONObject;

/**
 * 推送消息处理类
 */
public class OrderPushSummary extends OrderReceiver {

    // 推单与抢单结果的处理器
    private OrderHandler orderHandler;
    /**
     * Both handlers are created once in the constructor and stay fixed for the life of this
     * summary.
     */
    private ResultHandler resultHandler;

    public OrderPushSummary() {
        orderHandler = new OrderPushHandler();
        resultHandler = new ResultPushHandler();
    }

    /**
     * 处理推送消息：推单
     * @param jsonObject 推送消息体的json
     */
    @Override
    public void processOrderComing(JSONObject jsonObject, int pushType) {
        AppLogger.getInstance().info("PushReceiveOrderSummary—processOrderComingMsg");
        // The mark happens before parsing and filtering, so even a push that is later filtered out
        // has already been marked.
        OrderTracker.getInstance().markReceived();

        BroadOrder order = this.orderHandler.parseOrder(jsonObject);

        // A filtered order ends here with no showOrder call and no log line past the first.
        if (this.orderHandler.isFiltered(order)) {
            return;
        }

        AppLogger.getInstance().info("PushReceiveOrderSummary-showOrder");
        this.orderHandler.showOrder(order);
    }

    /**
     * 处理推送消息：抢单结果
     * @param jsonObject 推送消息体的json
     */
    @Override
    public void processOrderResult(JSONObject jsonObject, int pushType) {
        AppLogger.getInstance().info("PushReceiveOrderSummary—processOrderResultMsg");
        // The push type from the listener is given to both the parse step and the handle step.
        BaseNetResponse response = this.resultHandler.parseResult(jsonObject, pushType);
        this.resultHandler.handleResult(response, pushType);
    }

    /**
     * 推送订单结果的监听
     */
    @ListenerType(DiPushListener.class)
    public static class ResultPushListener extends BasePushResultListener {

        /**
         * The listeners look up the manager singleton on every push instead of holding a summary,
         * so all channels reach the same summary instance.
         */
        @Override
        public void onPush(@fiftyonemoxmsd JSONObject jsonObject) {
            OrderPushManager.getInstance().processOrderResult(jsonObject, getPushType());
        }
    }

    /**
     * 推送订单结果的监听
     */
    @ListenerType(DiPushListener.class)
    public static class OrderResultListener extends BaseOrderResultListener {

        @Override
        public void onPush(@fiftyonemoxmsd JSONObject jsonObject) {
            OrderPushManager.getInstance().processOrderResult(jsonObject, getPushType());
        }
    }

    /**
     * 推送订单结果的监听
     */
    @ListenerType(DiPushListener.class)
    public static class ResultNotifyListener extends BaseNotifyResultListener {
        /**
         * Forwards in the same way as the other two result listeners; only the base channel class
         * differs.
         */
        @Override
        public void onPush(@fiftyonemoxmsd JSONObject jsonObject) {
            OrderPushManager.getInstance().processOrderResult(jsonObject, getPushType());
        }
    }

    /**
     * 推送订单通知的监听
     */
    @ListenerType(DiPushListener.class)
    public static class ComingPushListener extends BasePushComingListener {
        /**
         * The only one of the four listeners that feeds the incoming-order path; the other three
         * all call processOrderResult.
         */
        @Override
        public void onPush(@fiftyonemoxmsd JSONObject jsonObject) {
            OrderPushManager.getInstance().processOrderComing(jsonObject, getPushType());
        }
    }
}
