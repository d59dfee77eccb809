/*
 * Shared constants: the field names of an API error body and the errno values that code compares
 * against. As interface fields, they are implicitly public static final.
 */
package com.peltelin.driver.fiftyonefieuxra;

/**
 * 接口返回的错误码常量，以及报错体中的字段名（{"errno":..., "errmsg":...}）
 */
public interface ErrorCodes {
    String ERRNO_KEY = "errno";
    String ERRMSG_KEY = "errmsg";

    int CODE_13004 = 13004;

    int CODE_15000 = 15000;

    int CODE_13021 = 13021;

    int CODE_15005 = 15005;

    int CODE_13059 = 13059;

    int CODE_110002 = 110002;

    int CODE_15011 = 15011;

    int CODE_15004 = 15004;
}
