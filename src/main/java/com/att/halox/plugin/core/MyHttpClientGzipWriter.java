/*
 * Compresses the request string, as UTF-8 bytes, with GZIP in memory and sets the result as the
 * HttpPost entity.
 */
package com.att.halox.plugin.core;

import com.att.halox.plugin.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;

public class MyHttpClientGzipWriter implements HttpGzipWriter {

    @Override
    public void writeByGzipFormat(OutputStream os, String sent_data_raw, NetWorkResponse response, HttpPost httppost) {
        HttpEntity he = null;

        try {


            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gz = new GZIPOutputStream(bos);
            gz.write(sent_data_raw.getBytes("UTF-8"));
            gz.flush();
            // close writes the GZIP trailer, so toByteArray must come after it or the body would
            // be cut short.
            gz.close();
            he = new ByteArrayEntity(bos.toByteArray());

        } catch (IOException error) {


            LogUtil.LogMe("error in MyHttpClientGzipWriter:" + error.getMessage());
        }

        // After an IOException he is still null, so the post gets a null entity.
        httppost.setEntity(he);


    }
}
