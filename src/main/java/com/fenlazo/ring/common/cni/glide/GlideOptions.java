/*
 * Narrows the return type of RequestOptions builder methods to GlideOptions, so chained calls keep
 * this type. Each method delegates to the superclass and casts what it gets back. The casts rely
 * on the superclass returning this instance or a copy of it; any other type would throw
 * ClassCastException. GlideRequests stores its options as this type and wraps a plain
 * RequestOptions in a new GlideOptions when needed.
 */
package com.fenlazo.ring.common.cni.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options that return {@link GlideOptions} from their builder methods.
 *
 * @see GlideApp
 * @see RequestOptions
 */

public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Freezes these options: once they are locked, the superclass rejects further changes unless
     * auto-cloning is on, so later edits need clone or autoClone first.
     */
    @Override
    public GlideOptions lock() {
        return (GlideOptions) super.lock();
    }

    @Override
    public <T> GlideOptions set(Option<T> option, T value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    /**
     * Copies another options object's settings onto this one; GlideRequests uses it to turn a
     * plain RequestOptions into a GlideOptions.
     */
    @Override
    public GlideOptions apply(BaseRequestOptions<?> baseRequestOptions) {
        return (GlideOptions) super.apply(baseRequestOptions);
    }

    @Override
    public GlideOptions transform(Transformation<Bitmap> bitmapTransformation) {
        return (GlideOptions) super.transform(bitmapTransformation);
    }

    @Override
    public GlideOptions signature(Key value) {
        return (GlideOptions) super.signature(value);
    }

    /**
     * Fixes the target size in pixels, e.g. override(100, 50) asks for a result 100 wide and 50
     * high instead of the view's size.
     */
    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    /**
     * Cloning copies the object with its runtime class, so the copy is still a GlideOptions and
     * the cast holds.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public GlideOptions placeholder(int value) {
        return (GlideOptions) super.placeholder(value);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean flag) {
        return (GlideOptions) super.skipMemoryCache(flag);
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * Scales the target size, e.g. 0.5 on a 200 by 100 target asks for 100 by 50; Glide accepts
     * factors from 0 to 1.
     */
    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideOptions error(int value) {
        return (GlideOptions) super.error(value);
    }

    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    /**
     * Locks these options and makes later builder calls act on a copy, so a shared instance stays
     * as it is.
     */
    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }
}
