/*
 * Declares the account calls of a remote interface. Every call but isEmailValid takes the
 * session's TAuthToken first and may throw CoreApiException. Family members are reached by a long
 * assetId or sent as a whole TAsset.
 */
package com.cydalix.finder.core.v1.api;

import com.cydalix.finder.core.v1.api.exception.CoreApiException;
import com.cydalix.finder.core.v1.dto.TAccountData;
import com.cydalix.finder.core.v1.dto.TAsset;
import com.cydalix.finder.core.v1.dto.TAuthToken;
import com.cydalix.finder.core.v1.dto.admintool.TLocateNotification;
import com.cydalix.finder.core.v1.dto.admintool.TPhoneAccountData;

import java.util.List;

/**
 * The finder core service's calls for the account: its data, e-mail, time zone and family members (assets), reached over Hessian at
 * finder_core_api/v1 (see CoreServiceLocator).
 */
public interface AccountService {

    /**
     * Returns nothing, so a caller that needs the new member must read it back, for example
     * through getAssets.
     */
    void addAsset(TAuthToken authToken, String name, String phoneNumber, TLocateNotification locateNotification, String email) throws CoreApiException;

    void cancelTrialAccount(TAuthToken authToken) throws CoreApiException;

    void changeAccountEmail(TAuthToken authToken, String email) throws CoreApiException;

    void changeAccountTimezone(TAuthToken authToken, String timezone) throws CoreApiException;

    void deleteAsset(TAuthToken authToken, long assetId) throws CoreApiException;

    TAccountData getAccountData(TAuthToken authToken) throws CoreApiException;

    TAsset getAsset(TAuthToken authToken, long assetId) throws CoreApiException;

    List<TAsset> getAssets(TAuthToken authToken) throws CoreApiException;

    List<TPhoneAccountData> getNonAddedPhones(TAuthToken authToken) throws CoreApiException;

    /**
     * The only call here with neither a token nor a checked CoreApiException, so it can be made
     * before any session exists.
     */
    boolean isEmailValid(String email);

    /**
     * Takes a whole TAsset where addAsset takes separate fields; the member is identified inside
     * the object, not by an assetId argument as in getAsset and deleteAsset.
     */
    void updateAsset(TAuthToken authToken, TAsset asset) throws CoreApiException;
}
