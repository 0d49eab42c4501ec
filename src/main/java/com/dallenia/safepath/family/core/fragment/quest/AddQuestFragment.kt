/*
 * Lets a user add a new quest or edit an existing one for the device whose udid comes from the
 * fragment arguments, with title and reward text fields and a star count picker. onCreateView
 * reads the arguments and asks QuestViewModel for the quest, then sets the picker bounds from the
 * device limits before it restores or sets the star value. It also wires the text watcher, the
 * picker and the save button. Save and delete run as Rx calls held in one CompositeDisposable.
 * Their failures go through handleSaveError, which can reload the quest and refresh every field
 * after a conflict.
 */
package com.dallenia.safepath.family.core.fragment.quest

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.databinding.FragmentAddQuestBinding
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.Quest
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import com.dallenia.safepath.family.shared.exception.RequestErrorException
import com.dallenia.safepath.family.shared.retrofit.errors.ConsentErrorCode
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.reflect.f0

class AddQuestFragment : UtilAnalyticsQuestFragment() {

    lateinit var schedulerProvider: SchedulerProvider

    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Holds the EXTRA_ITEM_ID_KEY argument; when it is null or empty the fragment is in add mode,
     * as tested by hasQuestId.
     */
    @JvmField
    var questId: String? = null

    /**
     * Set in onCreateView from EXTRA_DEVICE_UDID; every view model call uses it to pick the
     * device.
     */
    lateinit var udid: String

    lateinit var questDescription: EditText

    lateinit var questRewardDescription: EditText

    lateinit var startCountGroup: Group

    lateinit var starCountView: TextView

    lateinit var starsNumberPicker: NumberPicker

    lateinit var questChevron: ImageView

    /**
     * Both rotations are loaded with fillAfter, so the chevron stays rotated after the animation
     * ends instead of snapping back.
     */
    lateinit var rotateCwAnimation: Animation

    lateinit var rotateCcwAnimation: Animation

    lateinit var saveButton: Button

    /**
     * Starts as an empty Quest and is replaced only when the view model returns a stored quest, on
     * load or after a conflict.
     */
    @JvmField
    var quest = Quest()

    private val viewModel: QuestViewModel by viewModels()

    /**
     * Cleared when the view goes away and disposed only when the fragment ends. After dispose,
     * anything added to it is disposed at once.
     */
    @JvmField
    val disposables = CompositeDisposable()

    /**
     * Shared by both text fields, so any edit to the title or the reward re-checks whether saving
     * is allowed.
     */
    @JvmField
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            updateSaveButtonState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing cancels pending save or delete calls tied to the old view but leaves the
        // container usable for a recreated view.
        disposables.clear()
    }

    /**
     * In edit mode the toolbar gets an edit title and a menu whose click deletes the quest; in add
     * mode it gets only a title and the up arrow.
     */
    override fun setUpContent() {
        if (hasQuestId()) {
            val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(activity)
            toolbarHelper.setTitleRes(R.string.quest_edit_quest)
            toolbarHelper.homeAsUpEnabled = true
            toolbarHelper.menuResId = R.menu.menu_fragment_edit_quest
            toolbarHelper.searchMenuItem = Toolbar.OnMenuItemClickListener {
                setProgressVisible(true)
                // On success the progress is hidden and the screen goes back; a failure goes
                // through the same handling as a failed save.
                disposables.add(
                    viewModel.deleteQuest(udid, questId!!)
                        .subscribe({
                            setProgressVisible(false)
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }, { error -> handleSaveError(error) })
                )
                // Returning true marks the menu click as consumed.
                true
            }
            toolbarHelper.setupToolbar()
        } else {
            val toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(activity)
            toolbarHelper.setTitleRes(R.string.quests_add_quest)
            toolbarHelper.homeAsUpEnabled = true
            toolbarHelper.setupToolbar()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the picked star count, so after recreation onCreateView restores this value
        // instead of resetting it from the quest.
        outState.putInt("key_stars_count", starsNumberPicker.value)
    }

    private fun updateSaveButtonState() {
        // Whitespace-only text counts as empty. For example, a title of "  " disables saving even
        // if the reward and star count are set.
        val saveEnabled = questDescription.text.trim().isNotEmpty() &&
                questRewardDescription.text.trim().isNotEmpty() &&
                starCountView.isVisible
        saveButton.isEnabled = saveEnabled
    }

    /**
     * Requires the device found by udid to be a WearableSubDevice. The cast throws for any other
     * device type.
     */
    private fun updateStarsRange() {
        val minValue: Int
        val wearableSubDevice =
            viewModel.findDevice(udid).getData(SingleDeviceData::class.java).device as WearableSubDevice
        starsNumberPicker.maxValue = wearableSubDevice.maxNumberOfRewardStars

        // When editing, the minimum is never below the stars already earned. For example,
        // currentStars 3 with a device maximum of 10 gives a range of 3..10; a new quest, or one
        // with 0 stars, gets 1..10.
        minValue = if (hasQuestId() && quest.currentStars.toInt() > 0) {
            quest.currentStars.toInt()
        } else {
            1
        }
        starsNumberPicker.minValue = minValue
    }

    private fun updateStarsView() {
        // An existing quest shows its total stars and moves the picker to them. A new quest hides
        // the count and only mirrors the picker's current value.
        if (hasQuestId()) {
            starCountView.visibility = View.VISIBLE
            starCountView.text = quest.totalStars.toString()
            starsNumberPicker.value = quest.totalStars.toInt()
        } else {
            starCountView.visibility = View.GONE
            starCountView.text = starsNumberPicker.value.toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAddQuestBinding.inflate(inflater, container, false)
        questDescription = binding.questDescription
        questRewardDescription = binding.questRewardDescription
        starsNumberPicker = binding.starsCountPicker
        startCountGroup = binding.questStarsGroup
        starCountView = binding.questStartCount
        questChevron = binding.questChevron
        saveButton = binding.save
        // The !! throws if the udid argument is absent, so the fragment cannot start without one.
        udid = arguments?.getString("EXTRA_DEVICE_UDID")!!
        rotateCcwAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_ccw_180)
        rotateCcwAnimation.fillAfter = true
        rotateCwAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_cw_180)
        rotateCwAnimation.fillAfter = true
        arguments?.getString("EXTRA_ITEM_ID_KEY")?.let { itemId ->
            questId = itemId
            // If the view model returns null, questId is still set, so the fragment stays in edit
            // mode with an empty quest.
            viewModel.getQuest(udid, itemId)?.let { quest = it }
        }

        // The bounds must be set before any value is assigned, because the picker keeps its value
        // inside minValue..maxValue.
        updateStarsRange()
        if (savedInstanceState != null) {
            // Falls back to the picker's minimum when the saved state lacks the key.
            val starsCount = savedInstanceState.getInt("key_stars_count", starsNumberPicker.minValue)
            starCountView.text = "$starsCount"
            starsNumberPicker.value = starsCount
        } else {
            updateStarsView()
        }
        starsNumberPicker.setOnValueChangedListener { _, _, newVal ->
            starCountView.text = "$newVal"
            updateSaveButtonState()
        }
        // Shared by every view of the stars group and the star count to expand or collapse the picker
        val starsToggleListener = View.OnClickListener {
            // The save state is re-checked before the toggle.
            updateSaveButtonState()
            // Collapsing plays the clockwise rotation and expanding plays the counterclockwise
            // one, so the chevron flips back and forth by 180 degrees.
            if (startCountGroup.visibility == View.VISIBLE) {
                startCountGroup.visibility = View.GONE
                questChevron.startAnimation(rotateCwAnimation)
            } else {
                questChevron.startAnimation(rotateCcwAnimation)
                startCountGroup.visibility = View.VISIBLE
            }
        }
        // Each view referenced by the group is looked up from the root view and gets the same
        // listener. Ids with no matching view are skipped.
        startCountGroup.referencedIds.forEach {
            startCountGroup.rootView.findViewById<View>(it)?.setOnClickListener(starsToggleListener)
        }
        starCountView.setOnClickListener(starsToggleListener)
        val maxLengthOfQuestTitle =
            (viewModel.findDevice(udid).getData(SingleDeviceData::class.java)
                .device as WearableSubDevice).maxLengthOfQuestTitle
        // Assigning the array replaces any filters the field had and caps the input at the
        // device's title length.
        questDescription.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLengthOfQuestTitle))
        questDescription.addTextChangedListener(textWatcher)

        val maxLengthOfReward =
            (viewModel.findDevice(udid).getData(SingleDeviceData::class.java)
                .device as WearableSubDevice).maxLengthOfReward
        questRewardDescription.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLengthOfReward))
        questRewardDescription.addTextChangedListener(textWatcher)
        // The listeners are attached first, so setText here fires the watcher and computes the
        // save state. A new quest starts with empty fields, so saving is disabled directly.
        if (hasQuestId()) {
            questDescription.setText(quest.title)
            questRewardDescription.setText(quest.reward)
        } else {
            saveButton.isEnabled = false
        }
        // Sends the questId (null for a new quest), the trimmed texts and the picker's current
        // value to the view model.
        saveButton.setOnClickListener {
            setProgressVisible(true)
            disposables.add(
                viewModel.saveQuest(
                    udid,
                    questId,
                    questDescription.text.toString().trim(),
                    questRewardDescription.text.toString().trim(),
                    starsNumberPicker.value
                )
                    .subscribe({
                        setProgressVisible(false)
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }, { error -> handleSaveError(error) })
            )
        }
        // Returns the inflated layout root.
        return binding.root
    }

    fun hasQuestId(): Boolean {
        // Returns false for both null and the empty string.
        return !TextUtils.isEmpty(questId)
    }

    fun handleSaveError(error: Throwable) {
        // Progress is hidden first, so every error path leaves the screen interactive.
        setProgressVisible(false)
        var handled = false
        if (error is RequestErrorException) {
            if (error.requestError == ConsentErrorCode.MAXIMUM_NUMBER_OF_ELEMENTS) {
                handled = true
                // A null context means the fragment is detached, so the dialog is skipped but the
                // error still counts as handled.
                if (context != null) {
                    showFragmentDialog(TooManyRemindersDialog.ZERO_MODE)
                }
            } else if (error.requestError == ConsentErrorCode.CONFLICT) {
                handled = true
                showErrorDialogFor(f0.errorType(error))
                // After a conflict, the stored quest is fetched again; if none comes back, the
                // current quest values are reused.
                if (questId != null) {
                    val quest = viewModel.getQuest(udid, questId!!)
                    quest?.let { this.quest = it }
                }
                questDescription.setText(quest.title)
                questRewardDescription.setText(quest.reward)
                // The range is refreshed before the star view, so the picker value set by
                // updateStarsView falls within the new bounds.
                updateStarsRange()
                updateStarsView()
            }
        }
        // Any other failure, including a RequestErrorException with an unmatched code, shows the
        // general error dialog.
        if (!handled) {
            showErrorDialogFor(f0.errorType(error))
        }
    }

    companion object {
        const val DEFAULT_STARS = 0
    }
}
