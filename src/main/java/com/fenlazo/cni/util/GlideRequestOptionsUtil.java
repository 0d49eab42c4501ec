/*
 * Builds Glide request options and a Cloudinary URL transformation for loading images. Each call
 * returns a new object, so callers can add to the result without changing what others get.
 */
package com.fenlazo.cni.util;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cloudinary.Transformation;
import com.fenlazo.locator.att_common.R;

public class GlideRequestOptionsUtil {

    public static RequestOptions getRequestOptions() {
        return new RequestOptions();
    }

    /**
     * @return options with the onboarding placeholder image
    */
    public static RequestOptions getRequestOptionsWithPlaceholder() {
        // Crops the image into a circle and uses the same onboarding drawable while loading and on
        // error, so a failed load looks like one still in progress.
        return getRequestOptions()
                .apply(RequestOptions.circleCropTransform())
                .error(R.drawable.img_placeholder_onboarding)
                .placeholder(R.drawable.img_placeholder_onboarding);
    }

    /**
     * @return {@link #getRequestOptions()} results with a transformation added
     */
    public static RequestOptions getRequestOptionsWithTransform() {
        // CenterCrop fills the target view and trims whatever lies outside it.
        return getRequestOptions()
                .transform(new CenterCrop());
    }

    /**
     * @return url transformation params
     */
    public static Transformation getTransformation() {
        Transformation<Transformation> transform = new Transformation<>();
        // Asks Cloudinary for the "fit" crop mode and automatic quality on the generated URL.
        transform.crop("fit").quality("auto");
        return transform;
    }
}
