package com.talvario.sdk.types;

import java.util.Map;

/**
 * The details that the app server may add to an error body.
 */
public class AppServerErrorInfo {
    public Map<String, String> details;

    @Override
    public String toString() {
        return "AppServerErrorInfo [details=" + details + "]";
    }
}
