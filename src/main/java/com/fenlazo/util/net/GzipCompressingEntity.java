package com.fenlazo.util.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;
import org.apache.http.message.BasicHeader;

/**
 * Gzip based http entity
 */
public class GzipCompressingEntity extends HttpEntityWrapper {
    
    public GzipCompressingEntity(final HttpEntity entity) {
        super(entity);
    }

    /**
     * Just provide our own Content-Encoding header var.
     */
    @Override
    public Header getContentEncoding() {
        return (new BasicHeader("Content-Encoding", "gzip"));
    }

    /**
     * we don't know what it will be compressed size, so we set to unknown (chunked)
     */
    @Override
    public long getContentLength() {
        // The compressed size is not known until it is written, so the length is reported as
        // unknown (-1).
        return (-1);
    }

    /**
     * tell HttpCore that we are streaming and need to be chunked
     */
    @Override
    public boolean isChunked() {
        return (true);
    }

    /**
     * write gzipped data out
     * to output stream which posts to backend
     */
    @Override
    public void writeTo(final OutputStream out) throws IOException {
        if (out == null) {
            throw (new IllegalArgumentException("Output stream may not be null"));
        }
        // Compresses while copying, so the whole body is never held in memory.
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        byte[] buffer = new byte[2048];
        int len;
        InputStream in = wrappedEntity.getContent();
        while ((len = in.read(buffer)) != -1) {
            gzip.write(buffer, 0, len);
        }
        // Closing the gzip stream writes the gzip trailer and also closes the output stream given
        // to writeTo.
        gzip.close();
    }
}
