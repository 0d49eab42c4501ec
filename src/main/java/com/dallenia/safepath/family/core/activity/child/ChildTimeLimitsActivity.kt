/*
 * Lists a child's time limits for the profile id passed in the intent, handing the loaded list to
 * the injected adapter. Loading follows the resumed state: each resume subscribes again, each
 * pause cancels pending work, and destroy disposes the container for good.
 */
package com.dallenia.safepath.family.core.activity.child

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.RecyclerPanelBinding
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardViewModel
import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.ChildTimeLimitAdapter
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Activity to present the list of time limits for a child
 */
@AndroidEntryPoint
class ChildTimeLimitsActivity : Hilt_ChildTimeLimitsActivity() {
    private val binding by lazy {
        RecyclerPanelBinding.inflate(layoutInflater)
    }
    val viewModel by viewModels<DashboardViewModel>()
    /**
     * Stays UNKNOWN_PROFILE_ID if the intent has no extra, and the load then runs with that value.
     */
    private var profileId: Long = ProfileConstants.UNKNOWN_PROFILE_ID

    @Inject
    lateinit var childTimeLimitAdapter: ChildTimeLimitAdapter

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Cleared on pause and disposed only on destroy. A disposed CompositeDisposable disposes
     * anything added to it afterwards straight away, which would cancel every later resume's load.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        profileId = intent.getLongExtra("EXTRA_PROFILE_ID", ProfileConstants.UNKNOWN_PROFILE_ID)

        binding.recyclerView.apply {
            /* Recycler View */
            layoutManager = LinearLayoutManager(context)
            adapter = childTimeLimitAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        // clear() cancels the current load but keeps the container usable for the next onResume.
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so limits edited on another screen appear on return; load
        // errors leave the current list unchanged and are logged and shown in an error dialog.
        compositeDisposable.add(viewModel.getAllFiltersDtoForProfileIdSingle(profileId, this)
            .observeOn(schedulerProvider.ui())
            .subscribe({ timeLimits -> childTimeLimitAdapter.submitList(timeLimits) }, { error ->
                Timber.w(error)
                showErrorDialog(errorTypeOf(error))
            })
        )
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            setTitleRes(R.string.child_time_limits_toolbar_title)
            homeAsUpEnabled = true
            setupToolbar()
        }
    }
}
