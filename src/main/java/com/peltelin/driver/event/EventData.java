/*
 * Plain mutable event record with public fields and no validation.
 */
package com.peltelin.driver.event;

public class EventData {
    public String name;
    public int code;
    public double time;
    public String value;
}
