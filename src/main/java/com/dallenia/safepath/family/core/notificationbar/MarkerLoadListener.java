/*
 * Glide listener for a collision notification's custom marker image. On success the loaded bitmap
 * becomes the big picture. On failure, a static map of the collision location is loaded
 * synchronously instead. In both cases the picture goes into the owner's BigPictureStyle, held in
 * its wearableExtender field, and that style is set on the builder passed in at construction.
 */
package com.dallenia.safepath.family.core.notificationbar;

import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.load.engine.GlideException;
import com.dallenia.safepath.family.core.data.model.notification.collision.CollisionEvent;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class MarkerLoadListener implements com.bumptech.glide.request.RequestListener<Bitmap>
{
    public final CollisionNotificationBar owner;
    public final androidx.core.app.NotificationCompat.Builder builder;
    
    public MarkerLoadListener(final CollisionNotificationBar owner, final androidx.core.app.NotificationCompat.Builder builder) {
        this.owner = owner;
        this.builder = builder;
    }
    
    @Override
    public final boolean onLoadFailed(final GlideException ex, final Object model, final com.bumptech.glide.request.target.Target<Bitmap> target, final boolean isFirstResource) {
        NullChecks.checkNotNullParameter((Object)target, "target");
        timber.log.Timber.w("Failed to load custom marker. Use default one");
        final CollisionNotificationBar owner = this.owner;
        final androidx.core.app.NotificationCompat.BigPictureStyle wearableExtender = owner.wearableExtender;
        final com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = owner.imageLoader.asBitmap();
        // The fallback needs the owner's collisionEvent; if it was never set, the
        // uninitialized-property exception is thrown before any load starts.
        final CollisionEvent collisionEvent = owner.collisionEvent;
        IconCompat icon = null;
        if (collisionEvent == null) {
            NullChecks.throwUninitializedPropertyAccessException("collisionEvent");
            throw null;
        }
        Bitmap bitmap;
        try {
            // Integer.MIN_VALUE asks Glide for the original size, and get() blocks this callback's
            // thread until the static map arrives or fails.
            bitmap = requestBuilder.load(owner.getStaticMapUrl(collisionEvent.getLocation())).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
            // Without the static map either, the style is left with no picture.
            timber.log.Timber.e(e);
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            bitmap = null;
        }
        if (bitmap != null) {
            wearableExtender.getClass();
            icon = IconCompat.createWithBitmap(bitmap);
        }
        wearableExtender.bigPicture(bitmap);
        this.builder.setStyle(owner.wearableExtender);
        // Returning true tells Glide the failure was handled here, so the target's own failure
        // callback is not invoked.
        return true;
    }
    
    @Override
    public final boolean onResourceReady(final Bitmap resource, final Object model, final com.bumptech.glide.request.target.Target<Bitmap> target, final com.bumptech.glide.load.DataSource dataSource, final boolean isFirstResource) {
        final Bitmap bitmap = resource;
        NullChecks.checkNotNullParameter(model, "model");
        NullChecks.checkNotNullParameter((Object)dataSource, "dataSource");
        final CollisionNotificationBar owner = this.owner;
        final androidx.core.app.NotificationCompat.BigPictureStyle wearableExtender = owner.wearableExtender;
        wearableExtender.getClass();
        final IconCompat icon = IconCompat.createWithBitmap(bitmap);
        wearableExtender.bigPicture(bitmap);
        this.builder.setStyle(owner.wearableExtender);
        // Returning false lets Glide go on to deliver the bitmap to the target as well.
        return false;
    }
}
