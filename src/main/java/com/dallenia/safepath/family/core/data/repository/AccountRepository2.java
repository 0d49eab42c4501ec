/*
 * Repository for the user's account, built over AccountApi, Gson, SharedPreferences and a
 * GeofenceRepository. replaceAll posts the account to the server. refresh takes the first stored
 * account, fetches it again by uaid and stores the result through AccountMapper. update only
 * writes locally. Errors on the create path are logged and turned into RepositoryException by
 * AccountMapper action 2.
 */
package com.dallenia.safepath.family.core.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.model.core.account.AccountDto;
import com.dallenia.safepath.family.core.data.model.core.account.AccountKt;
import com.dallenia.safepath.family.core.data.remote.AccountApi;
import com.att.securefamilyplus.workers.CompletableAction;


import java.util.HashMap;

import retrofit2.Response;

public final class AccountRepository2 implements BackupRepository {
    public final AccountApi accountService;
    public final Gson gson;
    public final SharedPreferences preferences;
    /**
     * Holds the GeofenceRepository. AccountMapper action 1 passes the account's geofences to its
     * persistMap before the account itself is stored.
     */
    public final GeofenceRepository routerService;

    public AccountRepository2(Gson gson, AccountApi accountService, SharedPreferences preferences, GeofenceRepository routerService) {
        this.gson = gson;
        this.accountService = accountService;
        this.preferences = preferences;
        this.routerService = routerService;
    }

    /**
     * Rebuilds the account under a new uaid and passes every other getter through unchanged. Only
     * the geofences can change: clearGeofences swaps in an empty map. created is set only for
     * responseCode 201, so a 200 gives false.
     */
    public static Account copyAccount(Account account, String uaid, boolean clearGeofences, int responseCode) {
        Account defaultAccount = AccountKt.defaultAccount(uaid, account.getUsername(), account.getCredential(), account.getEmail(), account.getName(), account.getNotes(), account.getLanguage(), account.getPhoneNumber(), account.getRegistrationDate(), account.getLastAccessDate(), account.getStatus(), account.getStatusChangedDate(), account.getPricePlanActivationDate(), account.getPricePlanExpirationDate(), account.getPricePlanRenewalDate(), account.getPricePlanLastRenewalAttemptDate(), account.isPricePlanTrialEnabled(), account.getPricePlanTrialMode(), account.getPricePlanTrialStartDate(), account.getPricePlanTrialEndDate(), account.getPricePlanCost(), account.getPricePlanCurrent(), account.getPricePlanNext(), account.getLinkedAccounts(), clearGeofences ? new HashMap<>() : account.getGeofences(), account.getData(), account.getExtras());
        defaultAccount.setCreated(responseCode == 201);
        return defaultAccount;
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable saveAll(Object account) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe replaceAll(Object entity) {
        Account account = (Account) entity;
        AccountDto dto = account.toDto();
        io.reactivex.rxjava3.core.Single<Response<Void>> response = this.accountService.createAccount(dto);
        com.google.android.datatransport.runtime.scheduling.jobscheduling.f handleResponse = new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(3, this, account);
        io.reactivex.rxjava3.core.Maybe created = response.flatMapMaybe((io.reactivex.rxjava3.functions.Function) handleResponse);
        // An error from either the request or the response handling is logged and mapped to a
        // RepositoryException by AccountMapper action 2, so it still ends as a Maybe error.
        return created.onErrorResumeNext(new AccountMapper(this, 2));
    }

    @Override
    public final io.reactivex.rxjava3.core.Flowable get(Object obj) {
        io.reactivex.rxjava3.core.Flowable stored = io.reactivex.rxjava3.core.Maybe.fromCallable(new androidx.work.impl.utils.h(this, 7)).toFlowable();
        return stored.onErrorResumeNext(new CompletableAction(15));
    }

    @Override
    public final io.reactivex.rxjava3.core.Flowable getAll() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable refresh() {
        timber.log.Timber.d("ACCOUNT_REFRESH -> refresh account", new Object[0]);
        // Only the first stored account is used. If get emits nothing, firstElement is empty and
        // the Completable completes without making any network call.
        return get(null).firstElement().flatMapCompletable(new AccountMapper(this, 0));
    }

    @Override
    public final io.reactivex.rxjava3.core.Maybe update(Object entity) {
        Account account = (Account) entity;
        // fromCallable puts off the write until subscription. AccountMapper action 1 builds the
        // same callable after the geofences are persisted.
        return io.reactivex.rxjava3.core.Maybe.fromCallable(new com.airbnb.lottie.CallableDispatcher(5, this, account));
    }
}
