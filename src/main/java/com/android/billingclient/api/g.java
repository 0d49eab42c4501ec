package com.android.billingclient.api;

import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact;

/**
 * The app's functions over one string key, which the shrinker moved into this package (not a part
 * of the billing library); the kind picks the job. Only the kinds whose callers tell their job stand
 * here (the others add theirs): 7 stamps the device's udid on a call-and-text contact that the
 * server sent back (ConfirmContactUpdateAction), 8 stamps it on an address book contact
 * (ContactService.observeContacts), so that each is stored under its device; 11 reads the home base's
 * circle uuid from the hub's answer (HomeBaseSwitchTask kind 1).
 */
public final class g implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final String key;
    public final int kind;

    public g(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 7: {
                UsageControlsContact contact = (UsageControlsContact) value;
                contact.setDeviceId(key);
                return contact;
            }
            case 8: {
                Contact contact = (Contact) value;
                contact.setDeviceId(key);
                return contact;
            }
            case 11: {
                // The home base's circle uuid answer (key is the hub's address): the uuid, or the
                // reply's error when the hub refused or answered nothing.
                retrofit2.Response<com.dallenia.safepath.homebase.data.model.CuuIdResponse> response =
                        (retrofit2.Response<com.dallenia.safepath.homebase.data.model.CuuIdResponse>) value;
                if (!response.isSuccessful() || response.body() == null) {
                    return io.reactivex.rxjava3.core.Single.error(
                            new com.dallenia.safepath.family.shared.exception.RepositoryException(response));
                }
                return io.reactivex.rxjava3.core.Single.just(response.body().getCircleUUID());
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
