// Stand-in for the AWS SDK's upload result (aws-android-sdk is refused by the registry): the ETag
// that the storage service gave the stored object.
package com.amazonaws.services.s3.model;

public class PutObjectResult {
    private String eTag;

    public String getETag() {
        return eTag;
    }

    public void setETag(String eTag) {
        this.eTag = eTag;
    }
}
