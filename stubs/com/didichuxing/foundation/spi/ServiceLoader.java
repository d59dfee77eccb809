/*
 * Stand-in for the vendor's SPI loader (outside code): hands on to java.util.ServiceLoader, so the
 * implementations are those listed in META-INF/services, in their order.
 */
package com.didichuxing.foundation.spi;

public final class ServiceLoader {
    private ServiceLoader() {
    }

    public static <S> Iterable<S> load(Class<S> service) {
        return java.util.ServiceLoader.load(service, service.getClassLoader());
    }
}
