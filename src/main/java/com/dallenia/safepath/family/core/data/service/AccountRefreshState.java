package com.dallenia.safepath.family.core.data.service;

/**
 * Whether the account's refresh (AccountRepository.refreshAccount) is running, as a state that the
 * screens can collect: set when the refresh starts, cleared once it has told the screens
 * (ACCOUNT_REFRESHED) or failed.
 */
public final class AccountRefreshState {
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> loading =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public final void setLoading(boolean value) {
        loading.setValue(value);
    }
}
