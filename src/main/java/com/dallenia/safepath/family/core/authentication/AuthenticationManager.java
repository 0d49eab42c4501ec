/*
 * Holds the services needed after sign-in and builds the account refresh. refreshAccountInfo
 * chains four steps in order: push an Account built from the id, reload the account, reload the
 * profiles, then run a final task. Each step starts only after the previous one completes, and an
 * error stops the chain. AuthResultMapper calls it and reads the session, device service and
 * account API fields directly.
 */
package com.dallenia.safepath.family.core.authentication;

import android.content.Context;

import androidx.work.impl.utils.h;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.remote.AccountApi;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.AuthRepository;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.shared.data.service.ProfileService;


public final class AuthenticationManager implements AuthListener {

    public final AccountApi accountApi;
    public final AuthRepository authService;
    public final DeviceService2 deviceService;
    public final ProfileService profileService;
    public final SessionManager sessionManager;
    /**
     * Used as an AccountRepository in refreshAccountInfo; unlike most constructor arguments, it
     * and context are not null-checked.
     */
    public final AccountService subscriptionService;
    public final Gson gson;
    public final Context context;

    public AuthenticationManager(
            AccountApi accountApi,
            AuthRepository authService,
            DeviceService2 deviceService,
            ProfileService profileService,
            SessionManager sessionManager,
            AccountService subscriptionService,
            Gson gson,
            Context context
    ) {
        NullChecks.checkNotNullParameter(accountApi, "accountApi");
        NullChecks.checkNotNullParameter(authService, "authService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(sessionManager, "sessionManager");
        NullChecks.checkNotNullParameter(gson, "gson");
        this.accountApi = accountApi;
        this.authService = authService;
        this.deviceService = deviceService;
        this.profileService = profileService;
        this.sessionManager = sessionManager;
        this.subscriptionService = subscriptionService;
        this.gson = gson;
        this.context = context;
    }

    /**
     * Reloads the account data and the profiles of the given account.
     *
     * @param accountId id of the account to refresh
     */
    public final io.reactivex.rxjava3.core.Completable refreshAccountInfo(String accountId) {
        NullChecks.checkNotNullParameter(accountId, "accountId");
        Account account = Account.Companion.from(accountId);
        // The casts require the injected subscriptionService to be an AccountRepository and
        // profileService a ProfileServiceImpl; otherwise this method throws ClassCastException
        // when called.
        AccountRepository accountRepository = (AccountRepository) this.subscriptionService;
        // The Account built from the id alone is sent first; because of the andThen order, the
        // account reload runs only after that update completes.
        io.reactivex.rxjava3.core.Completable refresh = accountRepository.updateAccount(account)
                .andThen(accountRepository.refreshAccount())
                .andThen(((ProfileServiceImpl) this.profileService).refreshProfiles());
        h completionTask = new h(this, 6);
        // fromCallable defers the h task until subscription and runs it only after all three
        // refresh steps succeed.
        return refresh.andThen(io.reactivex.rxjava3.core.Completable.fromCallable(completionTask));
    }
}
