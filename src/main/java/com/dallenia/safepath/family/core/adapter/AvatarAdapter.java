/*
 * Shows a list of avatars as circular images and keeps one adapter position marked as selected. A
 * tap moves the selection, redraws the old and new rows, and passes the tapped avatar to the
 * listener. Binding draws the selected row with the selected border color, a raised elevation and
 * a "selected" accessibility state, and resets every other row. The same list feeds Glide
 * preloading: getPreloadItems picks the item at a position and getPreloadRequestBuilder builds its
 * load request. Content descriptions come from the localization map read once in the constructor,
 * which also enqueues a LocalizationWorker when that map looks stale.
 */
package com.dallenia.safepath.family.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl;
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;
import com.dallenia.safepath.family.core.workers.LocalizationWorker;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class AvatarAdapter extends ListAdapter implements ListPreloader.PreloadModelProvider {
    public final com.bumptech.glide.RequestManager requestManager;
    /**
     * Adapter position drawn as selected. It is changed only by onAvatarTapped and is not checked
     * against the list size, so a value past the end matches no row.
     */
    public int selectedPosition;
    public final int selectedBorderColor;
    public final int defaultBorderColor;
    public final AvatarSelectionListener listener;

    /**
     * Keyed by AvatarUtils.getAvatarName(avatar). The values are used as the image's content
     * description, before the suffix is added.
     */
    public final Map contentDescriptions;

    public AvatarAdapter(final android.content.ContextWrapper context, final com.bumptech.glide.RequestManager requestManager, int selectedPosition, int selectedBorderColor, int defaultBorderColor, AvatarSelectionListener listener, final PhoneActivityServiceContract phoneActivityServiceContract) {
        super(new apptentive.com.android.ui.ListItemDiffCallback(6));
        this.requestManager = requestManager;
        this.selectedPosition = selectedPosition;
        this.selectedBorderColor = selectedBorderColor;
        this.defaultBorderColor = defaultBorderColor;
        this.listener = listener;
        // The contract passed in must be a LocalizationServiceImpl, or this cast throws
        // ClassCastException.
        LocalizationServiceImpl localizationStore = (LocalizationServiceImpl) phoneActivityServiceContract;
        Map contentDescriptions = localizationStore.getLocalization();
        // An update is queued when the device's language code differs from the saved
        // "safepath-language" preference, or when the map has no entries. For example, a device
        // language of "fr" with "en" saved triggers the worker.
        if (!NullChecks.areEqual(java.util.Locale.getDefault().getLanguage(), localizationStore.prefs.getString("safepath-language", "")) || contentDescriptions.isEmpty()) {
            timber.log.Timber.Forest.i("Localization needs to be updated", new Object[0]);
            // With a null context no work is queued, but the adapter is still built with the map
            // it already has.
            if (context != null) {
                LocalizationWorker.enqueue(context);
            }
        }
        NullChecks.checkNotNull(contentDescriptions);
        this.contentDescriptions = contentDescriptions;
    }

    @Override
    public final List getPreloadItems(int i) {
        // Glide's preloader asks for items one position at a time, so this wraps the single item
        // at position i. A position outside the current list throws from get.
        return kotlin.collections.CollectionsKt.listOf(getCurrentList().get(i));
    }

    @Override
    public final com.bumptech.glide.RequestBuilder getPreloadRequestBuilder(final Object obj) {
        // signatureOf adds the avatar's signature to Glide's cache key. A changed signature for
        // the same photo URI therefore loads a new image instead of reusing the cached one.
        final Avatar avatar = (Avatar)obj;
        NullChecks.checkNotNullParameter(avatar, "item");
        com.bumptech.glide.RequestBuilder requestBuilder = this.requestManager
                .asDrawable()
                .load(avatar.getPhotoUri())
                .apply(com.bumptech.glide.request.RequestOptions.signatureOf(avatar.getSignature()));
        NullChecks.checkNotNullExpressionValue(requestBuilder, "apply(...)");
        return requestBuilder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.cell_avatars, parent, false);
        int i = ViewIdHolder.avatar_image_view;
        CircularImageView imageView = (CircularImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        // A layout without the image view fails at creation, naming the missing resource, rather
        // than failing later in binding.
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: " .concat(resourceName));
        } else {
            // The root must be a LinearLayout. onBindViewHolder reads binding.view as the image
            // and getRoot() as the row for the state description.
            com.skydoves.balloon.databinding.SingleViewBinding binding = new com.skydoves.balloon.databinding.SingleViewBinding((LinearLayout)view, imageView, 3);
            RecyclerView.ViewHolder holder = new AvatarViewHolder(binding);
            final RecyclerView.ViewHolder createdHolder = holder;
            // The listener captures the holder, not a position, so onAvatarTapped reads the row's
            // position at tap time. This stays correct after items move.
            holder.itemView.setOnClickListener(clicked -> onAvatarTapped(createdHolder));
            // STAND-IN: the original also set an accessibility delegate here (short name
            // androidx.core.widget.h kind 3, not in the sources); the row keeps the default one.
            return holder;
        }
    }

    /**
     * The tapped row becomes the selection: the old and the new rows are redrawn (border,
     * elevation, state description) and the listener gets the avatar. A row that is no longer
     * bound (NO_POSITION) is ignored.
     * GUESS: the click listener's body (IndexedClickListener kind 18) is not in the sources.
     */
    public final void onAvatarTapped(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Keeps the old selection so its row can be redrawn without the selected border.
        int previous = this.selectedPosition;
        this.selectedPosition = position;
        // Tapping a different row, say from 2 to 5, redraws rows 2 and 5. Tapping the selected row
        // again redraws it once and still notifies the listener.
        if (previous != position) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
        this.listener.onAvatarClick((Avatar) getCurrentList().get(position));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AvatarViewHolder avatarViewHolder = (AvatarViewHolder)holder;
        NullChecks.checkNotNullParameter(avatarViewHolder, "holder");
        // Captured once, so both branches below compare against the same selection.
        final int selection = this.selectedPosition;
        final Avatar avatar = (Avatar) this.getCurrentList().get(position);
        NullChecks.checkNotNull(avatar);

        // Gives null if the name has no entry, and then the description is only the suffix.
        CharSequence contentDescription = (CharSequence) contentDescriptions.get(AvatarUtils.getAvatarName(avatar));
        if (contentDescription == null) {
            contentDescription = "";
        }
        NullChecks.checkNotNullParameter(this.requestManager, "requestManager");
        com.skydoves.balloon.databinding.SingleViewBinding binding = avatarViewHolder.binding;
        CircularImageView imageView = (CircularImageView)binding.view;
        NullChecks.checkNotNullExpressionValue(imageView, "avatarImageView");
        // The image is loaded before the description and border are set.
        AvatarUtils.loadAvatarInto(this.requestManager, imageView, avatar);
        imageView = (CircularImageView)binding.view;
        String suffix  = binding.getRoot().getContext().getString(StringResourceIds.button_suffix_content_description);
        // The localized name and the suffix string are joined with no separator added here.
        imageView.setContentDescription(contentDescription + suffix);

        // Both branches set the border, elevation and state description because holders are
        // recycled. A row that was selected before must be reset when it is rebound to an
        // unselected item.
        if (position == selection) {
            LinearLayout rootLayout = ((LinearLayout) avatarViewHolder.binding.getRoot());
            final String string = imageView.getContext().getString(StringResourceIds.selected);
            // Sets the accessibility state description of the row.
            androidx.core.view.ViewCompat.setStateDescription(rootLayout, string);

            imageView.setBorderColor(this.selectedBorderColor);
            // View.setElevation takes pixels, so this lift does not scale with screen density.
            imageView.setElevation(6.0f);
        }
        else {
            LinearLayout rootLayout2 = ((LinearLayout) avatarViewHolder.binding.getRoot());
            // Passing null clears the "selected" state description left by an earlier bind.
            androidx.core.view.ViewCompat.setStateDescription(rootLayout2, null);
            CircularImageView imageView2 = imageView;
            imageView2.setBorderColor(this.defaultBorderColor);
            imageView2.setElevation(0.0f);
        }
    }
}
