package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.List;

/**
 * The parental control repository as the dashboard holds it.
 */
public interface DataServiceMarker {

    /** The stored devices that the dashboard annotates (those of the profile; all when null). */
    io.reactivex.rxjava3.core.Single<List<Device>> fetchAnnotations(Long profileId);
}
