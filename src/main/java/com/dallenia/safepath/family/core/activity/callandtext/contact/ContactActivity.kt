/*
 * Screen that shows a monitored profile's contacts and picks its first fragment from the launching
 * intent. On first creation only, a non-empty contact id opens the details fragment directly.
 * Otherwise it loads the landing fragment from a resource and, if asked, replaces it with the
 * rankings fragment using a horizontal slide. Every fragment goes into the same container through
 * FragmentReplacer, so each opened fragment replaces the last. A DialogData extra, if present, is
 * then shown as a dialog whichever fragment was opened.
 */
package com.dallenia.safepath.family.core.activity.callandtext.contact

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.base.BaseSessionActivity
import com.dallenia.safepath.family.core.databinding.ToolbarFragmentBinding
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils
import com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactRankingsFragment
import com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactsLandingFragment
import com.dallenia.safepath.family.core.helpers.FragmentReplacer
import com.dallenia.safepath.family.core.helpers.TransitionType
import com.dallenia.safepath.family.core.holder.DialogData

open class ContactActivity : BaseSessionActivity() {

    companion object {
        /**
         * Intent key for a serializable DialogData that triggers the multiple-devices dialog in
         * onCreate.
         */
        const val EXTRA_MULTIPLE_DEVICES_DIALOG_DATA = "EXTRA_MULTIPLE_DEVICES_DIALOG_DATA"
    }

    /**
     * Inflated on first access, which happens in onCreate when the content view is set.
     */
    val binding by lazy {
        ToolbarFragmentBinding.inflate(layoutInflater)
    }

    override fun setToolbar() {}

    /**
     * Builds the fragment for a type, passing the profile id under EXTRA_PROFILE_ID. Only Details
     * uses contactId, so the empty default is enough for Landing and Rankings.
     */
    fun getFragment(contactFragmentType: ContactFragmentType, profileId: Long, contactId: String = ""): Fragment =
            when (contactFragmentType) {
                ContactFragmentType.Details -> BillingDebugUtils.newContactDetailsFragment(profileId, contactId)
                ContactFragmentType.Landing -> {
                    val bundle = Bundle()
                    bundle.putLong("EXTRA_PROFILE_ID", profileId)
                    ContactsLandingFragment().apply { arguments = bundle }
                }
                ContactFragmentType.Rankings -> {
                    val bundle = Bundle()
                    bundle.putLong("EXTRA_PROFILE_ID", profileId)
                    ContactRankingsFragment().apply { arguments = bundle }
                }
            }

    /**
     * A new FragmentReplacer is made on each call. It targets the shared container, so the new
     * fragment takes the place of whatever is shown.
     */
    private fun openFragment(fragment: Fragment, sideTransition: Boolean = false) {
        val fragmentReplacer = FragmentReplacer(this, ViewIdHolder.fragment_container)
        if (sideTransition) {
            fragmentReplacer.replaceFragmentAnimated(fragment, TransitionType.SLIDE_HORIZONTAL)
        } else {
            fragmentReplacer.replaceFragment(fragment)
        }
    }

    private fun showMultipleDeviceDialog(dialogData: DialogData) {
        // The builder gets the dialog as a general type and casts it to MaterialDialog before
        // setting the title, message and OK button from dialogData.
        showDialog { shown ->
            val dialog = shown as MaterialDialog
            dialog.title(null, dialogData.title)
            dialog.message(null, dialogData.message)
            dialog.positiveButton(com.dallenia.safepath.family.shared.StringResourceIds.ok)
            dialog
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(binding.rootLayout)
        // Skipped when state is being restored, so fragments the system already recreates are not
        // added a second time.
        if (intent != null && savedInstance == null) {
            // A missing profile id arrives as -1. A missing contact id becomes an empty string,
            // which sends the flow to the landing branch.
            val profileId = intent.getLongExtra("EXTRA_PROFILE_ID", -1L)
            val contactId = intent.getStringExtra("EXTRA_CONTACT_ID") ?: ""
            val shouldShowTopContacts = intent.getBooleanExtra("EXTRA_SHOW_TOP_CONTACTS", false)
            when {
                contactId.isNotEmpty() -> openFragment(getFragment(ContactFragmentType.Details, profileId, contactId))
                else -> {
                    val bundle = Bundle()
                    // Here the id is stored as a Serializable, a boxed Long, rather than through
                    // putLong.
                    bundle.putSerializable("EXTRA_PROFILE_ID", profileId)
                    startFragmentFromResource(FragmentReplacer(this, ViewIdHolder.fragment_container), StringResourceIds.ContactsLandingFragment, bundle)
                    // For example, EXTRA_SHOW_TOP_CONTACTS=true with no contact id loads the
                    // landing fragment first, then slides the rankings fragment over it.
                    if (shouldShowTopContacts) {
                        openFragment(getFragment(ContactFragmentType.Rankings, profileId), true)
                    }
                }
            }

            (intent.getSerializableExtra(EXTRA_MULTIPLE_DEVICES_DIALOG_DATA) as? DialogData)?.let { dialogData ->
                showMultipleDeviceDialog(dialogData)
            }
        }
    }
}
