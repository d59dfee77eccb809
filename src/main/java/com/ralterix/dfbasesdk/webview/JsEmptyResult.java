package com.ralterix.dfbasesdk.webview;

/**
 * Tells the page that its call is answered and carries no result.
 */
public class JsEmptyResult {
}
