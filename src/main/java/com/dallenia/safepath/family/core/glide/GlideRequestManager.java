/*
 * Subclass of s that makes each request it creates a GlideRequestBuilder. c builds one from the
 * inherited fields a and b plus this manager, l goes through c with Drawable.class, and the other
 * overrides cast what super returns. v makes sure the superclass only receives
 * GlideRequestOptions.
 */
package com.dallenia.safepath.family.core.glide;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.model.q;
import com.bumptech.glide.manager.n;
import com.bumptech.glide.p;
import com.bumptech.glide.RequestManager;
import com.google.firebase.inappmessaging.display.internal.k;

// Request manager that hands out GlideRequestBuilder instances
public final class GlideRequestManager extends s {
    @Override
    public final s b(k listener) {
        // Adds the listener to the inherited collection i_2 instead of calling super, and returns
        // this manager for chaining.
        i_2.add(listener);
        return this;
    }

    @Override
    public final p c(Class resourceClass) {
        return new GlideRequestBuilder(a, this, resourceClass, b);
    }

    @Override
    public final p g() {
        return (GlideRequestBuilder) super.g();
    }

    @Override
    public final p l() {
        // Builds through c directly, so the result is a new GlideRequestBuilder for Drawable.
        return (GlideRequestBuilder) c(Drawable.class);
    }

    @Override
    public final p m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final p o(BitmapDrawable drawable) {
        return (GlideRequestBuilder) super.o(drawable);
    }

    @Override
    public final p p(Uri uri) {
        return (GlideRequestBuilder) super.p(uri);
    }

    @Override
    public final p q(q model) {
        return (GlideRequestBuilder) super.q(model);
    }

    @Override
    public final p r(Integer integer) {
        return (GlideRequestBuilder) super.r(integer);
    }

    @Override
    public final p s(String string) {
        return (GlideRequestBuilder) super.s(string);
    }

    @Override
    public final void v(com.bumptech.glide.request.i options) {
        // plain options are wrapped into GlideRequestOptions first
        if (options instanceof GlideRequestOptions) {
            super.v(options);
        } else {
            // applyOptions runs the given options through a on a new GlideRequestOptions, which is
            // then passed on in their place.
            super.v(new GlideRequestOptions().applyOptions(options));
        }
    }

    public GlideRequestManager(com.bumptech.glide.b glide, com.bumptech.glide.manager.g lifecycle, n treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
