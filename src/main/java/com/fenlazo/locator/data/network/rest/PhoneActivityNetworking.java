package com.fenlazo.locator.data.network.rest;

import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;

import io.reactivex.Observable;

import java.util.Date;

/** Reads the calls and texts that a contact exchanged with the group's devices. */
public interface PhoneActivityNetworking {

    Observable<PhoneActivityAggregatesEntity> getPhoneActivityAggregates(String groupId, String contactId,
            Date startDate, Date endDate);
}
