package com.peltelin.driver.sdk.util;

/**
 * Marks a class that defines a storage contract (tables and columns).
 */
public interface ContractBase {
}
