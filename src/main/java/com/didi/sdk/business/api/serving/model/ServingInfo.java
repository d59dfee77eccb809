package com.didi.sdk.business.api.serving.model;

/**
 * The recording service's serving information.
 */
public class ServingInfo {
}
