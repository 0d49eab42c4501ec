package com.fenlazo.cni.util;

import com.cloudinary.Transformation;
import com.fenlazo.locator.att_common.R;

import e.j.a.r.n.b.i_2;
import e.j.a.v.h_2;

public class GlideRequestOptionsUtil {

    public static h_2 getRequestOptions() {
        // A new object on every call, so changes made by one caller stay with that caller.
        return new h_2();
    }

    /**
     * @return options with the onboarding placeholder image
    */
    public static h_2 getRequestOptionsWithPlaceholder() {
        return getRequestOptions()
                .a(h_2.C != null ? h_2.C :
                        (h_2.C = new h_2().b().a()))
                .b(R.drawable.img_placeholder_onboarding)
                .a(R.drawable.img_placeholder_onboarding);
    }

    /**
     * @return {@link #getRequestOptions()} results with a transformation added
     */
    public static h_2 getRequestOptionsWithTransform() {
        return getRequestOptions()
                .a(new i_2());
    }

    /**
     * @return url transformation params
     */
    public static Transformation getTransformation() {
        Transformation<Transformation> transform = new Transformation<>();
        // Scales the image to fit within the bounds and lets the service pick the quality.
        transform.crop("fit").quality("auto");
        return transform;
    }
}
