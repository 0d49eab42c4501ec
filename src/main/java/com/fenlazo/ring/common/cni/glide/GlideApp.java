package com.fenlazo.ring.common.cni.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Entry point for loading images through the {@link GlideRequests} API.
 */
public final class GlideApp {

    /**
     * Begin a load with Glide that will be tied to the given {@link Context}.
     *
     * <p>This will always return the {@link GlideRequests} API, not the generic
     * {@link com.bumptech.glide.RequestManager} API.
     *
     * @see Glide#with(Context)
     */
    public static GlideRequests with(Context context) {
        // The cast holds only while Glide is set up to create GlideRequests managers; otherwise it
        // throws ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    /**
     * Begin a load with Glide that will be tied to the given {@link View}.
     *
     * <p>This will always return the {@link GlideRequests} API, not the generic
     * {@link com.bumptech.glide.RequestManager} API.
     *
     * @see Glide#with(View)
     */
    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
