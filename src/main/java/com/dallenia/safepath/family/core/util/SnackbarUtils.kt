/*
 * Builds, styles and shows a Material snackbar, and maps a device to either an unmanaged default
 * profile or an error. showSnackbar sets the tint, background, multi-line text, action colour,
 * actions, an optional anchor and extra margins, then shows the snackbar and returns it.
 */
package com.dallenia.safepath.family.core.util

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.shared.data.model.core.profile.defaultProfile
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import io.reactivex.rxjava3.core.Single

object SnackbarUtils {

    @Suppress("MagicNumber")
    fun showSnackbar(
        view: View,
        message: String,
        duration: Int = 5000,
        actionList: List<SnackBarAction> = listOf(),
        anchorId: Int? = null
    ): Snackbar {
        // Background colour resource of the app's snackbars.
        val snackResColor = SnackbarColors().backgroundColor

        return Snackbar.make(view, message, duration).apply {
            this.view.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        view.context,
                        snackResColor
                    )
                )
            )

            this.view.background = ContextCompat.getDrawable(context, R.drawable.shape_snackbar)

            // Lets long messages wrap instead of being cut to one line; the safe call skips this
            // if no such text view exists.
            this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.isSingleLine = false

            val actionColor = ContextCompat.getColor(context, R.color.snackbar_action_color)
            // The cast expects the snackbar view's first child to be its content layout, and
            // throws otherwise.
            val snackbarView = (this.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
            snackbarView.actionView.setTextColor(actionColor)
            // A snackbar has a single action button, so each call replaces the previous action and
            // only the last entry takes effect.
            actionList.forEach {
                setAction(it.text, it.clickListener)
            }
            // Anchoring is skipped when no view with that id exists under the passed view.
            if (anchorId != null && view.findViewById<View>(anchorId) != null) {
                setAnchorView(anchorId)
            }

            val lp = this.view.layoutParams as ViewGroup.MarginLayoutParams
            // Adds 16 dp on each side and 8 dp below to the existing margins, so at density 2.0
            // that is 32 px and 16 px.
            lp.setMargins(
                lp.leftMargin + dpToPx(view, 16),
                lp.topMargin,
                lp.rightMargin + dpToPx(view, 16),
                lp.bottomMargin + dpToPx(view, 8)
            )
            this.view.layoutParams = lp

            // A snackbar fresh from make is neither shown nor queued, so callers receive one that
            // is already showing.
            if (!isShownOrQueued) {
                show()
            }
        }
    }

    /**
     * Truncates toward zero, so 8 dp at density 1.33 gives 10.64, which becomes 10 px.
     */
    private fun dpToPx(view: View, dp: Int): Int =
        (dp * view.resources.displayMetrics.density).toInt()

    /**
     * Emits a default Unmanaged profile when the device has a udid, and a RepositoryException with
     * UNKNOWN_ERROR when it is null.
     */
    fun unmanagedProfileOrError(device: Device): Single<Profile> {
        return if (device.udid != null)
            Single.just(defaultProfile(type = ProfileType.Unmanaged))
        else Single.error(
            RepositoryException(
                ErrorType.UNKNOWN_ERROR
            )
        )
    }
}
