// Stand-in for the AWS SDK's object metadata (aws-android-sdk is refused by the registry): the
// server-side encryption asked for.
package com.amazonaws.services.s3.model;

public class ObjectMetadata {
    public static final String AES_256_SERVER_SIDE_ENCRYPTION = "AES256";

    private String sseAlgorithm;

    public void setSSEAlgorithm(String sseAlgorithm) {
        this.sseAlgorithm = sseAlgorithm;
    }

    public String getSSEAlgorithm() {
        return sseAlgorithm;
    }
}
