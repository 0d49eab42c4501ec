/*
 * Extends RequestManager so the requests it creates are GlideRequest instances and the options it
 * stores are GlideOptions. as builds each request directly, asBitmap, asDrawable and downloadOnly
 * cast what the superclass returns, and the load methods start from a Drawable request.
 */
package com.fenlazo.ring.common.cni.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * A {@link RequestManager} extension that creates {@link GlideRequest} instances
 * and applies options as {@link GlideOptions}.
 *
 * @see GlideApp
 * @see GlideOptions
 * @see RequestManager
 */

public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle,
                         RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    public <T extends Object> GlideRequest<T> as(Class<T> clazz) {
        // The casts in asBitmap, asDrawable and downloadOnly hold only if the superclass creates
        // those builders through this method.
        return new GlideRequest<>(this.glide, this, clazz, this.context);
    }

    @Override
    public void setRequestOptions(RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            // A plain RequestOptions is copied into a new GlideOptions, e.g. a circle-crop
            // RequestOptions becomes a GlideOptions with circle crop, so later casts to
            // GlideOptions succeed.
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    public GlideRequest<Drawable> load(String path) {
        // Each load overload starts from asDrawable, so the image is delivered as a Drawable; to
        // get a Bitmap, call asBitmap first.
        return asDrawable().load(path);
    }

    public GlideRequest<Drawable> load(Uri path) {
        return asDrawable().load(path);
    }

    public GlideRequest<Drawable> load(Object path) {
        return asDrawable().load(path);
    }
}
