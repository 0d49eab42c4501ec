/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.att.securefamilyplus.helpers.webview;

public final class EmptyWebViewMarker {
}
