package com.att.securefamilyplus.jobs;

import static com.att.securefamilyplus.FamilyRun.await;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.NumberPicker;

import com.att.securefamilyplus.FamilyRun;
import com.att.securefamilyplus.activities.reward.OverrideProfileRewardTimeLimitActivity;
import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.activity.reward.RewardsActivity;
import com.dallenia.safepath.family.core.adapter.timelimit.TimeLimitPickerHolder;

/**
 * The steps of a reward that a person takes on the rewards screen: its add opens the extra time's
 * screen, its first limit's row is given half an hour, and Send saves it.
 */
final class RewardSteps {

    private RewardSteps() {
    }

    /** Half an hour more on the first limit that the extra time's screen lists, from the rewards screen; answers that screen. */
    static OverrideProfileRewardTimeLimitActivity giveHalfAnHour(RewardsActivity rewards) throws InterruptedException {
        FamilyRun.tap(rewards.findViewById(R.id.reward_fab));
        OverrideProfileRewardTimeLimitActivity give = FamilyRun.open(rewards, OverrideProfileRewardTimeLimitActivity.class);
        FamilyRun.tap(await("the screen lists a limit", () -> shown(give.getWindow().getDecorView(), R.id.timelimits_container)));
        // The row's minutes' wheel turned by two steps of a quarter of an hour, which it reports to its listener.
        NumberPicker picker = (NumberPicker) await("the row's minutes show", () -> shown(give.getWindow().getDecorView(), R.id.timelimits_timepicker));
        picker.setValue(2);
        ((TimeLimitPickerHolder) picker.getTag()).pickerListener.onValueChange(picker, 0, 2);
        View send = give.findViewById(R.id.extend_time_limit_send_button);
        assertTrue(send.isEnabled());
        FamilyRun.tap(send);
        return give;
    }

    /** The first listed limit's row opened and its minutes' wheel turned to this many quarters of an hour, reported to its listener as the wheel does. */
    static void turnFirstRow(android.app.Activity screen, int quarters) throws InterruptedException {
        FamilyRun.tap(await("the screen lists a limit", () -> shown(screen.getWindow().getDecorView(), R.id.timelimits_container)));
        NumberPicker picker = (NumberPicker) await("the row's minutes show", () -> shown(screen.getWindow().getDecorView(), R.id.timelimits_timepicker));
        int old = picker.getValue();
        picker.setValue(quarters);
        ((TimeLimitPickerHolder) picker.getTag()).pickerListener.onValueChange(picker, old, quarters);
    }

    private static View shown(View view, int id) {
        return FamilyRun.viewWhere(view, v -> v.getId() == id && v.isShown());
    }
}
