/*
 * Stand-in for the vendor's SPI loader under the name the code calls (outside code): the
 * implementations of a type listed in META-INF/services, in their order.
 */
package com.didichuxing.foundation.fiftyoneydefcllof;

public final class fiftyonegpkckkuzs_2 {
    private fiftyonegpkckkuzs_2() {
    }

    public static <S> Iterable<S> fiftyonegpkckkuzs(Class<S> service) {
        return java.util.ServiceLoader.load(service, service.getClassLoader());
    }
}
