/*
 * Estimates HTTP message sizes in bytes. Each method adds the start line, each header line and the
 * blank separator line, with two bytes of CRLF per line. It then adds the body's Content-Length
 * when that is positive.
 */
package com.fenlazo.util.net;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpRequestBase;

public class JakartaNetUtil {

    private JakartaNetUtil() {
        throw (new RuntimeException("no instantiation allowed"));
    }

    public static long approxRequestSize(HttpRequestBase req) {
        long bytes = 0;
        // For example, "GET / HTTP/1.1" with the single header "Host: x" gives 16 + 9 + 2 = 27
        // bytes before the body.
        bytes += req.getRequestLine().toString().length() + 2L;

        Header[] hdrs = req.getAllHeaders();
        for (Header hdr: hdrs) {
            bytes += hdr.toString().length() + 2L;
        }
        bytes += 2L;    // last \r\n that separates body from headers

        if (req instanceof HttpEntityEnclosingRequestBase) {
            HttpEntityEnclosingRequestBase ereq = (HttpEntityEnclosingRequestBase)req;
            // A missing entity counts as 0. A chunked or unknown-length entity reports a negative
            // length, so the check below leaves its body out of the estimate.
            long clen = ereq.getEntity() == null ? 0L : ereq.getEntity().getContentLength();
            if (clen > 0L) {
                bytes += clen;
            }
        }
        return (bytes);
    }

    public static long approxResponseSize(HttpResponse rsp) {
        long bytes = 0;
        bytes += rsp.getStatusLine().toString().length() + 2L;

        Header[] hdrs = rsp.getAllHeaders();
        for (Header hdr: hdrs) {
            bytes += hdr.toString().length() + 2L;
        }
        bytes += 2L;    // last \r\n that separates body from headers

        // A response with no entity, such as a 204 reply, adds nothing for the body.
        long clen = rsp.getEntity() == null ? 0L : rsp.getEntity().getContentLength();
        if (clen > 0L) {
            bytes += clen;
        }
        return (bytes);
    }
}
