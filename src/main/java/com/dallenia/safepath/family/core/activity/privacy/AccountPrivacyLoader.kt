/*
 * Seeds the privacy screen's UI state from an account id. It stores an account built from the id
 * and refreshes the linked account backups. It then asks whether smartphones are filtered and
 * writes the answer into the parental controls flag. Call load from a coroutine, since the device
 * check blocks until it answers.
 */
package com.dallenia.safepath.family.core.activity.privacy

import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.data.service.AccountRepository
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import kotlinx.coroutines.flow.update

internal class AccountPrivacyLoader(
    private val accountId: String?,
    private val viewModel: PrivacyViewModel,
) {

    suspend fun load() {
        // With a null account id, load returns without touching the repository or the state.
        accountId?.let {
            val account = Account.from(it)
            androidx.work.impl.model.f.u((viewModel.coreDataService as AccountRepository).storeAccount(account))
            androidx.work.impl.model.f.u(viewModel.linkedAccountService.backupRepository.refresh())

            val allowsParentalControls: Boolean =
                (viewModel.pricePlanService as DeviceService3).isDeviceTypeFiltered(DeviceType.SmartPhone).blockingGet() as Boolean

            (viewModel._uiState as kotlinx.coroutines.flow.MutableStateFlow<PrivacyUiState>).update { state ->
                // Mask 11 keeps both URLs and the child invite flag.
                PrivacyUiState.`copy$default`(state, null, null, allowsParentalControls, false, 11)
            }
        }
    }
}
