/*
 * Sends POST or PUT parameters as a form-style body of key=value pairs joined by ampersands, UTF-8
 * encoded. The connection configurer enables output only for those two methods and passes the
 * stream to writeBody, which first lets fillParams add entries to headers and then writes each
 * non-null entry. For other methods no output is opened and nothing is written.
 */
package com.dalvarel.YesHttp.core;

import java.io.IOException;
import java.io.OutputStream;

public class StringRequest extends BaseRequest2 {

    // Opens the connection's output for POST/PUT and lets writeBody fill it
    public final ConnectionConfigurer bodyWriter = conn -> {
        // Returning early leaves the connection without output, so other methods send no body.
        if (!HttpMethod.POST.equals(method) && !HttpMethod.PUT.equals(method)) {
            return;
        }
        conn.setDoOutput(true);
        try (OutputStream outputStream = conn.getOutputStream()) {
            writeBody(outputStream);
        } catch (IOException e) {
            if (logger != null) {
                logger.error("writing params to the output stream failed:" + e.getMessage());
            }
        }
    };

    public StringRequest(final HttpMethod method, final String url,
                         final ResponseHandler listener, final ErrorListener errorListener,
                         final Logger2 logger, short priority) {

        super(method, url, listener, errorListener, logger, priority);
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
                // 添加上用于设置参数或者附加signature的预处理方法
                this.fillParams(headers);

                {
                    if ((headers != null) && !headers.isEmpty()) {

                        final StringBuilder sb = new StringBuilder();

                        // Pairs follow HashMap iteration order and are written as given; for
                        // example a=1 and b=null yield just a=1.
                        for (Object keyObject : headers.keySet()) {

                            final String key = (String) keyObject;

                            // 尚须便在写入參数之前作一些其它事情。
                            this.onParamWritten();
                            // onParamWritten has already run for this key even when its value is
                            // null and nothing is appended.
                            if (headers.get(key) != null) {
                                sb.append(key);// name
                                sb.append("=");
                                sb.append((String) headers.get(key));// value
                                sb.append("&");
                            }
                        }
                        // Removes the trailing ampersand, e.g. a=1&b=2& becomes a=1&b=2; if all
                        // values are null the builder is empty and nothing is removed.
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }

                        if (this.logger != null) {
                            logger.debug("the post data in  StringRequest is:"
                                    + sb.toString());
                        }

                        out.write(sb.toString().getBytes("UTF-8"));
                    } else {
                        // Reached when fillParams left headers empty; unlike JsonRequest, no error
                        // listener is called.
                        if (this.logger != null) {
                            logger.debug("Params are null in Method.POST about StringRequest,post body output give up ...");
                        }
                    }

                }
            } else {
                if (this.logger != null) {
                    logger.debug("no post,no put in StringRequest,xx give up ...");
                }
            }

        } catch (IOException e) {
            // Write failures are only logged; the error listener is not told.
            if (this.logger != null) {
                logger.error("Exception in StringRequest write:"
                        + e.getMessage());
            }
        }
    }

}
