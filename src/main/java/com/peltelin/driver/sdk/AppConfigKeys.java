package com.peltelin.driver.sdk;

/**
 * Keys of the app's configuration; each app's key interface extends it.
 */
public interface AppConfigKeys {
}
