package com.dalvarel.YesHttp.core;

import java.net.URLConnection;

public interface ResponseCodeListener {

    /**
     * @param conn         the connection of the request
     * @param responseCode http status code eg: 200/404/500/302
     */
    void onResponseCode(URLConnection conn, int responseCode);

}
