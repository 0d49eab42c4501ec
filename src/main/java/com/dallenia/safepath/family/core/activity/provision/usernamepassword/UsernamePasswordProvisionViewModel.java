/*
 * Holds four services given to the constructor in public final fields; the provisioning activity
 * uses only accountService, whose backupRepository it reads directly to run its refresh and fetch
 * requests.
 */
package com.dallenia.safepath.family.core.activity.provision.usernamepassword;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.RepositoryHolder;
import com.dallenia.safepath.family.core.data.service.SyncTask;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

public final class UsernamePasswordProvisionViewModel extends ViewModel {

    public final DeviceService2 accountRepository;
    public final RepositoryHolder accountService;
    public final SchedulerProvider schedulers;
    public final SyncTask sessionStore;

    /**
     * The arguments are stored as given, with no null checks, so a null service fails only when a
     * caller uses it.
     */
    public UsernamePasswordProvisionViewModel(RepositoryHolder accountService, DeviceService2 accountRepository, SchedulerProvider schedulers, SyncTask sessionStore) {
        this.accountService = accountService;
        this.accountRepository = accountRepository;
        this.schedulers = schedulers;
        this.sessionStore = sessionStore;
    }
}
