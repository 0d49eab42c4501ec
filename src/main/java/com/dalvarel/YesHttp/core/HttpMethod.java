package com.dalvarel.YesHttp.core;

/**
 * The HTTP methods a request is sent with; POST and PUT write a body.
 */
public enum HttpMethod {
    GET,
    POST,
    PUT
}
