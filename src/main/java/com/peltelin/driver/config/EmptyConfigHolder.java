/*
 * Declares no members and is visible only within this package.
 */
package com.peltelin.driver.config;

class EmptyConfigHolder {
}
