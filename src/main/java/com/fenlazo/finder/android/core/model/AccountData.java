package com.fenlazo.finder.android.core.model;

import com.fenlazo.finder.android.core.util.DateUtil;
import com.fenlazo.util.java.Copyable;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * Represents Data account object.
 */
public class AccountData implements Copyable<AccountData> {

    /** The account id. */
    protected Long id;

    /** The Account email. */
    protected String email;

    /** The account timezone. */
    protected volatile String timezone;

    /** Whether the account is in trial. */
    protected boolean accountInTrial;

    /** The trial end date */
    protected Date trialEndDate;

    /** The maximum number of family members. */
    protected int maxFamilyMembers;

    /** Whether the maximum limit is reached. */
    protected boolean maximumLimitReached;

    /** The list of phone numbers that are not added to child profile yet*/
    protected List<String> nonAddedPhoneNumbers;

    /** The Account name. */
    protected String name;

    /** The Account number. */
    protected String number;

    /**
     * Default constructor.
     */
    public AccountData() {
        // The default instance has id 0 and every reference field null, so getters can return
        // null.
        this(0L, null, null, false, null,  0, false, null, null, null);
    }

    /**
     * Contructor
     * @param id the account id
     * @param email the account email
     * @param timeZone the account time zone
     */
    public AccountData(Long id, String email, String timeZone,
        boolean accountInTrial, Date trialEndDate,
        int maxFamilyMembers,
        boolean maximumLimitReached, List<String> nonAddedPhoneNumbers,
        String accountCreatername, String accountNumber) {
        this.id = id;
        this.email = email;
        this.timezone = timeZone;
        this.accountInTrial = accountInTrial;
        this.trialEndDate = trialEndDate;
        this.maxFamilyMembers = maxFamilyMembers;
        this.maximumLimitReached = maximumLimitReached;
        this.nonAddedPhoneNumbers = nonAddedPhoneNumbers;
        this.name = accountCreatername;
        this.number = accountNumber;
    }

    /**
     *
     * @param id the account id
     * @param email the account email
     * @param timeZone the account time zone
     */
    public AccountData(Long id, String email, String timeZone) {
        // Every other field keeps its Java default: false, 0 or null.
        this.id = id;
        this.email = email;
        this.timezone = timeZone;
    }

    /**
     * Get the local id of the account.
     *
     * @return the local id of the account.
     */
    public final Long getId() {
        return id;
    }

    /**
     * Sets the local id of the account.
     *
     * @param id the local id of the account to set.
     */
    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Get the email of the account.
     *
     * @return the email of the account.
     */
    public final String getEmail() {
        return email;
    }

    /**
     * Sets the email of the account.
     *
     * @param email the email of the account to set.
     */
    public final void setEmail(String email) {
        this.email = email;
    }

    /**
     * Get the timezone as the string representation as in the data account.
     *
     * @return the timezone string.
     */
    public final String getTimeZoneString() {
        return timezone;
    }

    /**
     * Get the timezone of the account as a TimeZone object.
     *
     * @return the timezone.
     */
    public final TimeZone getTimeZone() {
        return DateUtil.getAccountTimeZone(timezone);
    }

    /**
     * Sets the timezone of the account.
     *
     * @param timezone the timezone of the account to set.
     */
    public final void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Is account in trial state.
     *
     * @return true if account in trial, false otherwise
     */
    public boolean isAccountInTrial() {
        return accountInTrial;
    }

    /**
     * Set account in trial state.
     */
    public void setAccountInTrial(boolean accountInTrial) {
        this.accountInTrial = accountInTrial;
    }

    /**
     * Get account trial end date.
     *
     * @return trial end date
     */
    public Date getTrialEndDate() {
        return trialEndDate;
    }

    /**
     * Set account trial end date.
     */
    public void setTrialEndDate(final Date trialEndDate) {
        this.trialEndDate = trialEndDate;
    }

    /**
     * Get the maximum number of family members.
     */
    public int getMaxFamilyMembers() {
        return maxFamilyMembers;
    }

    /**
     * Set the maximum number of family members.
     */
    public void setMaxFamilyMembers(int maxFamilyMembers) {
        this.maxFamilyMembers = maxFamilyMembers;
    }

    /**
     * Get maximum limit reached status
     *
     * @return true if max limit reached
     */
    public boolean isMaximumLimitReached() {
        return maximumLimitReached;
    }

    /**
     * Set maximum limit reached status
     *
     * @param maximumLimitReached true if max limit reached
     */
    public void setMaximumLimitReached(boolean maximumLimitReached) {
        this.maximumLimitReached = maximumLimitReached;
    }

    /**
     * Get Non Added PhoneNumbers list
     *
     * @return the phone numbers not added yet
     */
    public List<String> getNonAddedPhoneNumbers() {
        return nonAddedPhoneNumbers;
    }

    /**
     * Set Non Added PhoneNumbers list
     *
     */
    public void setNonAddedPhoneNumbers(List<String> nonAddedPhoneNumbers) {
        this.nonAddedPhoneNumbers = nonAddedPhoneNumbers;
    }

    /**
     * Set Account name
     */
    public void setAccountName(String accountName) {
        this.name = accountName;
    }

    /**
     * Get Account name
     *
     * @return AccountName
     */
    public String getAccountName() {
        return name;
    }

    /**
     * Set Account number
     */
    public void setAccountNumber(String accountNumber) {
        this.number = accountNumber;
    }

    /**
     * Get Account number
     *
     * @return AccountNumber
     */
    public String getAccountNumber() {
        return number;
    }

    /**
     * Returns 0 only when equals holds and both phone number lists are null, or hold equal
     * elements in the same order; otherwise -1, never a positive value. So the result is not
     * symmetric and can't be used for sorting, only as a "same or not" check.
     */
    @Override
    public int compareTo(final AccountData other) {
        if (other.equals(this)) {
            final List<String> otherNumbers = other.getNonAddedPhoneNumbers();
            final List<String> numbers = getNonAddedPhoneNumbers();
            if (otherNumbers== null && numbers == null) {
                return 0;
            } else  if (otherNumbers== null || numbers == null){
                // Exactly one list being null counts as different.
                return -1;
            }
            else if (otherNumbers.size() == numbers.size()) {
                final Iterator<String> otherIterator = otherNumbers.iterator();
                final Iterator<String> iterator = numbers.iterator();

                while (otherIterator.hasNext()) {
                    // The sizes match, so iterator.next() can't run out before otherIterator does.
                    if (!otherIterator.next().equals(iterator.next())) {
                        return -1;
                    }
                }

                return 0;
            }
        }

        return -1;
    }

    /**
     * id and nonAddedPhoneNumbers take no part in equality; compareTo compares the phone lists on
     * its own.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final AccountData that = (AccountData) obj;

        if (accountInTrial != that.accountInTrial) {
            return false;
        } else if (maxFamilyMembers != that.maxFamilyMembers) {
            return false;
        } else if (maximumLimitReached != that.maximumLimitReached) {
            return false;
        } else if (trialEndDate != null ? !trialEndDate.equals(that.trialEndDate) : that.trialEndDate != null) {
            return false;
        } else if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        } else if (number != null ? !number.equals(that.number) : that.number != null) {
            return false;
        } else if (email != null ? !email.equals(that.email) : that.email != null) {
            return false;
        }

        return timezone != null ? timezone.equals(that.timezone) : that.timezone == null;
    }

    /**
     * Built from the same fields as equals, so equal objects give equal hashes.
     */
    @Override
    public int hashCode() {
        int result = (accountInTrial ? 1 : 0);
        result = 31 * result + (trialEndDate != null ? trialEndDate.hashCode() : 0);
        result = 31 * result + maxFamilyMembers;
        result = 31 * result + (maximumLimitReached ? 1 : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (timezone != null ? timezone.hashCode() : 0);

        return result;
    }

    @Override
    public AccountData copy() {
        // The trial end date and the phone number list are passed over as references, so a change
        // to either one shows in both copies.
        return new AccountData(this.getId(), this.getEmail(), this.getTimeZoneString(),
                this.isAccountInTrial(), this.getTrialEndDate(), this.getMaxFamilyMembers(),
                this.isMaximumLimitReached(), this.getNonAddedPhoneNumbers(), this.getAccountName(),
                this.getAccountNumber());
    }

    /**
     * The phone number list is left out of this text.
     */
    @Override
    public String toString() {
        return "[AccountData=id:" + id + ", name: " + name + ", number: " + number +
                ", email: " + email + ", timezone: " + timezone + ", accountInTrial: " + accountInTrial +
                ", trialEndDate: " + trialEndDate + ", maxFamilyMembers: " + maxFamilyMembers +
                ", maximumLimitReached: " + maximumLimitReached + "]";
    }
}
