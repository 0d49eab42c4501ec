package com.dallenia.safepath.family.core.activity.provision;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.RepositoryHolder;
import com.dallenia.safepath.family.core.data.service.SyncTask;

/**
 * The provisioning flow's view model. It is built with no constructor arguments and its two
 * services are set right after (the view model map does so), so nothing may use them during
 * construction.
 */
public final class ProvisionViewModel extends ViewModel {

    /** The account repositories, as the view model map hands them in. */
    public RepositoryHolder repositoryHolder;

    /** The sync task, as the view model map hands it in. */
    public SyncTask syncTask;

    public ProvisionViewModel() {
    }
}
