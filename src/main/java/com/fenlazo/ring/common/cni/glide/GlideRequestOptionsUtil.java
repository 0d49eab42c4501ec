/*
 * Supplies preset image options: a Cloudinary transformation for fitted, auto-quality images and
 * builders for Glide RequestOptions.
 */
package com.fenlazo.ring.common.cni.glide;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cloudinary.Transformation;

public class GlideRequestOptionsUtil {

    public static Transformation getTransformation() {
        return new Transformation().crop("fit").quality("auto"); // Returns an auto-quality, fit-ed image
    }

    public static RequestOptions getRequestOptionsWithPlaceholder() {
        // Circle-crops the image and shows a transparent color both while loading and when the
        // load fails, so neither case leaves anything visible.
        return getRequestOptions().transform(new CircleCrop())
                .error(android.R.color.transparent)
                .placeholder(android.R.color.transparent);
    }

    public static RequestOptions getRequestOptions() {
        return new RequestOptions();
    }

    public static RequestOptions getRequestOptionsWithTransform() {
        return getRequestOptions();
    }
}
