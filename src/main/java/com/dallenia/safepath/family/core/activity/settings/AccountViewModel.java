/*
 * Android ViewModel that only stores the AccountService it is built with and adds no behaviour of
 * its own.
 */
package com.dallenia.safepath.family.core.activity.settings;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.AccountService;

public final class AccountViewModel extends ViewModel {
    public final AccountService accountService;

    public AccountViewModel(AccountService accountService) {
        this.accountService = accountService;
    }
}
