package com.talvario.sdk.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Text forms of HTTP requests and responses for the SDK's log, and header checks.
 */
public final class HttpUtils {
    private HttpUtils() {
    }

    /**
     * Method, URL and headers of the request, then its body when fullBody is set (otherwise only
     * the body's length).
     */
    @NonNull
    public static String prettyPrint(@NonNull Request request, @Nullable String body, boolean fullBody) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.method()).append(' ').append(request.url()).append('\n');
        appendHeaders(sb, request.headers());
        appendBody(sb, body, fullBody);
        return sb.toString();
    }

    /**
     * Status code, message and URL of the response, its headers, then the body read from it.
     */
    @NonNull
    public static String prettyPrint(@NonNull Response response, @Nullable String body) {
        StringBuilder sb = new StringBuilder();
        sb.append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append('\n');
        appendHeaders(sb, response.headers());
        appendBody(sb, body, true);
        return sb.toString();
    }

    public static boolean checkHttpRequestHasHeader(@NonNull Request request, @NonNull String name) {
        return request.header(name) != null;
    }

    private static void appendHeaders(StringBuilder sb, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            sb.append(headers.name(i)).append(": ").append(headers.value(i)).append('\n');
        }
    }

    private static void appendBody(StringBuilder sb, @Nullable String body, boolean fullBody) {
        if (body == null) {
            return;
        }
        if (fullBody) {
            sb.append(body);
        } else {
            sb.append("(body of ").append(body.length()).append(" characters)");
        }
    }
}
