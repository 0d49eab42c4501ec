// Stand-in for the AWS SDK's service exception (aws-android-sdk is refused by the registry): the
// storage service answered with an error status.
package com.amazonaws;

public class AmazonServiceException extends AmazonClientException {
    private final int statusCode;

    public AmazonServiceException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
