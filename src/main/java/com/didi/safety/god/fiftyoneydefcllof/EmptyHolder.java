/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.didi.safety.god.fiftyoneydefcllof;

class EmptyHolder {
}
