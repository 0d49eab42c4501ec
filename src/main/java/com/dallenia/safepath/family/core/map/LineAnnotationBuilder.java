/*
 * Draws one LineAnnotation per list item: itemAt hands back the list at the index as the item, and
 * buildAnnotation uses that list as the key into the shared annotations map, creating a line only
 * the first time a key is seen. Keys compare by List.equals, so lists with equal elements share a
 * single line. renderItems needs no preloaded data and does nothing.
 */
package com.dallenia.safepath.family.core.map;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.dallenia.maps.api.MapProvider2;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.location.LocationCache;
import com.dallenia.safepath.family.core.notificationbar.LogTags;
import com.dallenia.safepath.family.core.util.SchedulerProvider;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LineAnnotationBuilder extends AnnotationMapController {
    public LineAnnotationBuilder(Context context, RequestManager requestManager, SchedulerProvider schedulerProvider, MapProvider2 mapProvider, ApptentiveSettingsProvider clientConfigurationService, LocationCache locationManager) {
        super(context, requestManager, schedulerProvider, mapProvider, clientConfigurationService, locationManager);
    }

    @Override // com.dallenia.safepath.family.core.map.AnnotationMapController
    public final MapAnnotation buildAnnotation(Object obj) {
        timber.log.Timber.d("buildAnnotation: %s", obj);
        List list = (List) obj;
        LineAnnotation lineAnnotation = null;
        if (list != null) {
            ConcurrentHashMap concurrentHashMap = this.annotations;
            lineAnnotation = (LineAnnotation) concurrentHashMap.get(list);
            if (lineAnnotation == null) {
                lineAnnotation = new LineAnnotation(this.context, this.requestManager, this.mapProvider, this.map);
                // Between get and putIfAbsent another thread may have stored a line. Returning that
                // one keeps the instance returned here as the one that is stored.
                LineAnnotation existing = (LineAnnotation) concurrentHashMap.putIfAbsent(list, lineAnnotation);
                if (existing != null) {
                    lineAnnotation = existing;
                }
                timber.log.Timber.i("line added to map: %s", LogTags.joinToString(list, null, 7));
            }
        }
        return lineAnnotation;
    }

    @Override // com.dallenia.safepath.family.core.map.AnnotationMapController
    public final Object itemAt(int index, int earliestPoint, List values) {
        // The element must already be a List; index selects it and earliestPoint is ignored.
        return (List) values.get(index);
    }

    @Override // com.dallenia.safepath.family.core.map.AnnotationMapController
    public final void renderItems(List values) {
    }
}
