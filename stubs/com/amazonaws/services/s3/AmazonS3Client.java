// Stand-in for the AWS SDK's storage client (aws-android-sdk is refused by the registry): it
// stores a file by an HTTP PUT of its bytes to <endpoint>/<bucket>/<key> (https when the endpoint
// names no scheme), sending the session token and the asked-for server-side encryption as
// headers. It does not sign requests.
package com.amazonaws.services.s3;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AmazonS3Client {
    private final BasicSessionCredentials credentials;
    private final ClientConfiguration configuration;
    private String endpoint = "s3.amazonaws.com";
    private Region region;

    public AmazonS3Client(BasicSessionCredentials credentials, ClientConfiguration configuration) {
        this.credentials = credentials;
        this.configuration = configuration;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * Unlike the AWS SDK, where setting a region also points the client at that region's endpoint,
     * here the region is only kept for toString, and requests still go to the endpoint field.
     */
    public void setRegion(Region region) {
        this.region = region;
    }

    /**
     * Makes one attempt only: an IOException or a status outside 200 to 299 is thrown at once,
     * where the AWS SDK client retries the failures its retry policy deems retryable.
     */
    public PutObjectResult putObject(PutObjectRequest request) {
        String base = endpoint.contains("://") ? endpoint : "https://" + endpoint;
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        HttpURLConnection connection = null;
        try {
            URL url = new URL(base + "/" + request.getBucketName() + "/" + request.getKey());
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(configuration.getConnectionTimeout());
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(request.getFile().length());
            if (credentials.getSessionToken() != null) {
                connection.setRequestProperty("x-amz-security-token", credentials.getSessionToken());
            }
            if (request.getMetadata() != null && request.getMetadata().getSSEAlgorithm() != null) {
                connection.setRequestProperty("x-amz-server-side-encryption", request.getMetadata().getSSEAlgorithm());
            }
            try (InputStream in = new FileInputStream(request.getFile());
                 OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new AmazonServiceException("PUT " + url + " failed: " + code, code);
            }
            PutObjectResult result = new PutObjectResult();
            result.setETag(connection.getHeaderField("ETag"));
            return result;
        } catch (IOException e) {
            throw new AmazonClientException("PUT failed: " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public String toString() {
        return "AmazonS3Client[endpoint=" + endpoint + ", region=" + region + "]";
    }
}
