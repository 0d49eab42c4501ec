/*
 * Shows the profile's rewards for today as a list. Each onResume subscribes to the view model's
 * load of the profile with its categories: the load runs on the IO scheduler, and its result comes
 * back on the main thread, where it becomes rows for the adapter. Every such subscription goes
 * into one composite disposable, which is disposed in onDestroy. A resume while an earlier load is
 * still running adds a second subscription beside the first. The toolbar gets an up arrow and the
 * rewards title.
 */
package com.dallenia.safepath.family.core.activity.reward

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.activity.main.MainActionRunner
import com.dallenia.safepath.family.core.adapter.reward.RewardBasicAdapter
import com.dallenia.safepath.family.core.drive.DispatchingFunction
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import timber.log.Timber

/**
 * Every reward that the profile has today in one list; the sent picture shows while there is
 * none left.
 */
@AndroidEntryPoint
open class AllRewardsActivity : Hilt_AllRewardsActivity() {

    val viewModel: RewardViewModel by viewModels()

    /**
     * Collects the loads started in onResume. Once it is disposed in onDestroy, anything added to
     * it is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var rewardsAdapter: RewardBasicAdapter
    private lateinit var sentImage: View

    companion object {
        /** The end of the rewards' load (MainActionRunner kind 10). */
        @JvmStatic
        fun hideProgress(activity: AllRewardsActivity) {
            activity.showProgressDialog(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_rewards)
        // requireViewById throws if the layout has no such view, so a wrong id fails here at
        // creation and not later at first use.
        sentImage = ActivityCompat.requireViewById(this, R.id.all_rewards_sent_image_view)
        // The Glide request manager is tied to this activity, so the adapter's image loads follow
        // its lifecycle.
        rewardsAdapter = RewardBasicAdapter(Glide.with(this))
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.recycler_view_all_rewards).apply {
            layoutManager = LinearLayoutManager(this@AllRewardsActivity)
            adapter = rewardsAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        compositeDisposable.add(
            viewModel.loadProfileWithCategories(profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog(true) }
                .doFinally(MainActionRunner(this, 10))
                .subscribe({ categories ->
                    val profile = viewModel.profile
                    // With no profile on the view model, the list is empty and the sent picture
                    // shows. Otherwise the categories are keyed by their id for the builder; if
                    // two share an id, the later one wins.
                    val items = if (profile == null) emptyList<Any>()
                    else DispatchingFunction(3, profile.data, LocalDate.now()).buildItems(categories.associateBy { it.id })
                    rewardsAdapter.submitList(items)
                    sentImage.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                }, { Timber.e(it) }),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a load that is still running, so its callbacks no longer reach the destroyed
        // views.
        compositeDisposable.dispose()
    }

    override fun setToolbar() {
        ToolbarHelper(this).apply {
            homeAsUpEnabled = true
            setTitleRes(StringResourceIds.rewards_title_text_view)
        }.setupToolbar()
    }
}
