/*
 * Reads a whole response as UTF-8 text line by line and passes it to responseMe. Every line, the
 * last included, is followed by a newline, so a body of a, CRLF, b arrives as a, LF, b, LF.
 */
package com.dalvarel.YesHttp.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StreamResponseHandler implements ResponseHandler {

    @Override
    public void onResponse(InputStream inputStream, long contentLength, Request request) {

        StringBuilder json = new StringBuilder();

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
            String json2;
            while ((json2 = reader.readLine()) != null) {
                json.append(json2).append("\n");
            }

        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(StreamResponseHandler.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(StreamResponseHandler.class.getName()).log(Level.SEVERE, null, ex);
            // Read failures go to the request's error listener, using the exception's message or,
            // when it has none, its toString.
            if (request != null && request.errorListener != null) {
                request.errorListener.onError(new YesHttpError(ex.getMessage() != null ? ex.getMessage() : ex.toString()));
            }
            return;
        } finally {
            try {
                // Closing the reader also closes the response stream it wraps.
                reader.close();
            } catch (IOException ex) {
                Logger.getLogger(StreamResponseHandler.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // Not called after a read error, which goes to the request's error listener instead, so
        // partial text is never passed on.
        responseMe(json.toString());
    }

    public abstract void responseMe(String response);
}
