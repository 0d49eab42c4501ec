/*
 * Sends a JSON body for POST or PUT requests. The connection configurer enables output, hands the
 * stream to writeBody and closes it afterwards. writeBody prefers the subclass's buildJsonBody
 * text and otherwise serialises the headers map into a flat object of escaped string pairs. Either
 * body is UTF-8 encoded and gzip-compressed when isGzipEnabled returns true, and if both sources
 * are empty the error listener is told instead.
 */
package com.dalvarel.YesHttp.core;

import com.att.halox.HaloCHotUpdate.utils.ApiResponseHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public abstract class JsonRequest extends BaseRequest2 {

    // Opens the connection's output and lets writeBody fill it
    public final ConnectionConfigurer bodyWriter = conn -> {
        // Output is enabled for every request, since both constructors fix the method to POST or
        // PUT.
        conn.setDoOutput(true);
        try (OutputStream outputStream = conn.getOutputStream()) {
            writeBody(outputStream);
        } catch (IOException e) {
            if (logger != null) {
                logger.error("writing params to the output stream failed:" + e.getMessage());
            }
        }
    };

    /**
     * Always PUT with priority 1; the other constructor always uses POST with the given priority.
     */
    public JsonRequest(final String url,
                       final ApiResponseHandler listener, final ErrorListener errorListener,
                       final Logger2 logger) {
        super(HttpMethod.PUT, url, listener, errorListener, logger,
                (short) 1);
    }

    public JsonRequest(final String url,
                       final ResponseHandler listener, final ErrorListener errorListener,
                       final Logger2 logger, short priority) {
        super(HttpMethod.POST, url, listener, errorListener, logger,
                priority);
    }

    @Override
    public final ConnectionConfigurer getConfigurer() {
        return bodyWriter;
    }

    @Override
    public final void writeBody(final OutputStream out) {
        try {
            if (HttpMethod.POST.equals(method)
                    || HttpMethod.PUT.equals(method)) {
                // A null or empty result falls through to the headers fallback below.
                final String jsonStr = this.buildJsonBody();
                if ((jsonStr != null) && jsonStr.length() > 0) {
                    if (this.logger != null) {
                        logger.debug("the post data in  JsonRequest is:" + jsonStr);
                    }
                    if (isGzipEnabled()) {
                        // Closing the gzip stream writes the gzip trailer and also closes out, so
                        // nothing more can be written to it afterwards.
                        gzipStream = new GZIPOutputStream(out);
                        gzipStream.write(jsonStr.getBytes("UTF-8"));
                        gzipStream.flush();
                        gzipStream.close();
                    } else {
                        out.write(jsonStr.getBytes("UTF-8"));
                    }

                    return;
                }

                // Fallback: a flat JSON object of string pairs built from headers; keys and values
                // are escaped.
                if ((headers != null) && !headers.isEmpty()) {

                    final StringBuilder sb = new StringBuilder();

                    sb.append("{");

                    // Pairs follow HashMap iteration order, not insertion order, and null-valued
                    // keys are skipped; for example a=1 gives "a":"1" and a value x"y gives
                    // "x\"y".
                    for (Object keyObject : headers.keySet()) {
                        // A non-String key or value fails its cast with a ClassCastException,
                        // which the IOException handler does not catch.
                        final String key = (String) keyObject;
                        if (null != headers.get(key)) {
                            sb.append("\"");
                            sb.append(escapeJson(key));// name
                            sb.append("\"");
                            sb.append(":");
                            sb.append("\"");
                            sb.append(escapeJson((String) headers.get(key)));// value
                            sb.append("\"");
                            sb.append(",");
                        }
                    }
                    // Drops the trailing comma, if any; if every value was null the body is an
                    // empty object.
                    if (sb.charAt(sb.length() - 1) == ',') {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    sb.append("}");
                    final String jsonStrA = sb.toString();
                    if (this.logger != null) {
                        logger.debug("the post data in  JsonRequestA is:"
                                + jsonStrA);
                    }

                    if (isGzipEnabled()) {
                        gzipStream = new GZIPOutputStream(out);
                        gzipStream.write(jsonStrA.getBytes("UTF-8"));
                        gzipStream.flush();
                        gzipStream.close();
                    } else {
                        out.write(jsonStrA.getBytes("UTF-8"));
                    }

                } else {
                    // Reached when buildJsonBody gave nothing and headers is null or empty; the
                    // error listener receives a YesHttpError and no body is written, though output
                    // was already enabled.
                    if (this.logger != null) {
                        logger.debug("Params are null in Method.POST about JsonRequest,post body output give up ...");
                    }

                    // 调用错误侦听器、因为发现参数为null或者构建jsonBody的方法返回null
                    errorListener
                            .onError(new YesHttpError(
                                    "JsonBodyBuilder() is returnning null value or getParams()returning the null parameters!"));
                }

            } else {
                if (this.logger != null) {
                    logger.debug("not post data not put in JsonRequest =====xx");
                }
            }
        } catch (IOException e) {
            // Encoding or stream failures are only logged; the error listener is not called for
            // them.
            if (this.logger != null) {
                logger.error("Exception in StringRequest write:"
                        + e.getMessage());
            }
        }
    }

    /**
     * Holds the most recent compressing stream, set only when gzip is on.
     */
    public GZIPOutputStream gzipStream;

    private static String escapeJson(final String s) {
        if (s == null) {
            return null;
        }
        final StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Returns the JSON text to send; null or empty switches writeBody to the headers fallback.
     */
    public abstract String buildJsonBody();
}
