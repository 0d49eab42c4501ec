/*
 * An Action that applies a finished profile change to the fragment, carrying a string whose
 * meaning depends on the code. Code 0 treats the string as the new name: it logs the edit, writes
 * the name into the header, two switch labels and the child dashboard text, and reloads the avatar
 * unless an update is pending. Any other code treats the string as an avatar file URL. While the
 * fragment still has a context, it loads that image through the fragment's Glide request manager
 * at the header image view's measured size and blocks until the load ends.
 */
package com.dallenia.safepath.family.core.fragment.profile;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.SwitchCompat;

import com.att.securefamilyplus.databinding.TimeLimitsItemBinding;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.Avatar;
import com.dallenia.safepath.family.core.databinding.MultiLayoutBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.AvatarUtils;

import io.reactivex.rxjava3.functions.Action;

public final class ProfileUpdateRunnable implements Action {
    // Selects which action runs.
    public final int type;
    public final ProfileSettingsFragment fragment;
    /**
     * Holds the new name for code 0 and the avatar file URL for every other code; both branches
     * require it to be non-null.
     */
    public final String value;

    public ProfileUpdateRunnable(ProfileSettingsFragment profileSettingsFragment, String str, int type) {
        this.type = type;
        this.fragment = profileSettingsFragment;
        this.value = str;
    }

    @Override
    public final void run() throws Exception {
        switch (this.type) {
            case 0: {
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                NullChecks.checkNotNullParameter(this.value, "$newName");
                this.fragment.trackEvent("EditProfileSuccess");
                this.fragment.setNameText(this.value);
                TimeLimitsItemBinding settingsBinding = this.fragment.profileSettingsBinding;
                // The binding is a late-initialised property, so reaching this point before the
                // view is bound throws instead of continuing with null.
                if (settingsBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("profileSettingsBinding");
                    throw null;
                }
                ((SwitchCompat) settingsBinding.container)
                        .setText(this.fragment.getString(StringResourceIds.profile_settings_receive_own_push_notifications, this.value));
                // Checked again because the name also fills the share-my-location switch
                // description.
                TimeLimitsItemBinding settingsBinding2 = this.fragment.profileSettingsBinding;
                if (settingsBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("profileSettingsBinding");
                    throw null;
                }
                ((SwitchCompat) settingsBinding2.topDivider)
                        .setText(this.fragment.getString(StringResourceIds.profile_settings_share_my_location_switch_description, this.value));
                this.fragment.updateChildDashboardText(this.value);
                // While an update is pending, the avatar reload is skipped; the name still goes to
                // the labels above.
                if (!this.fragment.isPendingUpdate) {
                    this.fragment.loadAvatarImage(this.value, null);
                }
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(this.fragment, "this$0");
                NullChecks.checkNotNullParameter(this.value, "$fileUrl");
                // With no context the fragment is detached, so the image load is skipped and the
                // action simply returns.
                if (this.fragment.getContext() != null) {
                    Avatar avatar = AvatarUtils.avatarFromString(this.value);
                    RequestManager requestManager = this.fragment.requestManager;
                    if (requestManager == null) {
                        NullChecks.throwUninitializedPropertyAccessException("requestManager");
                        throw null;
                    }
                    // The avatar signature becomes part of Glide's cache key. A changed signature
                    // therefore forces a fresh load even for the same photo URI.
                    RequestBuilder<Drawable> requestBuilder = requestManager.load(avatar.getPhotoUri())
                            .apply(RequestOptions.signatureOf(avatar.getSignature()));
                    MultiLayoutBinding profileBinding = this.fragment.profileHeaderBinding;
                    NullChecks.checkNotNull(profileBinding);
                    int measuredWidth = ((CircularImageView) profileBinding.imageView).getMeasuredWidth();
                    MultiLayoutBinding profileBinding2 = this.fragment.profileHeaderBinding;
                    NullChecks.checkNotNull(profileBinding2);
                    // submit(width, height).get() blocks until the image is loaded and rethrows a
                    // load failure, which run() lets out through throws Exception. Glide rejects
                    // this blocking get on the main thread, so the action has to run on a
                    // background scheduler.
                    requestBuilder.submit(measuredWidth, ((CircularImageView) profileBinding2.imageView).getMeasuredHeight()).get();
                }
                return;
            }
        }
    }
}
