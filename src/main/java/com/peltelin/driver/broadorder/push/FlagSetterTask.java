/*
 * Runnable that sets the shared static flag QueryFlags.queryRunning to true and changes nothing
 * else.
 */
package com.peltelin.driver.broadorder.push;

import com.peltelin.driver.broadorder.push.query.QueryFlags;

/**
 * 将查询标志位置为true
 */
class FlagSetterTask implements Runnable {

    final OrderPushHandler owner;

    FlagSetterTask(OrderPushHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        QueryFlags.queryRunning = true;
    }
}
