/*
 * RxJava function, picked by mode, for removing message payloads through MessageService. Mode 0
 * turns a list of messages into an id-to-PayloadType map with MessageService.toPayloadTypeMap.
 * Mode 1 and other modes pass such a map to MessageService.removePayloads. Mode 2 handles a single
 * map entry.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.PayloadType;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Map;

public final class PayloadDeleteFunction implements Function {
    public final int mode;
    public final MessageService handler;

    public PayloadDeleteFunction(MessageService messageService, int i) {
        this.mode = i;
        this.handler = messageService;
    }

    /**
     * Both branches log the map and delegate to removePayloads; they differ only in the parameter
     * name used by the null check.
     */
    public final io.reactivex.rxjava3.core.CompletableSource processPayloads(Map<Long, PayloadType> map) {
        switch (this.mode) {
            case 1:
                NullChecks.checkNotNullParameter(map, "payloadMap");
                timber.log.Timber.d("payloadMap " + map);
                return MessageService.removePayloads(this.handler, map);
            default:
                NullChecks.checkNotNullParameter(map, "payloadDataMap");
                timber.log.Timber.d("payloadMap " + map);
                return MessageService.removePayloads(this.handler, map);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                NullChecks.checkNotNullParameter(list, "messages");
                MessageService messageService = this.handler;
                return MessageService.toPayloadTypeMap(messageService, list);
            case 1:
            default:
                return processPayloads((Map<Long, PayloadType>) obj);
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                NullChecks.checkNotNullParameter(entry, "item");
                // The key may be any Number and is widened to long, so an Integer 42 becomes 42L.
                long longValue = ((Number) entry.getKey()).longValue();
                PayloadType value = (PayloadType) entry.getValue();
                // Only Voice payloads trigger a deletion; every other type completes with no work.
                switch (value) {
                    case Voice:
                        timber.log.Timber.d("Deleting voice payload with id " + longValue);
                        // The deletion is subscribed here, apart from the returned Completable,
                        // which completes at once. One retry is made, and a second failure is
                        // swallowed by onErrorComplete.
                        this.handler.payloadRepository.deleteById(longValue).retry(1L).onErrorComplete().subscribe();
                        break;
                    default:
                        break;
                }
                return io.reactivex.rxjava3.core.Completable.complete();
        }
    }
}
