package com.didichuxing.upgrade.callback;

/**
 * Listens to the upgrade SDK.
 */
public interface UpgradeListener {
}
