/*
 * Shows a four-column grid of the avatars passed in the fragment arguments and forwards selections
 * to the host context, which must implement AvatarSelectionListener. onAttach captures that
 * listener and onCreate keeps the arguments. onCreateView then inflates the layout, wraps it in a
 * binding and builds an AvatarAdapter with the current avatar's position and two theme colors. It
 * also attaches a Glide preloader as a scroll listener. The binding exists only between
 * onCreateView and onDestroyView, so every binding!! access depends on that window.
 */
package com.dallenia.safepath.family.core.fragment.tab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.dallenia.safepath.family.core.ColorResourceIds
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.adapter.AvatarAdapter
import com.dallenia.safepath.family.core.adapter.AvatarSelectionListener
import com.dallenia.safepath.family.core.data.model.Avatar
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract
import com.skydoves.balloon.databinding.SingleViewBinding
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.ViewComponentManager

class AvatarListFragment : HiltTabFragment() {
    lateinit var analytics: com.dallenia.safepath.family.core.analytics.AnalyticsTracker

    lateinit var requestManager: RequestManager

    lateinit var localizationService: PhoneActivityServiceContract

    var binding: SingleViewBinding? = null
    var args: Bundle? = null

    var listener: AvatarSelectionListener? = null

    /**
     * Rethrows a failed cast with a message that names the context, so a host that does not
     * implement AvatarSelectionListener fails at attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            listener = context as AvatarSelectionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must be OnAvatarInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is read only in onCreateView; a null bundle gives an empty list and no
        // current avatar.
        args = arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(LayoutResourceIds.fragment_avatars, container, false)

        val recyclerViewId = ViewIdHolder.avatars_recycler_view
        // A layout without the recycler view id fails here with the resource name, instead of
        // failing later on a null view.
        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, recyclerViewId) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(recyclerViewId)
            )

        binding = SingleViewBinding(root as LinearLayout, recyclerView, 11)
        val rootView = binding!!.root

        val avatars = args?.getParcelableArrayList<Avatar>("EXTRA_AVATAR_ARRAY")
        val currentAvatar = args?.getParcelable<Avatar>("EXTRA_AVATAR")
        // A null or empty array falls back to an empty list, so the adapter is given no items.
        val items: List<Avatar?> = if (avatars.isNullOrEmpty()) ArrayList<Avatar>() else avatars
        // indexOf relies on Avatar equality; a null current avatar or one not in the list yields
        // -1, e.g. three avatars with no match give index -1.
        val index = items.indexOf(currentAvatar)

        // Both colors are resolved through the recycler view's context, so they follow that
        // context's theme.
        val backgroundColor = androidx.core.content.ContextCompat.getColor(
            (binding!!.view as RecyclerView).context,
            ColorResourceIds.avatar_background_color
        )
        val avatarColor = androidx.core.content.ContextCompat.getColor(
            (binding!!.view as RecyclerView).context,
            ColorResourceIds.avatar_color
        )

        // The context is cast to Hilt's fragment context wrapper, so this fragment only works when
        // hosted where that cast holds.
        val adapter = AvatarAdapter(context as ViewComponentManager.FragmentContextWrapper, requestManager, index, backgroundColor, avatarColor, listener, localizationService)
        adapter.submitList(items)

        val sizeProvider = ViewPreloadSizeProvider<Avatar>()
        // The preloader is tied to this fragment's lifecycle, the adapter and the size provider
        // built just above.
        // Preloads the avatars of the next ten positions.
        @Suppress("UNCHECKED_CAST")
        val preloader = RecyclerViewPreloader(this, adapter as ListPreloader.PreloadModelProvider<Avatar>, sizeProvider, 10)

        (binding!!.view as RecyclerView).run {
            // Four items per row; for example, ten avatars fill rows of 4, 4 and 2.
            layoutManager = GridLayoutManager(this@AvatarListFragment.context, 4)

            // Tells RecyclerView that adapter content changes do not alter its own size, so it can
            // skip re-measuring itself on updates.
            setHasFixedSize(true)
            addOnScrollListener(preloader)
            this.adapter = adapter
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy once the view is destroyed, while the
        // fragment instance may live on.
        binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setUpContent() {
        // Nothing to prepare here; the content is built in onCreateView
        return
    }
}
