/*
 * Stand-in for the vendor's service loader (outside code): get() gives the first implementation
 * listed in META-INF/services, or null when there is none.
 */
package com.didichuxing.foundation.service;

import java.util.Iterator;

public final class ServiceLoader<S> {
    private final Class<S> service;

    private ServiceLoader(Class<S> service) {
        this.service = service;
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service);
    }

    public S get() {
        Iterator<S> it = java.util.ServiceLoader.load(service, service.getClassLoader()).iterator();
        return it.hasNext() ? it.next() : null;
    }
}
