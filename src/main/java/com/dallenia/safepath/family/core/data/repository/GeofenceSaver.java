/*
 * Serves as the RxJava function that GeofenceRepository uses to edit its stored geofence map, with
 * mode selecting the step. Mode 0 starts the chain: it loads the map and passes it to a new mode 1
 * instance, subscribing on the repository's single-thread scheduler and delivering on the io
 * scheduler. Mode 1 removes this geofence's id from the map and returns the persist Completable.
 * Any other mode puts the geofence under its id and persists at once, returning the geofence or
 * the error as a Maybe.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.data.model.Geofence;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

public final class GeofenceSaver implements Function {
    public final int mode;
    public final GeofenceRepository repository;
    public final Geofence geofence;

    public GeofenceSaver(GeofenceRepository geofenceRepository, Geofence geofence, int mode) {
        this.mode = mode;
        repository = geofenceRepository;
        this.geofence = geofence;
    }

    @Override // Function
    public final Object apply(Object obj) {
        // The geofence used is always the one captured in the constructor; in mode 0 the incoming
        // value is cast but not otherwise used.
        switch (mode) {
            case 0:
                GeofenceRepository geofenceRepository = repository;
                Geofence geofence = this.geofence;
                Geofence geofence2 = (Geofence) obj;
                geofenceRepository.getClass();
                // Subscribing on the repository executor queues this load-remove-persist behind
                // any other such chain, so concurrent saves cannot overwrite each other's map. If
                // the load is empty, flatMapCompletable completes without running mode 1.
                Completable completable = io.reactivex.rxjava3.core.Maybe.fromCallable(new androidx.work.impl.utils.h(geofenceRepository, 10)).flatMapCompletable(new GeofenceSaver(geofenceRepository, geofence, 1)).subscribeOn(geofenceRepository.executor);
                ((SchedulerProvider2) geofenceRepository.settings).getClass();
                // Completion is moved off the single storage thread, so downstream work does not
                // block the next queued change.
                return completable.observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            case 1:
                GeofenceRepository geofenceRepository2 = repository;
                Geofence geofence3 = this.geofence;
                Map map = (Map) obj;
                geofenceRepository2.getClass();
                // Removing an id that is absent leaves the map unchanged, but it is still written
                // back.
                map.remove(geofence3.getId());
                return geofenceRepository2.persistMap(map);
            default:
                GeofenceRepository geofenceRepository3 = repository;
                Geofence geofence4 = this.geofence;
                Map map2 = (Map) obj;
                geofenceRepository3.getClass();
                // An existing entry with the same id is replaced, so duplicates by id cannot exist
                // in the map.
                map2.put(geofence4.getId(), geofence4);
                // The persist result comes back as a Throwable: a null result gives Maybe.just
                // with the geofence, and any other value becomes the Maybe's error.
                Throwable error = androidx.work.impl.model.f.u(geofenceRepository3.persistMap(map2));
                return error == null ? Maybe.just(geofence4) : Maybe.error(error);
        }
    }
}
