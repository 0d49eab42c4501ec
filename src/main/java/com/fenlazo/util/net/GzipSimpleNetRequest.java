/*
 * Sends a POST whose body is gzip-compressed. The constructors pass the url, stream and timeout on
 * to SimpleNetRequest. getEntity then wraps the parent's entity in GzipCompressingEntity, which
 * streams it through gzip as chunked content.
 */
package com.fenlazo.util.net;

import java.io.InputStream;

import org.apache.http.HttpEntity;

public class GzipSimpleNetRequest extends SimpleNetRequest {

	public GzipSimpleNetRequest(String url) {
		this(url, null, DEFAULT_TIMEOUT);
	}

	public GzipSimpleNetRequest(String url, int timeoutMs) {
		this(url, null, timeoutMs);
	}

	public GzipSimpleNetRequest(String url, InputStream istream) {
		this(url, istream, DEFAULT_TIMEOUT);
	}

	public GzipSimpleNetRequest(String url, InputStream istream, int timeoutMs) {
		super(url, istream, timeoutMs);

		// The check follows super, so it sees reqPost as the parent left it; a null value stops
		// construction.
		if (reqPost == null) {
			throw new RuntimeException("GzipSimpleNetRequest applicable for POST only, not GET");
		}
	}

	@Override
	protected HttpEntity getEntity() {

		HttpEntity originalEntity = super.getEntity();
		return (new GzipCompressingEntity(originalEntity));
	}
}
