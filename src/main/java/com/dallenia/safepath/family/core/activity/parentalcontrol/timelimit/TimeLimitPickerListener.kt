package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import android.widget.NumberPicker
import com.dallenia.safepath.family.core.adapter.timelimit.BaseLimitPickerHolder
import com.dallenia.safepath.family.core.adapter.timelimit.BaseTimeLimitAdapter
import com.dallenia.safepath.family.core.adapter.timelimit.TimeLimitPickerHolder
import com.dallenia.safepath.family.core.fragment.quest.AddQuestFragment

/**
 * kind chooses the target type: 0 is TimeLimitsSinglePlatformActivity, 1 is
 * TimeLimitPickerHolder, anything else is AddQuestFragment. A mismatched target throws
 * ClassCastException.
 */
class TimeLimitPickerListener(val target: Any, val kind: Int) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        when (kind) {
            0 -> (target as TimeLimitsSinglePlatformActivity).onNumberPickerChanged(picker, oldVal, newVal)
            1 -> {
                val holder = target as TimeLimitPickerHolder

                // The holder written back is the one stored in the picker tag, which may differ
                // from target.
                val holder1 = picker.tag as TimeLimitPickerHolder

                // These holders map the picker position to the actual minutes.
                var limit = newVal
                if (holder is BaseLimitPickerHolder) {
                    // For these holders newVal is an index into visibleMinutes, not a minute count.
                    limit = holder.visibleMinutes[newVal]
                }
                val adapter = holder.callback as BaseTimeLimitAdapter
                adapter.applyValue(holder1, limit)
            }
            else -> {
                val fragment = target as AddQuestFragment
                fragment.starCountView.text = newVal.toString()
            }
        }
    }
}
