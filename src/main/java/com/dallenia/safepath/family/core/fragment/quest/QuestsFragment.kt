/*
 * Shows one device's quests, identified by the udid argument, as a list split into sections.
 * onCreate reads the udid, and onCreateView depends on it. onCreateView loads the device through
 * QuestViewModel, splits its quests into ongoing and completed, and builds one flat list of marker
 * items and rows for QuestAdapter. When the device has no quests, the list is hidden and an
 * empty-state image and text appear. The add button is visible only for adult wearables.
 */
package com.dallenia.safepath.family.core.fragment.quest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StringResourceIds
import com.dallenia.safepath.family.core.adapter.SelectionListener
import com.dallenia.safepath.family.core.adapter.QuestAdapter
import com.dallenia.safepath.family.core.adapter.item.QuestListItem
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.FragmentRemindersBinding
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener
import com.dallenia.safepath.family.core.helpers.ToolbarHelper
import com.dallenia.safepath.family.shared.data.model.Quest
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import timber.log.Timber

class QuestsFragment : AnalyticsQuestFragment(), SelectionListener {

    /**
     * The fragment-ktx viewModels delegate scopes this to the fragment, so it is kept across
     * configuration changes.
     */
    val viewModel: QuestViewModel by viewModels()

    private lateinit var questsAdapter: QuestAdapter
    /**
     * Non-null only between onCreateView and onDestroyView, so the !! uses below must run within
     * that window.
     */
    private var binding: FragmentRemindersBinding? = null
    lateinit var udid: String

    companion object {
        private const val NO_FLAGS = 0
    }

    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing EXTRA_DEVICE_UDID argument throws NullPointerException here, so the fragment
        // must always be created with it.
        udid = arguments?.getString("EXTRA_DEVICE_UDID")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View = inflater.inflate(LayoutResourceIds.fragment_quests, container, false)
        binding = FragmentRemindersBinding.bind(rootView)
        binding?.questsAddQuestButton?.visibility =
            if (viewModel.isAdultWearable(udid)) View.VISIBLE else View.GONE

        val device = viewModel.findDevice(udid)
        val quests = device.getData(SingleDeviceData::class.java).quests.values

        val completedQuests = quests.filter { it.completed }
        val ongoingQuests = quests.filter { !it.completed }
        val questItems = ArrayList<QuestListItem>()
        if (ongoingQuests.isNotEmpty()) {
            // Orders by the id parsed as a number, so "12" sorts after "5", and an id that doesn't
            // parse counts as 0 and comes first. For example, ids x, 12, 5 become x, 5, 12.
            val followUpComparator: Comparator<Quest> = compareBy { it.id.toLongOrNull() ?: 0L }
            val sortedOnGoingList = ongoingQuests.sortedWith(followUpComparator)
            Timber.d("Ongoing Quests list: $ongoingQuests")
            Timber.d("Ongoing Quests list sorted: $sortedOnGoingList")
            // A null-quest item with 2 is placed ahead of the ongoing rows, and each of those rows
            // is tagged 0.
            questItems.add(QuestListItem(null, 2))
            questItems.addAll(questItems.size, sortedOnGoingList.map { QuestListItem(it, 0) })
            Timber.d("AdapterItem list: $questItems")
        }

        if (completedQuests.isNotEmpty()) {
            val followUpComparator: Comparator<Quest> = compareBy { it.id.toLongOrNull() ?: 0L }
            // Same creation-time key (the id) reversed, so completed quests show newest first, unlike the
            // ongoing section.
            val sortedCompletedList = completedQuests.sortedWith(followUpComparator.reversed())
            Timber.d("Completed Quests list: $completedQuests")
            Timber.d("Completed Quests list sorted: $sortedCompletedList")
            // Mirrors the ongoing section: a null-quest item with 3 comes first, followed by
            // completed rows tagged 1.
            questItems.add(QuestListItem(null, 3))
            questItems.addAll(questItems.size, sortedCompletedList.map { QuestListItem(it, 1) })
            Timber.d("AdapterItem list: $questItems")
        }

        // questsAdapter is assigned only here, so it stays uninitialized when the device has no
        // quests.
        if (questItems.isNotEmpty()) {
            val isAdultWearable = viewModel.isAdultWearable(udid)
            questsAdapter = QuestAdapter(questItems, isAdultWearable)
            questsAdapter.questCallback = this
            binding!!.questsRecyclerView.layoutManager = LinearLayoutManager(activity)
            binding!!.questsRecyclerView.adapter = questsAdapter
        }
        // These three visibilities switch together. An empty list shows the image and text and
        // hides the recycler; any item reverses that.
        binding!!.questsNoQuestsImage.visibility = if (questItems.isEmpty()) View.VISIBLE else View.GONE
        binding!!.questsNoQuestsText.visibility = if (questItems.isEmpty()) View.VISIBLE else View.GONE
        binding!!.questsRecyclerView.visibility = if (questItems.isEmpty()) View.GONE else View.VISIBLE
        binding!!.questsAddQuestButton.setOnClickListener(DispatchingClickListener(this, 2))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy isn't held while the fragment
        // itself lives on.
        binding = null
    }

    override fun setUpContent() {
        val toolbarHelper: ToolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(activity)
        toolbarHelper.setTitleRes(StringResourceIds.quests_quests_title)
        toolbarHelper.homeAsUpEnabled = true
        toolbarHelper.optionsMenuEnabled = true
        toolbarHelper.setupToolbar()
    }

}
