package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.PlacesDataManager;
import com.fenlazo.locator.data.network.rest.PlacesNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.query.QueryCondition;

import dagger.internal.Preconditions;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.internal.operators.single.SingleInternalHelper;
import io.reactivex.internal.util.ErrorMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlacesDataManagerImpl implements PlacesDataManager {

    public final PlacesNetworking networking;
    public final IDataStore dataStore;

    @Inject
    public PlacesDataManagerImpl(PlacesNetworking networking, IDataStore dataStore) {
        this.networking = networking;
        this.dataStore = dataStore;
    }

    @Override
    public Maybe<Place> getPlaceByName(String placeName) {
        return dataStore.findAll(Place.class, new QueryCondition[0]).e()
                .g(places -> places)
                .c(place -> place.getName().trim().equalsIgnoreCase(placeName.trim()))
                .e();
    }

    @Override
    public Maybe<Place> getPlaceById(String realmId) {
        return dataStore.findBy(Place.class, "id", realmId).e();
    }

    @Override
    public Single<Place> createPlace(Group group, Place place) {
        return networking.addPlace(group, place).a(this::cachePlace);
    }

    @Override
    public Single<Place> updatePlace(Group group, Place place) {
        return networking.editPlace(group, place).a(this::cachePlace);
    }

    @Override
    public Completable deletePlace(Group group, Place place) {
        return networking.removePlace(group, place)
                .b(dataStore.deleteBy("id", place.getId(), Place.class).g());
    }

    @Override
    public Observable<List<Place>> getPlaces(String groupId, boolean useCacheOnly) {
        Single cached = dataStore.findBy(Place.class, "groupId", groupId).p();
        if (useCacheOnly) {
            return cached.j();
        }
        Single fetched = networking.fetchPlaces(groupId).a(this::cachePlaces);
        // Emits the cached places first, then the fetched ones.
        ObjectHelper.a(cached, "source1 is null");
        ObjectHelper.a(fetched, "source2 is null");
        Flowable sources = Flowable.a(new SingleSource[]{cached, fetched});
        ObjectHelper.a(sources, "sources is null");
        // A prefetch of 2 covers both sources. ErrorMode.IMMEDIATE ends the stream on the first
        // error from either source.
        ObjectHelper.a(2, "prefetch");
        return Preconditions.checkNotNull(new FlowableConcatMap(sources, SingleInternalHelper.ToFlowable.INSTANCE, 2, ErrorMode.IMMEDIATE))
                .i()
                .d(new ArrayList());
    }

    /**
     * Saves one place and hands back the same object that was passed in.
     */
    public final Single<Place> cachePlace(Place place) {
        return dataStore.save(new Place[]{place}).f().h(ignore -> place);
    }

    /**
     * Saves every place in one call and returns the original list instance.
     */
    public final Single<List<Place>> cachePlaces(List<Place> places) {
        return dataStore.save(places.toArray(new Place[0])).p().h(ignore -> places);
    }

    @Override
    public Completable clearPlacesCache() {
        Log.log("Clearing places cache");
        return dataStore.deleteAll(Place.class).g();
    }
}
