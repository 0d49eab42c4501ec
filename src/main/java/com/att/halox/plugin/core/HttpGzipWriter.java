/*
 * Writes request data onto an HttpPost as a GZIP-compressed body, given a stream and a response
 * handler.
 */
package com.att.halox.plugin.core;

import java.io.OutputStream;

import org.apache.http.client.methods.HttpPost;

public interface HttpGzipWriter {

    void writeByGzipFormat(OutputStream outputStream, String sentData, NetWorkResponse response, HttpPost httpPost);
}
