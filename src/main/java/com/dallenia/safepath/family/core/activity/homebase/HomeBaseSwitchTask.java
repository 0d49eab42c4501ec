/*
 * Holds one RxJava Function whose apply branches on kind, and the four untyped fields are cast
 * differently in each branch. Kind 0 sends a Wi-Fi update to a home base host and returns a
 * Completable. Kind 1 queries a circle UUID on a host and continues into Wi-Fi setup. Kind 2 turns
 * a circle account response into a device list and refreshes the repository cache. Any other kind,
 * including the 3 set by the ContactEditViewModel constructor, checks a contact rename for name
 * clashes before renaming. Each construction must pair a kind with field types matching that
 * branch, or the casts fail with ClassCastException.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.activity.detail.ContactRenameFunction;
import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.model.circle.CircleAccount;
import com.dallenia.safepath.family.core.data.model.circle.CircleDevice;
import com.dallenia.safepath.family.core.data.model.circle.CircleProfile;
import com.dallenia.safepath.family.core.data.repository.DeviceRepository;
import com.dallenia.safepath.family.core.activity.ErrorLogConsumer;
import com.dallenia.safepath.family.core.data.service.ContactService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactEditViewModel;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.EditContactViewModel;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;
import com.dallenia.safepath.homebase.data.model.CuuIdResponse;
import com.dallenia.safepath.homebase.data.model.QueryWifiResponse;
import com.dallenia.safepath.homebase.data.remote.DeviceApi;
import com.dallenia.safepath.homebase.data.service.HomeBaseResponseMapper;
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import retrofit2.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class HomeBaseSwitchTask implements Function {
    public final int kind;
    /**
     * The owner is the view model or repository the branch reads services from. text, label and
     * device carry strings, lists or a Device depending on kind.
     */
    public final Object owner;
    public final Object text;
    public final Object label;
    public final Object device;

    public HomeBaseSwitchTask(ContactEditViewModel owner, Device device, String text, String label) {
        this.kind = 3;
        this.owner = owner;
        this.device = device;
        this.text = text;
        this.label = label;
    }

    public HomeBaseSwitchTask(Object owner, Object text, Object label, Object device, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.label = label;
        this.device = device;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) throws Throwable {
        List profileDevices;
        switch (this.kind) {
            case 0:
                boolean isRemoteHost = false;
                NullChecks.checkNotNullParameter(obj, "host");
                // Any host other than this fixed address is sent with the remote flag set to true.
                if (!NullChecks.areEqual(obj, "10.123.234.1")) {
                    isRemoteHost = true;
                }
                DeviceApi deviceApi = ((HomeBaseServiceImpl) ((HomeBaseViewModel2) this.owner).homeBaseService).api;
                String ssid = (String) this.text;
                String password = (String) this.label;
                String token = (String) this.device;
                NullChecks.checkNotNullParameter(ssid, "ssid");
                NullChecks.checkNotNullParameter(password, "password");
                NullChecks.checkNotNullParameter(token, "token");
                try {
                    // If encoding throws, only a warning is logged and the raw password goes on
                    // unencoded.
                    String encoded = URLEncoder.encode(password, "UTF-8");
                    NullChecks.checkNotNullExpressionValue(encoded, "encode(...)");
                    password = encoded;
                    timber.log.Timber.d("Encoded URL parameter");
                } catch (UnsupportedEncodingException e) {
                    timber.log.Timber.w(e);
                }
                // URLEncoder turns spaces into "+" and leaves "*" as is. The replacements turn
                // these into "%20" and "%2A". For example, "a b*c" encodes to "a+b*c" and becomes
                // "a%20b%2Ac". A literal "+" was already encoded as "%2B", so it is untouched.
                Single<Response<QueryWifiResponse>> wifiSingle = deviceApi.updateWifi((String) obj, ssid, StringsKt.replace(StringsKt.replace(password, "+", "%20", false), "*", "%2A", false), isRemoteHost, token);
                // Errors are logged before ignoreElement drops the mapped value, so subscribers
                // see only completion or the error.
                return wifiSingle.flatMap((Function) new HomeBaseResponseMapper((String) obj, token, 3)).doOnError(ErrorLogConsumer.INSTANCE).ignoreElement();
            case 1:
                NullChecks.checkNotNullParameter(obj, "host");
                HomeBaseViewModel homeBaseViewModel = (HomeBaseViewModel) this.owner;
                // Sends fixed version "1.0" and platform "android". The result then flows into
                // HomeBaseWifiSetupFunction, which gets the host plus the three string fields.
                Single<Response<CuuIdResponse>> uuidSingle = ((HomeBaseServiceImpl) homeBaseViewModel.homeBaseService).api.queryCircleUuid((String) obj, "1.0", "android");
                Single uuidRequest = uuidSingle.flatMap((Function) new com.android.billingclient.api.g((String) obj, 11)).doOnError(ErrorLogConsumer.INSTANCE);
                return uuidRequest.flatMap(new HomeBaseWifiSetupFunction(homeBaseViewModel, (String) obj, (String) this.text, (String) this.label, (String) this.device));
            case 2:
                Response response = (Response) obj;
                NullChecks.checkNotNullParameter(response, "response");
                // Either a failed status or an empty body becomes a RepositoryException with
                // SERVER_ERROR, so the stream errors instead of yielding an empty list.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new RepositoryException(ErrorType.SERVER_ERROR);
                }
                CircleAccount circleAccount = (CircleAccount) response.body();
                List<CircleProfile> users = circleAccount != null ? circleAccount.getUsers() : null;
                kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                // A missing user list is treated as empty, so the result is just the text list.
                Iterable<CircleProfile> profiles = users == null ? (List) emptyList : users;
                ArrayList allDevices = new ArrayList();
                for (CircleProfile circleProfile : profiles) {
                    List<CircleDevice> relatedDevices = circleProfile.getRelatedDevices();
                    if (relatedDevices != null) {
                        profileDevices = new ArrayList();
                        for (CircleDevice circleDevice : relatedDevices) {
                            List devices = circleAccount != null ? circleAccount.getDevices() : null;
                            if (devices == null) {
                                devices = emptyList;
                            }
                            // label and device are passed as lists. Conversions that return null
                            // are dropped from the profile's devices.
                            Device safePathDevice = circleDevice.toSafePathDevice(devices, (List) this.label, circleProfile, (List) this.device);
                            if (safePathDevice != null) {
                                profileDevices.add(safePathDevice);
                            }
                        }
                    } else {
                        // A profile without related devices contributes nothing.
                        profileDevices = emptyList;
                    }
                    CollectionsKt.addAll(allDevices, profileDevices);
                }
                DeviceRepository deviceRepository = (DeviceRepository) this.owner;
                // The map is sized for the device count with a floor of 16. Entries are keyed by
                // udid, so a later device with the same udid replaces an earlier one in the cache.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allDevices, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object item : allDevices) {
                    linkedHashMap.put(((Device) item).getUdid(), item);
                }
                DeviceRepository.updateDeviceCache(deviceRepository, linkedHashMap);
                // The returned list is the text list followed by every converted device,
                // duplicates included, since only the cache was keyed.
                return CollectionsKt.plus((Iterable) this.text, allDevices);
            default:
                List list = (List) obj;
                NullChecks.checkNotNullParameter(list, "list");
                String contactId = (String) this.text;
                String newName = (String) this.label;
                Iterable contacts = list;
                ArrayList duplicates = new ArrayList();
                for (Object item : contacts) {
                    Contact contact = (Contact) item;
                    // A clash is another contact with the same name, compared case-sensitively.
                    // The contact being renamed is excluded, so keeping its own name passes.
                    if (!NullChecks.areEqual(contact.getContactId(), contactId) && StringsKt.equals(contact.getName(), newName, false)) {
                        duplicates.add(item);
                    }
                }
                if (duplicates.size() > 0) {
                    // Any clash fails the Completable without touching the contact service.
                    return Completable.error(new EditContactViewModel.EntityAlreadyExistsException());
                }
                ContactService contactService = (ContactService) ((ContactEditViewModel) this.owner).carrierContactsService;
                String udid = ((Device) this.device).getUdid();
                // Loads the contact by id, then renames it through ContactRenameFunction with the
                // new name, the service and the device's udid.
                return contactService.getContact(contactId).flatMapCompletable(new ContactRenameFunction(newName, contactService, udid));
        }
    }
}
