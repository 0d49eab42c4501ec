/*
 * Subclass of com.bumptech.glide.request.i whose overrides cast every chained result to
 * GlideRequestOptions, in the same way GlideRequestBuilder does for requests. Most overrides call
 * the superclass method of the same name, while G, f, clone and p route elsewhere or act directly.
 * GlideRequestManager.v creates an instance through the implicit no-argument constructor and fills
 * it with applyOptions, so the superclass there always receives this type. Each cast throws
 * ClassCastException if the routed call returns an object of another type.
 */
package com.dallenia.safepath.family.core.glide;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.r;
import com.bumptech.glide.load.k;
import com.bumptech.glide.load.resource.bitmap.n;
import com.bumptech.glide.load.resource.bitmap.p;

// Request options whose chained calls return this type
public final class GlideRequestOptions extends com.bumptech.glide.request.i {
    /**
     * The delegate-and-cast pattern that most methods below follow; B is also the target of f.
     */
    @Override
    public final com.bumptech.glide.request.a B(k option, Object value) {
        return (GlideRequestOptions) super.B(option, value);
    }

    @Override
    public final com.bumptech.glide.request.a C(com.bumptech.glide.load.i key) {
        return (GlideRequestOptions) super.C(key);
    }

    @Override
    public final com.bumptech.glide.request.a D(boolean value) {
        return (GlideRequestOptions) super.D(true);
    }

    @Override
    public final com.bumptech.glide.request.a E(Resources.Theme theme) {
        return (GlideRequestOptions) super.E(theme);
    }

    @Override
    public final com.bumptech.glide.request.a G(com.bumptech.glide.load.resource.bitmap.e transformation) {
        // Routes to F with a fixed second argument of true, not to super.G.
        return (GlideRequestOptions) F(transformation, true);
    }

    @Override
    public final com.bumptech.glide.request.a J() {
        return (GlideRequestOptions) super.J();
    }

    /**
     * Used by GlideRequestManager.v on a fresh instance. It runs the given options through
     * super.a, the same call that a below makes, and returns this type so the caller needs no
     * cast.
     */
    public final GlideRequestOptions applyOptions(com.bumptech.glide.request.i options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final com.bumptech.glide.request.a a(com.bumptech.glide.request.a options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final com.bumptech.glide.request.a b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final com.bumptech.glide.request.a c_3() {
        return (GlideRequestOptions) super.c_3();
    }

    /**
     * Does not use Object.clone; it returns whatever super.c_3 produces, the same as c_3.
     */
    @Override
    public final Object clone() {
        return (GlideRequestOptions) super.c_3();
    }

    @Override
    public final com.bumptech.glide.request.a d(Class resourceClass) {
        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    public final com.bumptech.glide.request.a e(r strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @Override
    public final com.bumptech.glide.request.a f(n strategy) {
        // Here p is the imported com.bumptech.glide.load.resource.bitmap.p, not this class's
        // method p. Its static field f goes to B as the first argument, with the strategy as the
        // value.
        return (GlideRequestOptions) B(p.f, strategy);
    }

    @Override
    public final com.bumptech.glide.request.a g(int resourceId) {
        return (GlideRequestOptions) super.g(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.a h(Drawable drawable) {
        return (GlideRequestOptions) super.h(drawable);
    }

    @Override
    public final com.bumptech.glide.request.a i(int resourceId) {
        return (GlideRequestOptions) super.i(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.a j(Drawable drawable) {
        return (GlideRequestOptions) super.j(drawable);
    }

    @Override
    public final com.bumptech.glide.request.a l() {
        return (GlideRequestOptions) super.l();
    }

    /**
     * Skips super: it only sets the inherited field t to true and returns this instance, so no
     * other object is created.
     */
    @Override
    public final com.bumptech.glide.request.a p() {
        t = true;
        return this;
    }

    @Override
    public final com.bumptech.glide.request.a q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public final com.bumptech.glide.request.a r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    public final com.bumptech.glide.request.a s() {
        return (GlideRequestOptions) super.s();
    }

    @Override
    public final com.bumptech.glide.request.a u(int width, int height) {
        return (GlideRequestOptions) super.u(width, height);
    }

    @Override
    public final com.bumptech.glide.request.a v(int resourceId) {
        return (GlideRequestOptions) super.v(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.a w(Drawable drawable) {
        return (GlideRequestOptions) super.w(drawable);
    }

    @Override
    public final com.bumptech.glide.request.a x(l priority) {
        return (GlideRequestOptions) super.x(priority);
    }
}
