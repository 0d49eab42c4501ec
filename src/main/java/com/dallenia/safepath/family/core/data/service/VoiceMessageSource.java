package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.CarrierUsage;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.List;

/**
 * The carrier usage source that the graph hands the network limit screens (binding 273).
 */
public interface VoiceMessageSource {

    /** The profile's carrier usage, one entry per network limit. */
    io.reactivex.rxjava3.core.Single<List<CarrierUsage>> getCarrierUsages(Profile profile);
}
