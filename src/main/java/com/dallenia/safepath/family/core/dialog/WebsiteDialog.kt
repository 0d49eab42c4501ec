/*
 * Builds and shows a bottom sheet of actions for one website from the internet history. The show
 * method looks the site up in the profile's filter data, first among platforms by the given id,
 * then among sites by a normalized domain. It hides buttons based on the match's state, or leaves
 * only the visit action when filters are off. The allow, block, unmanage and cancel listeners
 * share one mutable id holder, so each reports the id settled here to the listener field, which
 * stays null until a caller sets it.
 */
package com.dallenia.safepath.family.core.dialog

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.detail.DetailActionClickListener
import com.dallenia.safepath.family.core.adapter.internethistory.InternetHistoryItem
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData
import kotlin.jvm.internal.Ref
import timber.log.Timber
import java.util.Locale

class WebsiteDialog(val activity: FragmentActivity) {

    var listener: WebsiteDialogListener? = null

    /**
     * The actions for a domain row of the internet history, against the profile's filters; a
     * header row has no domain and shows nothing.
     */
    fun showDialog(activity: FragmentActivity, item: InternetHistoryItem, profile: Profile) {
        val domain = item.domain ?: return
        // Falls back to the domain text when the domain has no id of its own.
        showWebsiteActions(domain.id ?: domain.domain, domain.domain, profile.data)
    }

    fun showWebsiteActions(websiteIdentifier: String, domain: String, filtersData: ProfileData?) {
        val dialog = BottomSheetDialog(activity)

        val contentView = activity.layoutInflater.inflate(LayoutResourceIds.dialog_internet_usage_websites, null, false)
        val allowedAction = contentView.findRequiredView<TextView>(ViewIdHolder.allowed_action)
        val notAllowedAction = contentView.findRequiredView<TextView>(ViewIdHolder.not_allowed_action)
        @Suppress("UNUSED_VARIABLE")
        val space = contentView.findRequiredView<Space>(ViewIdHolder.space)
        val websiteName = contentView.findRequiredView<TextView>(ViewIdHolder.text_view_app_name)
        val unmanagedAction = contentView.findRequiredView<TextView>(ViewIdHolder.unmanaged_action)
        val visitWebsiteAction = contentView.findRequiredView<TextView>(ViewIdHolder.visit_website)

        // First tries a platform whose id equals the identifier; the result is null when the
        // filter data or its platforms are absent.
        var profileBlockable = filtersData?.platforms?.firstOrNull { it.id == websiteIdentifier }
        // One holder is shared by all the action and cancel listeners, so the id settled below is
        // what each of them reports.
        val profileDataId = Ref.ObjectRef<String>().apply { element = websiteIdentifier }

        val searchForId = domain
            .replace(Regex("^(http[s]?://www\\.|http[s]?://|www\\.)"), "")
            .replace(Regex("/.*"), "")
            .lowercase(Locale.getDefault())

        if (null == profileBlockable) {
            filtersData?.run {
                // An exact site id match wins; otherwise the first site whose id is a parent domain of
                // the normalized domain, so "mail.example.com" can match "example.com".
                profileBlockable = sites?.firstOrNull { it.id == searchForId }
                    ?: sites?.firstOrNull { searchForId.endsWith(".${it.id}") }
            }

            // Without a platform match the reported id becomes the normalized domain, even when no
            // site matched either.
            profileDataId.element = searchForId
        }

        // Only an explicit false counts as filters being off; null data skips this branch and
        // falls through to the checks below.
        if (filtersData?.isFiltersEnabled == false) {
            visitWebsiteAction.visibility = View.VISIBLE
            allowedAction.visibility = View.GONE
            notAllowedAction.visibility = View.GONE
            unmanagedAction.visibility = View.GONE
        } else if (profileBlockable != null) {
            // On hides the allow action, Off hides the block action and Unmanaged hides the
            // unmanage action; a null state hides none.
            when (profileBlockable?.state) {
                ProfileBlockableState.On -> allowedAction.visibility = View.GONE
                ProfileBlockableState.Off -> notAllowedAction.visibility = View.GONE
                ProfileBlockableState.Unmanaged -> unmanagedAction.visibility = View.GONE
                else -> Timber.d("State is null")
            }
        } else {
            // A website with no matching platform or site hides only the allow action.
            allowedAction.visibility = View.GONE
        }

        dialog.setContentView(contentView)
        websiteName.text = domain

        // Visit gets the normalized domain directly rather than the shared id holder.
        visitWebsiteAction.setOnClickListener(DetailActionClickListener(dialog, this, searchForId, 6))
        allowedAction.setOnClickListener(WebsiteActionClickListener(dialog, this, profileDataId, 0))
        notAllowedAction.setOnClickListener(WebsiteActionClickListener(dialog, this, profileDataId, 1))
        unmanagedAction.setOnClickListener(WebsiteActionClickListener(dialog, this, profileDataId, 2))
        dialog.setOnCancelListener(WebsiteActionCancelListener(this, profileDataId))

        // The sheet is not shown while the activity is finishing.
        if (!activity.isFinishing) {
            dialog.show()
        }
    }
}

// Looks up a child view and fails the same way generated view bindings do when it is missing.
@Suppress("UNCHECKED_CAST")
private fun <T : View> View.findRequiredView(id: Int): T {
    val found: View? = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(this, id)
    // A missing view makes the cast give null, which reaches the throw with the view's resource
    // name in the message.
    return found as T?
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
