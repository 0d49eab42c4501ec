/*
 * Handles clicks on a quest row, with the action code choosing the screen. Code 0 opens
 * RewardQuestFragment for the quest id and the device udid. Any other code opens the
 * AddQuestFragment editor for the quest, but only when the current profile is an adult. Both paths
 * reach QuestsFragment through the owning adapter's questCallback and do nothing when that
 * callback is null. The replacement happens in the activity's fragment container only while the
 * fragment has an activity.
 */
package com.dallenia.safepath.family.core.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.quest.AddQuestFragment;
import com.dallenia.safepath.family.core.fragment.quest.QuestViewModel;
import com.dallenia.safepath.family.core.fragment.quest.QuestsFragment;
import com.dallenia.safepath.family.core.fragment.quest.RewardQuestFragment;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;
import com.dallenia.safepath.family.core.helpers.TransitionType;
import com.dallenia.safepath.family.shared.data.model.Quest;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public final class QuestClickListener implements View.OnClickListener {
    public final int action;
    public final QuestAdapter owner;
    public final Quest quest;

    public QuestClickListener(QuestAdapter owner, Quest quest, int action) {
        this.action = action;
        this.owner = owner;
        this.quest = quest;
    }

    @Override
    public final void onClick(View view) {
        // Stays null when the fragment has no activity, which skips the replacement below.
        FragmentReplacer fragmentReplacer = null;
        switch (action) {
            case 0: {
                // These checks run on every click, before the callback is read.
                NullChecks.checkParameterNotNull(this.owner, "this$0");
                NullChecks.checkParameterNotNull(this.quest, "$quest");
                final SelectionListener mQuestCallback = this.owner.questCallback;
                if (mQuestCallback != null) {
                    final String id = this.quest.getId();
                    // The callback is cast to QuestsFragment; any other SelectionListener
                    // implementation fails here.
                    final QuestsFragment questsFragment = (QuestsFragment)mQuestCallback;
                    NullChecks.checkParameterNotNull(id, "questId");
                    final String udid = questsFragment.udid;
                    if (udid == null) {
                        NullChecks.throwUninitializedProperty("udid");
                        // throw null ends the method even if the helper returns, since throwing
                        // null raises a NullPointerException.
                        throw null;
                    }
                    final Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_DEVICE_UDID", udid);
                    // The udid and quest id reach the reward screen as fragment arguments under
                    // these keys.
                    bundle.putString("EXTRA_ITEM_ID_KEY", id);
                    final Fragment rewardFragment = new RewardQuestFragment();
                    rewardFragment.setArguments(bundle);
                    final FragmentActivity activity = questsFragment.getActivity();
                    if (activity != null) {
                        fragmentReplacer = new FragmentReplacer(activity, ViewIdHolder.fragment_container);
                    }
                    if (fragmentReplacer != null) {
                        fragmentReplacer.replaceFragmentAnimated(rewardFragment, TransitionType.NONE);
                    }
                }
                return;
            }
            default: {
                NullChecks.checkParameterNotNull(this.owner, "this$0");
                NullChecks.checkParameterNotNull(this.quest, "$quest");
                final SelectionListener mQuestCallback2 = this.owner.questCallback;
                if (mQuestCallback2 != null) {
                    final String id2 = this.quest.getId();
                    final QuestsFragment questsFragment2 = (QuestsFragment)mQuestCallback2;
                    NullChecks.checkParameterNotNull(id2, "questId");
                    // The current profile is read through the fragment's view model; with no
                    // profile or no type, the click does nothing.
                    final Profile currentProfile = ((ProfileServiceImpl)questsFragment2.getViewModel().profileService).getCurrentProfile();
                    if (currentProfile != null) {
                        final ProfileType type = currentProfile.getType();
                        // Only adults may open the quest editor
                        if (type != null && type.isAdult()) {
                            final int defaultStars = AddQuestFragment.DEFAULT_STARS;
                            final String udid = questsFragment2.udid;
                            if (udid == null) {
                                NullChecks.throwUninitializedProperty("udid");
                                throw null;
                            }
                            // BillingDebugUtils.createAddQuestFragment builds the editor from the
                            // udid and the quest id.
                            final AddQuestFragment aqf = BillingDebugUtils.createAddQuestFragment(udid, id2);
                            final FragmentActivity activity2 = questsFragment2.getActivity();
                            if (activity2 != null) {
                                fragmentReplacer = new FragmentReplacer(activity2, ViewIdHolder.fragment_container);
                            }
                            if (fragmentReplacer != null) {
                                // Same replacement as the reward path, with no transition
                                // animation.
                                fragmentReplacer.replaceFragmentAnimated(aqf, TransitionType.NONE);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
