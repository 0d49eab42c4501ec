/*
 * RxJava function that rebuilds the presenter's map annotations for an emitted device list and
 * returns a bounds builder. apply refreshes the presenter's snapshot with renderItems, then calls
 * itemAt and buildAnnotation for each position. Each kept annotation is scheduled on the main
 * thread together with its item and the bounds builder. Finally, cached annotations that no
 * position produced are removed.
 */
package com.dallenia.safepath.family.core.map;

import com.dallenia.maps.api.LatLngBoundsBuilder;
import com.dallenia.safepath.family.core.data.service.ActionDispatcher;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.device.DeviceTaskRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MapBoundsFunction implements io.reactivex.rxjava3.functions.Function {
    public final AnnotationMapController presenter;
    public final List devices;
    public final int zoomLevel;

    public MapBoundsFunction(
            final AnnotationMapController presenter, List devices, final int zoomLevel) {
        this.presenter = presenter;
        this.devices = devices;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public Object apply(final Object o) {
        final List vs = (List) o;
        NullChecks.checkNotNullParameter(vs, "vs");
        final LatLngBoundsBuilder boundsBuilder = presenter.mapProvider.newLatLngBoundsBuilder();

        final List<MapAnnotation> processedAnnotations = new ArrayList<>();
        // renderItems must come before itemAt, which reads the snapshot it stores. renderItems
        // receives the devices given at construction, while itemAt indexes the emitted list vs.
        presenter.renderItems(this.devices);

        for (int i = 0, count = vs.size(); i < count; i++) {
            Object t = presenter.itemAt(i, this.zoomLevel, vs);
            MapAnnotation annotation = presenter.buildAnnotation(t);

            // A null item or annotation is skipped. It is neither scheduled nor recorded, so the
            // cleanup below removes any cached annotation for that device.
            if (annotation != null && t != null) {
                processedAnnotations.add(annotation);

                androidx.work.impl.model.f.u(
                        io.reactivex.rxjava3.core.Completable.fromAction(new ActionDispatcher(
                                                annotation, t, boundsBuilder, 3))
                                .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()));
            }
        }

        // drop annotations that were not produced in this pass
        Iterator<MapAnnotation> annotationIterator = presenter.annotations.values().iterator();
        while (annotationIterator.hasNext()) {
            MapAnnotation annotation = annotationIterator.next();
            // contains compares with equals. Each entry not produced in this pass gets a
            // DeviceTaskRunnable scheduled on the main thread and leaves the presenter's map
            // through the iterator.
            if (!processedAnnotations.contains(annotation)) {
                io.reactivex.rxjava3.core.Completable obj =
                        io.reactivex.rxjava3.core.Completable.fromAction(new DeviceTaskRunnable(annotation, 12));
                androidx.work.impl.model.f.u(obj.subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()));
                annotationIterator.remove();
            }
        }

        return boundsBuilder;
    }
}
