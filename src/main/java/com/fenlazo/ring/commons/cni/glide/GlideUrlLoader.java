package com.fenlazo.ring.commons.cni.glide;

import com.cloudinary.Transformation;
import com.fenlazo.ring.common.cni.glide.aws.AwsLambdaUrl;

/**
 * Makes the Glide models of the content-filter icons.
 */
public final class GlideUrlLoader {

    private GlideUrlLoader() {
    }

    /**
     * The icon at url, delivered with the transformation in the theme's icon set (null: the
     * default set).
     */
    public static AwsLambdaUrl createAwsLambdaUrl(String url, Transformation transformation, String theme) {
        return new AwsLambdaUrl(url, transformation, theme);
    }
}
