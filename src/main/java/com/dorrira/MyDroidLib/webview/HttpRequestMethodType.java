package com.dorrira.MyDroidLib.webview;

/**
 * How WebViewProcesser loads its page: a GET of the URL with the parameters in the query, or a POST
 * of the parameters.
 */
public enum HttpRequestMethodType {
    HTTP_GET,
    HTTP_POST
}
