/*
 * Network callback for pulling one pushed order. A failure on an order whose mIsZhipaiOrder is 1
 * falls back to querying the order through the owner. The same fallback runs when the response has
 * errno 15011. Any other failure ends the query, and errno 0 ends the query and passes the
 * returned order to handleOrder.
 */
package com.peltelin.driver.broadorder.push;

import android.util.Log;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.orderpage.pojo.BroadOrderModel;
import com.peltelin.driver.broadorder.support.OrderParseUtils;
import com.peltelin.driver.fiftyonefieuxra.ErrorCodes;
import com.peltelin.driver.sdk.util.TimeUtils;

/**
 * 推送拉单的回调
 */
class OrderPullCallback implements NetCallback<BroadOrderModel> {

    final OrderPushHandler owner;
    final BroadOrder order;

    OrderPullCallback(OrderPushHandler owner, BroadOrder order) {
        this.owner = owner;
        this.order = order;
    }

    @Override
    public void onFailure(String error, BaseNetResponse failMsg) {
        //---1.接口失败逻辑处理
        if (order.mIsZhipaiOrder == 1) {
            // Only orders with mIsZhipaiOrder equal to 1 take this fallback; the query passes 0
            // where the retry path passes 3000.
            Log.d("PushOrderDebug", "receive pull order push error time=" + TimeUtils.now());
            owner.queryOrder(OrderParseUtils.toFilterOrder(order), order.mPushToken, 0, order.mIsZhipaiOrder);
        } else {
            owner.finishQuery();
        }
    }

    @Override
    public void onSuccess(String fromType, BroadOrderModel orderModel) {
        //---2.接口成功逻辑处理
        if (orderModel == null) {
            owner.finishQuery();
            return;
        }
        if (orderModel.errno == ErrorCodes.CODE_15011) {
            // errno为15011时重新查单
            Log.d("PushOrderDebug", "receive pullorder push time=" + TimeUtils.now());
            owner.queryOrder(OrderParseUtils.toFilterOrder(order), order.mPushToken, 0, order.mIsZhipaiOrder);
        } else if (orderModel.errno == 0) {
            owner.finishQuery();
            owner.handleOrder(orderModel.mBroadOrder);
        }
        // Runs for every non-null model, including errno 15011 and any errno other than 0. Those
        // other values neither finish nor requery here.
        owner.onQueryResult(order, orderModel);
    }
}
