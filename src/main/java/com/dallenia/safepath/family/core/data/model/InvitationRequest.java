/*
 * Describes an invitation by name, device UDID, parsed phone number and email, and is filled in
 * through the nested Builder. Identity rests on the UDID alone: equals and hashCode ignore name,
 * phone and email. Requests with the same UDID are therefore interchangeable in sets and maps.
 * Builder.with copies a selected contact's details and parses its number with libphonenumber.
 * build returns the single instance the builder has been mutating.
 */
package com.dallenia.safepath.family.core.data.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.att.halox.common.utils.CheckUtils;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Objects;

import timber.log.Timber;

public class InvitationRequest {

    private String name;
    private String udid;
    private Phonenumber.PhoneNumber phoneNumber;
    private String email;


    /**
     * The static assign helpers forward to the private setters, giving the Builder one call per
     * field.
     */
    public static void assignEmail(final InvitationRequest request, final String email) {
        request.setEmail(email);
    }

    public static void assignName(final InvitationRequest request, final String name) {
        request.setName(name);
    }

    public static void assignPhoneNumber(final InvitationRequest request, final Phonenumber.PhoneNumber phoneNumber) {
        request.setPhoneNumber(phoneNumber);
    }

    @Override
    public boolean equals(Object object) {
        // Null and non-InvitationRequest objects are rejected; instanceof, unlike getClass, lets a
        // subclass instance compare equal when the UDIDs match.
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof InvitationRequest)) {
            return false;
        }
        final InvitationRequest invitation = (InvitationRequest) object;
        // TextUtils.equals treats two null UDIDs as equal and Objects.hashCode returns 0 for null,
        // so all requests without a UDID act as one key.
        return TextUtils.equals(this.udid, invitation.udid);
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public Phonenumber.PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public String getUdid() {
        return udid;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(udid);
    }

    public void setUdid(final String udid) {
        this.udid = udid;
    }

    @NonNull
    @Override
    public String toString() {
        return "InvitationRequest{" +
                "name='" + name + '\'' +
                ", udid='" + udid + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", email='" + email + '\'';
    }

    private void setEmail(final String email) {
        this.email = email;
    }

    private void setName(final String name) {
        this.name = name;
    }

    private void setPhoneNumber(final Phonenumber.PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public static class Builder {

        private final InvitationRequest invitationRequest;

        private final Context context;

        public Builder(final Context context) {
            this.context = context;
            invitationRequest = new InvitationRequest();
        }

        /**
         * Returns the same object on every call, not a copy; builder calls made after build still
         * change the returned request.
         */
        public InvitationRequest build() {
            return invitationRequest;
        }

        public Builder email(final String email) {
            InvitationRequest.assignEmail(invitationRequest, email);
            return this;
        }

        public Builder name(final String displayName) {
            InvitationRequest.assignName(invitationRequest, displayName);
            return this;
        }

        public Builder phoneNumber(final Phonenumber.PhoneNumber phoneNumber) {
            InvitationRequest.assignPhoneNumber(invitationRequest, phoneNumber);
            return this;
        }

        public Builder udid(final String udid) {
            invitationRequest.setUdid(udid);
            return this;
        }

        public Builder with(final UIContact selectedContact) {
            InvitationRequest.assignName(invitationRequest, selectedContact.getDisplayName());

            final String selectedNumber = selectedContact.getSelectedNumber();
            // A null number skips parsing and leaves any phone number set earlier untouched.
            if (selectedNumber != null) {
                final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                Phonenumber.PhoneNumber parsedPhone = null;
                // With a null region libphonenumber accepts only numbers in international form
                // with a leading plus; a number without it throws and falls through to the retry
                // with the context's region.
                try {
                    // Try first with "No region"
                    parsedPhone = phoneUtil.parse(selectedNumber, null);
                } catch (NumberParseException ignore) {
                    try {
                        // Retry with the region obtained from the context
                        parsedPhone = phoneUtil.parse(selectedNumber, CheckUtils.getRegionCode(context));
                    } catch (NumberParseException exception) {
                        // If both parses fail, the error is logged at debug level and no phone
                        // number is assigned.
                        Timber.d(exception);
                    }
                }

                if (parsedPhone != null) {
                    InvitationRequest.assignPhoneNumber(invitationRequest, parsedPhone);
                }
            }

            // The email is assigned unconditionally, so it overwrites any earlier value with
            // whatever getSelectedEmail returns.
            InvitationRequest.assignEmail(invitationRequest, selectedContact.getSelectedEmail());
            return this;
        }

    }
}
