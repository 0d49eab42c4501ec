/*
 * Fills in the MaterialDialog that confirms removing a profile and returns the same dialog. The
 * message is chosen by profile type and the fragment's hasSmartPhone flag. The positive button
 * deletes the profile through the profile service, then reads the current profile and maps it with
 * ProfileIdFunction for the removed id. The subscribe, finally, success and error hooks are handed
 * to ProfileSettingsConsumer, ProfileActionRunnable and ProfileDetailsCallback by kind number. The
 * negative button dismisses, and the buttons and texts are then recolored.
 */
package com.dallenia.safepath.family.core.fragment.profile

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.att.securefamilyplus.activities.ProfileDetailsCallback
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.geofence.RxSchedulers
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType

// Sets up the dialog that confirms removing a profile
class RemoveProfileDialogSetup(private val fragment: ProfileSettingsFragment, private val profile: Profile) :
    (MaterialDialog) -> MaterialDialog {
    override fun invoke(dialog: MaterialDialog): MaterialDialog {
        with(dialog) {
            title(res = StringResourceIds.profile_settings_remove_dialog_title)

            message(
                text = if (profile.type == ProfileType.Child && !fragment.hasSmartPhone) {
                    fragment.getString(StringResourceIds.profile_settings_child_profile_remove_dialog_description_no_parental_controls, profile.name)
                } else if (fragment.hasSmartPhone && profile.type == ProfileType.Child) {
                    fragment.getString(StringResourceIds.profile_settings_child_profile_remove_dialog_description, profile.name)
                } else {
                    fragment.getString(StringResourceIds.profile_settings_adult_profile_remove_dialog_description, profile.name)
                },
            )

            // The block runs on each tap, and each tap builds and subscribes a new delete chain.
            positiveButton(res = StringResourceIds.remove) {
                val deleteProfileCompletable = fragment.profileDetailsViewModel.profileService.deleteProfile(profile)
                // The id is captured before the chain runs, so the mapping step uses the removed
                // profile's id.
                val id = profile.id
                val currentProfileSingle = fragment.profileDetailsViewModel.profileService.observeCurrentProfile()
                // The current-profile lookup is chained with andThen, so it runs only after the
                // delete completes; the chain works on io and delivers on the main thread.
                val removeCurrentProfileSingle = RxSchedulers.applySchedulersIo(
                    deleteProfileCompletable.andThen(
                        currentProfileSingle.map(com.mapbox.android.core.location.ProfileIdFunction(id, 1)),
                    ),
                    fragment.schedulerProvider,
                )
                // doOnSubscribe fires when the chain is subscribed below, and doFinally fires
                // after success, error or disposal alike.
                val removeProfileSingle = removeCurrentProfileSingle
                    .doOnSubscribe(ProfileSettingsConsumer(fragment, 5))
                    .doFinally(ProfileActionRunnable(fragment, 13))
                // Adding to fragment.disposables ties the delete chain to the fragment's
                // subscriptions, so clearing them cancels a pending delete.
                fragment.disposables.add(
                    removeProfileSingle.subscribe(
                        ProfileDetailsCallback(19, fragment, profile),
                        ProfileSettingsConsumer(fragment, 6),
                    ),
                )
            }

            // Uses the shared dismiss instance of ProfileDialogAction, which closes the dialog
            // without any other action.
            negativeButton(res = StringResourceIds.cancel) { ProfileDialogAction.dismissDialog(it) }

            // The buttons are recolored after positiveButton and negativeButton have configured
            // them.
            getActionButton(WhichButton.POSITIVE)
                .updateTextColor(context.getColor(ColorResourceIds.dialog_button_main))
            getActionButton(WhichButton.NEGATIVE)
                .updateTextColor(context.getColor(ColorResourceIds.dialog_button_cancel))
            val layout = view
            // The safe calls skip recoloring silently if the title or message view is not in the
            // layout.
            layout.titleLayout.findViewById<TextView>(ViewIdHolder.md_text_title)
                ?.setTextColor(context.getColor(ColorResourceIds.dialog_text_dark))
            layout.contentLayout.findViewById<TextView>(ViewIdHolder.md_text_message)
                ?.setTextColor(context.getColor(ColorResourceIds.dialog_text_dark))
        }
        // The same dialog is returned so the caller can keep configuring or show it.
        return dialog
    }
}
