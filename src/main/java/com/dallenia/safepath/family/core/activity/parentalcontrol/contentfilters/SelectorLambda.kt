package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters

import apptentive.com.android.feedback.model.EventNotification
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.CustomFilterItem
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory

/**
 * Untyped one-argument selector whose behaviour is fixed by mode. The three companion instances
 * cover modes 0, 1 and 2.
 */
class SelectorLambda(@JvmField val mode: Int) : (Any?) -> Any? {

    companion object {

        @JvmField
        val CATEGORY_NAME: SelectorLambda = SelectorLambda(0)

        @JvmField
        val TOGGLE_VALUE: SelectorLambda = SelectorLambda(1)

        @JvmField
        val EVENT_IGNORE: SelectorLambda = SelectorLambda(2)
    }

    override fun invoke(value: Any?): Any? {
        // Mode 0 returns a ParentalControlCategory's name, and mode 1 returns a CustomFilterItem's
        // current isSelected value. Any other mode only casts the value to a nullable
        // EventNotification and returns Unit. A value of another type throws ClassCastException.
        return when (mode) {
            0 -> (value as ParentalControlCategory).name
            1 -> (value as CustomFilterItem).isSelected.value
            else -> {
                value as EventNotification?
                Unit
            }
        }
    }
}
