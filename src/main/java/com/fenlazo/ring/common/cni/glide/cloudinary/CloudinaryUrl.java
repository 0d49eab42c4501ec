package com.fenlazo.ring.common.cni.glide.cloudinary;

import com.cloudinary.Transformation;

/**
 * An image stored at Cloudinary: its public id and the transformation it is delivered with.
 */
public final class CloudinaryUrl {

    private final String publicId;
    private final Transformation transformation;

    public CloudinaryUrl(String publicId, Transformation transformation) {
        this.publicId = publicId;
        this.transformation = transformation;
    }

    public String getPublicId() {
        return publicId;
    }

    public Transformation getTransformation() {
        return transformation;
    }
}
