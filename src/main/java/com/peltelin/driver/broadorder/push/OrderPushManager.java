/*
 * Process-wide singleton, created when the class loads, that passes order-coming and order-result
 * push payloads and their push type unchanged to one OrderPushSummary.
 */
package com.peltelin.driver.broadorder.push;

import org.json.JSONObject;

/**
 * 抢单推送消息的管理器类
 * 本类将推送消息转交给OrderPushSummary处理
 */
public final class OrderPushManager {

    private static final OrderPushManager INSTANCE = new OrderPushManager();

    /**
     * Built once in the constructor and never replaced, so every push goes through the same
     * summary and its handlers.
     */
    private OrderPushSummary summary;

    private OrderPushManager () {
        initSummary();
    }

    public static OrderPushManager getInstance() {
        return INSTANCE;
    }

    private void initSummary() {
        this.summary = new OrderPushSummary();
    }

    /**
     * 处理推送消息：推单
     * @param jsonObject 推送消息体的json
     */
    public void processOrderComing(JSONObject jsonObject, int type) {
        this.summary.processOrderComing(jsonObject, type);
    }


    /**
     * 处理推送消息：抢单结果
     * @param jsonObject 推送消息体的json
     */
    public void processOrderResult(JSONObject jsonObject, int type) {
        this.summary.processOrderResult(jsonObject, type);
    }
}
