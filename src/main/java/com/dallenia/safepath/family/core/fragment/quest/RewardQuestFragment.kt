/*
 * Shows one quest's title, its reward text and a grid of stars for a device, along with a save
 * button. onCreateView inflates the layout and caches its views. It then reads the device udid and
 * item id from the arguments, asks QuestViewModel for the quest, and calls populateQuest to fill
 * the cached views. populateQuest has to run after the views are cached. The CompositeDisposable
 * is cleared when the view is destroyed and disposed when the fragment itself is destroyed.
 */
package com.dallenia.safepath.family.core.fragment.quest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine
import com.dallenia.safepath.family.core.databinding.FragmentRewardQuestBinding
import com.dallenia.safepath.family.core.fragment.base.BaseFragment
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.Quest
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref

/**
 * A [BaseFragment] fragment  for viewing rewards details.
 */
class RewardQuestFragment : BaseFragment() {
    lateinit var helper: SchedulerProvider

    lateinit var analytics: AnalyticsTracker

    lateinit var apptentiveAnalytics: ApptentiveRatingEngine
    lateinit var questDescription: TextView
    lateinit var questRewardDescription: TextView
    lateinit var starsGridView: GridView
    lateinit var saveButton: Button
    lateinit var udid: String
    private lateinit var itemId: String
    @JvmField
    var quest: Quest = Quest()
    /**
     * The viewModels delegate is lazy, so the QuestViewModel is created on first access, which
     * happens inside onCreateView.
     */
    val viewModel by viewModels<QuestViewModel>()
    val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentRewardQuestBinding.inflate(inflater, container, false)
            .also { binding ->
                questDescription = binding.questDescription
                questRewardDescription = binding.questRewardDescription
                starsGridView = binding.questStarsGridView
                saveButton = binding.save
            }.root.also {
                // This throws if the arguments or the udid key are missing, and the udid is needed
                // before getQuest.
                udid = arguments?.getString("EXTRA_DEVICE_UDID")!!
                arguments?.also {
                    // return@also leaves only this inner arguments block. A missing item id or a
                    // null quest therefore keeps the current quest, and populateQuest below still
                    // runs.
                    itemId = it.getString("EXTRA_ITEM_ID_KEY") ?: return@also
                    quest = viewModel.getQuest(udid, itemId) ?: return@also
                }
                // The context must be a FragmentContextWrapper or the cast throws. With no
                // context, populateQuest is skipped.
                context?.also { content ->
                    populateQuest(content as FragmentContextWrapper)
                }
            }

    override fun setUpContent() {
        with(com.google.android.gms.common.wrappers.a.toolbarHelper(activity)) {
            setTitleRes(R.string.quests_reward_quest)
            optionsMenuEnabled = true
            homeAsUpEnabled = true
            setupToolbar()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unlike clear, dispose leaves the composite unusable, so it is done only when the
        // fragment itself ends.
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear drops the subscriptions tied to this view and keeps the composite usable if a new
        // view is created.
        disposables.clear()
    }

    fun populateQuest(content: FragmentContextWrapper) {
        questDescription.text = quest.title
        questRewardDescription.text = quest.reward
        // The save click handler reads the adapter through this holder.
        val adapterRef = Ref.ObjectRef<StarRewardAdapter>()
        // Both star counts must be non-null or this throws. For example, totalStars 5 and
        // currentStars 3 give the adapter count 5 and filledStars 3.
        val totalStars = quest.totalStars!!;
        val currentStars = quest.currentStars!!;
        val adapter = StarRewardAdapter()
        adapter.context = content
        adapter.count = totalStars.toInt()
        adapter.filledStars = currentStars.toInt()
        adapterRef.element = adapter
        starsGridView.adapter = adapter
        // The listener receives this fragment and the adapter holder, so it sees the adapter set
        // up above.
        saveButton.setOnClickListener(ViewClickDispatcher(
                21,
                this,
                adapterRef)
        )
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
