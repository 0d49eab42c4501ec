/*
 * Glide request listener whose kind picks both its owner and its behavior: kind 0 serves a
 * ScoreViewHolder's map image, and any other kind serves a MarkerViewHolder's avatar. Both
 * branches of onResourceReady pass the drawable to onResourceReadyInternal. The boolean results
 * follow Glide's rule: true means the listener handled the event and Glide leaves the target
 * alone, while false lets Glide update the target as usual.
 */
package com.dallenia.safepath.family.core.adapter.slidercard.viewholder;

import android.graphics.drawable.Drawable;
import android.support.v4.media.MarkerViewHolder;
import android.view.View;

import com.att.securefamilyplus.databinding.AvatarBinding;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.homebase.net.CompletionCallback;

public final class ImageLoadListener implements RequestListener {
    public final int kind;

    public final Object owner;

    public ImageLoadListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final boolean onResourceReadyInternal(Drawable resource, Object model, DataSource dataSource) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(model, "model");
                NullChecks.checkNotNullParameter(dataSource, "dataSource");
                // Returning false lets Glide put the drawable into its target itself.
                return false;
            default:
                MarkerViewHolder owner = (MarkerViewHolder) this.owner;
                ((CircularImageView) ((AvatarBinding) owner.binding).secondaryView).setImageDrawable(resource);
                CompletionCallback callback = (CompletionCallback) owner.renderCallback;
                if (callback != null) {
                    callback.onComplete();
                }
                // Returning true keeps Glide from also setting the drawable on its target.
                return true;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(target, "target");
                View mapImageView = ((ScoreViewHolder) owner).binding.mapImageView;
                NullChecks.checkNotNullExpressionValue(mapImageView, "mapImageView");
                // A failed map load removes the image view from the layout. Returning true stops
                // Glide from also applying its own failure handling to the target.
                mapImageView.setVisibility(View.GONE);
                return true;
            default:
                CompletionCallback callback = (CompletionCallback) ((MarkerViewHolder) owner).renderCallback;
                if (callback != null) {
                    callback.onComplete();
                }
                // The callback completes on failure as well as success, so it fires whichever way
                // the load ends. Returning false lets Glide's target handle the failure.
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) resource;
                return onResourceReadyInternal(drawable, model, dataSource);
            default:
                Drawable drawable2 = (Drawable) resource;
                return onResourceReadyInternal(drawable2, model, dataSource);
        }
    }
}
