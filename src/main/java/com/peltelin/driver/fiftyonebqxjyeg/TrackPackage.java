/*
 * Declares a package-private class with no fields or methods.
 */
package com.peltelin.driver.fiftyonebqxjyeg;

class TrackPackage {
}
