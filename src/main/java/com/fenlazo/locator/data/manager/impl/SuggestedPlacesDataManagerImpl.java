/*
 * Supplies a group's place suggestions and clears them once one is acted on. fetchSuggestions
 * refreshes from the server when the suggestion store reports a sync is due, geocoding each
 * suggested entry and replacing the group's stored rows. When no sync is due, it reads the stored
 * rows and filters them by group and suggested status. syncSuggestions sends a new status to the
 * server and then removes the group's stored suggestions through resolveGroupSuggestions.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.SuggestedPlacesDataManager;
import com.fenlazo.locator.data.network.rest.SuggestedPlacesNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.PlaceSuggestionStore;
import com.fenlazo.locator.presentation.dashboard.smartalerts.PlaceSuggestionStatus;
import com.fenlazo.ring.common.geo.GeocodeAddress;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.PlaceSuggestion;
import com.fenlazo.ring.commons.entities.query.Query;
import com.fenlazo.ring.commons.entities.query.QueryCondition;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class SuggestedPlacesDataManagerImpl implements SuggestedPlacesDataManager {
    public final IDataStore dataStore;
    public final GeocodeUtil geocodeUtil;
    public final SuggestedPlacesNetworking networking;
    public final PlaceSuggestionStore placeSuggestionStore;

    @Inject
    public SuggestedPlacesDataManagerImpl(SuggestedPlacesNetworking suggestedPlacesNetworking, GeocodeUtil geocodeUtil, IDataStore iDataStore, PlaceSuggestionStore placeSuggestionStore) {
        this.networking = suggestedPlacesNetworking;
        this.geocodeUtil = geocodeUtil;
        this.dataStore = iDataStore;
        this.placeSuggestionStore = placeSuggestionStore;
    }

    @Override // com.fenlazo.locator.data.manager.SuggestedPlacesDataManager
    public Single<List<PlaceSuggestion>> fetchSuggestions(final Group group) {
        // With the flag off, neither the server nor the store is touched and the caller gets an
        // empty list.
        if (!ClientFlags.get().placeSuggestionsEnabled) {
            return Single.just(new ArrayList());
        }
        // When a sync is due the suggestions come from the server and replace the stored ones of the group
        if (this.placeSuggestionStore.isSyncNeeded()) {
            // flatMap merges the geocoding results as they arrive, so the list may not keep the
            // server's order, and one failed lookup fails the whole Single before anything is
            // stored.
            return this.networking.getPlaceSuggestions(group).flattenAsObservable(suggestions -> suggestions)
                    .filter(placeSuggestion -> placeSuggestion.getStatus().getSuggested())
                    .flatMap(this::geocodeSuggestion)
                    .toList()
                    .flatMap(list -> {
                        ArrayList arrayList = new ArrayList();
                        // The query matches rows whose groupId equals this group's id and is the
                        // selection handed to replaceAll together with the new list.
                        arrayList.add(new Query(PlaceSuggestion.class, new QueryCondition.EqualsToString("groupId", group.getId(), true)));
                        // The sync time is written only after replaceAll completes, so a failed
                        // write leaves the sync still due. The same geocoded list is then emitted
                        // to the caller.
                        return this.dataStore.replaceAll(arrayList, list).doOnComplete((Action) this::updateLastSyncTime).andThen(Single.just(list));
                    });
        }
        // firstElement takes only the first emission of the store query, so later store changes
        // are not followed, and a query that emits nothing yields an empty list.
        return this.dataStore.query(PlaceSuggestion.class, new QueryCondition[0]).firstElement().flattenAsObservable(suggestions -> suggestions)
                .filter(placeSuggestion -> group.getId().equals(placeSuggestion.getGroupId()))
                .filter(placeSuggestion -> placeSuggestion.getStatus().getSuggested())
                .toList();
    }

    @Override // com.fenlazo.locator.data.manager.SuggestedPlacesDataManager
    public Completable resolveGroupSuggestions(String str, PlaceSuggestionStatus placeSuggestionStatus) {
        // firstOrError fails when no suggestion has this id, and onErrorComplete turns that, or
        // any delete failure, into plain completion. On success, every stored suggestion of the
        // found group is removed.
        return this.dataStore.findByField(PlaceSuggestion.class, "id", str).firstOrError().map(PlaceSuggestion::getGroupId).flatMapCompletable(groupId -> {
            return this.dataStore.deleteByField("groupId", groupId, PlaceSuggestion.class).ignoreElements();
        }).onErrorComplete();
    }

    public final Observable<PlaceSuggestion> geocodeSuggestion(PlaceSuggestion placeSuggestion) {
        return this.geocodeUtil.getAddress(placeSuggestion.getLatLon()).map(geocodeAddress -> applyAddress(placeSuggestion, geocodeAddress)).toObservable();
    }

    public static PlaceSuggestion applyAddress(PlaceSuggestion placeSuggestion, GeocodeAddress geocodeAddress) throws Exception {
        if (ClientFlags.get().showAddressWithCityState) {
            placeSuggestion.setAddress(geocodeAddress.getAddressWithCityState());
        } else {
            placeSuggestion.setAddress(geocodeAddress.getStreetAddress());
        }
        return placeSuggestion;
    }

    @Override // com.fenlazo.locator.data.manager.SuggestedPlacesDataManager
    public Completable syncSuggestions(String str, PlaceSuggestionStatus placeSuggestionStatus) {
        Completable resolve = resolveGroupSuggestions(str, placeSuggestionStatus);
        // The resolve step is subscribed only after the server update completes, so a failed
        // update leaves the local suggestions in place.
        return this.networking.updatePlaceSuggestion(str, placeSuggestionStatus).andThen(resolve);
    }

    public final void updateLastSyncTime() {
        this.placeSuggestionStore.setLastSyncTime(DateTime.now().getMillis());
    }
}
