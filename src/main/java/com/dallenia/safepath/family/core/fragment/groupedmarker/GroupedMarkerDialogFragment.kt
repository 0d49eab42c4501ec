/*
 * Base dialog that pages through a list of markers of type T in a ViewPager2 with dot indicators.
 * A subclass sets adapter in its onCreate. onCreateView then inflates the binding, gives the pager
 * that adapter and links the dots, and onResume sizes the root to a share of the screen.
 * updateMarkers pushes items into the adapter and needs the binding, which exists only between
 * onCreateView and onDestroyView.
 */
package com.dallenia.safepath.family.core.fragment.groupedmarker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.MarginPageTransformer
import com.att.securefamilyplus.databinding.DialogFragmentGroupedMarkersBinding
import com.bumptech.glide.DisplayHelpers
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.inappmessaging.internal.PageDotsTabStrategy

abstract class GroupedMarkerDialogFragment<T> : DialogFragment() {

    var binding: DialogFragmentGroupedMarkersBinding? = null
    var adapter: GroupedMarkersSlideAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localBinding = DialogFragmentGroupedMarkersBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        context?.let {
            // The adapter is read only once, here, so it must be assigned before onCreateView;
            // assigning it later does not reach the pager.
            localBinding.viewPager.adapter = adapter
            localBinding.viewPager.offscreenPageLimit = 1
            localBinding.viewPager.setPageTransformer(MarginPageTransformer(DisplayHelpers.dpToPx(it, 10.0f).toInt()))
        }

        // Links the page indicator dots to the pager
        TabLayoutMediator(localBinding.tabDots, localBinding.viewPager, PageDotsTabStrategy(20)).attach()

        binding = localBinding
        return localBinding.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onResume() {
        super.onResume()
        context?.let { context ->
            view?.let {
                // Both sizes are truncated by toInt: a 1080 x 2340 pixel screen gives a root of
                // 842 x 725 pixels.
                val width = (context.resources.displayMetrics.widthPixels * 0.78).toInt()
                val height = (context.resources.displayMetrics.heightPixels * 0.31).toInt()
                it.layoutParams = FrameLayout.LayoutParams(width, height)
            }
        }
    }

    fun updateMarkers(markers: List<T>) {
        adapter?.items = markers
        adapter?.notifyDataSetChanged()
        // The dots show only for more than six markers: seven markers show them, six hide them.
        binding!!.tabDots.isVisible = markers.size > 6
    }
}
