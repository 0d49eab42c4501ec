/*
 * Declares every call the app makes to the finder server, grouped into login, account settings,
 * family members (assets), locating and history, places and schedule checks, and sign-up. Results
 * come back as model objects, bitmaps, flags or nothing. Failures come back as checked exceptions.
 * Every method that declares exceptions includes FinderApiException. Most calls on an existing
 * account add FinderAuthorizationException, and a few add exceptions of their own so callers can
 * branch on the case by catching its type. The sign-up methods pass one SignUpInfo from step to
 * step.
 */
package com.fenlazo.finder.android.core.api;

import android.graphics.Bitmap;
import android.location.Location;

import com.cydalix.waplauncher.model.finderapimodel.Address;
import com.fenlazo.finder.android.core.exception.AlreadyRegisteredAccountException;
import com.fenlazo.finder.android.core.exception.CorporateLiableException;
import com.fenlazo.finder.android.core.exception.DuplicateNumberException;
import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.exception.InvalidAccountTypeException;
import com.fenlazo.finder.android.core.exception.InvalidPAHException;
import com.fenlazo.finder.android.core.exception.NetworkException;
import com.fenlazo.finder.android.core.exception.PAHAlreadyException;
import com.fenlazo.finder.android.core.exception.PasswordExpiredException;
import com.fenlazo.finder.android.core.exception.RegistrationAccountException;
import com.fenlazo.finder.android.core.exception.ResendRequestAlreadySent;
import com.fenlazo.finder.android.core.exception.ResendRequestOutsideInvitePeriod;
import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.Contact;
import com.fenlazo.finder.android.core.model.DeliveryResult;
import com.fenlazo.finder.android.core.model.GeocodeMatch;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.LocateData;
import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.finder.android.core.model.SignUpInfo;
import com.fenlazo.finder.android.core.model.SignupPhoneDetails;

import java.util.List;
import java.util.Map;

/**
 * The finder server's calls, as the app's tasks make them. FinderApiFactory wraps the one instance
 * in its logging, retrying and synchronizing proxies, so every method is called through this
 * interface.
 */
public interface FinderApi {

    void init();

    String getServiceUrl();

    /**
     * Returns a boolean and declares only FinderApiException, so a caller cannot tell an
     * authorization failure from any other failure by exception type here.
     */
    boolean reLogin() throws FinderApiException;

    /**
     * This is the only method that declares RegistrationAccountException, so a login that fails
     * for that reason can be caught apart from a general FinderApiException.
     */
    boolean auth(String phoneNumber, String password) throws FinderApiException, RegistrationAccountException;

    /**
     * Declares six exception types, more than any other method here: FinderAuthorizationException,
     * InvalidAccountTypeException, PAHAlreadyException, InvalidPAHException and NetworkException
     * each arrive as their own type beside FinderApiException, so each outcome can be handled
     * separately.
     */
    boolean doMsisdnInsertion(String pAH) throws FinderApiException, FinderAuthorizationException,
            InvalidAccountTypeException, PAHAlreadyException, InvalidPAHException, NetworkException;

    // account
    AccountData getAccountData() throws FinderApiException, FinderAuthorizationException;

    void changeAccountName(String accountName) throws FinderApiException, FinderAuthorizationException;

    void changeAccountEmail(String email) throws FinderApiException, FinderAuthorizationException;

    void changePassword(String oldPassword, String newPassword) throws FinderApiException, FinderAuthorizationException;

    /**
     * Void and declares only FinderApiException, so a rejected password can only be reported by
     * throwing, never by a return value.
     */
    void validatePassword(String password) throws FinderApiException;

    /**
     * Declares no exceptions and answers with a boolean, unlike validatePassword, which reports
     * through an exception.
     */
    boolean isEmailValid(String email);

    boolean isTrialAccount() throws FinderApiException, FinderAuthorizationException;

    void cancelAccount() throws FinderApiException, FinderAuthorizationException;

    void suspendAccount() throws FinderApiException, FinderAuthorizationException;

    void unsuspendAccount() throws FinderApiException, FinderAuthorizationException;

    /**
     * Unlike the other account calls, neither this method nor getTermsOfService declares
     * FinderAuthorizationException.
     */
    int getMaxNumberOfChildrenPerAccount() throws FinderApiException;

    String getTermsOfService() throws FinderApiException;

    DeliveryResult requestNewPassword(String account) throws FinderApiException, FinderAuthorizationException;

    void resetPassword(String phoneNumber, String newPassword, String code) throws FinderApiException, FinderAuthorizationException;

    void storeSurveyResponse(String surveyId, int questionId, String response) throws FinderApiException, FinderAuthorizationException;

    void logCrash(Map<String, Object> crashInfo) throws FinderApiException, FinderAuthorizationException;

    // family members (assets)
    List<Asset> getAssets() throws FinderApiException, FinderAuthorizationException;

    /**
     * Both the single add and the batch add in addAssets declare DuplicateNumberException, so both
     * need the same catch for a repeated number.
     */
    void addAsset(Asset asset) throws FinderApiException, FinderAuthorizationException, DuplicateNumberException;

    void addAssets(List<Asset> assets) throws FinderApiException, FinderAuthorizationException, DuplicateNumberException;

    void changeAssetName(String name, long assetId) throws FinderApiException, FinderAuthorizationException;

    void deleteAsset(long assetId) throws FinderApiException, FinderAuthorizationException;

    List<Asset> getNonAddedPhones(boolean includeAdded) throws FinderApiException, FinderAuthorizationException;

    Bitmap getAssetImage(long assetId) throws FinderApiException, FinderAuthorizationException;

    void updateMemberPhoto(Asset asset, Bitmap bitmap) throws FinderApiException, FinderAuthorizationException;

    /**
     * Declares two resend exceptions besides the usual pair, so the two refused re-invite cases,
     * ResendRequestOutsideInvitePeriod and ResendRequestAlreadySent, can each be reported on their
     * own.
     */
    void reInviteChildren(long assetId) throws FinderApiException, FinderAuthorizationException,
            ResendRequestOutsideInvitePeriod, ResendRequestAlreadySent;

    void checkPhoneNumberEligibility(String phoneNumber) throws FinderApiException, FinderAuthorizationException;

    void sendSparkleAppSMS(Long userId) throws FinderApiException, FinderAuthorizationException;

    // locating
    LocateData requestLocation(long assetId) throws FinderApiException, FinderAuthorizationException;

    Map<String, LocateData> getAssetsLastKnownLocation() throws FinderApiException, FinderAuthorizationException;

    LocateData reverseGeocode(Location location) throws FinderApiException, FinderAuthorizationException;

    List<GeocodeMatch> geocode(Address address) throws FinderApiException, FinderAuthorizationException;

    LongLat getParentZipcodeLocation() throws FinderApiException, FinderAuthorizationException;

    void submitLocationEvent(Asset asset, LocateData data, java.util.Date date) throws FinderApiException, FinderAuthorizationException;

    /**
     * Declares only FinderApiException and returns the check-in address as a String built from the
     * location, the guest list and the two partner values.
     */
    String getCheckInURL(LocateData locateData, List<Contact> guestList, String partnerId, String partnerRef) throws FinderApiException;

    /**
     * Takes a start and end date plus maxRecords as an int cap on the number of LocationHistory
     * entries returned.
     */
    List<LocationHistory> getHistoryRecord(long assetId, java.util.Date startDate, java.util.Date endDate, int maxRecords)
            throws FinderApiException, FinderAuthorizationException;

    // places and schedule checks
    List<Landmark> getLandmarks() throws FinderApiException, FinderAuthorizationException;

    /**
     * addLandmark returns a Landmark where updateLandmark is void, so the result of the add goes
     * back to the caller. addScheduleCheck and updateScheduleCheck follow the same pattern.
     */
    Landmark addLandmark(Landmark landmark) throws FinderApiException, FinderAuthorizationException;

    void updateLandmark(Landmark landmark) throws FinderApiException, FinderAuthorizationException;

    void deleteLandmark(long landmarkId) throws FinderApiException, FinderAuthorizationException;

    List<ScheduleCheck> getScheduleChecks() throws FinderApiException, FinderAuthorizationException;

    ScheduleCheck addScheduleCheck(ScheduleCheck scheduleCheck) throws FinderApiException, FinderAuthorizationException;

    void updateScheduleCheck(ScheduleCheck scheduleCheck) throws FinderApiException, FinderAuthorizationException;

    void deleteScheduleCheck(long scheduleCheckId) throws FinderApiException, FinderAuthorizationException;

    // sign-up
    SignupPhoneDetails getSignupPhoneDetails(String mdn) throws FinderApiException, FinderAuthorizationException;

    List<Asset> getSignUpChildrenList(SignUpInfo signUpInfo) throws FinderApiException, FinderAuthorizationException;

    /**
     * Declares no exceptions, unlike every other sign-up method.
     */
    List<Bitmap> getSignUpAssetAvatarList();

    /**
     * None of requestTempPassword, signupAuth or tempPasswordAuth declares
     * FinderAuthorizationException. AlreadyRegisteredAccountException and CorporateLiableException
     * appear only on requestTempPassword and signupAuth.
     */
    void requestTempPassword(SignUpInfo signUpInfo)
            throws AlreadyRegisteredAccountException, CorporateLiableException, FinderApiException;

    void signupAuth(SignUpInfo signUpInfo)
            throws FinderApiException, PasswordExpiredException, CorporateLiableException, AlreadyRegisteredAccountException;

    /**
     * Shares PasswordExpiredException with signupAuth, so both password-based sign-up steps need a
     * catch for that case.
     */
    void tempPasswordAuth(SignUpInfo signUpInfo, String password) throws FinderApiException, PasswordExpiredException;

    /**
     * Declares FinderAuthorizationException, as getSignupPhoneDetails and getSignUpChildrenList
     * do, while the three password steps above do not.
     */
    void signUp(SignUpInfo signUpInfo) throws FinderApiException, FinderAuthorizationException;
}
