// Stand-in for the AWS SDK's client exception (the registry refuses aws-android-sdk): a request to
// the storage service could not be made or was refused.
package com.amazonaws;

public class AmazonClientException extends RuntimeException {
    public AmazonClientException(String message) {
        super(message);
    }

    public AmazonClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
