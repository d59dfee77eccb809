/*
 * A single shared instance passes each toggle lookup by name straight to the toggle SDK's static
 * getToggle, adding no caching or state of its own.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

/**
 * The app's access to the remote toggles.
 */
public final class ApolloServiceProvider {
    private static final ApolloServiceProvider instance = new ApolloServiceProvider();

    private ApolloServiceProvider() {
    }

    public static ApolloServiceProvider getInstance() {
        return instance;
    }

    public Toggle getToggle(String name) {
        return Apollo.getToggle(name);
    }
}
