package com.didi.sdk.business.api;

/**
 * Callbacks of the recording service.
 */
public interface RecordCallbacks {
    /**
     * The callback of one RecordTask.
     */
    interface TaskCallback {
    }
}
