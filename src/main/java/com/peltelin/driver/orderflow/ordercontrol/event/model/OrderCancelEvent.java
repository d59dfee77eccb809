/*
 * Plain event object with one public, mutable order id, set by whoever posts it.
 */
package com.peltelin.driver.orderflow.ordercontrol.event.model;

/**
 * The passenger cancelled the order orderId.
 */
public class OrderCancelEvent {
    public String orderId;
}
