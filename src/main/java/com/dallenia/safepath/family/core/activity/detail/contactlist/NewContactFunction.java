package com.dallenia.safepath.family.core.activity.detail.contactlist;

import com.dallenia.safepath.family.shared.data.model.Contact;

import io.reactivex.rxjava3.functions.Function;

import java.util.UUID;

import kotlin.Pair;

/**
 * Builds the contact that the add screen saves, from the messaging pair of its number (the
 * messaging id and whether the number can message, InviteDispatcher kind 5): a new id, the name,
 * number and image the form holds, and whether it is the wearable's primary contact.
 */
public final class NewContactFunction implements Function {
    public final com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber;
    public final String avatarUri;
    public final String name;
    public final boolean isPrimary;

    public NewContactFunction(com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber, String avatarUri, String name, boolean isPrimary) {
        this.phoneNumber = phoneNumber;
        this.avatarUri = avatarUri;
        this.name = name;
        this.isPrimary = isPrimary;
    }

    @Override
    public final Object apply(Object value) {
        Pair messagingInfo = (Pair) value;
        Contact contact = new Contact();
        contact.setId(UUID.randomUUID().toString());
        contact.setName(name);
        contact.setPhoneNumber(phoneNumber);
        contact.setImageUrl(avatarUri);
        contact.setPrimary(isPrimary);
        contact.setExternalId((String) messagingInfo.getFirst());
        contact.setHasMessaging((Boolean) messagingInfo.getSecond());
        return contact;
    }
}
