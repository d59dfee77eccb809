/*
 * Empty package-private class with no members or behaviour.
 */
package com.peltelin.driver.event;

class EventBusConfig {
}
