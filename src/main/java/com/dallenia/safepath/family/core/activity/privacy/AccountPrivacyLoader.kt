package com.dallenia.safepath.family.core.activity.privacy

import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import kotlinx.coroutines.flow.update

internal class AccountPrivacyLoader(
    private val accountId: String?,
    private val viewModel: PrivacyViewModel,
) {

    /**
     * Does nothing when accountId is null, leaving allowsParentalControls in the UI state
     * untouched.
     */
    suspend fun load() {
        accountId?.let {
            val account = Account.from(it)
            androidx.work.impl.model.f.u(viewModel.coreDataService.loadAccount(account))
            androidx.work.impl.model.f.u(viewModel.linkedAccountService.repository.refresh())

            // blockingGet waits on the current thread for the price plan answer before the state
            // is updated.
            val allowsParentalControls: Boolean =
                viewModel.pricePlanService.isParentalControlsAllowed(DeviceType.SmartPhone).blockingGet()

            viewModel.mutableUiState.update { state ->
                state.copy(allowsParentalControls = allowsParentalControls)
            }
        }
    }
}
