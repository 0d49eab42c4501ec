package com.dalvarel.YesHttp.core;

/**
 * The HTTP methods a request is sent with.
 */
public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
