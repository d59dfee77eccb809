/*
 * Callback for a query of a pushed order, made through the handler's retry state, which holds the
 * filter order, push token and order type. On a network failure, or on errno 15011, it queries
 * again with 3000 while canRetry allows, and otherwise finishes the query. When errno is 0 it also
 * passes a minimal order to handleOrder.
 */
package com.peltelin.driver.broadorder.push;

import android.util.Log;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.orderpage.pojo.StriveOrderResult;
import com.peltelin.driver.broadorder.push.query.QueryFlags;
import com.peltelin.driver.broadorder.support.OrderParseUtils;
import com.peltelin.driver.fiftyonefieuxra.ErrorCodes;
import com.peltelin.driver.sdk.util.TimeUtils;

/**
 * 推送查单的回调
 */
class QueryRetryCallback implements NetCallback<String> {

    final OrderPushHandler.RetryState owner;

    QueryRetryCallback(OrderPushHandler.RetryState owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String fromType, BaseNetResponse failMsg) {
        // Cleared before retrying; when retries are used up the query is finished.
        QueryFlags.queryRunning = false;
        if (owner.outer.canRetry()) {
            Log.d("PushOrderDebug", "query error retry time=" + TimeUtils.now());
            // Repeats the query with the stored filter order, token and order type, passing 3000
            // where OrderPullCallback passes 0.
            owner.outer.queryOrder(owner.filterOrder, owner.pushToken, 3000, owner.orderType);
        } else {
            owner.outer.finishQuery();
        }
    }

    @Override
    public void onSuccess(String fromType, String result) {
        StriveOrderResult orderResult = OrderParseUtils.parseStriveResult(result);
        if (orderResult.errno == ErrorCodes.CODE_15011 && owner.outer.canRetry()) {
            Log.d("PushOrderDebug", "query wait retry time=" + TimeUtils.now());
            owner.outer.queryOrder(owner.filterOrder, owner.pushToken, 3000, owner.orderType);
        } else {
            owner.outer.finishQuery();
        }
        // This check is separate from the retry branch. Errno 0 is not 15011, so such a result
        // first finishes the query above and is then handled here.
        if (orderResult.errno == 0) {
            BroadOrder broadOrder = new BroadOrder();
            broadOrder.mOid = orderResult.getOid();
            // Only mOid and mSkipFlag are set; every other field keeps whatever the BroadOrder
            // constructor gives it.
            broadOrder.mSkipFlag = 1;
            owner.outer.handleOrder(broadOrder);
        }
    }
}
