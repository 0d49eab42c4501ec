/*
 * Shows today's drive rankings as a list, or an empty state. onCreateView finds each child view,
 * keeps them in binding and attaches the injected adapter to the recycler view. Each onStart
 * subscribes to the drive service for the current date. The work runs on the io scheduler and the
 * result comes back on the ui scheduler to DriveRankingConsumer. binding is valid only between
 * onCreateView and onDestroyView. Subscriptions are cleared with the view and disposed with the
 * fragment.
 */
package com.dallenia.safepath.family.core.activity.drive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.att.securefamilyplus.databinding.AvatarBinding
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.adapter.DriveRankingAdapter
import com.dallenia.safepath.family.core.data.service.ProfileTimeService
import com.dallenia.safepath.family.core.util.SchedulerProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.LocalDate
import javax.inject.Inject

@AndroidEntryPoint
class DriveRankingFragment : Hilt_DriveRankingFragment() {

    private val viewModel by viewModels<DriveServiceViewModel>()
    /**
     * Cleared in onDestroyView so it can be reused when a new view starts again. Disposed only in
     * onDestroy, after which it rejects new additions.
     */
    private val disposables = CompositeDisposable()

    @JvmField
    var binding: AvatarBinding? = null

    @Inject
    lateinit var driveRankingAdapter: DriveRankingAdapter

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutResourceIds.fragment_drive_ranking, container, false)
        // Each lookup throws NullPointerException naming the resource when the layout lacks that
        // view.
        val recyclerView: RecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIdHolder.drive_ranking_recycler_view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(ViewIdHolder.drive_ranking_recycler_view)))
        val titleTextView: TextView = androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIdHolder.drive_ranking_title_text_view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(ViewIdHolder.drive_ranking_title_text_view)))
        val emptyGroup: Group = androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIdHolder.empty_group)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(ViewIdHolder.empty_group)))
        val emptyImageView: ImageView = androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIdHolder.empty_image_view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(ViewIdHolder.empty_image_view)))
        val emptyTextView: TextView = androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIdHolder.empty_text_view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(ViewIdHolder.empty_text_view)))
        val listGroup: Group = androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIdHolder.list_group)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(ViewIdHolder.list_group)))

        // The position of each argument decides which property holds which view. updateEmptyState
        // and DriveRankingConsumer rely on that mapping.
        binding = AvatarBinding(view as ConstraintLayout, recyclerView, titleTextView, emptyGroup, emptyImageView, emptyTextView, listGroup)
        
        recyclerView.run {
            // The list uses the host activity as its context, so this needs the fragment to be
            // attached.
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = driveRankingAdapter
        }
        // Marks the title as an accessibility heading for screen readers.
        androidx.core.view.ViewCompat.setAccessibilityHeading(binding!!.titleView, true)
        return binding!!.asConstraintLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        binding = null
    }

    // The rankings load on every start (onStart), so nothing is built here.
    override fun setUpContent() {}

    override fun onStart() {
        super.onStart()

        // The cast throws ClassCastException if the view model's service is another type.
        // LocalDate.now() is taken at each start, so coming back after midnight loads the new day.
        disposables.add(
            (viewModel.driveService as ProfileTimeService).getAllForDate(LocalDate.now())
                .map(DriveMapper.ENTRIES_TO_PAIRS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(DriveRankingConsumer(this, 0), DriveRankingConsumer(this, 1))
        )

        // Runs right after subscribing, while the result is still pending on the io scheduler. The
        // empty state is therefore what shows first.
        updateEmptyState()
    }

    /**
     * Hides the list group and shows the empty group; it needs a live binding.
     */
    fun updateEmptyState() {
        // The list group is held as footerView and the empty group as secondaryView, as
        // DriveRankingConsumer reads them.
        (binding!!.footerView as Group).visibility = View.GONE
        binding!!.secondaryView.visibility = View.VISIBLE
    }
}
