/*
 * Subclass of p whose overrides cast each chained result to GlideRequestBuilder, so the object a
 * caller gets back can be narrowed to this class. Most overrides call the superclass method of the
 * same name; G, V, W, a, c_3, clone, f and p route elsewhere or act directly. Instances are
 * created by GlideRequestManager.c, which passes its own a and b fields. Each cast throws
 * ClassCastException if the routed call returns an object that is not a GlideRequestBuilder.
 */
package com.dallenia.safepath.family.core.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.r;
import com.bumptech.glide.load.k;
import com.bumptech.glide.load.resource.bitmap.n;
import com.bumptech.glide.p;
import com.bumptech.glide.RequestManager;

// Request builder whose chained calls return this type
public final class GlideRequestBuilder extends p {
    @Override
    public final com.bumptech.glide.request.a B(k option, Object value) {
        // The plain delegate-and-cast pattern that most overrides below follow; B is also the
        // target of f further down.
        return (GlideRequestBuilder) super.B(option, value);
    }

    @Override
    public final com.bumptech.glide.request.a C(com.bumptech.glide.load.i key) {
        return (GlideRequestBuilder) super.C(key);
    }

    @Override
    public final com.bumptech.glide.request.a D(boolean value) {
        return (GlideRequestBuilder) super.D(value);
    }

    @Override
    public final com.bumptech.glide.request.a E(Resources.Theme theme) {
        return (GlideRequestBuilder) super.E(theme);
    }

    /**
     * Routes to F with a fixed second argument of true, not to super.G.
     */
    @Override
    public final com.bumptech.glide.request.a G(com.bumptech.glide.load.resource.bitmap.e transformation) {
        return (GlideRequestBuilder) F(transformation, true);
    }

    @Override
    public final com.bumptech.glide.request.a J() {
        return (GlideRequestBuilder) super.J();
    }

    @Override
    public final p K(com.bumptech.glide.request.h listener) {
        return (GlideRequestBuilder) super.K(listener);
    }

    @Override
    public final p L_2(com.bumptech.glide.request.a options) {
        return (GlideRequestBuilder) super.L_2(options);
    }

    @Override
    public final p O_2() {
        return (GlideRequestBuilder) super.O_2();
    }

    @Override
    public final p R(com.bumptech.glide.request.h listener) {
        return (GlideRequestBuilder) super.R(listener);
    }

    @Override
    public final p S(BitmapDrawable drawable) {
        return (GlideRequestBuilder) super.S(drawable);
    }

    @Override
    public final p T(Uri uri) {
        return (GlideRequestBuilder) super.T(uri);
    }

    @Override
    public final p U(Integer integer) {
        return (GlideRequestBuilder) super.U(integer);
    }

    /**
     * V and W both route to X, so an Object model and a String model take the same path.
     */
    @Override
    public final p V(Object model) {
        return (GlideRequestBuilder) X(model);
    }

    @Override
    public final p W(String string) {
        return (GlideRequestBuilder) X(string);
    }

    /**
     * Calls super.L_2 rather than super.a, so it returns the same as L_2 above.
     */
    @Override
    public final com.bumptech.glide.request.a a(com.bumptech.glide.request.a options) {
        return (GlideRequestBuilder) super.L_2(options);
    }

    /**
     * Calls super.O_2, so c_3, clone and O_2 all give the same result.
     */
    @Override
    public final com.bumptech.glide.request.a c_3() {
        return (GlideRequestBuilder) super.O_2();
    }

    /**
     * Does not use Object.clone; the copy is whatever super.O_2 produces, so no
     * CloneNotSupportedException can arise here.
     */
    @Override
    public final Object clone() {
        return (GlideRequestBuilder) super.O_2();
    }

    @Override
    public final com.bumptech.glide.request.a d(Class resourceClass) {
        return (GlideRequestBuilder) super.d(resourceClass);
    }

    @Override
    public final com.bumptech.glide.request.a e(r strategy) {
        return (GlideRequestBuilder) super.e(strategy);
    }

    /**
     * Passes the static field f of com.bumptech.glide.load.resource.bitmap.p to B as its first
     * argument, with the strategy as the value, instead of calling super.f.
     */
    @Override
    public final com.bumptech.glide.request.a f(n strategy) {
        return (GlideRequestBuilder) B(com.bumptech.glide.load.resource.bitmap.p.f, strategy);
    }

    @Override
    public final com.bumptech.glide.request.a g(int resourceId) {
        return (GlideRequestBuilder) super.g(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.a h(Drawable drawable) {
        return (GlideRequestBuilder) super.h(drawable);
    }

    @Override
    public final com.bumptech.glide.request.a i(int resourceId) {
        return (GlideRequestBuilder) super.i(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.a j(Drawable drawable) {
        return (GlideRequestBuilder) super.j(drawable);
    }

    @Override
    public final com.bumptech.glide.request.a l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final com.bumptech.glide.request.a m(com.bumptech.glide.load.b format) {
        return (GlideRequestBuilder) super.m(format);
    }

    /**
     * Does not call super: it only sets the inherited field t to true and returns this same
     * instance, so calling it again changes nothing more.
     */
    @Override
    public final com.bumptech.glide.request.a p() {
        t = true;
        return this;
    }

    @Override
    public final com.bumptech.glide.request.a q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public final com.bumptech.glide.request.a r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public final com.bumptech.glide.request.a s() {
        return (GlideRequestBuilder) super.s();
    }

    @Override
    public final com.bumptech.glide.request.a u(int width, int height) {
        return (GlideRequestBuilder) super.u(width, height);
    }

    @Override
    public final com.bumptech.glide.request.a v(int resourceId) {
        return (GlideRequestBuilder) super.v(resourceId);
    }

    @Override
    public final com.bumptech.glide.request.a w(Drawable drawable) {
        return (GlideRequestBuilder) super.w(drawable);
    }

    @Override
    public final com.bumptech.glide.request.a x(l priority) {
        return (GlideRequestBuilder) super.x(priority);
    }

    /**
     * The only constructor; GlideRequestManager.c calls it with its own fields and passes itself
     * as the request manager.
     */
    public GlideRequestBuilder(com.bumptech.glide.b glide, s requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }
}
