/*
 * Logging sink with five levels; the request classes check for null before each call.
 */
package com.dalvarel.YesHttp.core;

public interface Logger2 {

    void error(final String msg);

    void warn(final String msg);

    void debug(final String msg);

    void info(final String msg);

    void trace(final String msg);

}
