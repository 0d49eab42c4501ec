/*
 * Deferred callback that, when invoked, shows the platform-not-allowed dialog for the category,
 * passing only its name.
 */
package com.dallenia.safepath.family.core.activity.internetusage

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory

class PlatformNotAllowedDialogAction(
    private val activity: InternetUsageActivity,
    private val category: ParentalControlCategory,
) : () -> Unit {
    override fun invoke() {
        activity.showPlatformNotAllowedDialog(category.name)
    }
}
