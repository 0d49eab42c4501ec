package com.fenlazo.ring.common.cni.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import e.j.a.r.e_2;

/**
 * Request options that return {@link GlideOptions} from their builder methods.
 *
 * @see GlideApp
 * @see RequestOptions
 */

public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Unlike the other overrides, this does not call super: it sets v on this same instance and
     * returns it.
     */
    @Override
    public GlideOptions c() {
        v = true;
        return this;
    }

    @Override
    public <T> GlideOptions set(Option<T> option, T value) {
        // Every override only narrows the return type so chained calls stay GlideOptions;
        // behaviour comes from the superclass.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions d() {
        return (GlideOptions) super.d();
    }

    @Override
    public GlideOptions e() {
        return (GlideOptions) super.e();
    }

    @Override
    public GlideOptions f() {
        return (GlideOptions) super.f();
    }

    @Override
    public GlideOptions apply(BaseRequestOptions<?> baseRequestOptions) {
        return (GlideOptions) super.apply(baseRequestOptions);
    }

    @Override
    public GlideOptions transform(Transformation<Bitmap> bitmapTransformation) {
        // Goes through the two-argument transform with true rather than super.transform, and casts
        // its result.
        return (GlideOptions) transform(bitmapTransformation, true);
    }

    @Override
    public GlideOptions a(e_2 value) {
        return (GlideOptions) super.a(value);
    }

    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions clone() {
        // The cast assumes super.clone() keeps the runtime class, so the copy is still
        // GlideOptions.
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions b(boolean flag) {
        return (GlideOptions) super.b(flag);
    }

    @Override
    public GlideOptions a(int value) {
        return (GlideOptions) super.a(value);
    }

    @Override
    public GlideOptions a(boolean flag) {
        return (GlideOptions) super.a(flag);
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideOptions b(int value) {
        return (GlideOptions) super.b(value);
    }

    @Override
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    public GlideOptions a() {
        return (GlideOptions) super.a();
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }
}
