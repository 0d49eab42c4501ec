package com.dallenia.safepath.family.core.activity.messaging

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.ViewAvatarAppbarBinding
import com.dallenia.safepath.family.core.fragment.messaging.MessagingFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The messages with one device (EXTRA_DEVICE_UDID, as the new-message notification opens it): the
 * app bar shows the device's avatar and name, which the hosted messaging fragment fills in, and
 * the fragment holds the conversation.
 */
@AndroidEntryPoint
class MessagingManagementActivity : Hilt_MessagingManagementActivity() {

    /** The app bar's avatar row. */
    lateinit var viewAvatarAppbarBinding: ViewAvatarAppbarBinding
        private set

    /** The app bar's title, the device's name. */
    val appBarTextView: TextView
        get() = viewAvatarAppbarBinding.appBarTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_messaging_management)
        viewAvatarAppbarBinding = ViewAvatarAppbarBinding.bind(findViewById(R.id.view_avatar_appbar))
        // A restored activity keeps the fragment that the fragment manager brings back.
        if (savedInstanceState == null) {
            val fragment = MessagingFragment()
            fragment.arguments = bundleOf("EXTRA_DEVICE_UDID" to intent.getStringExtra("EXTRA_DEVICE_UDID"))
            supportFragmentManager.beginTransaction()
                .replace(R.id.messaging_fragment_container, fragment)
                .commit()
        }
    }

    /** The app bar with its back arrow; the messaging fragment adds its menu to it. */
    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            homeAsUpEnabled = true
            setupToolbar()
        }
    }
}
