/*
 * Holds settings for one account. Email and timezone are read and written straight through to a
 * wrapped TAccountData. Trial status, trial end date, the family-member limit, a limit-reached
 * flag and a list of phone numbers are kept in plain fields of this object. The wrapped data is
 * only set by the one-argument constructor.
 */
package com.cydalix.waplauncher.model.finderapimodel;

import com.cydalix.finder.core.v1.dto.TAccountData;

import java.util.Date;
import java.util.List;

public class AccountSettings {
    private TAccountData mTAccountData;
    private boolean mIsAccountInTrial;
    private Date mTrialEndDate;
    /**
     * Defaults to 0 until set, and nothing here keeps it in step with mIsMaximumLimitReached,
     * which callers set on their own.
     */
    private int mMaxFamilyMembers;
    private boolean mIsMaximumLimitReached = false;
    /**
     * Stays null until set, so callers must tell "never set" apart from an empty list.
     */
    private List<String> mNonAddedPhoneNumbers = null;

    /**
     * Leaves mTAccountData null, so getEmail, getTimezone, setEmail and setTimezone throw
     * NullPointerException on an object built this way, while the plain fields still work.
     */
    public AccountSettings() {

    }

    public AccountSettings(TAccountData taccountData) {
        mTAccountData = taccountData;
    }

    public String getEmail() {
        return mTAccountData.getEmail();
    }

    public String getTimezone() {
        return mTAccountData.getTimezone();
    }

    public void setEmail(String email) {
        this.mTAccountData.setEmail(email);
    }

    public void setTimezone(String timezone) {
        this.mTAccountData.setTimezone(timezone);
    }

    public boolean isAccountInTrial() {
        return mIsAccountInTrial;
    }

    public void setAccountInTrial(boolean mIsAccountInTrial) {
        this.mIsAccountInTrial = mIsAccountInTrial;
    }

    public Date getTrialEndDate() {
        return mTrialEndDate;
    }

    public void setTrialEndDate(Date mTrialEndDate) {
        this.mTrialEndDate = mTrialEndDate;
    }

    public int getMaxFamilyMembers() {
        return mMaxFamilyMembers;
    }

    public void setMaxFamilyMembers(int mMaxFamilyMembers) {
        this.mMaxFamilyMembers = mMaxFamilyMembers;
    }

    public boolean isMaximumLimitReached() {
        return mIsMaximumLimitReached;
    }

    public void setMaximumLimitReached(boolean mIsMaximumLimitReached) {
        this.mIsMaximumLimitReached = mIsMaximumLimitReached;
    }

    public List<String> getNonAddedPhoneNumbers() {
        return mNonAddedPhoneNumbers;
    }

    public void setNonAddedPhoneNumbers(List<String> mNonAddedPhoneNumbers) {
        this.mNonAddedPhoneNumbers = mNonAddedPhoneNumbers;
    }

}
