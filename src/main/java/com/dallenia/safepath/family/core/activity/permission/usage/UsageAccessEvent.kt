package com.dallenia.safepath.family.core.activity.permission.usage

/**
 * What the usage access screen reports to its activity: the usage button, the skip that opens the
 * dialog, and the dialog's enable and decline answers.
 */
enum class UsageAccessEvent {
    USAGE_BUTTON,
    SKIP_DIALOG,
    DIALOG_ENABLE,
    DIALOG_DECLINE,
}
