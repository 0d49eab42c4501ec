package com.dallenia.safepath.family.core.activity.provision;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.SharedSecretProvision;
import com.dallenia.safepath.family.core.data.remote.RemoteAuthService;
import com.dallenia.safepath.family.core.data.repository.AccountRepository;
import com.dallenia.safepath.family.core.data.repository.AccountRepositoryCallback;
import com.dallenia.safepath.family.core.data.service.RepositoryHolder;

import io.reactivex.rxjava3.core.Single;

/**
 * The shared secret pairing's view model. It is not in the view model map, so the default factory
 * builds it with no arguments; the screen that links a device sets the account repositories from
 * the app's component first.
 */
public final class SharedSecretProvisionViewModel extends ViewModel {

    /** The account repositories, as the screen hands them in. */
    public RepositoryHolder repositoryHolder;

    public SharedSecretProvisionViewModel() {
    }

    /**
     * Sends the shared secret (with the device type and maker) to link the device; emits the
     * linked resource's id, or fails with the server's error.
     */
    public Single<String> linkDevice(SharedSecretProvision provision) {
        AccountRepository repository = repositoryHolder.mainRepository;
        return ((RemoteAuthService) repository.source).linkAccount(provision)
                .flatMap(new AccountRepositoryCallback(repository, 0));
    }
}
