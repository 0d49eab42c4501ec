/*
 * Logging contract of five methods, each taking a tag and a message text.
 */
package com.att.halox.common.core;

public interface XLogger {
    void i(String tag, String text);
    void e(String tag, String text);
    void d(String tag, String text);
    void w(String tag, String text);
    void v(String tag, String text);
}
