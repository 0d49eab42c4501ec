/*
 * Click handler for the add-quest screen, whose integer type picks one of two actions on the
 * shared AddQuestFragment. Type 0 toggles the star-count picker open or closed and rotates the
 * chevron. Any other type copies the form into the fragment's quest and saves it through
 * QuestViewModel.saveQuest. The save subscribes with type-1 QuestCompletionRunnable and
 * QuestErrorConsumer, which finish or report the save on the fragment, and the subscription is
 * added to the fragment's disposables.
 */
package com.dallenia.safepath.family.core.fragment.quest;

import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.Quest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class QuestClickListener implements View.OnClickListener {
    /**
     * 0 selects the picker toggle; every other value selects save.
     */
    public final int type;
    public final AddQuestFragment fragment;

    public QuestClickListener(AddQuestFragment addQuestFragment, int i) {
        this.type = i;
        this.fragment = addQuestFragment;
    }

    @Override
    public final void onClick(View view) {
        AddQuestFragment addQuestFragment;
        boolean pickerVisible;
        // Save branch. The progress indicator is shown first and stays until the completion or
        // error callback runs.
        if (this.type != 0) {
            addQuestFragment = this.fragment;
            int i2 = AddQuestFragment.DEFAULT_STARS;
            NullChecks.checkNotNullParameter(addQuestFragment, "this$0");
            addQuestFragment.setProgressVisible(true);
            // A quest without an id gets one from the current time in milliseconds. An existing
            // quest is marked completed when its earned stars equal the picked value: 5 earned
            // with 5 picked sets completed, while 4 earned leaves the flag as it was.
            if (!addQuestFragment.hasQuestId()) {
                Quest quest = addQuestFragment.quest;
                addQuestFragment.getViewModel();
                quest.setId(String.valueOf(System.currentTimeMillis()));
            } else {
                int currentStars = addQuestFragment.quest.getCurrentStars().intValue();
                NumberPicker numberPicker = addQuestFragment.starsNumberPicker;
                if (numberPicker == null) {
                    NullChecks.throwUninitializedPropertyAccessException("starsNumberPicker");
                    // Each throw null after an uninitialized-property helper raises
                    // NullPointerException if that helper returns, so a missing view or field
                    // always ends the click at that point.
                    throw null;
                }
                if (currentStars == numberPicker.getValue()) {
                    addQuestFragment.quest.setCompleted(true);
                }
            }
            Quest quest2 = addQuestFragment.quest;
            EditText editText = addQuestFragment.questDescription;
            if (editText == null) {
                NullChecks.throwUninitializedPropertyAccessException("questDescription");
                throw null;
            }
            // Title and reward are read from their text fields and passed through kotlin.text.s.r0
            // before being stored on the quest.
            quest2.setTitle(kotlin.text.s.r0(editText.getText().toString()).toString());
            quest2 = addQuestFragment.quest;
            EditText rewardText = addQuestFragment.questRewardDescription;
            if (rewardText == null) {
                NullChecks.throwUninitializedPropertyAccessException("questRewardDescription");
                throw null;
            }
            quest2.setReward(kotlin.text.s.r0(rewardText.getText().toString()).toString());
            quest2 = addQuestFragment.quest;
            NumberPicker starsPicker = addQuestFragment.starsNumberPicker;
            if (starsPicker == null) {
                NullChecks.throwUninitializedPropertyAccessException("starsNumberPicker");
                throw null;
            }
            // The total must be set before saving, because the whole quest object is handed to the
            // view model.
            quest2.setTotalStars(starsPicker.getValue());
            QuestViewModel viewModel = addQuestFragment.getViewModel();
            String str = addQuestFragment.udid;
            if (str == null) {
                NullChecks.throwUninitializedPropertyAccessException("udid");
                throw null;
            }
            // The fragment's own quest object is passed, so the edits above are exactly what is
            // written for the fragment's udid.
            Completable completable = viewModel.saveQuest(str, addQuestFragment.quest);
            if (addQuestFragment.schedulerProvider == null) {
                NullChecks.throwUninitializedPropertyAccessException("schedulerProvider");
                throw null;
            }
            completable = completable.n(AndroidSchedulers.mainThread());
            // Both scheduler steps require schedulerProvider to be set; if it is unset, the click
            // stops before any subscription is made.
            if (addQuestFragment.schedulerProvider == null) {
                NullChecks.throwUninitializedPropertyAccessException("schedulerProvider");
                throw null;
            }
            completable = completable.r(Schedulers.c);
            QuestCompletionRunnable onComplete = new QuestCompletionRunnable(addQuestFragment, 1);
            QuestErrorConsumer onError = new QuestErrorConsumer(addQuestFragment, 1);
            // The observer pairs the type-1 callbacks. Success logs created or updated and pops
            // the screen, and failure goes to handleSaveError.
            io.reactivex.rxjava3.internal.observers.e observer = new io.reactivex.rxjava3.internal.observers.e(onComplete, onError);
            completable.b(observer);
            addQuestFragment.disposables.b(observer);
            return;
        }
        // Toggle branch. Visibility 0 is View.VISIBLE and 8 is View.GONE.
        addQuestFragment = this.fragment;
        int i3 = AddQuestFragment.DEFAULT_STARS;
        NullChecks.checkNotNullParameter(addQuestFragment, "this$0");
        View view2 = addQuestFragment.starsNumberPicker;
        if (view2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("starsNumberPicker");
            throw null;
        }
        if (view2.getVisibility() == 0) {
            pickerVisible = true;
        } else {
            pickerVisible = false;
        }
        // Open picker: hide it and start the clockwise animation on the chevron. starCountView
        // keeps its current visibility.
        if (pickerVisible) {
            View view3 = addQuestFragment.starsNumberPicker;
            if (view3 == null) {
                NullChecks.throwUninitializedPropertyAccessException("starsNumberPicker");
                throw null;
            }
            view3.setVisibility(8);
            view2 = addQuestFragment.questChevron;
            if (view2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("chevron");
                throw null;
            }
            Animation animation = addQuestFragment.rotateCwAnimation;
            if (animation != null) {
                view2.startAnimation(animation);
                return;
            }
            NullChecks.throwUninitializedPropertyAccessException("rotateCw180");
            throw null;
        }
        // Closed picker: show the star count view and the picker, rotate the chevron with the
        // counter-clockwise animation, then let the fragment refresh the save button state.
        view2 = addQuestFragment.starCountView;
        if (view2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("starCountView");
            throw null;
        }
        view2.setVisibility(0);
        view2 = addQuestFragment.starsNumberPicker;
        if (view2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("starsNumberPicker");
            throw null;
        }
        view2.setVisibility(0);
        view2 = addQuestFragment.questChevron;
        if (view2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("chevron");
            throw null;
        }
        Animation animation2 = addQuestFragment.rotateCcwAnimation;
        if (animation2 != null) {
            view2.startAnimation(animation2);
            addQuestFragment.updateSaveButtonState();
            return;
        }
        NullChecks.throwUninitializedPropertyAccessException("rotateCcw180");
        throw null;
    }
}
