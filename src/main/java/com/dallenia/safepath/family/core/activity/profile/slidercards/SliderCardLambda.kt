/*
 * Enum of reusable Any?-to-Any? function objects. The two intent builders cast the argument to
 * Intent and return it unchanged. The two dialog builders cast it to MaterialDialog, apply the
 * default style, and set a fixed title, message and OK button. Passing the wrong type throws
 * ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.fragment.callandtext.applyDefaultStyle

enum class SliderCardLambda : (Any?) -> Any? {
    INTENT_BUILDER_PRIMARY {
        override fun invoke(any: Any?) = any as Intent

    },
    /**
     * Behaves the same as INTENT_BUILDER_PRIMARY; callers can only tell them apart by the enum
     * constant.
     */
    INTENT_BUILDER_SECONDARY {
        override fun invoke(any: Any?) = any as Intent
    },
    NETWORK_LIMITS_DIALOG {
        // apply returns the same dialog instance, so the styled dialog can be chained further by
        // the caller.
        override fun invoke(any: Any?) = (any as MaterialDialog).apply {
            applyDefaultStyle()
            title(R.string.network_limits_cannot_be_managed_title)
            message(R.string.network_limits_no_active_devices_text)
            positiveButton(R.string.ok)
        }
    },
    CONTENT_FILTERS_DIALOG {
        override fun invoke(any: Any?) = (any as MaterialDialog).apply {
            applyDefaultStyle()
            title(R.string.slider_card_dialog_title_content_filters_none)
            message(R.string.slider_card_dialog_not_available)
            positiveButton(R.string.ok)
        }
    };
}
