/*
 * A process-wide cache that creates each request class on first request and then hands the same
 * object to every later caller.
 */
package com.jx.uniplugin_jxble.ble.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one instance of each request class, made on first use.
 */
public class Rproxy {
    private static final Rproxy INSTANCE = new Rproxy();
    private final Map<Class<?>, Object> mRequests = new HashMap<>();

    public static Rproxy getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so two threads cannot each create their own instance of one class.
     */
    public synchronized <T> T getRequest(Class<T> requestClass) {
        Object request = mRequests.get(requestClass);
        if (request == null) {
            try {
                // The class needs a no-argument constructor. Failures come back unchecked as
                // IllegalStateException.
                request = requestClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            mRequests.put(requestClass, request);
        }
        return requestClass.cast(request);
    }
}
