/*
 * Loads and edits a profile's blocked and trusted numbers and its call blocking preferences on the
 * server, through the usage controls repository behind carrierContactsService. Every operation
 * first needs the profile's device udid. getContacts fetches contacts and preferences together,
 * filters them to one list and caches the unfiltered result in contactsModel.
 * updateBlockPreferences reads that cache to keep the directory assistance setting, so it should
 * run after a load, and it refreshes the cache once the server accepts the change. Work runs when
 * the returned Rx type is subscribed, except removeContact, which builds its request when called.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.callandtext.CallBlockPreferences;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContactIdentifier;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContactState;
import com.dallenia.safepath.family.core.data.repository.ContactCallBlockMapper;
import com.dallenia.safepath.family.core.data.repository.UsageControlsContactRepository;
import com.dallenia.safepath.family.core.data.service.ContactService;

import com.dallenia.safepath.family.core.data.service.DeviceServiceContract;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.ClockUtil;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

public final class ContactsViewModel extends ViewModel {
    /**
     * Null until getContacts emits; afterwards it is replaced rather than changed, by getContacts
     * and by a successful updateBlockPreferences.
     */
    public ContactsModel contactsModel;
    public final ProfileService profileService;
    public final DeviceService2 deviceService;
    public final DeviceServiceContract carrierContactsService;

    public final ClockUtil clockUtil;

    public ContactsViewModel(DeviceServiceContract carrierContactsService,
                      DeviceService2 deviceService,
                      ClockUtil clockUtil,
                      ProfileService profileService) {

        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(carrierContactsService, "carrierContactsService");
        this.profileService = profileService;
        this.deviceService = deviceService;
        this.carrierContactsService = carrierContactsService;
        this.clockUtil = clockUtil;
    }

    public final Profile getProfile(long profileId) {
        return profileService.getProfile(profileId);
    }

    /**
     * The udid of the profile's carrier device (its default, confirmed device with a number): the
     * device whose blocked and trusted numbers the lists hold. Throws NoSuchElementException when the
     * profile has none.
     */
    public final String getDeviceUdid(long profileId) {
        // A null device list is treated like a list with no matching device.
        List devices = deviceService.getDevicesByProfile(profileId);
        Device device = devices == null ? null : ClockUtil.findConfirmedDefaultDevice(devices);
        if (device == null) {
            throw new NoSuchElementException();
        }
        return device.getUdid();
    }

    /**
     * carrierContactsService must be a ContactService, or this cast throws ClassCastException.
     */
    private UsageControlsContactRepository usageControls() {
        return ((ContactService) carrierContactsService).usageControlsRepository;
    }

    /**
     * Loads the device's numbers and call blocking preferences from the server, keeps them as
     * {@link #contactsModel}, and emits the numbers of the given list (blocked or trusted).
     */
    public final Observable<ContactsListState> getContacts(long profileId, ContactListType listType) {
        // Deferred so that the device lookup and its NoSuchElementException happen on each
        // subscription and arrive as onError, and each resubscription fetches again.
        return Observable.defer(() -> {
            String udid = getDeviceUdid(profileId);
            UsageControlsContactRepository repository = usageControls();
            Observable<List> contacts = repository.remoteSource.getUsageControlsContacts(udid)
                    .flatMapObservable(new ContactCallBlockMapper(repository, 3));
            Observable<CallBlockPreferences> preferences = repository.remoteSource.getCallBlockPreferences(udid)
                    .flatMapPublisher(new ContactCallBlockMapper(repository, 1))
                    .toObservable();
            // Relies on the two enums sharing constant names; a ContactListType with no matching
            // state throws IllegalArgumentException.
            UsageControlsContactState state = UsageControlsContactState.valueOf(listType.name());
            // Emits only when both requests have produced a value, pairing them in order; if
            // either ends without a value, nothing is emitted.
            return Observable.zip(contacts, preferences, (all, blockPreferences) -> {
                List<UsageControlsContact> listed = new ArrayList<>();
                for (Object item : all) {
                    UsageControlsContact contact = (UsageControlsContact) item;
                    // The server's contacts carry no device; they are kept under this device.
                    contact.setDeviceId(udid);
                    // For example, with stored states BLOCKED, TRUSTED, BLOCKED and listType
                    // BLOCKED, listed holds the first and third contacts while the model keeps all
                    // three.
                    if (contact.getState() == state) {
                        listed.add(contact);
                    }
                }
                // The model stores the unfiltered list, so numbers on the other list stay
                // available.
                contactsModel = new ContactsModel(all, blockPreferences);
                return new ContactsListState(listed, listType, contactsModel);
            });
        });
    }

    /**
     * Turns blocking of restricted (hidden) callers on or off for the profile's device; the
     * directory assistance setting stays as last loaded.
     */
    public final Completable updateBlockPreferences(long profileId, boolean blockRestrictedCalls) {
        return Completable.defer(() -> {
            String udid = getDeviceUdid(profileId);
            UsageControlsContactRepository repository = usageControls();
            // With nothing loaded yet, directory assistance is sent as off. For example, loaded
            // preferences with directory assistance on and restricted calls off, called with true,
            // send on and on.
            CallBlockPreferences current = contactsModel != null ? contactsModel.callBlockPreferences : null;
            CallBlockPreferences updated = new CallBlockPreferences(
                    current != null && current.getBlockDirectoryAssistance(), blockRestrictedCalls);
            return repository.remoteSource.updateCallBlockPreferences(udid, updated)
                    .flatMapCompletable(new ContactCallBlockMapper(repository, 5))
                    .doOnComplete(() -> {
                        if (contactsModel != null) {
                            contactsModel = new ContactsModel(contactsModel.contacts, updated);
                        }
                    });
        });
    }

    /**
     * Removes a number from its list on the server and from the device's stored numbers.
     */
    public final Completable removeContact(String udid, UsageControlsContact contact) {
        // Not deferred: the repository lookup and the identifier are built at call time, so a null
        // contact throws here rather than through the Completable.
        UsageControlsContactRepository repository = usageControls();
        return repository.remoteSource
                .deleteUsageControlsContact(udid, new UsageControlsContactIdentifier(contact.getPhoneNumber(), contact.getState()))
                .flatMapCompletable(new ContactCallBlockMapper(repository, 5))
                .andThen(repository.contactDao.deleteById(contact.getId()));
    }
}
