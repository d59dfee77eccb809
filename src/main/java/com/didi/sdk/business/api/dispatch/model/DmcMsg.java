package com.didi.sdk.business.api.dispatch.model;

/**
 * A pushed message whose payload is a T, handed to DmcDiPushListener.
 */
public class DmcMsg<T> {
}
