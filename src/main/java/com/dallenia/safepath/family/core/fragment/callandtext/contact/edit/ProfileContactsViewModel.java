/*
 * Reads a profile by id, reads a contact by id and changes a contact's trust state for the
 * trust-state screen. Contact calls cast the injected contract to ContactService, so another
 * implementation would throw ClassCastException. Each method returns a cold Rx type, so nothing
 * runs until the caller subscribes.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.edit;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.model.callandtext.TrustState;
import com.dallenia.safepath.family.core.data.service.ContactService;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceContract;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class ProfileContactsViewModel extends ViewModel {
    public final DeviceServiceContract carrierContactsService;
    public final DeviceService2 deviceService;
    public final ProfileService profileService;

    public ProfileContactsViewModel(ProfileService profileService, DeviceServiceContract carrierContactsService, DeviceService2 deviceService) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(carrierContactsService, "carrierContactsService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.profileService = profileService;
        this.carrierContactsService = carrierContactsService;
        this.deviceService = deviceService;
    }

    public final io.reactivex.rxjava3.core.Single<Profile> getProfile(long profileId) {
        // Delegates straight to ProfileService with no caching or mapping of its own.
        return this.profileService.getProfileFlow(profileId);
    }

    public final io.reactivex.rxjava3.core.Single<Contact> getContact(String contactId) {
        return ((ContactService) this.carrierContactsService).getContact(contactId);
    }

    /** Saves the contact with the new trust state on the device it belongs to. */
    public final io.reactivex.rxjava3.core.Completable setTrustState(String contactId, TrustState trustState) {
        ContactService contactService = (ContactService) this.carrierContactsService;
        return getContact(contactId).flatMapCompletable(contact -> {
            // The loaded Contact is changed in place before being sent. The update is addressed by
            // the device id carried on that contact, so the caller supplies only the contact id.
            contact.setTrustState(trustState);
            return contactService.updateContact(contact.getDeviceId(), contact);
        });
    }
}
