/*
 * Acts as the Consumer for TripDetailsActivity's RxJava streams, with the integer type picking the
 * role. Types 0 and 4 show the progress dialog when a subscription arrives. Type 1 stores the
 * loaded FamilyEvent and its Trip, then builds the view. Type 3 takes a pair of lists, merges them
 * into events, draws them as map annotations and feeds the slider and the list adapter. Types 2, 5
 * and any other value report a Throwable in an error dialog, and only type 2's dialog gets a
 * dismiss listener.
 */
package com.dallenia.safepath.family.core.activity.detail;

import com.att.securefamilyplus.activities.DialogDismissListener;
import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.drive.Trip;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.map.MapUpdateListener;
import com.dallenia.safepath.family.core.map.TripEventAnnotationBuilder;

import java.util.List;

public final class TripDetailsConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final TripDetailsActivity activity;

    public TripDetailsConsumer(TripDetailsActivity tripDetailsActivity, int i) {
        this.type = i;
        this.activity = tripDetailsActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        TripDetailsActivity tripDetailsActivity = this.activity;
        switch (i) {
            case 0:
            case 4:
                io.reactivex.rxjava3.disposables.Disposable cVar = (io.reactivex.rxjava3.disposables.Disposable) obj;
                switch (i) {
                    case 0:
                        NullChecks.checkNotNull(cVar, "it");
                        tripDetailsActivity.showProgressDialog(true);
                        return;
                    default:
                        NullChecks.checkNotNull(cVar, "it");
                        tripDetailsActivity.showProgressDialog(true);
                        return;
                }
            case 1:
                FamilyEvent familyEvent = (FamilyEvent) obj;
                NullChecks.checkNotNull(familyEvent, "it");
                tripDetailsActivity.familyEvent = familyEvent;
                FamilyEvent familyEvent2 = tripDetailsActivity.familyEvent;
                if (familyEvent2 != null) {
                    // getData is cast to Trip, so an event carrying other data throws
                    // ClassCastException; a null Trip leaves the previous trip in place, yet
                    // initView still runs.
                    Trip trip = (Trip) familyEvent2.getData();
                    if (trip != null) {
                        tripDetailsActivity.trip = trip;
                    }
                    tripDetailsActivity.initView();
                    return;
                }
                NullChecks.throwUninitialized("familyEvent");
                throw null;
            case 2:
            case 5:
                Throwable th = (Throwable) obj;
                switch (i) {
                    case 2:
                        handleError(th);
                        return;
                    default:
                        handleError(th);
                        return;
                }
            case 3:
                kotlin.Pair hVar = (kotlin.Pair) obj;
                NullChecks.checkNotNull(hVar, "pair");
                List list = (List) hVar.getFirst();
                List list2 = (List) hVar.getSecond();
                // getEventLists merges both lists; its result goes to the slider unchanged, while
                // a new copy sorted with TripEventCollisionComparator drives the map annotations,
                // so slider order and annotation order can differ.
                List sliderData = list = tripDetailsActivity.getEventLists(list, list2);
                List tripEvents = kotlin.collections.CollectionsKt.sortedWith(list, new KeyedComparator(0, TripEventCollisionComparator.INSTANCE));
                EventAnnotationHolder tripAnnotationManager = tripDetailsActivity.getTripAnnotationManager();
                io.reactivex.rxjava3.disposables.CompositeDisposable bVar = tripDetailsActivity.compositeDisposable;
                // A sync listener is passed only when the activity has an eventId; otherwise
                // updateAnnotations gets null.
                MapUpdateListener mapUpdateListener = tripDetailsActivity.eventId != null ? tripDetailsActivity.onPreSelectedEventAnnotationSyncListener() : null;
                tripAnnotationManager.getClass();
                NullChecks.checkNotNull(bVar, "compositeDisposable");
                TripEventAnnotationBuilder tripEventAnnotationBuilder = tripAnnotationManager.markerLayer;
                tripEventAnnotationBuilder.getClass();
                // zoomLevel is set on the builder before updateAnnotations runs, and the
                // activity's CompositeDisposable is handed to that call.
                tripEventAnnotationBuilder.zoomLevel = 500;
                tripEventAnnotationBuilder.updateAnnotations(bVar, tripEvents, null, mapUpdateListener);
                tripDetailsActivity.setSliderData(sliderData);
                // Submits the activity's eventList field, read after setSliderData has run.
                tripDetailsActivity.getTripDetailsAdapter().submitList(tripDetailsActivity.eventList);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    /**
     * Both branches log the throwable through Timber before the error dialog; type 2 adds a
     * DialogDismissListener built with mode 7, the others show the dialog with no listener.
     */
    public final void handleError(Throwable th) {
        int i = this.type;
        TripDetailsActivity tripDetailsActivity = this.activity;
        switch (i) {
            case 2:
                NullChecks.checkNotNull(th, "it");
                timber.log.Timber.w(th);
                tripDetailsActivity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th), new DialogDismissListener(tripDetailsActivity, 7));
                return;
            default:
                NullChecks.checkNotNull(th, "throwable");
                timber.log.Timber.w(th);
                tripDetailsActivity.showErrorDialog(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(th));
                return;
        }
    }
}
