/*
 * Callback contract that receives any number of arbitrary objects to log.
 */
package com.didi.onehybrid.fiftyoneydefcllof;

public interface LogCallback {

    void log(Object ...args);
}
