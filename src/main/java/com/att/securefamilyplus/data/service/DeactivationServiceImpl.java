/*
 * Decides whether this line may cancel the account, and deletes the account on the server.
 * isPrimaryAccount asks the account service for the primary account data and turns a non-primary
 * result into an error. deleteAccount maps the server's response to completion or to an error.
 */
package com.att.securefamilyplus.data.service;

import com.att.securefamilyplus.data.model.NonPrimaryAccountData;
import com.att.securefamilyplus.data.remote.RemoteService;
import com.att.securefamilyplus.exception.AttRequestErrorException;
import com.dallenia.safepath.family.shared.exception.RepositoryException;

import io.reactivex.rxjava3.core.Completable;

/**
 * Deactivation over the carrier's account API: only the line that holds the account may cancel
 * it; another line is refused with the holder's number, which the cancel screen shows.
 */
public final class DeactivationServiceImpl implements DeactivationService {
    public final RemoteService remoteService;
    public final CarrierAccountService accountService;

    public DeactivationServiceImpl(RemoteService remoteService, CarrierAccountService accountService) {
        this.remoteService = remoteService;
        this.accountService = accountService;
    }

    @Override
    public Completable isPrimaryAccount() {
        return accountService.getPrimaryAccountData().flatMapCompletable(data -> {
            // Any other kind of data completes, so only a NonPrimaryAccountData result refuses
            // this line.
            if (data instanceof NonPrimaryAccountData) {
                String holderNumber = data.getPrimaryAccountHolderNumber();
                // A missing holder number becomes an empty message rather than a null one.
                return Completable.error(new AttRequestErrorException(holderNumber != null ? holderNumber : ""));
            }
            return Completable.complete();
        });
    }

    @Override
    public Completable deleteAccount() {
        // An unsuccessful response becomes a RepositoryException that carries it; a failure of the
        // request itself passes through unchanged.
        return remoteService.deleteAccount().flatMapCompletable(response -> response.isSuccessful()
                ? Completable.complete()
                : Completable.error(new RepositoryException(response)));
    }
}
