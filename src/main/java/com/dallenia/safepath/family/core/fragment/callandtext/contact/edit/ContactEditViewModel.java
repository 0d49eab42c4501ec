package com.dallenia.safepath.family.core.fragment.callandtext.contact.edit;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.service.ContactService;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceContract;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Holds the services the contact edit screen uses. Both are required and are rejected if null.
 */
public final class ContactEditViewModel extends ViewModel {
    public final DeviceServiceContract carrierContactsService;
    public final DeviceService2 deviceService;

    public ContactEditViewModel(DeviceServiceContract carrierContactsService, DeviceService2 deviceService) {
        NullChecks.checkNotNullParameter(carrierContactsService, "carrierContactsService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.carrierContactsService = carrierContactsService;
        this.deviceService = deviceService;
    }

    public final io.reactivex.rxjava3.core.Single<Contact> getContact(String contactId) {
        return ((ContactService) this.carrierContactsService).getContact(contactId);
    }
}
