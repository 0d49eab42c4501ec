package com.dallenia.safepath.family.core.notificationbar;

import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.load.engine.GlideException;
import com.dallenia.safepath.family.core.data.model.notification.collision.CollisionEvent;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Glide callbacks for the collision marker map: on success the loaded bitmap goes into the picture
 * style, and on failure a plain static map is loaded instead.
 */
public final class MarkerLoadListener implements com.bumptech.glide.request.h
{
    public final CollisionNotificationBar owner;
    public final androidx.core.app.b0 builder;
    
    public MarkerLoadListener(final CollisionNotificationBar owner, final androidx.core.app.b0 builder) {
        this.owner = owner;
        this.builder = builder;
    }
    
    @Override
    public final boolean c(final GlideException ex, final com.bumptech.glide.request.target.i target) {
        NullChecks.checkNotNullParameter((Object)target, "target");
        timber.log.Timber.w("Failed to load custom marker. Use default one");
        final CollisionNotificationBar owner = this.owner;
        final androidx.core.app.y wearableExtender = owner.wearableExtender;
        final com.bumptech.glide.p requestBuilder = owner.imageLoader.g();
        final CollisionEvent collisionEvent = owner.collisionEvent;
        IconCompat icon = null;
        // collisionEvent must already be bound; otherwise this throws.
        if (collisionEvent == null) {
            NullChecks.throwUninitializedPropertyAccessException("collisionEvent");
            throw null;
        }
        final Bitmap bitmap = (Bitmap)requestBuilder.W(owner.getStaticMapUrl(collisionEvent.getLocation())).Y(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        if (bitmap != null) {
            wearableExtender.getClass();
            icon = new IconCompat(1);
            icon.b = bitmap;
        }
        wearableExtender.b = icon;
        this.builder.j(owner.wearableExtender);
        // Returning true tells Glide the failure was handled, so the target's own onLoadFailed is
        // not called.
        return true;
    }
    
    @Override
    public final boolean g(final Object resource, final Object model, final com.bumptech.glide.request.target.i target, final com.bumptech.glide.load.a dataSource, final boolean isFirstResource) {
        final Bitmap bitmap = (Bitmap)resource;
        NullChecks.checkNotNullParameter(model, "model");
        NullChecks.checkNotNullParameter((Object)dataSource, "dataSource");
        final CollisionNotificationBar owner = this.owner;
        final androidx.core.app.y wearableExtender = owner.wearableExtender;
        wearableExtender.getClass();
        final IconCompat icon = new IconCompat(1);
        icon.b = bitmap;
        wearableExtender.b = icon;
        this.builder.j(owner.wearableExtender);
        // Returning false lets Glide still deliver the resource to the target.
        return false;
    }
}
