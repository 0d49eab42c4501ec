/*
 * Holds one AccountService, taken in the constructor and exposed as a public final field, with no
 * logic of its own.
 */
package com.dallenia.safepath.family.core.activity.settings.deactivate;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.AccountService;

public final class DeactivateAccountDataViewModel extends ViewModel {

    public final AccountService accountService;

    public DeactivateAccountDataViewModel(AccountService accountService) {
        this.accountService = accountService;
    }
}
