/*
 * Callback that prepares a URLConnection; the requests use it to write their body.
 */
package com.dalvarel.YesHttp.core;

import java.net.URLConnection;

public interface ConnectionConfigurer {

    public void configure(final URLConnection conn);
}
