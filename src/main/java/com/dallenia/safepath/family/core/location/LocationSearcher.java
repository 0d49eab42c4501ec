/*
 * Holds search state shared by the geocoding function, which reads geocodingService, and by
 * LocationConsumer, which reads listener.
 */
package com.dallenia.safepath.family.core.location;

import com.dallenia.geocoding.api.GeocodingService;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class LocationSearcher {

    public GeocodingService geocodingService;
    public io.reactivex.rxjava3.subjects.PublishSubject subject;
    public LambdaObserver observer;
    public SearchListener listener;
}
