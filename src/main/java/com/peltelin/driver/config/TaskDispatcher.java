/*
 * Hands a DispatchTask, built from this dispatcher and an optional callback, to
 * ThreadUtils.execute. The public constructor fixes the thread type to MAIN, and the no-argument
 * execute passes a null callback.
 */
package com.peltelin.driver.config;

import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.tools.utils.ThreadUtils;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

public class TaskDispatcher {

    final ThreadType threadType;

    public TaskDispatcher() {
        this(ThreadType.MAIN);
    }

    TaskDispatcher(ThreadType threadType) {
        this.threadType = threadType;
    }

    public void execute() {
        execute(null);
    }

    public void execute(NetCallback<String> listener) {
        ThreadUtils.execute(new DispatchTask(this, listener));
    }
}
